/*
 * One dialog-button callback class serves fifteen unrelated dialogs, selected by kind, each
 * reading its own types out of two untyped slots. Each branch casts owner and data to the types
 * that dialog passed in, does its work, and usually dismisses the dialog. The actions include
 * deleting or renaming place tags, clamping a numeric input, starting purchases, confirming a
 * service resignation, previewing a voice sample, returning setting or route choices to their
 * hosts, and forwarding consent responses. Branch 7 builds a follow-up dialog whose abort button
 * is another instance of this class with kind 9, so the branches depend on one another.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.about.RouteSettingsDialog;
import analytics.AnalyticsLogger;
import app.analytics2.FirebaseEvent;
import app.audio.PlayNextCoroutine;
import app.audio.PlayerManager;
import app.audio.Priority;
import app.audio.QueuedSound;
import app.chunk.Callback;
import app.core2.NaviServiceBase;
import app.core2.VoiceManager;
import app.debug.DebugLog;
import app.dialog.PromptDialogFragment;
import app.dialogs.CustomAlertBuilder;
import app.dialogs.DialogStyle;
import app.dialogs.IntentChoiceDialog;
import app.dialogs.OfferSelectionHost;
import app.dialogs.ConsentDialogFragment;
import app.dialogs.ResponseListener;
import app.dialogs.TextInputDialogFragment;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import org.slf4j.Logger;
import app.map.render.PendingTask;
import app.menu.TagEditDialogFragment;
import app.model.ConfirmDialog;
import app.model.FavoriteLocation;
import app.model.PackageOffer;
import app.model.ServiceUnsubscribe;
import app.model.SmsServicePackage;
import app.model.VoiceDescriptor;
import app.billing.PurchaseMode;
import app.permission.PaymentSupportedActivity;
import app.permission.ServiceBoundActivity;
import app.poi.LocationStore;
import app.ranking.context.ReminderScheduler;
import app.delay.Response;
import app.route3.RouteController;
import app.route3.RouteDescriptor;
import app.route3.RouteHolder;
import app.settings.handlers.AccountServicesCancelListener;
import app.settings.handlers.AccountServicesClickListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.settings.servicetime.ServiceTimeCallback;
import app.support.StringUtils;
import tags.TagStore;
import app.ui.dialog.PlacesListFragment;
import app.ui.dialog.TagDialogFragment;
import app.view.ViewUtils;
import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.androidauto.AndroidAutoActivity;
import com.welrira.registration.RegistrationActivity;
import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.DisplaySettingsPreferenceActivity;
import com.welrira.ui.activity.misc.ServiceTimeDialogLauncherActivity;
import dialog.NumberInputDialogFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import trip.TripOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 13 have their own cases and any other value goes to
     * the consent-response branch.
     */
    public final int kind;
    /**
     * Second constructor argument; its expected type depends on kind, for example a PackageOffer
     * for kind 1 or a tag name for kinds 2 and 5.
     */
    public final Object data;
    /**
     * First constructor argument, usually the dialog, fragment or activity that created the
     * listener; in the default branch it is a Response instead.
     */
    public final Object owner;

    /**
     * Argument order is owner then data, the reverse of the field order above; a wrong type in
     * either slot for the given kind fails with ClassCastException only when the button is
     * pressed.
     */
    public DialogButtonClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only used by kind 4, where it stays 0 when the input is blank.
        int value = 0;
        switch (this.kind) {
            case 0:
                int flags = AndroidAutoActivity.DEFAULT_FLAGS;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("AAA cFIR positive button tapped");
                dialogInterface.dismiss();
                ((LocationProvider2) ((Lazy) ((AndroidAutoActivity) this.owner).floatingIconController).getValue()).handle(LocationProvider2.POSITIVE);
                // The builder's context is used to start the settings activity, so this works even
                // though the dialog has already been dismissed.
                Context context = ((AlertDialog.Builder) this.data).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                DebugLog.log("DSPA s");
                context.startActivity(new Intent(context, DisplaySettingsPreferenceActivity.class));
                return;
            case 1:
                PromptDialogFragment promptDialogFragment = (PromptDialogFragment) this.owner;
                dialogInterface.dismiss();
                ((OfferSelectionHost) promptDialogFragment.getActivity()).onOfferSelected((PackageOffer) this.data);
                return;
            case 2:
                TagDialogFragment tagDialogFragment = (TagDialogFragment) this.owner;
                PlacesListFragment placesList = null;
                // The tag is deleted only when the activity has a bound context service and the
                // parent fragment is a PlacesListFragment; in any other case the dialog just
                // closes.
                if (((ServiceBoundActivity) tagDialogFragment.getActivity()).getContextService() != null) {
                    Fragment parentFragment = tagDialogFragment.getParentFragment();
                    if (parentFragment instanceof PlacesListFragment) {
                        placesList = (PlacesListFragment) parentFragment;
                    }
                }
                if (placesList != null) {
                    NaviServiceBase contextService = placesList.contextService;
                    String str3 = (String) this.data;
                    if (contextService != null) {
                        LocationStore locationStore = contextService.taskService.appData.userLocations.locationStore;
                        // Recoloring the group to null runs under the location store's monitor, so
                        // it cannot interleave with other code that locks the same store.
                        synchronized (locationStore) {
                            locationStore.recolorGroup(str3, null, null);
                        }
                    }
                    // If the deleted tag was the active filter, the filter is cleared first so the
                    // list does not stay filtered by a tag that no longer exists.
                    if (str3 != null && str3.equals(placesList.filterTag)) {
                        placesList.filterTag = null;
                        placesList.resultsView.refresh();
                    }
                    if (str3 != null) {
                        TagStore tagStore = placesList.tagStore;
                        tagStore.getClass();
                        ArrayList tags = tagStore.getTags();
                        // ArrayList.remove drops only the first match; for example, stored tags
                        // ["home","work"] with "work" deleted are written back as ["home"].
                        tags.remove(str3);
                        SettingKey2 lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
                        String[] strArr = (String[]) tags.toArray(new String[0]);
                        PreferenceStore preferenceStore = tagStore.preferences;
                        // The array is stored under the resource entry name of the tag list key,
                        // which replaces the whole previous list in one write.
                        preferenceStore.putStringArray(preferenceStore.resources.getResourceEntryName(2131953680), strArr);
                    }
                    placesList.refreshTagFilter();
                    placesList.refreshList();
                    placesList.requestSync();
                }
                // Runs on every path, including when nothing was deleted.
                dialogInterface.dismiss();
                return;
            case 3:
                int noResultCode = RegistrationActivity.NO_RESULT_CODE;
                dialogInterface.dismiss();
                PurchaseMode registrationOrigin = PurchaseMode.REGISTRATION;
                SmsServicePackage smsServicePackage = (SmsServicePackage) this.data;
                RegistrationActivity registrationActivity = (RegistrationActivity) this.owner;
                // The purchase starts with REGISTRATION mode before the analytics event is logged,
                // so a logging failure cannot stop the purchase.
                registrationActivity.startPurchase(smsServicePackage, registrationOrigin);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((Lazy) registrationActivity.analyticsLogger).getValue();
                String str4 = smsServicePackage.name;
                Intrinsics.checkNotNullExpressionValue(str4, "getName(...)");
                analyticsLogger.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("try_prompt_content", str4);
                // The package name is sent under try_prompt_content with the TRY_PROMPT event
                // type.
                analyticsLogger.logEvent(AnalyticsEventType.TRY_PROMPT, linkedHashMap, true);
                return;
            case 4:
                NumberInputDialogFragment numberInputDialogFragment = (NumberInputDialogFragment) this.owner;
                // Focus is cleared first so the text read below is the value currently in the
                // field.
                numberInputDialogFragment.input.clearFocus();
                if (!StringUtils.isBlank(numberInputDialogFragment.input.getText().toString())) {
                    // Non-blank input must hold digits that fit an int, or Integer.parseInt throws
                    // NumberFormatException.
                    value = Integer.parseInt(numberInputDialogFragment.input.getText().toString());
                }
                numberInputDialogFragment.initialValue = value;
                // Values above 480 are capped: "600" stores 480 and shows a long toast, while "45"
                // stores 45 with no toast.
                if (value > 480) {
                    numberInputDialogFragment.initialValue = 480;
                    FragmentActivity activity = numberInputDialogFragment.hostActivity;
                    String str5 = numberInputDialogFragment.resources.getString(2131953393) + " 480 " + numberInputDialogFragment.resources.getString(2131952560);
                    View inflate = LayoutInflater.from(activity).inflate(2131558769, null);
                    TextView textView = (TextView) inflate.findViewById(2131363524);
                    ViewUtils.applyTextStyle(textView);
                    textView.setText(str5);
                    Toast toast;
                    // From API 30 custom toast views are restricted, so a plain text toast is
                    // shown there; older versions show the inflated styled view.
                    if (Build.VERSION.SDK_INT >= 30) {
                        toast = Toast.makeText(activity, str5, 1);
                    } else {
                        toast = new Toast(activity);
                        toast.setDuration(1);
                        toast.setView(inflate);
                    }
                    toast.show();
                }
                Integer num = numberInputDialogFragment.initialValue;
                ((ServiceTimeDialogLauncherActivity) ((ServiceTimeCallback) this.data)).onDialogResult(1, num);
                return;
            case 5:
                TagEditDialogFragment tagEditDialogFragment = (TagEditDialogFragment) this.owner;
                PlacesListFragment placesListFragment = tagEditDialogFragment.host;
                String text = tagEditDialogFragment.editText.getText().toString();
                placesListFragment.getClass();
                // Surrounding spaces are dropped, so "  Gym " becomes "Gym"; an empty or all-space
                // entry leaves every tag and location as it was.
                String trim = text.trim();
                if (!trim.isEmpty()) {
                    TagStore tagStore2 = placesListFragment.tagStore;
                    tagStore2.getClass();
                    String tagToRemove = (String) this.data;
                    Intrinsics.checkNotNullParameter(tagToRemove, "tagToRemove");
                    ArrayList tags2 = tagStore2.getTags();
                    // The old tag is removed and the shortened list saved before the new name is
                    // added.
                    tags2.remove(tagToRemove);
                    SettingKey2 lastKnownLocation2 = SettingKey2.LAST_KNOWN_LOCATION;
                    String[] strArr2 = (String[]) tags2.toArray(new String[0]);
                    PreferenceStore preferenceStore2 = tagStore2.preferences;
                    preferenceStore2.putStringArray(preferenceStore2.resources.getResourceEntryName(2131953680), strArr2);
                    placesListFragment.tagStore.addTag(trim);
                    // Every favorite that carried the old tag gets the new one and its view is
                    // updated; favorites with a null or different tag stay as they are.
                    for (FavoriteLocation favoriteLocation : (ArrayList<FavoriteLocation>) placesListFragment.contextService.taskService.appData.userLocations.getFavorites()) {
                        String tag = favoriteLocation.tag;
                        if (tag != null && tag.equals(tagToRemove)) {
                            placesListFragment.contextService.taskService.appData.userLocations.setTag(favoriteLocation, trim);
                            placesListFragment.updateLocation(favoriteLocation);
                        }
                    }
                    placesListFragment.refreshTagFilter();
                }
                ((InputMethodManager) tagEditDialogFragment.requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(tagEditDialogFragment.editText.getWindowToken(), 0);
                return;
            case 6:
                RouteSettingsDialog routeSettingsDialog = (RouteSettingsDialog) this.owner;
                TripOptions tripOptions = (TripOptions) this.data;
                PendingTask pendingTask = routeSettingsDialog.pendingRefresh;
                // A pending refresh is removed from the handler before dismissing, so it cannot
                // run against a dialog that has closed.
                if (pendingTask != null) {
                    routeSettingsDialog.handler.removeCallbacks(pendingTask);
                }
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
                // once the host's state has been saved.
                routeSettingsDialog.dismissAllowingStateLoss();
                ((RouteSettingsPreviewActivity) routeSettingsDialog.host).returnSettings(tripOptions);
                return;
            case 7:
                int defaultValue = SettingsAccountServicesActivity.DEFAULT_VALUE;
                SettingsAccountServicesActivity settingsAccountServicesActivity = (SettingsAccountServicesActivity) this.owner;
                settingsAccountServicesActivity.getClass();
                Object eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
                // The click is always logged before either path is taken.
                settingsAccountServicesActivity.dispatchEvent(new FirebaseEvent("resignation_resign_clicked", null, null, 28));
                SmsServicePackage service = ((ServiceUnsubscribe) this.data).service;
                ConfirmDialog confirmDialog = service.confirmDialog;
                // When the package defines a confirmation dialog, the resignation goes through it;
                // otherwise the purchase flow starts at once in PURCHASE mode.
                if (confirmDialog != null) {
                    DialogStyle dialogStyle = DialogStyle.FAT;
                    List list2 = CustomAlertBuilder.buttonOrder;
                    CustomAlertBuilder customAlertBuilder = new CustomAlertBuilder(settingsAccountServicesActivity, dialogStyle);
                    customAlertBuilder.showTitle(confirmDialog.title);
                    boolean aligned = false;
                    List list3 = CustomAlertBuilder.buttonOrder;
                    // The text alignment is only set when the builder's static button order
                    // contains the value 2; otherwise a warning is logged and the alignment is
                    // left unchanged.
                    if (list3 == null || !list3.isEmpty()) {
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            if (((Number) it.next()).intValue() == 2) {
                                ((TextView) customAlertBuilder.view.findViewById(2131362784)).setTextAlignment(2);
                                aligned = true;
                                break;
                            }
                        }
                    }
                    if (!aligned) {
                        customAlertBuilder.logger.warn("2 is incorrect! Use only types specified in View.setTextAlignment documentation!");
                    }
                    customAlertBuilder.showMessage(StringUtils.parseHtml(confirmDialog.bodyHtml));
                    customAlertBuilder.showPositiveButtonText(confirmDialog.confirmBtnLabel, new AccountServicesClickListener(settingsAccountServicesActivity, 2));
                    // The abort button reuses this class with kind 9, which logs a separate event
                    // and then starts the purchase for the same package.
                    customAlertBuilder.showNegativeButton(confirmDialog.abortBtnLabel, new DialogButtonClickListener(9, settingsAccountServicesActivity, service));
                    customAlertBuilder.setOnCancelListener(new AccountServicesCancelListener(settingsAccountServicesActivity, 0));
                    customAlertBuilder.create().show();
                    return;
                }
                settingsAccountServicesActivity.startPurchase(service, PurchaseMode.PURCHASE);
                return;
            case 8:
                int defaultValue2 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                ServiceBoundActivity serviceBoundActivity = (SettingsAccountServicesActivity) this.owner;
                // Nothing happens when the activity has no bound context service.
                if (serviceBoundActivity.getContextService() != null) {
                    ReminderScheduler reminderScheduler = serviceBoundActivity.getContextService().reminderScheduler;
                    String voiceId = ((VoiceDescriptor) this.data).id;
                    reminderScheduler.getClass();
                    Intrinsics.checkNotNullParameter(voiceId, "voiceId");
                    PlayerManager playerManager = reminderScheduler.getPlayer();
                    Intrinsics.checkNotNull(playerManager);
                    long currentTimeMillis = System.currentTimeMillis();
                    Context context2 = playerManager.getContext();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Logger logger2 = VoiceManager.LOG;
                    File filesDir = context2.getFilesDir();
                    // Samples live under filesDir/voc_smpl, with the file name derived from the
                    // voice id by the player's current format; a missing file ends the branch
                    // silently.
                    File file = new File(new File(filesDir, "voc_smpl"), playerManager.getFormat().fileNameFor(voiceId));
                    if (file.exists()) {
                        QueuedSound queuedSound = new QueuedSound(playerManager.getContext(), file, Long.MAX_VALUE, Priority.HIGH, currentTimeMillis, true, new Callback(playerManager, 3));
                        // The queue is cleared and refilled under its own lock, so the sample
                        // replaces anything waiting and no other thread sees it half-changed.
                        synchronized (playerManager.getQueue()) {
                            playerManager.getQueue().clear();
                            playerManager.getQueue().add(queuedSound);
                        }
                        // Playback is started on the player's scope only after the queue holds the
                        // sample.
                        app.cache.scope.NcsScope.launchInScope(playerManager.getScope(), null, new PlayNextCoroutine(playerManager, true, null), 3);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                int defaultValue3 = SettingsAccountServicesActivity.DEFAULT_VALUE;
                SettingsAccountServicesActivity settingsAccountServicesActivity2 = (SettingsAccountServicesActivity) this.owner;
                settingsAccountServicesActivity2.getClass();
                Object eventNameRegex2 = FirebaseEvent.EVENT_NAME_REGEX;
                settingsAccountServicesActivity2.dispatchEvent(new FirebaseEvent("resignation_resign_conf_clk", null, null, 28));
                // Reached from the abort button built in kind 7, with data holding the service
                // package.
                settingsAccountServicesActivity2.startPurchase((SmsServicePackage) this.data, PurchaseMode.PURCHASE);
                return;
            case 10:
                int argCount = SettingsDialogLauncherActivity.DEFAULT_ARG_COUNT;
                SettingsDialogLauncherActivity settingsDialogLauncherActivity = (SettingsDialogLauncherActivity) this.owner;
                settingsDialogLauncherActivity.getClass();
                Intent intent = new Intent();
                SettingKey2 settingKey = (SettingKey2) this.data;
                settingKey.getClass();
                intent.putExtra("registry.key", settingsDialogLauncherActivity.getResources().getResourceEntryName(settingKey.resourceId));
                intent.putExtra("registry.value", true);
                // -1 is Activity.RESULT_OK; the caller receives the setting's resource entry name
                // as registry.key and true as registry.value before this activity finishes.
                settingsDialogLauncherActivity.setResult(-1, intent);
                settingsDialogLauncherActivity.finish();
                return;
            case 11:
                PaymentSupportedActivity paymentSupportedActivity = (PaymentSupportedActivity) this.owner;
                paymentSupportedActivity.getClass();
                dialogInterface.dismiss();
                // The dialog is dismissed before the payment check begins for the package.
                paymentSupportedActivity.checkReadyForPayment((SmsServicePackage) this.data);
                return;
            case 12:
                ((IntentChoiceDialog) this.owner).launcher.launch((Intent) widgets.UiComponents.getParcelableCompat((Bundle) this.data, "param.intent", Intent.class));
                return;
            case 13:
                TextInputDialogFragment textInputDialogFragment = (TextInputDialogFragment) this.owner;
                // takeCallback may return null, and then the dialog is left open and nothing
                // changes.
                RouteHolder routeHolder = (RouteHolder) textInputDialogFragment.takeCallback();
                if (routeHolder != null) {
                    ((InputMethodManager) textInputDialogFragment.getActivity().getSystemService("input_method")).toggleSoftInput(0, 0);
                    dialogInterface.dismiss();
                    String str9 = textInputDialogFragment.currentText;
                    // The route is relabeled only when the edited text is non-null and differs
                    // from the original in data; for example, "Trip" left unchanged does nothing.
                    if (str9 != null && !((String) this.data).equals(str9)) {
                        String str10 = textInputDialogFragment.currentText;
                        RouteDescriptor routeDescriptor = routeHolder.descriptor;
                        RouteController routeController = routeDescriptor.controller;
                        routeController.planner.setLabel(routeDescriptor.route.webTrip.uuid, str10);
                        // The session is notified after the planner stores the new label under the
                        // trip's uuid, so observers see the updated name.
                        routeController.session.onChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                Response response = (Response) this.owner;
                // The response is marked handled even when no listener is attached.
                response.handled = true;
                ResponseListener responseListener = ((ConsentDialogFragment) this.data).getListener();
                if (responseListener != null) {
                    responseListener.onResponse(response);
                    return;
                }
                return;
        }
    }
}
