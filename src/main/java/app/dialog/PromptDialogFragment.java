/*
 * Alert dialog fragment that shows a message and passes its button clicks to DialogButtonListener
 * or DialogButtonClickListener. newInstance packs every setting into the argument bundle, which is
 * the fragment's only state. onCreateDialog reads that bundle back to choose between a
 * single-button form and a two-button question form, and the listeners read the same keys when a
 * button is clicked. Both forms are non-cancelable, and onDismiss tells the host activity that its
 * tasks are finished.
 */
package app.dialog;

import app.model.PackageOffer;

import app.chunk.DataChunk;

import app.ui.StyledAlertBuilder;

import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.welrira.net.protocol.response.ErrorResponse;

import app.dialogs.BaseDialogFragment;
import app.dialogs.DialogHostActivity;

import app.support.ParcelableChunk;

import app.navigation.DialogButtonClickListener;

import app.tiles.TaskCallback;

import app.util.HashUtil;

public class PromptDialogFragment extends BaseDialogFragment {

    /**
     * The message, both close flags and the force flag are always stored. The error code and the
     * package offer are stored only when response is non-null, and the variant name only when
     * routeVariant is non-null. For example, newInstance("m", null, false, true, false, null)
     * yields a single-button dialog whose button reports onCancelled(null, true).
     */
    public static PromptDialogFragment newInstance(String message, ErrorResponse response, boolean shouldCloseOnDecline, boolean shouldCloseOnCancel, boolean forceQuestionForm, RouteSettings routeVariant) {
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle arguments = HashUtil.bundleOf("param.message", message);
        if (response != null) {
            arguments.putInt("param.error_code", response.getErrno());
            // The offer chunk is read from the payload under "order.prompt". If it is absent, null
            // is wrapped in its place.
            DataChunk prompt = (DataChunk) response.getPayload().values.get("order.prompt");
            arguments.putParcelable("param.service_packages", ParcelableChunk.wrap(prompt != null ? new PackageOffer(prompt) : null));
        }
        arguments.putBoolean("param.should.close.activity.on.decline", shouldCloseOnDecline);
        arguments.putBoolean("param.should.close.activity.on.cancel", shouldCloseOnCancel);
        arguments.putBoolean("param.force.question.form", forceQuestionForm);
        if (routeVariant != null) {
            arguments.putString("param.for.variant", routeVariant.variantName);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        StyledAlertBuilder styledAlertBuilder = StyledAlertBuilder.of(getActivity());
        // Needs the argument bundle to be set, as newInstance does, before the dialog is created.
        styledAlertBuilder.setTitle(2131952260).setMessage(getArguments().getString("param.message"));
        PackageOffer parse = PackageOffer.parse(ParcelableChunk.fromBundle(getArguments(), "param.service_packages"));
        if (parse == null) {
            Bundle arguments = getArguments();
            // The single-button form is used only when there is no package offer, no custom button
            // label key and the force flag is false. Any one of these being different switches to
            // the question form below.
            if (arguments == null || (!arguments.containsKey("param.positive.button") && !arguments.containsKey("param.negative.button"))) {
                Bundle arguments2 = getArguments();
                if (arguments2 == null || !arguments2.getBoolean("param.force.question.form")) {
                    // Action 1 sends this button through the cancel branch of
                    // DialogButtonListener.
                    styledAlertBuilder.setPositiveButton(2131952908, new DialogButtonListener(this, 1));
                    // With cancel disabled, a back press or an outside touch cannot close the
                    // dialog, so the user can only leave through a button callback.
                    setCancelable(false);
                    Bundle arguments3 = getArguments();
                    RouteSettings routeSettings = null;
                    if (arguments3 != null) {
                        String string = getArguments().getString("param.for.variant", null);
                        RouteSettings.INSTANCE.getClass();
                        routeSettings = RouteLookup.findByName(string);
                    }
                    // A variant name that resolves to a RouteSettings builds the dialog with
                    // createForItem; otherwise the plain create is used.
                    if (routeSettings != null) {
                        return styledAlertBuilder.createForItem(routeSettings);
                    }
                    return styledAlertBuilder.create();
                }
            }
        }
        // Question form: each button label falls back to a fixed default when its key is missing.
        // The positive click goes to DialogButtonClickListener with the parsed offer, which may be
        // null here when only the force flag or a label key led to this form.
        AlertDialog.Builder positiveButton = styledAlertBuilder;
        Bundle arguments4 = getArguments();
        positiveButton = positiveButton.setPositiveButton((arguments4 == null || !arguments4.containsKey("param.positive.button")) ? 2131953794 : arguments4.getInt("param.positive.button"), new DialogButtonClickListener(1, this, parse));
        Bundle arguments5 = getArguments();
        positiveButton.setNegativeButton((arguments5 == null || !arguments5.containsKey("param.negative.button")) ? 2131952862 : arguments5.getInt("param.negative.button"), new DialogButtonListener(this, 0));
        setCancelable(false);
        Bundle arguments32 = getArguments();
        RouteSettings routeSettings2 = null;
        if (arguments32 != null) {
            String string2 = getArguments().getString("param.for.variant", null);
            RouteSettings.INSTANCE.getClass();
            routeSettings2 = RouteLookup.findByName(string2);
        }
        if (routeSettings2 != null) {
            return styledAlertBuilder.createForItem(routeSettings2);
        }
        return styledAlertBuilder.create();
    }

    /**
     * The activity is cast to DialogHostActivity, so an attached activity of another type throws.
     * With no activity attached, the notification is skipped and only the base dismiss runs.
     */
    public final void onDismiss(DialogInterface dialog) {
        TaskCallback taskCallback = (DialogHostActivity) getActivity();
        if (taskCallback != null) {
            taskCallback.onTasksFinished();
        }
        super.onDismiss(dialog);
    }
}
