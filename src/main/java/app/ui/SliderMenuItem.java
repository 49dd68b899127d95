/*
 * Base entry of the slider menu: keeps a menu item's title, icon and action, and shows a warning
 * icon while the attention manager reports something for it. The constructor registers the entry
 * as an observer, so attention changes can arrive before any view exists; they are stored in
 * warnShown and applied when bindView finds the warning icon. Subclasses may supply another layout
 * and extend bindView.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.attention.AttentionManager;
import app.attention.AttentionObserver;
import app.attention.NotificationConsentType;
import app.attention.RequiredAttentionDescription;
import app.hints.MainMenuItem;
import com.welrira.R;

public class SliderMenuItem implements AttentionObserver {
    public final MainMenuItem action;
    public final Integer iconRes;
    public final String title;
    public final int titleRes;
    public ImageView warnIcon;
    public boolean warnShown;

    public SliderMenuItem(@NonNull Context context, @NonNull MainMenuItem mainMenuItem, @NonNull AttentionManager attentionManager) {
        // The title string is resolved once here and used only by toString; bindView sets the text
        // from titleRes instead.
        this.titleRes = mainMenuItem.titleResId;
        this.title = context.getString(this.titleRes);
        this.action = mainMenuItem;
        this.iconRes = mainMenuItem.iconResId;
        // Registration happens during construction, so callbacks may reach this object before
        // bindView has run.
        attentionManager.registerObserver(this);
    }

    @Override
    @NonNull
    public final NotificationConsentType getItem() {
        // Matching goes by enum ordinal, so reordering MainMenuItem constants changes which items
        // match; ordinals 0, 5 and 11 get specific consent types and every other ordinal gets
        // UNKNOWN.
        switch (this.action.ordinal()) {
            case 0:
                return NotificationConsentType.SLIDER_MENU_OPTION_MY_ACCOUNT;
            case 5:
                return NotificationConsentType.SLIDER_MENU_OPTION_SETTINGS;
            case 11:
                return NotificationConsentType.SLIDER_MENU_OPTION_MY_VEHICLES;
            default:
                return NotificationConsentType.UNKNOWN;
        }
    }

    @Override
    public final void onDescriptionChanged(@NonNull RequiredAttentionDescription requiredAttentionDescription) {
        // Any description change marks the warning as shown; the description content itself is not
        // read.
        this.warnShown = true;
        // Without a bound view only the flag changes, and bindView applies it later.
        if (this.warnIcon != null) {
            this.warnIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttentionCleared() {
        this.warnShown = false;
        if (this.warnIcon != null) {
            this.warnIcon.setVisibility(View.GONE);
        }
    }

    public int getLayoutId() {
        return R.layout.menu_item_view;
    }

    public void bindView(@NonNull View view) {
        TextView textView = view.findViewById(R.id.message);
        ImageView imageView = view.findViewById(R.id.icon);
        // The layout must contain warn_icon, because its visibility is set below without a null
        // check.
        this.warnIcon = view.findViewById(R.id.warn_icon);
        if (this.iconRes != null) {
            imageView.setImageResource(this.iconRes);
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            imageView.setVisibility(View.INVISIBLE);
        }
        this.warnIcon.setVisibility(this.warnShown ? View.VISIBLE : View.GONE);
        textView.setText(this.titleRes);
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SliderMenuItem{name='");
        sb.append(this.title);
        sb.append("', action=");
        sb.append(this.action);
        sb.append(", warnIcon=");
        // Reports warnShown under the label warnIcon.
        sb.append(this.warnShown);
        sb.append('}');
        return sb.toString();
    }
}
