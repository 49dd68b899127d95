/*
 * A single Function1 class whose kind picks one of three jobs. Kind 0 updates the available width
 * of an existing LaneAssistantView. Kind 1 creates a LaneAssistantView from a context and sets its
 * width. Any other kind places every Placeable in the payload list. The payload is a Resources
 * object for kinds 0 and 1 and an ArrayList of placeables otherwise, so the constructor arguments
 * must match the kind.
 */
package app.lanes;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LaneLayoutAction implements Function1 {
	public final int kind;

	public final Object payload;
	public final int width;

	public LaneLayoutAction(Object payload, int width, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.width = width;
	}

	@Override
	public final Object invoke(Object arg) {

		switch (this.kind) {
			case 0: {
				LaneAssistantView view = (LaneAssistantView) arg;

				Intrinsics.checkNotNullParameter(view, "it");
				Resources resources = (Resources) this.payload;
				Intrinsics.checkNotNull(resources);
				int orientation = resources.getConfiguration().orientation;
				int adjustedWidth;

				// outside portrait the width is reduced by four times the dimension
				int availableWidth = this.width;
				// Orientation 1 is portrait and keeps the full width. With a width of 1000 and a
				// dimension of 20, for example, every other orientation gives 1000 - 80 = 920,
				// truncated to int.
				if (orientation != 1) {
					float dimension = resources.getDimension(2131166144) * 4;

					adjustedWidth = (int) (availableWidth - dimension);
				} else {
					adjustedWidth = availableWidth;
				}

				view.setAvailableWidth(adjustedWidth);
				return Unit.INSTANCE;
			}
			case 1: {
				Context context = (Context) arg;

				Intrinsics.checkNotNullParameter(context, "context");

				LaneAssistantView laneView = new LaneAssistantView(context);

				Resources resources = (Resources) this.payload;
				Intrinsics.checkNotNull(resources);
				int orientation = resources.getConfiguration().orientation;
				int adjustedWidth;

				int availableWidth = this.width;
				if (orientation != 1) {
					float dimension = resources.getDimension(2131166144) * 4;
					adjustedWidth = (int) (availableWidth - dimension);
				} else {
					adjustedWidth = availableWidth;
				}

				laneView.setAvailableWidth(adjustedWidth);
				return laneView;
			}
			default: {
				Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;

				Intrinsics.checkNotNullParameter(placementScope, "$this$layout");

				Iterator placeables = ((ArrayList) this.payload).iterator();

				while (true) {
					boolean hasNext = placeables.hasNext();
					if (!hasNext) {
						return Unit.INSTANCE;
					}

					Object placeable = placeables.next();
					// In this branch width is the vertical offset: each placeable sits at x 0 and
					// y width, with z 0.
					placementScope.placeRelative((Placeable) placeable, 0, this.width, 0.0f);
				}
			}
		}
	}
}
