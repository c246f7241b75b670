/*
 * Reads and writes barcode scanner preferences as keyed int and string values through
 * BarcodeUtils, using the key strings declared here, and exposes them as typed getters and setters
 * bound to the Context passed to the constructor. Boolean options are stored as SCANNERCONFIG_ON
 * or SCANNERCONFIG_OFF and read back by comparing with SCANNERCONFIG_ON. Volume is kept in step
 * with the ring stream of AudioManager in both directions, and enabling the scanner also
 * broadcasts an on/off intent. The open-all and close-all helpers pick a per-symbology flag string
 * by the stored hardware type and store it as the supported code types.
 */
package branofen.mx5010.barcode;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.widget.Toast;

/**
 * The interface about scanner parameters.
 */
public class BarcodeConfig {
    private static final String TAG = "BarcodeConfig";
    /**
     * Action of the broadcast sent by setScanner(true); the new state travels in the
     * SCANNER_ON_OFF extra.
     */
    public static final String SCANNERSERVICE_ON_OFF = "com.android.server.scannerservice.onoff";
    public static final String ACTION_SCANNER_ENABLE = "android.intent.action.ACTION_SCANNER_ENABLE";
    /**
     * Extra key in the SCANNERSERVICE_ON_OFF broadcast; setScanner only ever puts SCANNERCONFIG_ON
     * under it.
     */
    public static final String SCANNER_ON_OFF = "scanneronoff";
    public static final String SCANNER_ACTION_TYPE = "scannertype";

    public static final String SCANNER_BUTTON_DOWN = "android.intent.action.SCANNER_BUTTON_DOWN";
    public static final String SCANNER_BUTTON_UP = "android.intent.action.SCANNER_BUTTON_UP";

    // ---------------------------------------------------
    // scaner service

    public static final String SCANNERSERVICE_BROADCAST = "com.android.server.scannerservice.broadcast";

    public static final String SCANNER_DATA = "scannerdata";

    public static final String SCANNER_NOTIFICATION_STATE =
            "state";

    public static final String REQUEST_STOP_SCANNERSERVICE_FROM_CAMERA = "android.intent.server.STOP_FROM_CAMERA";

    public static final String SCANNER_SETTING_CHANGEED = "com.android.server.scannerservice.settingchange";

    // ---------------------------------------------------
    // settings
    public static final String SCANNER_POWER_ON = "SCANNER_POWER_ON";

    /**
     * Each key from here down is passed unchanged to BarcodeUtils by its matching getter and
     * setter, so changing a key's text changes where the value is read and written.
     */
    public static final String SCANNER_OUTPUT_MODE = "SCANNER_OUTPUT_MODE";

    public static final String SCANNER_TERMINAL_CHAR
            = "SCANNER_TERMINAL_CHAR";

    public static final String SCANNER_PREFIX = "SCANNER_PREFIX";

    public static final String SCANNER_SUFFIX = "SCANNER_SUFFIX";

    public static final String SCANNER_VOLUME = "SCANNER_VOLUME";

    public static final String SCANNER_TONE
            = "SCANNER_TONE";

    public static final String SCANNER_VIBRATE
            = "SCANNER_VIBRATE";

    public static final String SCANNER_PLAYTONE_MODE
            = "SCANNER_PLAYTONE_MODE";

    /**
     * The stored key text is SCANNER_CODE_TYPE, not the constant's name; it holds the flag string
     * written by setSupportCodeType and the setBarcode helpers.
     */
    public static final String SCANNER_SUPPORT_CODE_TYPE
            = "SCANNER_CODE_TYPE";

    /**
     * Stored under the key text SCANNER_CODE_ID; getTransmitCodeId and setTransmitCodeId use it,
     * with TRANSMIT_CODE_ID_NONE or TRANSMIT_CODE_ID_SYMBOLCODE_ID as the intended values.
     */
    public static final String SCANNER_TRANSMIT_CODE_ID
            = "SCANNER_CODE_ID";

    public static final String PARAMS_I25_LENGTH_ONE = "PARAMS_I25_LENGTH_ONE";

    public static final String PARAMS_I25_LENGTH_TWO = "PARAMS_I25_LENGTH_TWO";

    public static final String SCANNER_DECODEING_ILLUMINIATION
            = "SCANNER_DECODEING_ILLUMINIATION";

    public static final String SCANNER_DECODE_AIMING_PATTERN
            = "SCANNER_DECODE_AIMING_PATTERN";

    /**
     * Holds a string that setBarcodeOpenAll and setBarcodeCloseAll compare with the two
     * SCANNER_HARDWARE_SE constants below.
     */
    public static final String SCANNER_HARDWARE_TPYE
            = "SCANNER_HARDWARE_TPYE";

