// Stand-in for a zxing-android-embedded BarcodeView restart helper.
package scanner;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeViews {
    public static void restart(BarcodeView view) {
    }
}
