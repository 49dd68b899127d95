/*
 * Single Runnable that carries one of many unrelated deferred actions, chosen by `which` and
 * applied to `target`. Each case casts target to the type it needs, so whoever builds it must pair
 * the selector with a matching object or run throws ClassCastException. Unmatched selectors fall
 * to the default case, which invokes target as a RegistrationLambda. Instances are posted to
 * handlers, for example by ServicesRightsCallback to report a cancelled check on the main thread.
 */
package app.permission;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.StyledAlertBuilder;
import app.consentlist.ChannelListAdapter;
import collection.EventBuffer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.welrira.ui.activity.core.GeneralServiceDetailsActivity;
import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.ui.activity.core.ServicesRightsActivity;
import com.welrira.ui.activity.core.WiFiControlSupportActivity;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.view.DropDownTextView;
import app.receiver.WifiStateListener;
import app.ui.dialog.DialogButtonListener;
import app.dialogs.FavoriteDialogFragment;
import app.dialogs.LinkDialogFragment;
import app.dialogs.PreviewRouteDetailsDialog;
import inputmethod.InputMethodBridge;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import kotlin.Lazy;
import registration.RegistrationLambda;
import debug.DebugLog;
import kotlinx.coroutines.Job;
import app.route5.MapDisplayMode;
import app.route5.NavigationController;
import app.route5.RouteRestorer;
import kotlin.jvm.internal.Intrinsics;
import tasks.ApplicationPetrificator;
import textcommand.InputEvent;
import textservice.InputEventHolder;
import windowinsets.WindowHelper;

public final class HideRunnable implements Runnable {
    public final int which;
    public final Object target;

