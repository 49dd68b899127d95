/*
 * Reads the theme colour once, then walks every item already in the menu, wrapping each non-null
 * title in a colour span and tinting each non-null icon; items added after apply stay unstyled.
 */
package utils;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Styles an inflated options menu with the activity's theme: item titles and icons get the
 * theme's primary text colour, so they stay readable on the app's toolbar and overflow popup.
 */
public final class OptionsMenuBuilder {
    public final Activity activity;
    public final Menu menu;

    public OptionsMenuBuilder(Activity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    public void apply() {
        int color = textColor();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CharSequence title = item.getTitle();
            if (title != null) {
                // A copy of the title carries the span, so the item's original title object is
                // left unchanged.
                SpannableString styled = new SpannableString(title);
                styled.setSpan(new ForegroundColorSpan(color), 0, styled.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                item.setTitle(styled);
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                // Drawables from one resource share state; mutate keeps the tint from reaching
                // other users of that icon.
                icon = icon.mutate();
                icon.setTint(color);
                item.setIcon(icon);
            }
        }
    }

    private int textColor() {
        TypedArray values = activity.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            // Falls back to opaque black when the theme gives no colour; recycle runs in finally,
            // even when getColor throws.
            return values.getColor(0, 0xFF000000);
        } finally {
            values.recycle();
        }
    }
}
