/*
 * Binds a PointListItem as a placeholder row. It reuses the parent's cached views and helpers, but
 * shows a fixed image and a fixed string from resources in place of the item's icon and label, and
 * it reports view type 1.
 */
package routes;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.pointlist.PointListItem;

import app.support.StringUtils;

import app.ui2.DrawableResolver;

public final class PlaceholderViewHolder extends ItemViewHolder {
    public final String placeholderText;

    public PlaceholderViewHolder(View view, Resources resources) {
        super(view);
        // The placeholder text is read once per holder and reused on every bind.
        this.placeholderText = resources.getString(2131952716);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void bindItem(PointListItem item, DrawableResolver resolver) {
        this.iconView.setImageResource(2131232027);
        ItemViewHolder.setTextOrHide(this.phoneView, item.uiTitle);
        // Unlike the parent, this applies timeSlot as a style on the view's current typeface, for
        // both the name and the address.
        this.nameView.setTypeface(this.nameView.getTypeface(), item.timeSlot);


        // The item's own label is not used; the name always shows the placeholder text.
        ItemViewHolder.setTextOrHide(this.nameView, this.placeholderText);
        this.addressView.setTypeface(this.addressView.getTypeface(), item.timeSlot);
        ItemViewHolder.setTextOrHide(this.addressView, item.secondaryText);

        ItemViewHolder.setIcon(this.badgeView, item.markerImage, resolver);
        boolean hasPin = item.hasPin;
        String tooltip = item.tooltip;
        // the details container is shown for pinned items or when there is a tooltip
        boolean shouldShowDetailsContainer = hasPin || StringUtils.isNotEmpty(tooltip);
        this.detailsContainer.setVisibility(shouldShowDetailsContainer ? View.VISIBLE : View.GONE);
        this.detailsIcon.setVisibility(hasPin ? View.VISIBLE : View.GONE);
        ItemViewHolder.setTextOrHide(this.detailsText, tooltip);
        if (item.showTag) {
            ItemViewHolder.setTextOrHide(this.extraText, item.tag);
        } else {
            this.extraText.setVisibility(View.GONE);
        }
    }
}
