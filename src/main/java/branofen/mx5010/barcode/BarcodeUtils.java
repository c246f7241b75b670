/*
 * Static helpers that read and write integer and string values in the system settings table
 * through the caller's Context, convert between strings and byte arrays, and send an action-only
 * broadcast. No state is kept between calls.
 */
package branofen.mx5010.barcode;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;

public class BarcodeUtils {
    private static final String TAG = BarcodeUtils.class.getSimpleName();
    private static final boolean LOGD = false;

    public static void setSetting(Context context, String name, int value) {
        Settings.System.putInt(context.getContentResolver(), name, value);
    }

    public static void setSetting(Context context, String name, String value) {
        Settings.System.putString(context.getContentResolver(), name, value);
    }

    public static int getSettingInt(Context context, String name, int defaultValue) {

        return Settings.System.getInt(context.getContentResolver(), name, defaultValue);

    }

    public static String getSettingString(Context context, String name, String defaultValue) {
        // Settings.System.getString returns null when the name is absent, which triggers the
        // fallback; an empty stored string is returned unchanged.
        String temp = Settings.System.getString(context.getContentResolver(), name);
        if (temp == null)
            temp = defaultValue;
        return temp;
    }

    public static byte[] stringToByte(String mString) {
        byte midbytes[] = null;
        // Null or empty input yields null rather than an empty array.
        if (mString == null || mString.length() == 0) {
            return midbytes;
        }
        // Uses the platform default charset.
        midbytes = mString.getBytes();
        return midbytes;
    }

    public static String byteToString(byte[] mByte, String charsetName) {
        String decodedString = null;
        if (mByte == null || mByte.length == 0) {
            return decodedString;
        }
        try {
            // An unsupported charsetName is only printed, so the method returns null.
            decodedString = new String(mByte, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodedString;
    }


    public static String byteToString(byte[] mByte) {
        String decodedString = null;
        if (mByte == null || mByte.length == 0) {
            return decodedString;
        }
        // Decodes with the platform default charset.
        decodedString = new String(mByte);

        return decodedString;
    }
    public static int getSettingInt(Context context, String name) {
        // -1 is returned when the setting is missing or not an integer, so a stored -1 cannot be
        // told apart from those cases.
        int temp=-1;
        try {
            temp = Settings.System.getInt(context.getContentResolver(),name);
        } catch (Settings.SettingNotFoundException e) {
        }
        return temp;
    }

    public static String getSettingString(Context context, String name) {
        // Returns null when the setting does not exist.
        return Settings.System.getString(context.getContentResolver(),name);
    }
    public static void sendStaticBroadcast(Context context,String broadcast)
    {
        // The intent carries only an action, with no component or extras, so any receiver
        // registered for that action can get it.
        Intent intent=new Intent();
        intent.setAction(broadcast);
        context.sendBroadcast(intent);
    }
}
