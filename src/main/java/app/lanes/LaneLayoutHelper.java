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
}
