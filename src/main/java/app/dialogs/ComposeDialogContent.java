/*
 * Composable body, run as a Function2 of composer and change flags. While the shared boolean state
 * is true, it builds a CheckboxDialogModel from a PopupDialog and shows it through
 * CarrierQualifiers.showDialog. When the state is false, it hides the compose view and the safe
 * layout instead. The confirm, cancel and dismiss callbacks are each stored through the composer
 * and rebuilt only when their inputs change.
 */
package app.dialogs;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import app.carrier.CarrierQualifiers;
import app.compose.DispatchingLambda;
import app.model.PopupDialog;
import app.navigation2.RouteSettings;
import app.network.ResponseCallback;
import app.settings.handlers.ConsentsToggleAction;

import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;

import java.util.ArrayList;
import java.util.List;

import map.locationmenu.LocationMenuEventHandler;
import media.playback.ui.ButtonData;
import media.playback.ui.CheckboxDialogModel;
import media.playback.ui.CheckboxItem;

public final class ComposeDialogContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState stateFlag;
    public final PopupDialog content;
    public final RouteSettings severity;
    public final VehicleRouteSettings host;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final ConsentsToggleAction onAction;
    public final ComposeView composeView;
    public final EdgeToEdgeSafeLayout safeLayout;

    public ComposeDialogContent(
            androidx.compose.runtime.MutableState stateFlag,
            PopupDialog content,
            RouteSettings severity,
            VehicleRouteSettings host,
            kotlin.jvm.functions.Function1 onConfirm,
            ConsentsToggleAction onAction,
            ComposeView composeView,
            EdgeToEdgeSafeLayout safeLayout) {
        this.stateFlag = stateFlag;
        this.content = content;
        this.severity = severity;
        this.host = host;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.composeView = composeView;
        this.safeLayout = safeLayout;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        w0.o_2 composer = (w0.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the low two bits of changed equal 2 and composer.y() returns true, only
        // composer.L() runs and nothing is built. Any other value goes through the full body.
        if (((changed & 3) == 2) && composer.y()) {
            composer.L();
        } else {
            // The state is read on every run, so once it turns false the next run hides both
            // views. The dismiss action built below is handed this same state object.
            if ((Boolean) this.stateFlag.getValue()) {
                final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.R(-1746271574);
                boolean hostChanged = composer.h(this.host);
                kotlin.jvm.functions.Function1 confirmCallback = this.onConfirm;
                // The confirm action depends on the host, the confirm callback and the severity. A
                // change in any of the three sets confirmChanged and forces a new
                // DispatchingLambda; otherwise the object returned by composer.H() is reused.
                boolean confirmChanged = hostChanged | composer.f(confirmCallback);
                // A null severity is turned into -1 so it can be fed to composer.d like an
                // ordinal. For example, null followed by a constant with ordinal 0 passes -1 and
                // then 0.
                int severityOrdinal = this.severity == null ? -1 : this.severity.ordinal();
                confirmChanged |= composer.d(severityOrdinal);
                Object confirmAction = composer.H();
                w0.P_2 empty = w0.l_2.a;
                // When H returns the sentinel held in empty, a new action is created and passed to
                // b0, just as if an input had changed.
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new DispatchingLambda(this.host, confirmCallback, this.severity, 19);
                    composer.b0(confirmAction);
                }

                kotlin.jvm.functions.Function1 positiveAction = (kotlin.jvm.functions.Function1) confirmAction;
                composer.p(false);
                composer.R(5004770);
                boolean hostChangedAgain = composer.h(this.host);
                Object cancelAction = composer.H();
                // The cancel action depends only on the host, so only the host can trigger a
                // rebuild here.
                if (hostChangedAgain || cancelAction == empty) {
                    cancelAction = new LocationMenuEventHandler(this.host, 5);
                    composer.b0(cancelAction);
                }

                kotlin.jvm.functions.Function1 negativeAction = (kotlin.jvm.functions.Function1) cancelAction;
                composer.p(false);
                String positiveText = this.content.positiveButton;
                // The positive label, title and message must be non-null, and each check throws if
                // one is null. The negative label and the checkbox labels may be absent.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positiveText, "getPositiveButton(...)");
                ButtonData positive = new ButtonData(positiveText, positiveAction);
                String negativeText = this.content.negativeButton;
                ButtonData negative;
                // A null or empty negative label leaves negative null, so the model receives no
                // second button data.
                if (negativeText != null && negativeText.length() != 0) {
                    negative = new ButtonData(negativeText, negativeAction);
                } else {
                    negative = null;
                }

                String title = this.content.title;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                String message = this.content.message;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                // Up to two checkbox items are collected in order, one for each non-empty label,
                // each paired with its own hint. A hint is not checked for null.
                ArrayList checkboxes = new ArrayList();
                String checkboxText = this.content.checkbox;
                if (checkboxText != null && checkboxText.length() != 0) {
                    String hint = this.content.checkHint;
                    checkboxes.add(new CheckboxItem(checkboxText, hint, false, null));
                }

                checkboxText = this.content.checkbox2;
                if (checkboxText != null && checkboxText.length() != 0) {
                    String secondHint = this.content.checkHint2;
                    checkboxes.add(new CheckboxItem(checkboxText, secondHint, false, null));
                }

                // toList makes a new list, so the model does not share the mutable ArrayList built
                // above.
                List checkboxList = kotlin.collections.CollectionsKt.toList(checkboxes);
                String label = context.getString(2131951686);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                CheckboxDialogModel model = new CheckboxDialogModel(this.severity, positive, negative, title, message, checkboxList, label, 128);
                composer.R(5004770);
                boolean stateChanged = composer.f(this.stateFlag);
                Object dismissAction = composer.H();
                // The dismiss action depends only on the state object, and that object is passed
                // into it.
                if (stateChanged || dismissAction == empty) {
                    dismissAction = new ResponseCallback(this.stateFlag, 18);
                    composer.b0(dismissAction);
                }

                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.p(false);
                CarrierQualifiers.showDialog(onDismiss, this.onAction, model, null, true, false, composer, 24576, 40);
            } else {
                // With the flag false, both views are set to GONE in place of showing the dialog.
                this.composeView.setVisibility(8);
                this.safeLayout.setVisibility(8);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
