/*
 * Checks that BarcodeType.mCodeType1DArray holds a display name at each INDEX_TYPE_ constant, with
 * INDEX_TYPE_EAN8_TO_EAN13 as its last position.
 */
package branofen.mx5010.barcode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTypeTest {
    @Test
    public void codeType1DArrayNamesEachIndexPosition() {
        // The length equals the last index plus one, so no name lies beyond EAN8_TO_EAN13 and each
        // constant indexes the array directly.
        assertEquals(BarcodeType.INDEX_TYPE_EAN8_TO_EAN13 + 1, BarcodeType.mCodeType1DArray.length);
        assertEquals("UPC-A", BarcodeType.mCodeType1DArray[BarcodeType.INDEX_TYPE_UPC_A]);
        assertEquals("Interleaved 2 of 5", BarcodeType.mCodeType1DArray[BarcodeType.INDEX_TYPE_Interleaved_2_of_5]);
        assertEquals("GS1 DataBar Expanded", BarcodeType.mCodeType1DArray[BarcodeType.INDEX_TYPE_GS1_DataBar_Expanded]);
        assertEquals("CODE 39 FULL ASCII", BarcodeType.mCodeType1DArray[BarcodeType.INDEX_TYPE_CODE_39_FULL_ASCII]);
        assertEquals("EAN-8 TO EAN-13", BarcodeType.mCodeType1DArray[BarcodeType.INDEX_TYPE_EAN8_TO_EAN13]);
    }
}
