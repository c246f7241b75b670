/*
 * Holds integer constant tables for barcode symbologies plus a display-name array. CODE_TYPE_* and
 * PARAMS_* give numeric codes per symbology or scanner parameter, INDEX_TYPE_* give positions 0 to
 * 24, and RETURN_TYPE_* give the codes reported for each symbology. The same symbology has
 * unrelated values in each table, so converting between them needs an explicit lookup by name.
 * mCodeType1DArray lists display names in INDEX_TYPE order.
 */
package branofen.mx5010.barcode;

public class BarcodeType {
	//CONFIG BARCODE TYPE FOR CODETYPE
	public static final int CODE_TYPE_Code_39 = 0;
	/**
	 * The CODE_TYPE values do not follow the INDEX_TYPE order: Code 39 is 0 here but index 6, and
	 * UPC-A is 0x01 here but index 0. Several values, such as 0x198 and 0x23D, are larger than
	 * 255.
	 */
	public static final int CODE_TYPE_UPC_A = 0x01;
	public static final int CODE_TYPE_UPC_E = 0x02;
	public static final int CODE_TYPE_EAN_13 = 0x03;
	public static final int CODE_TYPE_EAN_8 = 0x04;
	public static final int CODE_TYPE_Discrete_2_of_5 = 0x05;
	public static final int CODE_TYPE_Interleaved_2_of_5 = 0x06;
	public static final int CODE_TYPE_Codeabar = 0x07;
	public static final int CODE_TYPE_Code_128 = 0x08;
	public static final int CODE_TYPE_Code_93 = 0x09;
	public static final int CODE_TYPE_Code_11 = 0x0a;
	public static final int CODE_TYPE_MSI = 0x0b;
	public static final int CODE_TYPE_UPC_E1 = 0xc;
	public static final int CODE_TYPE_Chinese_2_of_5 = 0x198;
	public static final int CODE_TYPE_GS1_Data_14 = 0x152;
	public static final int CODE_TYPE_GS1_DataBar_14 = 0x153;
	public static final int CODE_TYPE_GS1_DataBar_Expanded = 0x154;
	public static final int CODE_TYPE_CODE_39_FULL_ASCII = 0x11;
	public static final int CODE_TYPE_PDF417 = 0x0F;
	public static final int CODE_TYPE_Data_Matrix = 0x124;
	public static final int CODE_TYPE_QR_CODE = 0x125;
	public static final int CODE_TYPE_MICRO_QR = 0x23D;
	public static final int CODE_TYPE_EAN_TO_ISSN_ISBN = 0x269;
	public static final int CODE_TYPE_UPCE_TO_UPCA = 0x25;
	public static final int CODE_TYPE_EAN8_TO_EAN13 = 0x27;

    /**
     * params for scanner
     */
    public static final int PARAMS_Interleaved_2_of_5_LENGTH_ONE = 0x16;
    public static final int PARAMS_Interleaved_2_of_5_LENGTH_TWO = 0x17;
    /**
     * The two light parameters pair with the illumination and aiming settings that BarcodeConfig
     * stores as on or off.
     */
    public static final int PARAMS_LIGHT_DECODEING_ILLUMINATION = 0x12a;
    public static final int PARAMS_LIGHT_DECODE_AIMING_PATTERN = 0x132;

    /**
     * Positions 0 to 24, matching the entries of mCodeType1DArray and the 25 characters of the
     * all-open and all-closed strings in BarcodeConfig; 0 to 16 are the range covered by the
     * 17-character strings.
     */
    public static final int INDEX_TYPE_UPC_A = 0;
    public static final int INDEX_TYPE_UPC_E = 1;
    public static final int INDEX_TYPE_UPC_E1 = 2;
    public static final int INDEX_TYPE_EAN_8 = 3;
    public static final int INDEX_TYPE_EAN_13 = 4;
    public static final int INDEX_TYPE_Code_128 = 5;
    public static final int INDEX_TYPE_Code_39 = 6;
    public static final int INDEX_TYPE_Code_93 = 7;
    public static final int INDEX_TYPE_Interleaved_2_of_5 = 8;
    public static final int INDEX_TYPE_Discrete_2_of_5 = 9;
    public static final int INDEX_TYPE_Chinese_2_of_5 = 10;
    public static final int INDEX_TYPE_Codeabar = 11;
    public static final int INDEX_TYPE_MSI = 12;
    public static final int INDEX_TYPE_Code_11 = 13;
    public static final int INDEX_TYPE_GS1_Data_14 = 14;
    public static final int INDEX_TYPE_GS1_DataBar_14 = 15;
    public static final int INDEX_TYPE_GS1_DataBar_Expanded = 16;


