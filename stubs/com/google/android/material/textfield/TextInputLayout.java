// Stand-in for material's TextInputLayout (d = the input frame).
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Unlike material's, this has no AttributeSet constructor and applies no styling.
 */
public class TextInputLayout extends LinearLayout {
    public final View d;

    public TextInputLayout(Context context) {
        super(context);
        this.d = new FrameLayout(context);
        addView(this.d);
    }
}
