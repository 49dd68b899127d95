/*
 * Lane view model fed by a CueViewModel. attach registers a UiEventHandler on the store's
 * laneAssist observable, and detach removes it again. The observables start as not visible, null
 * direction, NaN width and not disabled. LaneUpdateCoroutine and LaneResetCoroutine write new
 * values into these fields.
 */
package app.lanes;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import app.hints.ManeuverNotifier;

import app.util2.InteropUtils;

import app.route5.CueViewModel;

import app.cache.scope.NcsScope;

import app.ui.ObservableCallback;
import app.ui.UiEventHandler;

public final class LaneViewModelImpl implements LaneViewModel {

	public final ObservableBoolean visibility;
	public final ObservableField direction;
	public final ObservableFloat laneWidth;
	public final ObservableBoolean disabled;
	public final CueViewModel store;
	public final ManeuverNotifier source;
	public final NcsScope dispatcher;
	/** The scope the lane updates run in (the same as dispatcher). */
	public final NcsScope scope;
	public ObservableCallback observer;

	public LaneViewModelImpl(CueViewModel store, ManeuverNotifier source) {
		this.store = store;
		this.source = source;
		this.visibility = new ObservableBoolean();
		this.direction = new ObservableField();
		// NaN is the value LaneResetCoroutine restores, unlike the 0f that EmptyLaneViewModel
		// starts with.
		this.laneWidth = new ObservableFloat(Float.NaN);
		this.disabled = new ObservableBoolean(false);

		kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
		kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
		this.dispatcher = new NcsScope(mainDispatcher);
		this.scope = this.dispatcher;
	}

	@Override
	public final void detach() {
		// Does nothing if attach never ran. The field is not cleared, so a second detach removes
		// the same callback again.
		ObservableCallback observer = this.observer;
		if (observer != null) {
			this.store.laneAssist.removeOnPropertyChangedCallback(observer);
		}
	}

	@Override
	public final void attach() {
		CueViewModel store = this.store;
		UiEventHandler handler = new UiEventHandler(this, 12);
		// Each call replaces the stored callback, so attach and detach must alternate: after two
		// attaches, detach removes only the second callback.
		this.observer = InteropUtils.observeBindingNow(store.laneAssist, handler);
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
}
