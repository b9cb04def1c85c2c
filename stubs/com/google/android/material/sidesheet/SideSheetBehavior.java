// Stand-in for material's SideSheetBehavior (h = state, i = drag helper, r = setStateInternal).
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public int h;
    public DragHelper i;

    public void r(int state) {
        h = state;
    }
}
