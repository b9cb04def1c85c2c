// Stand-in for a zxing-android-embedded holder of a BarcodeView.
package camera;

public final class BarcodeViewRef {
    public Object barcodeView;
}
