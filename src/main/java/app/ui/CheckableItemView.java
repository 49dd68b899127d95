/*
 * A LinearLayout item with a label and a check image whose background switches between a selected
 * and a default outlined drawable.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrira.R;

public final class CheckableItemView extends LinearLayout {
    /**
     * Neither view is set by the constructor, so both must be assigned before setText or
     * setChecked is called, or those calls throw NullPointerException.
     */
    public TextView textView;
    public ImageView checkImageView;

    public CheckableItemView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked) {
        int backgroundRes = checked ? R.drawable.outlined_button_background_selected : R.drawable.outlined_button_background_default;
        this.checkImageView.setBackgroundResource(backgroundRes);
    }

    public void setText(String title) {
        this.textView.setText(title);
    }
}
