package scanner;

import decode.DecodeResult;

/** Stand-in for zxing-android-embedded's BarcodeResult: the decoded result. */
public final class ScanResult {
    public final DecodeResult result;

    public ScanResult(DecodeResult result) {
        this.result = result;
    }
}