    public static final String SCANNER_HARDWARE_SE4500_72E
            = "SCANNER_HARDWARE_SE4500_72E";

    public static final String SCANNER_HARDWARE_SE955_72E
            = "SCANNER_HARDWARE_SE955_72E";

    // 1D
    public static final int SCANNER_HARDWARE_TYPE_1D = 1000;
    // 2D
    public static final int SCANNER_HARDWARE_TYPE_2D = 1001;

    // ----------------------------------------------------
    public static final int SCANNER_DISABLE = 10;

    public static final int SCANNER_ENABLE = 11;

    public static final int SCANNER_BUTTON_START = 12;

    public static final int SCANNER_BUTTON_STOP = 13;

    public static final int SCANNER_STOP_FROM_CAMERA = 14;

    /**
     * Value written for an enabled boolean option; the is* getters treat only 1 as on, so 0 or any
     * other stored value reads as off.
     */
    public static final int SCANNERCONFIG_ON = 1;

    public static final int SCANNERCONFIG_OFF = 0;

    /**
     * Notification modes 0 to 3 stored by setNotify; setNotify does not check the range.
     */
    public static final int PLAYTONE_MODE_ONLY_SOUND = 0;

    public static final int PLAYTONE_MODE_ONLY_VIBRATE = 1;

    public static final int PLAYTONE_MODE_SOUND_AND_VIBRATE = 2;

    public static final int PLAYTONE_MODE_NONE = 3;

    public static final int TRANSMIT_CODE_ID_NONE = 0;

    public static final int TRANSMIT_CODE_ID_SYMBOLCODE_ID = 1;
    // ---------------------------------------------------
    private Context mContext;

    /**
     * Gates the debug logging in the setters; held per instance and starts off.
     */
    private boolean LOGD = false;

    /**
     * The context is used for settings access, the audio service, broadcasts and toasts.
     */
    public BarcodeConfig(Context context) {
        this.mContext = context;
    }

    /**
     * Returns true only when the stored power value equals SCANNERCONFIG_ON; e.g. a stored 0 gives
     * false.
     */
    public boolean isScannerOn() {
        boolean scannerOn = true;
        int result = BarcodeUtils.getSettingInt(mContext, SCANNER_POWER_ON);
        if (SCANNERCONFIG_ON == result)
            scannerOn = true;
        else
            scannerOn = false;
        return scannerOn;
    }

    public boolean getSDKLogState(){
        return LOGD;
    }

