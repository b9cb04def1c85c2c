package com.journeyapps.barcodescanner;

/** Stand-in for zxing-android-embedded's BarcodeCallback. */
public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
}
