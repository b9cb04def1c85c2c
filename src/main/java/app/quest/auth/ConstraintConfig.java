/*
 * Serves two roles with the same fields. The parser constructor reads a constraint-variant entry
 * from XML attributes, and the callback methods react to the HTTP result of a step request. For
 * the callback role, target must hold a BaseActivity, and constraintID and layoutHashCode carry
 * the two ids that a 200 passes to StepCompleteRunnable as stepId and itemId. The parser and
 * no-arg constructors put a list or an array in target instead, so those instances throw
 * ClassCastException if used as callbacks unchanged.
 */
package app.quest.auth;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import constraint.ConstraintSnapshot;
import constraint.StyleableIds;

import net.HttpCallback;
import net.HttpResponse;

import ui.BaseActivity;

public final class ConstraintConfig implements HttpCallback {
    public int constraintID;
    public int layoutHashCode;
    public Object target;
    public ConstraintSnapshot snapshot;

    public ConstraintConfig(Context context, XmlResourceParser xmlResourceParser) {
        this.target = new ArrayList<>();
        this.layoutHashCode = -1;
        // getIndex visits only the attributes present in the XML, so absent ones keep their
        // defaults: constraintID stays 0 and layoutHashCode stays -1.
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.variantAttrs);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.constraintID = attributes.getResourceId(index, this.constraintID);
            } else if (index == 1) {
                this.layoutHashCode = attributes.getResourceId(index, this.layoutHashCode);
                int layoutId = this.layoutHashCode;
                String resourceTypeName = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);
                // Only a layout reference is inflated. Its root must be a ConstraintLayout or the
                // cast throws, and it is inflated without a parent just so its constraints can be
                // captured into snapshot.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
                    this.snapshot = new ConstraintSnapshot();
                    this.snapshot.capture(constraintLayout);
                }
            }
        }
        // TypedArray instances are pooled by the framework, so this one is recycled after its last
        // read.
        attributes.recycle();
    }

    public ConstraintConfig() {
        this.target = new ConstraintConfig[256];
        this.constraintID = 0;
        this.layoutHashCode = 0;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        int code = response.code;
        BaseActivity baseActivity = (BaseActivity) this.target;
        if (code == 200) {
            baseActivity.runOnUiThread(new StepCompleteRunnable(this.constraintID, this.layoutHashCode));
            return;
        }
        // 401 maps to action 20 (session expired, sign out), 409 to ErrorActionRunnable(4), 426 or
        // 503 to 21 (restart at AuthActivity), and anything else to 22 (error toast).
        if (code == 401) {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 20));
            return;
        }
        if (code == 409) {
            baseActivity.runOnUiThread(new ErrorActionRunnable(4));
        } else if (code == 426 || code == 503) {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 21));
        } else {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 22));
        }
    }

    @Override
    public final void onFailure() {
        BaseActivity baseActivity = (BaseActivity) this.target;
        baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 19));
    }

    public ConstraintConfig(int i) {}
}
