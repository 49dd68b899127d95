/*
 * Caches the child views of a point-list row and fills them from a PointListItem. The constructor
 * looks up every view once. bind passes kinds 1 and 2 to bindItem, which uses the static setIcon
 * and setTextOrHide helpers to show, hide or collapse each view from the item's fields.
 * PlaceholderViewHolder calls the same helpers.
 */
package routes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.icon.IconDescriptor;

import app.pointlist.KindProvider;
import app.pointlist.PointListItem;

import app.support.StringUtils;

import app.ui2.DrawableResolver;

import util.ViewUtils;

public class ItemViewHolder implements ListItem{
    public final Context context;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView phoneView;
    public final TextView detailsText;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final View detailsContainer;
    public final View detailsIcon;
    public final TextView extraText;

    public ItemViewHolder(View view) {
        this.nameView = (TextView) view.findViewById(2131362606);
        this.addressView = (TextView) view.findViewById(2131363703);
        this.phoneView = (TextView) view.findViewById(2131363702);
        this.iconView = (ImageView) view.findViewById(2131362533);
        this.badgeView = (ImageView) view.findViewById(2131362738);
        this.detailsContainer = view.findViewById(2131363614);
        // The details icon and text are looked up inside the details container, so that container
        // must be present in the row layout.
        this.detailsIcon = this.detailsContainer.findViewById(2131363615);
        this.detailsText = (TextView) this.detailsContainer.findViewById(2131363616);
        this.extraText = (TextView) view.findViewById(2131363506);
        this.context = view.getContext();
    }

    /**
     * A missing icon or resolver clears the image and uses INVISIBLE, not GONE, so the icon slot
     * keeps its space in the layout.
     */
    public static void setIcon(ImageView iconView, IconDescriptor icon, DrawableResolver resolver) {
        if (icon != null && resolver != null) {
            Drawable drawable = resolver.getDrawable(icon);
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(View.VISIBLE);
            return;
        }
        iconView.setImageDrawable((Drawable) null);
        iconView.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty text, per StringUtils.isEmpty, collapses the view with GONE; otherwise the view is
     * made visible before its text is set.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        if (StringUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public final void bind(KindProvider item, DrawableResolver resolver) {
        int kind = item.getKind();
        // Any other kind leaves the views as they were, including values from an earlier bind.
        if (kind != 2 && kind != 1) {
            return;
        }
        bindItem((PointListItem) item, resolver);
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public void bindItem(PointListItem item, DrawableResolver resolver) {
        IconDescriptor icon = item.image;
        setIcon(this.iconView, icon, resolver);
        setTextOrHide(this.phoneView, item.uiTitle);

        // The typeface is first reset with style 0, then set again with item.timeSlot passed as
        // the style argument.
        nameView.setTypeface(null, 0);
        nameView.setTypeface(ViewUtils.getTypeface(this.context), item.timeSlot);

        setTextOrHide(this.nameView, item.label);
        setTextOrHide(this.addressView, item.secondaryText);
        setIcon(this.badgeView, item.markerImage, resolver);
        boolean hasPin = item.hasPin;
        String tooltip = item.tooltip;
        // To determine whether to show details container
        boolean shouldShowDetailsContainer = hasPin || StringUtils.isNotEmpty(tooltip);
        // Example: hasPin false with an empty tooltip hides the whole container; hasPin false with
        // a tooltip shows the text but not the pin icon.
        this.detailsContainer.setVisibility(shouldShowDetailsContainer ? View.VISIBLE : View.GONE);
        this.detailsIcon.setVisibility(hasPin ? View.VISIBLE : View.GONE);
        setTextOrHide(this.detailsText, tooltip);
        // The extra text appears only when showTag is set and the tag is non-empty.
        if (item.showTag) {
            setTextOrHide(this.extraText, item.tag);
        } else {
            this.extraText.setVisibility(View.GONE);
        }
    }
}
