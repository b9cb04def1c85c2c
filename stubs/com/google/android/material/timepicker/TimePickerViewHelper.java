// Stand-in for a material time picker view helper.
package com.google.android.material.timepicker;

public class TimePickerViewHelper {
    public void update() {
    }
}
