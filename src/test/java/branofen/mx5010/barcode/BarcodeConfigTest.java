/*
 * Checks that BarcodeConfig writes each setting to a shared store, and that a second instance on
 * the same application reads it back. It also covers the side effects: the on/off broadcast, the
 * ring-stream volume, toasts when no hardware type is stored, and per-instance SDK logging.
 * Robolectric gives each test a fresh application, so stored settings, broadcasts, toasts and logs
 * start empty.
 */
package branofen.mx5010.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarcodeConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BarcodeConfig config = new BarcodeConfig(app);
    /**
     * Values are read through reader while config does the writing, which proves they came from
     * storage rather than from a field of config.
     */
    private final BarcodeConfig reader = new BarcodeConfig(app);

    @Test
    public void scannerOnStoresAndBroadcasts_offOnlyStores() {
        // Before any write the stored int is -1, which isScannerOn treats as off.
        assertEquals(-1, reader.getScanner());
        assertFalse(reader.isScannerOn());

        config.setScanner(true);
        assertTrue(reader.isScannerOn());
        assertEquals(1, reader.getScanner());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(BarcodeConfig.SCANNERSERVICE_ON_OFF, sent.get(0).getAction());
        assertEquals(1, sent.get(0).getIntExtra(BarcodeConfig.SCANNER_ON_OFF, -1));

        // Turning the scanner off stores 0 but sends no broadcast, so the count stays at one.
        config.setScanner(false);
        assertFalse(reader.isScannerOn());
        assertEquals(0, reader.getScanner());
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void outputSettingsReadBack() {
        config.setOutputMode(2);
        config.setTerminalChar(3);
        config.setPrefix("<");
        config.setSuffix(">");
        assertEquals(2, reader.getOutPutMode());
        assertEquals(3, reader.getTerminalChar());
        assertEquals("<", reader.getPrefix());
        assertEquals(">", reader.getSuffix());
    }

    @Test
    public void setVolumeIgnoresZeroAndBelowAndClampsToRingMaximum() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 4, 0);
        // Zero and negative volumes are ignored. The ring stream stays at 4 and the stored value
        // stays at the unset -1.
        config.setVolume(0);
        config.setVolume(-3);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(-1, BarcodeUtils.getSettingInt(app, BarcodeConfig.SCANNER_VOLUME));

        // 10 exceeds the ring stream's maximum, 7 under Robolectric. The value is clamped, and the
        // same 7 goes to both the stream and the stored setting.
        config.setVolume(10);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(7, BarcodeUtils.getSettingInt(app, BarcodeConfig.SCANNER_VOLUME));
        assertEquals(7, reader.getVolume());
    }

    @Test
    public void getVolumeLetsRingStreamWinAndStoresIt() {
        config.setVolume(5);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The ring stream is changed without going through the config. getVolume returns the
        // stream's 2 over the stored 5 and overwrites the stored value with it.
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        assertEquals(2, reader.getVolume());
        assertEquals(2, BarcodeUtils.getSettingInt(app, BarcodeConfig.SCANNER_VOLUME));
    }

    @Test
    public void notificationReadsBack() {
        config.setToneOn(true);
        config.setVibrateOn(false);
        config.setNotify(BarcodeConfig.PLAYTONE_MODE_ONLY_SOUND);
        assertTrue(reader.isToneEnable());
        assertEquals(1, reader.getToneState());
        assertFalse(reader.isVibrateEnable());
        assertEquals(0, reader.getVibrateState());
        assertEquals(BarcodeConfig.PLAYTONE_MODE_ONLY_SOUND, reader.getNotifyMode());

        config.setToneOn(false);
        config.setVibrateOn(true);
        assertFalse(reader.isToneEnable());
        assertTrue(reader.isVibrateEnable());
    }

    @Test
    public void codeTypesAreStoredUnderScannerCodeType() {
        // The raw key "SCANNER_CODE_TYPE" is checked, tying setSupportCodeType to that setting
        // name.
        config.setSupportCodeType("10");
        assertEquals("10", BarcodeUtils.getSettingString(app, "SCANNER_CODE_TYPE"));
        // A byte array is written as one digit per position, so {1, 0, 1} becomes "101". An empty
        // array reads back as null.
        config.setBarcodeAll(new byte[] {1, 0, 1});
        assertEquals("101", reader.getSupportCodeTpye());
        config.setBarcodeAll("0110");
        assertEquals("0110", reader.getSupportCodeTpye());
        config.setBarcodeAll(new byte[0]);
        assertNull(reader.getSupportCodeTpye());
    }

    @Test
    public void openAndCloseAllFollowTheStoredHardwareType() {
        // The hardware type fixes the number of code-type positions: 17 for SE955, 25 for SE4500,
        // and 25 for an unrecognised value. Open all writes that many ones and close all writes
        // that many zeros.
        String[] hardware = {BarcodeConfig.SCANNER_HARDWARE_SE955_72E, BarcodeConfig.SCANNER_HARDWARE_SE4500_72E, "OTHER"};
        int[] positions = {17, 25, 25};
        for (int i = 0; i < hardware.length; i++) {
            BarcodeUtils.setSetting(app, BarcodeConfig.SCANNER_HARDWARE_TPYE, hardware[i]);
            config.setBarcodeOpenAll();
            assertEquals("1".repeat(positions[i]), reader.getSupportCodeTpye());
            config.setBarcodeCloseAll();
            assertEquals("0".repeat(positions[i]), reader.getSupportCodeTpye());
        }
    }

    @Test
    public void openAndCloseAllWithoutHardwareTypeOnlyToast() {
        // No hardware type is stored, so each call only shows a toast starting "before
        // setBarcodeOpenAll" and writes no code-type string.
        config.setBarcodeOpenAll();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("before setBarcodeOpenAll"));
        config.setBarcodeCloseAll();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(reader.getSupportCodeTpye());
    }

    @Test
    public void transmitCodeIdReadsBack() {
        config.setTransmitCodeId(BarcodeConfig.TRANSMIT_CODE_ID_SYMBOLCODE_ID);
        assertEquals(BarcodeConfig.TRANSMIT_CODE_ID_SYMBOLCODE_ID, reader.getTransmitCodeId());
    }

    @Test
    public void illuminationAndAimingReadBack() {
        config.setDecodeingIlluminiation(true);
        config.setDecodeAimIlluminiation(false);
        // Each setting has a boolean view and an int view of the same stored flag, with 1 for on
        // and 0 for off.
        assertTrue(reader.isDecodeingIlluminiation());
        assertEquals(1, reader.getDecodeingIlluminiation());
        assertFalse(reader.isDecodeAimIlluminiation());
        assertEquals(0, reader.getDecodeAimIlluminiation());

        config.setDecodeingIlluminiation(false);
        config.setDecodeAimIlluminiation(true);
        assertFalse(reader.isDecodeingIlluminiation());
        assertTrue(reader.isDecodeAimIlluminiation());
    }

    @Test
    public void interleaved2of5LengthsReadBack() {
        // The two Interleaved 2 of 5 parameters are stored separately, and 6 and 14 read back
        // unchanged.
        config.setI25ParamsOne(6);
        config.setI25ParamsTwo(14);
        assertEquals(6, reader.getI25CodeParamsOne());
        assertEquals(14, reader.getI25CodeParamsTwo());
    }

    @Test
    public void sdkLogIsPerInstanceAndLogsCodeTypes() {
        // The log flag belongs to the instance, not the store: config turns it on while reader
        // stays off.
        config.setSDKLogState(true);
        assertTrue(config.getSDKLogState());
        assertFalse(reader.getSDKLogState());

        // reader has logging off, so its write adds nothing under the BarcodeConfig tag, while
        // config's write adds one entry.
        reader.setSupportCodeType("1");
        assertTrue(ShadowLog.getLogsForTag("BarcodeConfig").isEmpty());
        config.setSupportCodeType("11");
        assertEquals(1, ShadowLog.getLogsForTag("BarcodeConfig").size());
        // The two setBarcodeAll calls bring the total from one to five, adding four entries
        // between them.
        config.setBarcodeAll(new byte[] {1, 1});
        config.setBarcodeAll("01");
        assertEquals(5, ShadowLog.getLogsForTag("BarcodeConfig").size());

        config.setSDKLogState(false);
        assertFalse(config.getSDKLogState());
    }
}
