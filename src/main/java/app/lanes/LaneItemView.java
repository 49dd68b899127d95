/*
 * One lane icon cell: inflates a layout and keeps its container, lane image and disabled icon.
 * Each setter first compares against the current state and touches the view only when something
 * differs, so repeated calls with the same value leave the views untouched.
 */
package app.lanes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LaneItemView extends FrameLayout {

	public final FrameLayout container;

	public final ImageView laneImage;
	public final ImageView disabledIcon;

	public LaneItemView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");

		View.inflate(context, 2131558646, this);
		View containerView = this.findViewById(2131362613);
		Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");

		this.container = (FrameLayout) containerView;



		View imageView = this.findViewById(2131362608);
		Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");

		this.laneImage = (ImageView) imageView;



		View iconView = this.findViewById(2131362614);
		Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");

		this.disabledIcon = (ImageView) iconView;



	}

	public final void setDirectionVisibility(int newVisibility) {
		if (this.getVisibility() != newVisibility) {
			this.setVisibility(newVisibility);
		}
	}

	public final void setLaneDisabled(boolean disabled) {
		ImageView disabledIcon = this.disabledIcon;
		// Only GONE and VISIBLE are toggled: true shows the icon only if it was GONE, and false
		// hides it only if it was VISIBLE. An INVISIBLE icon is left as it is in both cases.
		if (disabled && disabledIcon.getVisibility() == 8) {
			disabledIcon.setVisibility(0);
			return;
		}

		if (disabled || disabledIcon.getVisibility() != 0) {
			return;
		}

		disabledIcon.setVisibility(8);
	}

	public final void setLaneImage(Drawable image) {
		Intrinsics.checkNotNullParameter(image, "image");
		ImageView laneImage = this.laneImage;
		// The comparison uses equals, so a drawable equal to the current one is not set again.
		if (!image.equals(laneImage.getDrawable())) {
			laneImage.setImageDrawable(image);
		}
	}
}
