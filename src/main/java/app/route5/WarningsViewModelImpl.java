/*
 * Drives the warnings UI from a WarningManager. The manager calls onEvent with each WarningState,
 * and onEvent launches WarningUiContinuation, which receives this view model, on a main-thread
 * scope. The UI reads the two state flows and flags, and its actions run the stored callbacks. A
 * dismissal either dismisses the confirmations or replays the notifications, while confirmWarning
 * answers the first confirmation. Helper methods turn a WarningInfo into a speed-limit icon and a
 * display name.
 */
package app.route5;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import java.util.List;

import actions.ActionParser;
import app.favourites.WarningConfirmation;
import app.favourites.FavouriteEventListener;
import app.favourites.WarningNotification;
import app.favourites.WarningState;
import app.favourites.WarningCallback;
import app.favourites.WarningManager;
import analytics.EventTracker;
import app.callbacks.PointStore;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import kotlin.collections.CollectionsKt;
import app.compose.DispatchingFunction2;
import debug.DebugLog;
import app.ui2.DrawableResolver;
import app.analytics2.FirebaseEvent;
import flows.CoroutineHelpers;
import flows.MutableState;
import flows.ReadOnlyState;
import flows.StateMerger;
import flows.StateSource;
import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import login.CustomLoginActivity;
import app.model.WarningType;
import app.model.WarningTypes;
import app.poi.PoiProvider;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.cache.scope.NcsScope;
import app.speedlimit.SpeedLimitCache;
import app.speedlimit.SpeedLimitHolder;
import app.events.EventCompanion;
import warninginfo.WarningInfo;

public final class WarningsViewModelImpl implements WarningsViewModel, FavouriteEventListener {
    public final PoiProvider warningTypes;
    public final Resources resources;
    public final PointStore warningCatalog;
    public final DrawableResolver iconProvider;
    public final WarningManager warningsManager;
    public final EventTracker commandSender;
    public final NcsScope scope;
    public final ReadOnlyState notificationsFlow;
    public final ReadOnlyState confirmationsFlow;
    /**
     * Writable states behind the two flows; they start from the same values as the flows,
     * IdleWarningState for confirmations and EmptySpeedView for notifications.
     */
    public final MutableState notificationsState;
    public final MutableState confirmationsState;
    /**
     * Callback lists behind the UI actions. invokeNotifications, onRequestDismissed and
     * confirmWarning throw UninitializedPropertyAccessException if the list they need is still
     * null.
     */
    public List warningNotifications;
    public List warningConfirmations;
    /**
     * Both flags start false; confirmWarning sets completed to true and confirming to false.
     */
    public final ObservableBoolean confirmingFlag;
    public final ObservableBoolean completedFlag;

    public WarningsViewModelImpl(PoiProvider warningTypes,
                          Resources resources, PointStore warningCatalog,
                          DrawableResolver iconProvider,
                          WarningManager warningsManager,
                          EventTracker commandSender,
                          CleanupTask cleanable) {

        this.warningTypes = warningTypes;
        this.resources = resources;
        this.warningCatalog = warningCatalog;
        this.iconProvider = iconProvider;
        this.warningsManager = warningsManager;
        this.commandSender = commandSender;
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        // The main immediate dispatcher lets onEvent's coroutine start without a re-dispatch when
        // it is already on the main thread.
        this.scope = new NcsScope(immediate);
        this.notificationsState = CoroutineHelpers.mutableState(EmptySpeedView.INSTANCE);
        this.confirmationsState = CoroutineHelpers.mutableState(IdleWarningState.INSTANCE);
        // stateIn exposes each writable state as a read-only flow in this scope, combined through
        // a StateMerger and starting from the same initial value.
        this.notificationsFlow = CoroutineHelpers.stateIn(this.notificationsState,
                this.scope, new StateMerger(), EmptySpeedView.INSTANCE);
        this.confirmationsFlow = CoroutineHelpers.stateIn(this.confirmationsState,
                this.scope, new StateMerger(), IdleWarningState.INSTANCE);

        this.confirmingFlag = new ObservableBoolean(false);
        this.completedFlag = new ObservableBoolean(false);

        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("WRCVM init");
        // Registering before taking the snapshot means an event that arrives in between still
        // reaches onEvent. Replaying the snapshot lets the UI start from the manager's current
        // state instead of waiting for its next event.
        this.warningsManager.addListener((FavouriteEventListener)this);
        WarningState currentData;
        // The state is copied while holding the manager's lock, and only the copy is passed on.
        synchronized (this.warningsManager.lock) {
            currentData = WarningState.copy(this.warningsManager.state, null, null, null, 7);
        }
        this.onEvent(currentData);
        // Registers a cleanup entry built around this view model with the supplied CleanupTask.
        CustomLoginActivity childRequest = new CustomLoginActivity(this, 22);
        cleanable.cleanupInstructions.add(childRequest);
    }

    @Override
    public final void showControlPanel(boolean forCarPlay) {
        EventCompanion companion = FirebaseEvent.Companion;
        Bundle bundle = new Bundle();
        bundle.putString("MODE", forCarPlay ? "ANDROID_AUTO" : "APP");
        FirebaseEvent event = new FirebaseEvent("show_section_control_panel", null, bundle, 20);
        this.commandSender.track(event);
    }

