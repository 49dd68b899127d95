/*
 * Click listener shared by two callers and split by kind: kind 0 passes a driving hint click to
 * the renderer's listener, and any other kind handles a consent checkbox in the consents screen.
 * For a consent, if the state just read from the checkbox has a dialog configured (primaryIcon
 * when checked, secondaryIcon when unchecked), the listener shows that popup with save and toggle
 * actions and sends an activation or inactivation context event; otherwise it applies the toggle
 * through onItemConsentToggled at once.
 */
package belvador.ui;

import app.analytics2.AnalyticsEvents;
import app.analytics2.EventFactory;
import app.compose.DispatchingLambda;
import app.delay.Response;
import map.locationmenu.LocationMenuEventHandler;
import app.map.startup.CallbackDispatcher;
import app.menu.ConsentViewHolder;
import app.model.PopupDialog;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.handlers.ConsentsSaveAction;
import app.settings.handlers.ConsentsToggleAction;
import kotlin.jvm.functions.Function3;
import consent.ConsentChannelAdapter;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.UIAction;
import com.welrira.ui.activity.menus.settings.MyConsentsActivity;

public final class HintActionClickListener implements View.OnClickListener {

    public final Object holder;
    public final Parcelable payload;
    public final Object extra;
    /**
     * Kind selects the branch and so the types the other three fields are cast to: renderer, hint
     * and action for 0; view holder, response and consent channel for anything else.
     */
    public final int kind;

    public HintActionClickListener(Object holder, Parcelable payload, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Parcelable payload = this.payload;
        Object extra = this.extra;
        Object holder = this.holder;
        switch (kind) {
            case 0:
                DrivingHintsRenderer renderer = (DrivingHintsRenderer) holder;
                DrivingHintDTO hint = (DrivingHintDTO) payload;
                UIAction action = (UIAction) extra;
                Function3 actionListener = renderer.listener;
                // With no listener set, for example before attach, the click is ignored.
                if (actionListener != null) {
                    String hintId = hint.getId();
                    String actionTarget = hint.getUiActionTarget();
                    // Throws if the hint id is null, before the listener is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hintId, "hintId");
                    actionListener.invoke(hintId, action, actionTarget);
                    break;
                }
                break;
            default: {
                ConsentViewHolder viewHolder = (ConsentViewHolder) holder;
                Response res = (Response) payload;
                ConsentChannelAdapter consentChannel = (ConsentChannelAdapter) extra;
                boolean checked = viewHolder.checkBox.isChecked();
                // A popup is used only when the dialog for the new state exists, e.g. checked with
                // primaryIcon null goes straight to onItemConsentToggled.
                if (checked && res.primaryIcon != null || !checked && res.secondaryIcon != null) {
                    // One callback wrapping the holder, response and channel is handed to both the
                    // toggle and the save actions.
                    DispatchingLambda onConfirmed = new DispatchingLambda(viewHolder, res, consentChannel, 18);
                    CallbackDispatcher callbackDispatcher = viewHolder.popupHandler;
                    callbackDispatcher.getClass();
                    int i = MyConsentsActivity.defaultFlags;
                    MyConsentsActivity activity = (MyConsentsActivity) callbackDispatcher.target;
                    activity.getClass();
                    // The check above ensures the chosen dialog is not null here.
                    PopupDialog dialog = checked ? res.primaryIcon : res.secondaryIcon;
                    RouteLookup routeLookup = RouteSettings.lookup;
                    // The route found from the dialog's variant is used for the popup and, when
                    // checking, for the activation event.
                    RouteSettings routeSettings = RouteLookup.findByName(dialog.variant);

                    // The extra handler is only built for a checked box; unchecking passes null.
                    LocationMenuEventHandler locationMenuEventHandler = checked
                            ? new LocationMenuEventHandler(activity, 3)
                            : null;
                    ConsentsToggleAction consentsToggleAction =
                            new ConsentsToggleAction(onConfirmed, checked);
                    ConsentsSaveAction consentsSaveAction =
                            new ConsentsSaveAction(activity, res, checked, onConfirmed, dialog);
                    AnalyticsEvents.showPopupDialog(
                            activity,
                            dialog,
                            routeSettings,
                            consentsSaveAction,
                            locationMenuEventHandler,
                            consentsToggleAction);

                    // Checking logs show_activation_dlg with dialog_host MY_CONSENTS and the
                    // dialog's route; unchecking logs show_inactivation_dlg with no bundle and the
                    // route named by the activity's app variant.
                    if (checked) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_host", "MY_CONSENTS");
                        activity.dispatchEvent(
                                EventFactory.createContextEvent(
                                        routeSettings,
                                        "show_activation_dlg",
                                        bundle));
                        break;
                    } else {
                        String name = activity.getAppVariant();
                        activity.dispatchEvent(
                                EventFactory.createContextEvent(
                                        RouteLookup.findByName(name),
                                        "show_inactivation_dlg",
                                        null));
                        break;
                    }
                } else {
                    // No dialog is configured for this state, so the new value is applied
                    // directly.
                    viewHolder.onItemConsentToggled(res, checked, consentChannel);
                    break;
                }
            }
        }
    }
}
