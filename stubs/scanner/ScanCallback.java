package scanner;

/** Stand-in for zxing-android-embedded's BarcodeCallback. */
public interface ScanCallback {
    void onScanResult(ScanResult result);
}
