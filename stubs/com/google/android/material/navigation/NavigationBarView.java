/*
 * Unlike material's, a tap leaves the item unselected when no listener is set, and a tap on the
 * already selected item calls the item-selected listener again rather than a reselected listener.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for material's NavigationBarView: one labelled item per entry of its menu resource
 * (the layout's menu attribute); a tap goes to the item-selected listener, and a listener's true
 * checks the item.
 */
public abstract class NavigationBarView extends FrameLayout {
    public final Menu menu;
    private final LinearLayout items;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        items = new LinearLayout(context);
        addView(items);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView label = new TextView(context);
            label.setId(item.getItemId());
            label.setText(item.getTitle());
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 24, 0, 24);
            label.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item)) {
                    select(item);
                }
            });
            items.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            select(menu.getItem(0));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Checks the item and shows it in the selected colour, the others in the plain one. */
    public void select(MenuItem item) {
        item.setChecked(true);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = (TextView) items.getChildAt(i);
            boolean selected = label.getId() == item.getItemId();
            label.setSelected(selected);
            // These colours are fixed, not taken from the theme's item colours.
            label.setTextColor(selected ? 0xFF1565C0 : 0xFF616161);
        }
    }
}
