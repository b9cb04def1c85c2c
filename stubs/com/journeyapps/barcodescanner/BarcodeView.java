// Stand-in for zxing-android-embedded's BarcodeView.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This has no camera or decoding, unlike the library's.
 */
public class BarcodeView extends FrameLayout {
    public BarcodeView(Context context) {
        super(context);
    }
}