    @Override
    public final void invokeNotifications() {
        // Runs every notification callback in list order; an empty list does nothing.
        Iterable notifications = this.warningNotifications;
        if (notifications != null) {
            for (WarningNotification entry : (Iterable<WarningNotification>) notifications) {
                entry.callback.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("warningNotifications");
            throw null;
        }
    }

    @Override
    public final void onEvent(WarningState visualWarningsData) {
        // Rejects null before launching, and the coroutine rather than this call applies the
        // state.
        Intrinsics.checkNotNullParameter(visualWarningsData, "visualWarningsData");
        NcsScope.launchInScope(this.scope,
                null,
                new WarningUiContinuation(this, visualWarningsData, null),
                3);
    }

    @Override
    public final StateSource getConfirmationsFlow() {
        return this.confirmationsFlow;
    }

    @Override
    public final StateSource getNotificationsFlow() {
        return this.notificationsFlow;
    }

    @Override
    public final ObservableBoolean getCompletedFlag() {
        return this.completedFlag;
    }

    @Override
    public final ObservableBoolean getConfirmingFlag() {
        return this.confirmingFlag;
    }

    @Override
    public final void onRequestDismissed() {
        ReadOnlyState flow = this.confirmationsFlow;
        // Branches on the current value of the state behind the confirmations flow. A WarningItem
        // dismisses every pending confirmation, the idle state does nothing, and any other value
        // replays all notification callbacks.
        if (((MutableState) flow.source).getValue() instanceof WarningItem) {
            Iterable confirmations = this.warningConfirmations;
            if (confirmations != null) {
                for (WarningConfirmation entry : (Iterable<WarningConfirmation>) confirmations) {
                    entry.dismiss.invoke();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("warningConfirmations");
                throw null;
            }
        } else if (!(((MutableState) flow.source).getValue() instanceof IdleWarningState)) {
            this.invokeNotifications();
        }
    }

    @Override
    public final void confirmWarning(boolean accept, boolean showOnce) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        ActionParser.logFlag("WRCVM oRTWA ", accept);
        List confirmations = this.warningConfirmations;
        if (confirmations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("warningConfirmations");
            throw null;
        }
        // Only the first confirmation is answered; an empty list skips straight to the flag
        // updates.
        WarningConfirmation it = (WarningConfirmation) CollectionsKt.firstOrNull(confirmations);
        if (it != null) {
            DispatchingFunction2 confirm = it.confirm;
            WarningCallback dismiss = it.dismiss;
            // Both branches pass the choice and showOnce to confirm and then call dismiss, always
            // in that order.
            if (accept) {
                confirm.invoke(true, showOnce);
                dismiss.invoke();
            } else {
                confirm.invoke(false, showOnce);
                dismiss.invoke();
            }
        }

        // The flags change even when there was no confirmation to answer.
        this.completedFlag.set(true);
        this.confirmingFlag.set(false);
    }

    /**
     * Returns the speed-limit drawable for a warning, or null as soon as any lookup step finds
     * nothing.
     */
    public final Drawable getWarningIcon(WarningInfo warningInfo) {
        Short speedLimit = warningInfo.getDetails().attributes.speedLimit;
        Integer rawValue;
        if (speedLimit != null) {
            rawValue = (int) speedLimit.shortValue();
        } else {
            rawValue = null;
        }
        Number limitKey;
        if (rawValue != null) {
            // Worked example: the packed value 0x3C51 gives key 60 from the high byte, or 80 from
            // the low byte 0x51 (81 with its lowest bit cleared). The byte cast is signed, so 0xC8
            // becomes -56.
            boolean useLowByte = warningInfo.useLowByte();
            int value = rawValue;
            // Pick one byte of the packed value and clear its lowest bit
            limitKey = (!useLowByte ? (byte) (value >> 8) : (byte) (value & 0xff)) >> 1 << 1;
        } else {
            limitKey = null;
        }
        Number iconResource;
        if (limitKey != null) {
            int key = limitKey.intValue();
            // warningCatalog must be a SpeedLimitCache at runtime, or this cast throws
            // ClassCastException.
            SpeedLimitHolder holder = ((SpeedLimitCache) this.warningCatalog).getSpeedLimit(key);
            if (holder != null) {
                iconResource = holder.source.iconId;
            } else {
                iconResource = null;
            }
        } else {
            iconResource = null;
        }

        if (iconResource != null) {
            // The icon id is wrapped as a layered SPEED_LIMIT image and resolved by the icon
            // provider.
            return this.iconProvider.getDrawable(IconDescriptor.ofLayeredImage(iconResource.intValue(), IconType.SPEED_LIMIT));
        } else {
            return null;
        }
    }

    /**
     * Returns the display name for a warning type, falling back to an empty string.
     */
    public final String getWarningName(WarningInfo warningInfo) {
        int typeId = warningInfo.getDetails().typeId;
        WarningTypes types = this.warningTypes.getSearchConfig();
        short warningType = (short) typeId;
        // The test uses the type id truncated to a short, so 65568 (0x10020) also matches 32; both
        // listed values get the fixed resource string.
        if (warningType != 32 && warningType != 33) {
            if (types != null) {
                WarningType typeObj = types.findWarningTypeById(typeId);
                if (typeObj != null) {
                    String name = typeObj.name;
                    if (name != null) {
                        return name;
                    }
                }
            }
            // Reached when the search config, the type or its name is missing.
            return "";
        }
        String text = this.resources.getString(2131953530);
        Intrinsics.checkNotNull(text);
        return text;
    }
}
