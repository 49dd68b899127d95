/*
 * Custom layout that inflates a lane row and a progress indicator, hands the row to a
 * LaneLayoutHelper, and resolves its lane view model and drawable provider lazily from a Koin
 * scope. The drawable provider is resolved during construction. The view model is first resolved
 * in onAttachedToWindow, which registers three callbacks on its width, disabled and direction
 * observables; onDetachedFromWindow removes them again. Width changes reach the helper through
 * setAvailableWidth.
 */
package app.lanes;

import kotlin.Lazy;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.MultiRootBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.dialog3.ServiceProvider;

import app.util2.InteropUtils;

import app.navigation.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

import app.ui.LineDrawableCache;
import app.ui.ObservableCallback;
import app.ui.ServiceResolver;

import app.util4.AppHelpers;

public final class LaneAssistantView extends ConstraintLayout implements KoinScopeComponent {

	public final MultiRootBinding binding;
	public final Lazy scope;

	public final Object viewModelHolder;
	public final Object drawableProviderHolder;

	public final int primaryColor;
	public final int secondaryColor;
	public final LaneLayoutHelper layoutHelper;

	public ObservableCallback laneObserver;
	public ObservableCallback visibilityObserver;
	public ObservableCallback widthObserver;

	public LaneAssistantView(Context context) {
		super(context, null);
		Intrinsics.checkNotNullParameter(context, "context");
		this.scope = kotlin.LazyKt.lazy(new DependencyProvider(15));

		// Reading the scope here creates it at once, so the view model resolver receives a ready
		// scope while the view model itself stays unresolved.
		Scope koinScope = this.getScope();
		Object viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(koinScope, 2));
		this.viewModelHolder = viewModelLazy;
		Object providerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 7));
		this.drawableProviderHolder = providerLazy;

		LayoutInflater layoutInflater = AppHelpers.getLayoutInflater(context);
		layoutInflater.inflate(2131558584, this);

		// id reported when a required child view is missing
		int missingId = 2131362609;
		LinearLayout laneLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362609);
		if (laneLayout != null) {
			// After the first child is found, the reported id moves to the second, so the
			// exception below names whichever view is absent: the row's id if the row is missing,
			// or the indicator's id if only the indicator is.
			missingId = 2131362612;
			LinearProgressIndicator indicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362612);
			if (indicator != null) {
				this.binding = new MultiRootBinding(this, laneLayout, indicator);

				this.setBackgroundResource(2131231467);

				int primary = this.getResources().getColor(2131100658, null);
				this.primaryColor = primary;

				int secondary = this.getResources().getColor(2131100532, null);

				this.secondaryColor = secondary;

				this.layoutHelper = new LaneLayoutHelper(context, laneLayout, this.getLaneAssistantDrawableProvider());
				return;
			}
		}

		String resourceName = this.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}

	private final LineDrawableCache getLaneAssistantDrawableProvider() {

		Object provider = ((Lazy) this.drawableProviderHolder).getValue();

		return (LineDrawableCache) provider;
	}

	private final LaneViewModel getViewModel() {
		return (LaneViewModel) ((Lazy) this.viewModelHolder).getValue();
	}

	@Override
	public Koin getKoin() {
		return org.koin.java.KoinJavaComponent.getKoin();
	}

	@Override
	public Scope getScope() {
		return (Scope) this.scope.getValue();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Each returned callback is stored so that onDetachedFromWindow can remove it from the
		// observable it was registered on.
		laneObserver = InteropUtils.observeBindingNow(this.getViewModel().getLaneWidth(), new LaneIndicatorUpdater(this, 0));


		// visibilityObserver is registered on the disabled flag and widthObserver on the direction
		// field; onDetachedFromWindow removes them from the same pairs, so both places must change
		// together.
		visibilityObserver = InteropUtils.observeBindingNow(this.getViewModel().getDisabled(), new LaneIndicatorUpdater(this, 1));
		widthObserver = InteropUtils.observeBindingNow(this.getViewModel().getDirection(), new LaneIndicatorUpdater(this, 2));

	}

	@Override
	public final void onDetachedFromWindow() {
		ObservableCallback laneObs = this.laneObserver;
		if (laneObs != null) {
			this.getViewModel().getLaneWidth().removeOnPropertyChangedCallback(laneObs);
		}

		ObservableCallback visibilityObs = this.visibilityObserver;
		if (visibilityObs != null) {
			this.getViewModel().getDisabled().removeOnPropertyChangedCallback(visibilityObs);
		}

		ObservableCallback widthObs = this.widthObserver;
		if (widthObs != null) {
			this.getViewModel().getDirection().removeOnPropertyChangedCallback(widthObs);
		}

		super.onDetachedFromWindow();
	}

	/**
	 * Writes straight into the helper's field and redraws nothing; the value takes effect at the
	 * helper's next setLanes, where it scales the lane items.
	 */
	public final void setAvailableWidth(int width) {
		this.layoutHelper.availableWidth = width;
	}
}
