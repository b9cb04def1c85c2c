package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import device.Camera;


/**
 * Stand-in for zxing-android-embedded's DecoratedBarcodeView: resume() starts the camera preview,
 * pause() stops it (the app's to call: a preview that leaves the screen keeps the camera until then),
 * decodeContinuous(callback) decodes continuously; each camera picture is decoded with zxing core and
 * a read code goes to the callback on the main thread.
 */
public class DecoratedBarcodeView extends FrameLayout implements Camera.Preview {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView status;
    private BarcodeCallback callback;
    private boolean previewing;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setBackgroundColor(Color.DKGRAY);
        setMinimumHeight(200);
    }

    public void setStatusText(String text) {
        status.setText(text);
    }

    /** Resume: the preview shows the camera (light) and reads what it sees. */
    public void resume() {
        previewing = true;
        setBackgroundColor(Color.LTGRAY);
        Camera.open(this);
    }

    /** Pause: the preview goes dark. */
    public void pause() {
        previewing = false;
        setBackgroundColor(Color.DKGRAY);
        Camera.close(this);
    }

    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFrame(int width, int height, int[] argb) {
        main.post(() -> {
            if (callback == null || !previewing) {
                return;
            }
            Result result;
            try {
                result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb))));
            } catch (ReaderException e) {
                return;
            }
            Camera.taken(argb);
            callback.barcodeResult(new BarcodeResult(result));
        });
    }
}
