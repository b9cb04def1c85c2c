// Stand-in for a material time picker view helper.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
