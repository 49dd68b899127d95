/*
 * Turns the phases of a navigation start into observable panel state: title, message, button text,
 * icon and three visibility flags. updateState maps one NavigationStartPhaseState onto these
 * fields from string resources. onNavigationStart subscribes to the data's phase field and keeps
 * the data. applyTheme records a theme through ThemeUpdateCoroutine, and the icon is published
 * only while a theme is held. onAccepted and onCancelled forward the user's choice as events to
 * the MapViewModel's userActionListener, so setListener must be called before either of them, or
 * they throw.
 */
package app.route.guidance;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.welrira.ui.activity.map.mvvm.UserAcceptedInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserCanceledInfoDialog;
import app.util2.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import app.compose.DispatchingLambda2;
import app.map.MapViewModel;
import app.map.NavigationStartPhase;
import app.map.NavigationStartPhaseState;
import app.map.MapActivityController;
import alternatives.NavigationStartData;
import text.StringUtils;

public final class LocationRouteViewModel implements LocationViewModel {
    /**
     * Unset until setListener; while it is null, onAccepted and onCancelled throw
     * UninitializedPropertyAccessException.
     */
    public MapViewModel listener;
    public final Resources resources;
    public final ObservableField title;
    public final ObservableField message;
    public final ObservableBoolean actionVisible;
    public final ObservableField buttonText;
    public final ObservableBoolean showRetry;
    public final ObservableBoolean showProgress;
    /**
     * Icon resource for the panel. It is written only while themeRes is non-null, so it stays null
     * until a theme has been set.
     */
    public final ObservableField errorIconRes2;
    /**
     * Last data passed to onNavigationStart; ThemeUpdateCoroutine reads its current phase to fill
     * the icon once a theme is set.
     */
    public final ObservableField pendingNavigation;
    public final app.cache.scope.NcsScope scope;
    public final ObservableField themeRes;

    public LocationRouteViewModel(Resources resources) {
        this.resources = resources;
        this.title = new ObservableField("");
        this.message = new ObservableField("");
        this.actionVisible = new ObservableBoolean(true);
        this.buttonText = new ObservableField("");
        this.showRetry = new ObservableBoolean(false);
        // Start state before any phase: progress shown, retry hidden, action visible, all texts
        // empty.
        this.showProgress = new ObservableBoolean(true);
        this.errorIconRes2 = new ObservableField();
        this.pendingNavigation = new ObservableField();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher immediateDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        // The scope is built on Dispatchers.Main.immediate; applyTheme launches
        // ThemeUpdateCoroutine in it.
        this.scope = new app.cache.scope.NcsScope(immediateDispatcher);
        this.themeRes = new ObservableField();
    }

