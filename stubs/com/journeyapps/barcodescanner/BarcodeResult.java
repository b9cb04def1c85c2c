/*
 * This keeps only the zxing Result, without the library's source frame or bitmap.
 */
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

/** Stand-in for zxing-android-embedded's BarcodeResult: the decoded result. */
public final class BarcodeResult {
    private final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public String getText() {
        return result.getText();
    }
}
