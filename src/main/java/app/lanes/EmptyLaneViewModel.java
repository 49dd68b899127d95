/*
 * Implements the lane view model contract with observables the class itself never changes after
 * construction: visibility and disabled stay false, direction holds an empty list, and laneWidth
 * stays 0f, unlike the NaN width of LaneViewModelImpl. attach and detach do nothing, so a view
 * bound to it keeps this initial state.
 */
package app.lanes;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import kotlin.collections.EmptyList;

public final class EmptyLaneViewModel implements LaneViewModel {

	public final ObservableBoolean visibility;
	public final ObservableField direction;
	public final ObservableFloat laneWidth;
	public final ObservableBoolean disabled;

	public EmptyLaneViewModel() {

		this.visibility = new ObservableBoolean();
		this.direction = new ObservableField((EmptyList.INSTANCE));
		this.laneWidth = new ObservableFloat();
		this.disabled = new ObservableBoolean();
	}


	@Override
	public final ObservableBoolean getVisibility() {
		return this.visibility;
	}

	@Override
	public final ObservableBoolean getDisabled() {
		return this.disabled;
	}

	@Override
	public final ObservableFloat getLaneWidth() {
		return this.laneWidth;
	}

	@Override
	public final ObservableField getDirection() {
		return this.direction;
	}

	@Override
	public final void attach() {
	}

	@Override
	public final void detach() {
	}
}