    public static final int INDEX_TYPE_CODE_39_FULL_ASCII = 17;
    public static final int INDEX_TYPE_PDF417 = 18;
    public static final int INDEX_TYPE_Data_Matrix = 19;
    public static final int INDEX_TYPE_QR_CODE = 20;
    public static final int INDEX_TYPE_MICRO_QR = 21;
    public static final int INDEX_TYPE_EAN_TO_ISSN_ISBN = 22;
    public static final int INDEX_TYPE_UPCE_TO_UPCA = 23;
    public static final int INDEX_TYPE_EAN8_TO_EAN13 = 24;

    //RETURN BARCODE TYPE

    public static final int RETURN_TYPE_UPC_A = 0x08;
    /**
     * These codes are not in INDEX_TYPE order, e.g. Code 39 is 0x01 and Code 128 is 0x03, so they
     * cannot serve as array indices.
     */
    public static final int RETURN_TYPE_UPC_E = 0x09;
    public static final int RETURN_TYPE_UPC_E1 = 0x10;
    public static final int RETURN_TYPE_EAN_8 = 0x0a;
    public static final int RETURN_TYPE_EAN_13 = 0x0b;
    public static final int RETURN_TYPE_Code_128 = 0x03;
    public static final int RETURN_TYPE_Code_39 = 0x01;
    public static final int RETURN_TYPE_Code_93 = 0x07;
    public static final int RETURN_TYPE_Interleaved_2_of_5 = 0x06;
    public static final int RETURN_TYPE_Discrete_2_of_5 = 0x04;
    public static final int RETURN_TYPE_Chinese_2_of_5 = 0x72;
    public static final int RETURN_TYPE_Codeabar = 0x02;
    public static final int RETURN_TYPE_MSI = 0x0E;
    public static final int RETURN_TYPE_Code_11 = 0x0c;
    public static final int RETURN_TYPE_GS1_Data_14 = 0x030;
    public static final int RETURN_TYPE_GS1_DataBar_14 = 0x031;
    public static final int RETURN_TYPE_GS1_DataBar_Expanded = 0x32;
    public static final int RETURN_TYPE_CODE_39_FULL_ASCII = 0x13;
    public static final int RETURN_TYPE_PDF417 = 0x11;
    public static final int RETURN_TYPE_Data_Matrix = 0x1b;
    public static final int RETURN_TYPE_QR_CODE = 0x1c;
    public static final int RETURN_TYPE_MICRO_QR = 0x2c;
    public static final int RETURN_TYPE_EAN_TO_ISSN_ISBN = 0x36;
    /**
     * Equal to RETURN_TYPE_UPC_A (0x08), and the line below equals RETURN_TYPE_EAN_13 (0x0b), so a
     * reported code of 0x08 or 0x0b matches two constants.
     */
    public static final int RETURN_TYPE_UPCE_TO_UPCA = 0x08;
    public static final int RETURN_TYPE_EAN8_TO_EAN13 = 0x0b;






	/**
	 * Exactly 25 names whose positions equal the INDEX_TYPE values, e.g. index 11 is "Codabar";
	 * inserting or reordering entries shifts every later index.
	 */
	public static final CharSequence[] mCodeType1DArray = {
            "UPC-A",
			"UPC-E",
            "UPC-E1",
			"EAN-8",
            "EAN-13",
			"Code 128",
            "Code 39",
            "Code 93",
			"Interleaved 2 of 5",
            "Discrete 2 of 5",
            "Chinese 2 of 5",
    		"Codabar",
            "MSI",
			"Code 11",
			"GS1 Data-14",
            "GS1 DataBar-14",
            "GS1 DataBar Expanded",
            "CODE 39 FULL ASCII",
            "PDF417",
            "Data Matrix",
			"QR CODE",
            "Micro QR",
            "EAN TO ISSN/ISBN",
            "UPC-E TO UPC-A",
			"EAN-8 TO EAN-13"
    };
	
	/**
	 * Declared empty; any code that reads it by index gets an ArrayIndexOutOfBoundsException.
	 */
	public static final CharSequence[] mCodeType2DArray = {
	};

}
