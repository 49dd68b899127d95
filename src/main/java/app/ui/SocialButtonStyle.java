/*
 * Appearance presets for social and account buttons, each with an optional label resource, a
 * color, an icon and an optional trailing icon.
 */
package app.ui;

import com.welrira.R;

public enum SocialButtonStyle {
    FULL(null, R.color.white, R.drawable.full_icon_bounds, R.drawable.ic_arrow_forward),
    STROKE(null, R.color.colorPrimary, R.drawable.ic_email, null),
    EMPTY(null, R.color.hintColor, R.drawable.ic_lock, null),
    GMAIL(Integer.valueOf(2131232253), 2131100579, R.drawable.ic_go_logo, null),
    FB(Integer.valueOf(2131232252), R.color.white, R.drawable.ic_fb_logo, null),
    EMAIL(Integer.valueOf(2131232251), R.color.white, R.drawable.full_icon_bounds, null);

    /**
     * Null for FULL, STROKE and EMPTY, which carry no label.
     */
    public final Integer labelRes;
    public final int colorRes;
    public final int iconRes;
    public final boolean hasSecondIcon;
    public final int secondIconRes;

    SocialButtonStyle(Integer labelRes, int colorRes, int iconRes, Integer secondIconRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.hasSecondIcon = secondIconRes != null;
        // An absent second icon is stored as -1 with hasSecondIcon false; of these presets, only
        // FULL has one.
        this.secondIconRes = this.hasSecondIcon ? secondIconRes.intValue() : -1;
    }
}
