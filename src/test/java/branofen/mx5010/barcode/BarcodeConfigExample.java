/*
 * Drives a BarcodeConfig end to end under Robolectric and prints each value read back through the
 * same instance. It switches the scanner on, sets output mode, prefix, suffix and volume, stores a
 * hardware type, then opens all code types. The hardware setting must be stored before
 * setBarcodeOpenAll; without it, that call only shows a toast and leaves the code-type string
 * unset.
 */
package branofen.mx5010.barcode;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not a test: what an app on the scanner does, with Robolectric standing in for the device.
 * Run with: mvn -B -q test -Dtest=BarcodeConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeConfigExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        BarcodeConfig config = new BarcodeConfig(context);
        config.setScanner(true);
        config.setOutputMode(1);
        config.setPrefix("[");
        config.setSuffix("]");
        // setVolume clamps to the ring stream's maximum, so the printed volume can come out below
        // 5 where that ceiling is lower.
        config.setVolume(5);
        // The device's scanner service stores its hardware type; open all needs it.
        BarcodeUtils.setSetting(context, BarcodeConfig.SCANNER_HARDWARE_TPYE, BarcodeConfig.SCANNER_HARDWARE_SE4500_72E);
        config.setBarcodeOpenAll();

        System.out.println("scanner on:  " + config.isScannerOn());
        System.out.println("output mode: " + config.getOutPutMode());
        System.out.println("prefix:      " + config.getPrefix());
        System.out.println("suffix:      " + config.getSuffix());
        System.out.println("volume:      " + config.getVolume());
        System.out.println("hardware:    " + config.getHardwareTpye());
        System.out.println("code types:  " + config.getSupportCodeTpye());
    }
}
