/*
 * Covers the static helpers of BarcodeUtils against a Robolectric application: typed setting reads
 * and writes with their fallbacks, conversion between strings and bytes, and sending a broadcast
 * by action name.
 */
package branofen.mx5010.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarcodeUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsFallBackToDefaultsWhenUnset() {
        assertEquals(9, BarcodeUtils.getSettingInt(app, "KEY", 9));
        assertEquals(-1, BarcodeUtils.getSettingInt(app, "KEY"));
        assertEquals("d", BarcodeUtils.getSettingString(app, "KEY", "d"));
        assertNull(BarcodeUtils.getSettingString(app, "KEY"));

        BarcodeUtils.setSetting(app, "KEY", 4);
        assertEquals(4, BarcodeUtils.getSettingInt(app, "KEY", 9));
        assertEquals(4, BarcodeUtils.getSettingInt(app, "KEY"));
        // Writing a string under the same key replaces the int, and getSettingInt then returns -1.
        BarcodeUtils.setSetting(app, "KEY", "text");
        assertEquals("text", BarcodeUtils.getSettingString(app, "KEY", "d"));
        assertEquals("text", BarcodeUtils.getSettingString(app, "KEY"));
        assertEquals(-1, BarcodeUtils.getSettingInt(app, "KEY"));
    }

    @Test
    public void bytesAndStringsConvert() {
        // stringToByte encodes as UTF-8, so "ë" becomes two bytes. The one-argument byteToString
        // decodes them back, while decoding as ISO-8859-1 turns each of those bytes into its own
        // character.
        byte[] bytes = BarcodeUtils.stringToByte("Zoë");
        assertArrayEquals("Zoë".getBytes(StandardCharsets.UTF_8), bytes);
        assertEquals("Zoë", BarcodeUtils.byteToString(bytes));
        assertEquals("ZoÃ«", BarcodeUtils.byteToString(bytes, "ISO-8859-1"));
    }

    @Test
    public void bytesAndStringsGiveNullForNullEmptyOrUnknownCharset() {
        // Null or empty input, and an unknown charset name, all give null rather than an
        // exception.
        assertNull(BarcodeUtils.stringToByte(null));
        assertNull(BarcodeUtils.stringToByte(""));
        assertNull(BarcodeUtils.byteToString(null));
        assertNull(BarcodeUtils.byteToString(new byte[0]));
        assertNull(BarcodeUtils.byteToString(null, "UTF-8"));
        assertNull(BarcodeUtils.byteToString(new byte[0], "UTF-8"));
        assertNull(BarcodeUtils.byteToString(new byte[] {65}, "NO-SUCH-CHARSET"));
    }

    @Test
    public void sendStaticBroadcastSendsTheAction() {
        // Exactly one intent is sent, carrying the given action.
        BarcodeUtils.sendStaticBroadcast(app, BarcodeConfig.SCANNER_SETTING_CHANGEED);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(BarcodeConfig.SCANNER_SETTING_CHANGEED, sent.get(0).getAction());
    }
}