    public static final void updateState(LocationRouteViewModel viewModel, NavigationStartPhaseState state, String fallbackMessage) {
        // Only makes a null view model throw NullPointerException.
        viewModel.getClass();
        NavigationStartPhase phase = state.phase;
        Integer titleRes = phase.titleRes;
        Resources resources = viewModel.resources;
        String buttonLabel = "";
        String titleText;
        // A phase without a title resource gets an empty title.
        if (titleRes != null) {
            titleText = resources.getString(titleRes.intValue());
            Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        } else {
            titleText = "";
        }
        viewModel.title.set(titleText);
        String stateMessage = state.message;
        Integer messageRes = phase.messageRes;
        String messageText = fallbackMessage;
        // The message is chosen in this order. First, a non-blank state message, but only when the
        // phase has no message resource. Next, the message resource. Next, for ERROR, the title
        // resource text (titleRes must be non-null or checkNotNull throws). Last, fallbackMessage,
        // with null turned into "". Example: messageRes null, message "  ", fallbackMessage null
        // and a phase other than ERROR give "", so actionVisible becomes false.
        if (stateMessage != null && !StringUtils.isBlank(stateMessage) && messageRes == null) {
            messageText = stateMessage;
        } else if (messageRes != null) {
            messageText = resources.getString(messageRes.intValue());
            Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");
        } else {
            NavigationStartPhase errorPhase = NavigationStartPhase.ERROR;
            if (state.phase == errorPhase) {
                Integer errorTitleRes = phase.titleRes;
                Intrinsics.checkNotNull(errorTitleRes);
                messageText = resources.getString(errorTitleRes.intValue());
                Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");
            } else if (messageText == null) {
                messageText = "";
            }
        }
        viewModel.message.set(messageText);
        boolean blank = StringUtils.isBlank(messageText);
        // The action is shown only for a non-blank message.
        viewModel.actionVisible.set(!blank);
        Integer iconRes = phase.iconRes;
        boolean noIcon = iconRes == null;
        // A phase without an icon shows progress; a phase with an icon hides it.
        viewModel.showProgress.set(noIcon);
        Integer buttonTextRes = phase.buttonTextRes;
        boolean hasButton = buttonTextRes != null;
        // showRetry and buttonText both follow buttonTextRes: no resource gives false and an empty
        // label.
        viewModel.showRetry.set(hasButton);
        if (buttonTextRes != null) {
            buttonLabel = resources.getString(buttonTextRes.intValue());
            Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(...)");
        }
        viewModel.buttonText.set(buttonLabel);
        // Without a theme, errorIconRes2 keeps its previous value, and ThemeUpdateCoroutine
        // supplies the icon later.
        if ((Resources.Theme) viewModel.themeRes.get() != null) {
            viewModel.errorIconRes2.set(iconRes);
        }
    }

    @Override
    public final void onNavigationStart(NavigationStartData navigationStartData) {
        Intrinsics.checkNotNullParameter(navigationStartData, "navigationStartData");
        // The observer receives this view model and the data. It is registered on observablePhase
        // through InteropUtils.observeBindingNow, and only afterwards is the data stored in
        // pendingNavigation.
        DispatchingLambda2 observer = new DispatchingLambda2(16, this, navigationStartData);
        InteropUtils.observeBindingNow(navigationStartData.observablePhase, observer);
        this.pendingNavigation.set(navigationStartData);
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        // The coroutine stores the theme and may publish the icon for the pending phase; a null
        // theme is passed through as well.
        app.cache.scope.NcsScope.launchInScope(this.scope, null, new ThemeUpdateCoroutine(this, theme, null), 3);
    }

    @Override
    public final void setListener(MapViewModel listener) {
        this.listener = listener;
    }

    @Override
    public final ObservableBoolean getActionVisible() {
        return this.actionVisible;
    }

    @Override
    public final void onAccepted() {
        MapViewModel mapViewModel = this.listener;
        if (mapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        // The data comes from the MapViewModel's own field, not from pendingNavigation. When it is
        // null, no event is sent and the call does nothing.
        NavigationStartData navigationStartData = (NavigationStartData) mapViewModel.navigationStartDataField.get();
        if (navigationStartData != null) {
            MapActivityController userActionListener = mapViewModel.userActionListener;
            if (userActionListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            userActionListener.dispatchEvent(new UserAcceptedInfoDialog(navigationStartData));
            return;
        }
    }

    @Override
    public final ObservableField getTitle() {
        return this.title;
    }

    @Override
    public final void onCancelled() {
        MapViewModel mapViewModel = this.listener;
        if (mapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        MapActivityController userActionListener = mapViewModel.userActionListener;
        if (userActionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // Unlike onAccepted, this needs no navigation data: it sends UserCanceledInfoDialog
        // whenever both listeners are set.
        userActionListener.dispatchEvent(new UserCanceledInfoDialog());
    }

    @Override
    public final ObservableField getIcon() {
        return this.errorIconRes2;
    }

    @Override
    public final ObservableField getButtonText() {
        return this.buttonText;
    }

    @Override
    public final ObservableBoolean getShowRetry() {
        return this.showRetry;
    }

    @Override
    public final ObservableBoolean getShowProgress() {
        return this.showProgress;
    }

    @Override
    public final ObservableField getMessage() {
        return this.message;
    }
}