    /**
     * Returns the raw stored power value, unlike isScannerOn, which folds it into a boolean.
     */
    public int getScanner() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_POWER_ON);
    }

    public int getOutPutMode() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_OUTPUT_MODE);
    }

    public int getTerminalChar() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_TERMINAL_CHAR);
    }

    public String getPrefix() {
        return BarcodeUtils.getSettingString(mContext, SCANNER_PREFIX);
    }

    public String getSuffix() {
        return BarcodeUtils.getSettingString(mContext, SCANNER_SUFFIX);
    }

    /**
     * The ring stream wins over the stored value: with 5 stored and a ring volume of 3, this
     * returns 3 and calls setVolume(3), which writes 3 back. If the ring volume is 0, setVolume
     * returns early, so 0 is returned but the stored value stays as it was.
     */
    public int getVolume() {
        int volumeLevel = BarcodeUtils.getSettingInt(mContext, SCANNER_VOLUME);
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (volumeLevel != audioManager.getStreamVolume(AudioManager.STREAM_RING)) {
            volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            setVolume(volumeLevel);
        }
        return volumeLevel;
    }

    public int getToneState() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_TONE);
    }

    public boolean isToneEnable() {
        boolean toneTag = true;
        int result = BarcodeUtils.getSettingInt(mContext, SCANNER_TONE);
        if (SCANNERCONFIG_ON == result) {
            toneTag = true;
        } else {
            toneTag = false;
        }
        return toneTag;
    }

    public int getVibrateState() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_VIBRATE);
    }

    public boolean isVibrateEnable() {
        boolean vibrateTag = true;
        int result = BarcodeUtils.getSettingInt(mContext, SCANNER_VIBRATE);
        if (SCANNERCONFIG_ON == result) {
            vibrateTag = true;
        } else {
            vibrateTag = false;
        }
        return vibrateTag;
    }

    public int getNotifyMode() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_PLAYTONE_MODE);
    }

    public String getSupportCodeTpye() {
        return BarcodeUtils.getSettingString(mContext, SCANNER_SUPPORT_CODE_TYPE);
    }

    public int getTransmitCodeId() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_TRANSMIT_CODE_ID);
    }

    public int getDecodeingIlluminiation() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_DECODEING_ILLUMINIATION);
    }

    /**
     * True only when the illumination setting equals SCANNERCONFIG_ON.
     */
    public boolean isDecodeingIlluminiation() {
        if (getDecodeingIlluminiation() == SCANNERCONFIG_ON) {
            return true;
        } else {
            return false;
        }
    }

    public int getDecodeAimIlluminiation() {
        return BarcodeUtils.getSettingInt(mContext, SCANNER_DECODE_AIMING_PATTERN);
    }

    /**
     * True only when the aiming pattern setting equals SCANNERCONFIG_ON.
     */
    public boolean isDecodeAimIlluminiation() {
        if (getDecodeAimIlluminiation() == SCANNERCONFIG_ON) {
            return true;
        } else {
            return false;
        }
    }

    public int getI25CodeParamsOne() {
        return BarcodeUtils.getSettingInt(mContext, PARAMS_I25_LENGTH_ONE);
    }

    public int getI25CodeParamsTwo() {
        return BarcodeUtils.getSettingInt(mContext, PARAMS_I25_LENGTH_TWO);
    }

    public String getHardwareTpye() {
        return BarcodeUtils.getSettingString(mContext, SCANNER_HARDWARE_TPYE);
    }

    /**
     * Either branch leaves LOGD equal to state.
     */
    public void setSDKLogState(boolean state) {
        if (state) {
            LOGD = state;
        } else {
            LOGD = false;
        }
    }

    /**
     * Only enabling sends the SCANNERSERVICE_ON_OFF broadcast, and the setting is written before
     * it is sent; disabling only writes SCANNERCONFIG_OFF.
     */
    public void setScanner(boolean enable) {
        if (enable) {
            BarcodeUtils.setSetting(mContext, SCANNER_POWER_ON, SCANNERCONFIG_ON);
            Intent scannerIntent = new Intent(SCANNERSERVICE_ON_OFF);
            scannerIntent.putExtra(SCANNER_ON_OFF, SCANNERCONFIG_ON);
            mContext.sendBroadcast(scannerIntent);
        } else {
            BarcodeUtils.setSetting(mContext, SCANNER_POWER_ON, SCANNERCONFIG_OFF);
        }
    }

    public void setOutputMode(int mode) {
        BarcodeUtils.setSetting(mContext, SCANNER_OUTPUT_MODE, mode);
    }

    public void setTerminalChar(int terminalChar) {
        BarcodeUtils.setSetting(mContext, SCANNER_TERMINAL_CHAR, terminalChar);
    }

    public void setPrefix(String prefix) {
        BarcodeUtils.setSetting(mContext, SCANNER_PREFIX, prefix);
    }

    public void setSuffix(String suffix) {
        BarcodeUtils.setSetting(mContext, SCANNER_SUFFIX, suffix);
    }

    /**
     * Values of 0 or below are ignored and store nothing. Larger values are clamped to the ring
     * stream maximum: with a maximum of 7, a request of 10 sets and stores 7. Flag 0 passes no
     * AudioManager flags.
     */
    public void setVolume(int vol) {
        if (vol <= 0) return;
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (vol > audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)) {
            vol = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        }
        audioManager.setStreamVolume(AudioManager.STREAM_RING, vol, 0);
        BarcodeUtils.setSetting(mContext, SCANNER_VOLUME, vol);
    }

    public void setVibrateOn(boolean vibrateOn) {
        if (vibrateOn) {
            BarcodeUtils.setSetting(mContext, SCANNER_VIBRATE, SCANNERCONFIG_ON);
        } else {
            BarcodeUtils.setSetting(mContext, SCANNER_VIBRATE, SCANNERCONFIG_OFF);
        }
    }

    public void setToneOn(boolean toneOn) {
        if (toneOn) {
            BarcodeUtils.setSetting(mContext, SCANNER_TONE, SCANNERCONFIG_ON);
        } else {
            BarcodeUtils.setSetting(mContext, SCANNER_TONE, SCANNERCONFIG_OFF);
        }
    }

    public void setNotify(int mode) {
        BarcodeUtils.setSetting(mContext, SCANNER_PLAYTONE_MODE, mode);
    }

    /**
     * The string is stored as given; the open/close-all helpers pass strings of one '0' or '1' per
     * symbology.
     */
    public void setSupportCodeType(String type) {
        if (LOGD)
            Log.d(TAG, "---->>heww setSupportCodeType() type = " + type + ",type.length = " + type.length());
        BarcodeUtils.setSetting(mContext, SCANNER_SUPPORT_CODE_TYPE, type);
    }

    public void setTransmitCodeId(int id) {
        BarcodeUtils.setSetting(mContext, SCANNER_TRANSMIT_CODE_ID, id);
    }

    public void setDecodeingIlluminiation(boolean state) {
        if (state) {
            BarcodeUtils.setSetting(mContext, SCANNER_DECODEING_ILLUMINIATION, SCANNERCONFIG_ON);
        } else {
            BarcodeUtils.setSetting(mContext, SCANNER_DECODEING_ILLUMINIATION, SCANNERCONFIG_OFF);
        }
    }

    public void setDecodeAimIlluminiation(boolean state) {
        if (state) {
            BarcodeUtils.setSetting(mContext, SCANNER_DECODE_AIMING_PATTERN, SCANNERCONFIG_ON);
        } else {
            BarcodeUtils.setSetting(mContext, SCANNER_DECODE_AIMING_PATTERN, SCANNERCONFIG_OFF);
        }
    }

    public void setI25ParamsOne(int length) {
        BarcodeUtils.setSetting(mContext, PARAMS_I25_LENGTH_ONE, length);
    }

    public void setI25ParamsTwo(int length) {
        BarcodeUtils.setSetting(mContext, PARAMS_I25_LENGTH_TWO, length);
    }

    /**
     * Converts the bytes with bytesToString before storing them, e.g. {1,0,1} becomes "101".
     */
    public void setBarcodeAll(byte[] param) {
        String paramString = bytesToString(param);
        if (LOGD)
            Log.d(TAG, "---->>heww setBarcodeAll() param = " + paramString + ",param.length = " + paramString.length());
        setSupportCodeType(paramString);
    }

    public void setBarcodeAll(String param) {
        if (LOGD)
            Log.d(TAG, "---->>heww setBarcodeAll() param = " + param + ",param.length = " + param.length());
        setSupportCodeType(param);
    }

    /**
     * Appends each byte's decimal text, so a byte is one character only when it is 0 to 9: {12,-1}
     * gives "12-1". A null or empty array returns null, not "".
     */
    private String bytesToString(byte[] param) {
        String bytesString = null;
        if (param == null || param.length == 0) return bytesString;
        bytesString = "";
        for (int i = 0; i < param.length; i++) {
            bytesString += param[i];
        }
        return bytesString;
    }

    // ----------------------Auto set barcode open all----------------------
    private byte[] mBarcodeAllTypeOpen = {
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1
    };

    /**
     * Java fills the 25 entries with 0, the closed counterpart of the array above.
     */
    private byte[] mBarcodeAllTypeClose = new byte[25];

    /**
     * 25 characters, one for each INDEX_TYPE constant in BarcodeType (0 to 24).
     */
    private String mBarcodeAllTypeOpenString = "1111111111111111111111111";

    private String mBarcodeAllTypeCloseString = "0000000000000000000000000";

    /**
     * 17 characters, covering INDEX_TYPE positions 0 to 16 only.
     */
    private String mBarcodeAllTypeOpenString1D = "11111111111111111";

    private String mBarcodeAllTypeCloseString1D = "00000000000000000";

    /**
     * Shown when no hardware type is stored, since the helpers below cannot choose a string
     * without it.
     */
    private String toastMsg = "before setBarcodeOpenAll , please run Scaner Service or set BarcodeSupportCodeTpye";

    /**
     * A null hardware type shows a toast and stores nothing. SE955_72E gets the 17-character
     * string, and SE4500_72E and any other value get the 25-character one.
     */
    public void setBarcodeOpenAll() {
        String device = getHardwareTpye();
        if (device == null) {
            Toast.makeText(mContext, toastMsg, Toast.LENGTH_SHORT).show();
        } else {
            if (device.equals(SCANNER_HARDWARE_SE955_72E)) {
                setSupportCodeType(mBarcodeAllTypeOpenString1D);
            } else if (device.equals(SCANNER_HARDWARE_SE4500_72E)) {
                setSupportCodeType(mBarcodeAllTypeOpenString);
            } else {
                setSupportCodeType(mBarcodeAllTypeOpenString);
            }
        }
    }

    /**
     * Mirrors setBarcodeOpenAll with the all-zero strings: 17 characters for SE955_72E and 25 for
     * every other non-null type.
     */
    public void setBarcodeCloseAll() {
        String device = getHardwareTpye();
        if (device == null) {
            Toast.makeText(mContext, toastMsg, Toast.LENGTH_SHORT).show();
        } else {
            if (device.equals(SCANNER_HARDWARE_SE955_72E)) {
                setSupportCodeType(mBarcodeAllTypeCloseString1D);
            } else if (device.equals(SCANNER_HARDWARE_SE4500_72E)) {
                setSupportCodeType(mBarcodeAllTypeCloseString);
            } else {
                setSupportCodeType(mBarcodeAllTypeCloseString);
            }
        }
    }
}
