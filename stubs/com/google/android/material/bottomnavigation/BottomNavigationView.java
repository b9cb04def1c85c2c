package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material's BottomNavigationView (a NavigationBarView). */
public class BottomNavigationView extends g1.l_2 {
    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