    public HideRunnable(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    public final void run() {
        Boolean bool = null;
        DropDownTextView edittext;
        switch (this.which) {
            case 0:
                ((ServiceBoundActivity) this.target).runWhenServiceBound();
                return;
            case 1:
                GeneralServiceDetailsActivity generalServiceDetailsActivity = (GeneralServiceDetailsActivity) this.target;
                // Selector 1 opens RegulationsInfoActivity in mode 2 from the details activity.
                RegulationsInfoActivity.startForMode(generalServiceDetailsActivity, 2);
                return;
            case 2:
                ((KeyboardVisibilityListener) this.target).enabled = true;
                return;
            case 3:
                ((ServicesRightsActivity) this.target).onCheckFinished();
                return;
            case 4:
                WiFiControlSupportActivity wiFiControlSupportActivity = (WiFiControlSupportActivity) this.target;
                // Selector 4 decides the outcome of a connectivity check from the active network.
                ConnectivityManager connectivityManager = (ConnectivityManager) wiFiControlSupportActivity.getSystemService("connectivity");
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // A null result, as when there is no active network, shows state dialog 2.
                if (networkCapabilities == null) {
                    wiFiControlSupportActivity.showStateDialog(2);
                    return;
                }
                WifiStateListener connectionChecker = (WifiStateListener) wiFiControlSupportActivity.connectionChecker;
                // Connected and enabled Wi-Fi takes precedence and shows state 1, even if cellular
                // data is also available.
                if (connectionChecker.isConnected() && connectionChecker.wifiState.isEnabled()) {
                    wiFiControlSupportActivity.showStateDialog(1);
                    return;
                } else if (networkCapabilities.hasTransport(0) && networkCapabilities.hasCapability(12)) {
                    if (wiFiControlSupportActivity.dialog != null) {
                        wiFiControlSupportActivity.dialog.dismiss();
                    }
                    wiFiControlSupportActivity.setResultWithPendingService(-1);
                    wiFiControlSupportActivity.finish();
                    return;
                } else {
                    wiFiControlSupportActivity.showStateDialog(2);
                    return;
                }
            case 5:
                ((ChannelListAdapter) this.target).refresh();
                return;
            case 6:
                // Replays the queued input events: the last start/stop decides the input restart,
                // the last show/hide (unless input was stopped) decides the keyboard visibility.
                InputEventHolder inputEventHolder = (InputEventHolder) this.target;
                inputEventHolder.pendingEvent = null;
                EventBuffer eventBuffer = (EventBuffer) inputEventHolder.buffer;
                int size = eventBuffer.size;
                Boolean bool2 = null;
                if (size > 0) {
                    Object[] items = eventBuffer.items;
                    for (int index = 0; index < size; index++) {
                        InputEvent inputEvent = (InputEvent) items[index];
                        // Ordinals 0 and 1 also set the keyboard target, so a start shows the
                        // keyboard and a stop hides it unless a later show or hide overrides that.
                        switch (inputEvent.ordinal()) {
                            case 0:
                                bool = Boolean.TRUE;
                                bool2 = bool;
                                break;
                            case 1:
                                bool = Boolean.FALSE;
                                bool2 = bool;
                                break;
                            case 2:
                            case 3:
                                // bool holds the latest start or stop seen so far, so a show or
                                // hide after a stop is ignored, and one before the stop is
                                // overwritten by it.
                                if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                                    bool2 = Boolean.valueOf(inputEvent == InputEvent.ShowKeyboard);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The buffer is emptied even when no event changed anything, so each event is
                // replayed only once.
                eventBuffer.clear();
                boolean restartFirst = Intrinsics.areEqual(bool, Boolean.TRUE);
                InputMethodBridge inputMethodBridge = (InputMethodBridge) inputEventHolder.actionButton;
                // Restart comes before showing after a start, but after hiding after a stop; e.g.
                // events stop then show leave bool and bool2 FALSE, so the keyboard hides and
                // input restarts.
                if (restartFirst) {
                    ((InputMethodManager) ((Lazy) inputMethodBridge.source).getValue()).restartInput((View) inputMethodBridge.provider);
                }
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        ((SoftwareKeyboardControllerCompat) ((WindowHelper) inputMethodBridge.target).actionButton).show();
                    } else {
                        ((SoftwareKeyboardControllerCompat) ((WindowHelper) inputMethodBridge.target).actionButton).hide();
                    }
                }
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputMethodBridge.source).getValue()).restartInput((View) inputMethodBridge.provider);
                    return;
                }
                return;
            case 7:
                // Selector 7 moves the cursor to the end of the fragment's input field; an unset
                // field raises Kotlin's uninitialized-property error.
                edittext = ((FavoriteDialogFragment) this.target).input;
                if (edittext != null) {
                    edittext.setSelection(edittext.length());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("input");
                    throw null;
                }
            case 8:
                androidx.fragment.app.Fragment linkDialogFragment = (LinkDialogFragment) this.target;
                StyledAlertBuilder of = StyledAlertBuilder.of(linkDialogFragment.getActivity());
                // Selector 8 shows the text passed in the fragment arguments under info.eula_param
                // in a one-button alert.
                of.setMessage(linkDialogFragment.requireArguments().getString("info.eula_param")).setTitle(2131953263).setPositiveButton(2131952908, new DialogButtonListener(10));
                of.create().show();
                return;
            case 9:
                PreviewRouteDetailsDialog previewRouteDetailsDialog = (PreviewRouteDetailsDialog) this.target;
                // Selector 9 is one countdown tick; remaining is the value before the decrement.
                int remaining = previewRouteDetailsDialog.countdown;
                previewRouteDetailsDialog.countdown = remaining - 1;
                // At zero or below the countdown ends: dismiss only while the activity is resumed,
                // stop further ticks, then hand the mode and route to the host.
                if (remaining < 1) {
                    if (previewRouteDetailsDialog.getActivity() != null && ((ServiceBoundActivity) previewRouteDetailsDialog.getActivity()).resumed) {
                        previewRouteDetailsDialog.dismiss();
                    }
                    if (previewRouteDetailsDialog.progressRunnable != null) {
                        previewRouteDetailsDialog.handler.removeCallbacks(previewRouteDetailsDialog.progressRunnable);
                    }
                    if (previewRouteDetailsDialog.host != null) {
                        ((MainMenuActivity) previewRouteDetailsDialog.host).handleRouteAction(previewRouteDetailsDialog.mode, previewRouteDetailsDialog.routeRepresentation);
                        return;
                    }
                    return;
                }
                previewRouteDetailsDialog.progressText.setText(Integer.toString(remaining));
                // Otherwise reposts progressRunnable one second later for the next tick.
                previewRouteDetailsDialog.handler.postDelayed(previewRouteDetailsDialog.progressRunnable, 1000);
                // Progress grows as the count falls: remaining 7 gives (10 - 7) * 100 / 10 = 30.
                previewRouteDetailsDialog.progressBar.setProgress(((10 - remaining) * 100) / 10);
                return;
            case 10:
                // Selector 10 cancels the job with no cause, and a null target is tolerated.
                Job pendingResult = (Job) this.target;
                if (pendingResult != null) {
                    pendingResult.cancel((java.util.concurrent.CancellationException) null);
                    return;
                }
                return;
            case 11:
                // Refreshes the keyline state: setting the alignment again recomputes it.
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.target;
                carousel.setCarouselAlignment(carousel.getCarouselAlignment());
                return;
            case 12:
                // Selector 12 marks the app as in background under its lock and recomputes the
                // petrification state, unless the running thread was interrupted.
                ApplicationPetrificator applicationPetrificator = (ApplicationPetrificator) this.target;
                ApplicationPetrificator.LOGGER.debug("Ticked");
                if (!Thread.currentThread().isInterrupted()) {
                    synchronized (applicationPetrificator.lock) {
                        applicationPetrificator.background = true;
                        applicationPetrificator.updatePetrification();
                    }
                    return;
                }
                return;
            case 13:
                ((NavigationController) this.target).setMode(MapDisplayMode.MAP_ONLY);
                return;
            case 14:
                // Selector 14 deletes the restoration file and logs whether the delete succeeded.
                boolean delete = ((RouteRestorer) this.target).restorationFile.delete();
                DebugLog.log("RR rR ", delete);
                return;
            case 15:
                // Selector 15 runs MapActivity's static fallback back handling on the target.
                MapActivity.onBackPressedFallback((MapActivity) this.target);
                return;
            default:
                ((RegistrationLambda) this.target).invoke();
                return;
        }
    }
}
