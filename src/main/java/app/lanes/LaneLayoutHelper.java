package app.lanes;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

import app.ui.LineDrawableCache;

/**
 * Holds the dimension values used to lay out lane icons, plus the lane views keyed in insertion
 * order.
 */
public final class LaneLayoutHelper {

	public final Context context;
	public final LinearLayout layout;

	public final LineDrawableCache drawableProvider;
	public final float iconSize;
	public final float iconPadding;
	public final float iconMargin;
	public final float laneSpacing;
	/**
	 * LinkedHashMap keeps the order in which lanes are added.
	 */
	public final LinkedHashMap<Integer, kotlin.Triple<LaneView, LaneItemView, LaneView>> laneViews;
	/**
	 * Zero until setAvailableWidth is called.
	 */
	public int availableWidth;

	public LaneLayoutHelper(Context context, LinearLayout layout, LineDrawableCache laneAssistantDrawableProvider) {

		this.context = context;
		this.layout = layout;
		this.drawableProvider = laneAssistantDrawableProvider;
		Resources resources = context.getResources();
		float iconSize = resources.getDimension(2131166129);

		this.iconSize = iconSize;
		float iconPadding = resources.getDimension(2131166130);

		this.iconPadding = iconPadding;
		float iconMargin = resources.getDimension(2131166132);
		this.iconMargin = iconMargin;

		float laneSpacing = resources.getDimension(2131166542);

		this.laneSpacing = laneSpacing;
		this.laneViews = new LinkedHashMap();
	}

	/** Gap on each side of a lane item: the lane spacing dimension. */
	public final float getLaneGap() {
		return this.laneSpacing;
	}

	/** Stores the width the lanes must fit in; it is used by the next setLanes. */
	public final void setAvailableWidth(int width) {
		this.availableWidth = width;
	}

	/**
	 * Shows lanes in the layout: per lane a left line (first lane only), the lane icon and a right
	 * line, scaled down so all of them fit in availableWidth. Row views are made on first use and
	 * kept; rows beyond the list are hidden.
	 */
	public final void setLanes(java.util.List<app.model.Lane2> lanes) {
		int size = lanes.size();
		float ratio = this.availableWidth
				/ ((size + 1) * this.iconMargin + (size * this.iconSize + (size * 2 + 4) * getLaneGap()));
		// A ratio outside (0, 1), including NaN, falls back to 1: items never grow or vanish.
		if (!(0.0f < ratio) || !(ratio < 1.0f)) {
			ratio = 1.0f;
		}
		int iconWidth = (int) (this.iconSize * ratio);
		int iconHeight = (int) (this.iconPadding * ratio);
		int lineWidth = (int) (this.iconMargin * ratio);
		for (int index = 0; index < size; index++) {
			app.model.Lane2 lane = lanes.get(index);
			kotlin.Triple<LaneView, LaneItemView, LaneView> row = this.laneViews.get(index);
			if (row == null) {
				LaneView left = new LaneView(this.context);
				LaneItemView middle = new LaneItemView(this.context);
				LaneView right = new LaneView(this.context);
				row = new kotlin.Triple<>(left, middle, right);
				this.laneViews.put(index, row);
				this.layout.addView(left);
				this.layout.addView(middle);
				this.layout.addView(right);
			}
			if (index == 0) {
				row.getFirst().setLaneVisibility(android.view.View.VISIBLE);
				row.getFirst().setLine(this.drawableProvider.getLineStyleDrawable(lane.left));
				row.getFirst().resizeContainer(lineWidth, iconHeight);
			} else {
				// Later lanes share the previous lane's right line.
				row.getFirst().setLaneVisibility(android.view.View.GONE);
			}
			LaneItemView middle = row.getSecond();
			middle.setVisibility(android.view.View.VISIBLE);
			middle.setDirectionVisibility(android.view.View.VISIBLE);
			middle.setLaneImage(this.drawableProvider.getFlagDrawable(lane.getAllow()));
			middle.setLaneDisabled(lane.isDisabled());
			android.view.ViewGroup.LayoutParams params = middle.container.getLayoutParams();
			if (params.width != iconWidth || params.height != iconHeight) {
				params.width = iconWidth;
				params.height = iconHeight;
				middle.container.setLayoutParams(params);
			}
			row.getThird().setLaneVisibility(android.view.View.VISIBLE);
			row.getThird().setLine(this.drawableProvider.getLineStyleDrawable(lane.right));
			row.getThird().resizeContainer(lineWidth, iconHeight);
		}
		for (int index = size; index < this.laneViews.size(); index++) {
			kotlin.Triple<LaneView, LaneItemView, LaneView> row = this.laneViews.get(index);
			if (row != null) {
				row.getFirst().setVisibility(android.view.View.GONE);
				row.getSecond().setVisibility(android.view.View.GONE);
				row.getThird().setVisibility(android.view.View.GONE);
			}
		}
	}
}
