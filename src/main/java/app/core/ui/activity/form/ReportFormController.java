/*
 * Turns the typed description into a ReportRequest, or refuses empty text with a toast. init must
 * run after the layout is set so that description is found; otherwise buildRequest sees empty text
 * and saveState stores nothing. When the request runs, it sends the text with the place data under
 * "report.mistake" and returns the confirmation string.
 */
package app.core.ui.activity.form;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import app.core.requests.Request;
import app.core.ui.activity.model.FormData;

import messages.ResourceException;

import pl.welrira.market.R;

import protocol.ResponseData;

/** The form that reports a mistake in a place's data: the user describes it and it is sent to the server. */
public class ReportFormController extends FormController {
    public final FormData formData;
    public EditText description;

    public ReportFormController(Activity activity, FormData formData) {
        super(activity);
        this.formData = formData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.poi_mistake_report_form;
    }

    @Override
    public int getTitleViewId() {
        return R.id.screen_title;
    }

    @Override
    public int getSubmitButtonId() {
        return R.id.form_submit_button;
    }

    @Override
    public void init() {
        description = activity.findViewById(R.id.report_description);
    }

    @Override
    public Request buildRequest() {
        // A missing view counts as empty text; "  abc " is sent as "abc", while "   " trims to ""
        // and shows the toast.
        String text = description != null ? description.getText().toString().trim() : "";
        if (text.isEmpty()) {
            Toast.makeText(activity, R.string.report_description_empty, Toast.LENGTH_SHORT).show();
            return null;
        }
        return new ReportRequest(formData, text);
    }

    @Override
    public Bundle saveState(Bundle state) {
        // The untrimmed text is saved so that restoring gives back exactly what was typed.
        if (description != null) {
            state.putString("form.report.description", description.getText().toString());
        }
        return state;
    }

    @Override
    public void restoreState(Bundle state) {
        // This needs init to have run first; with no saved key the field keeps its current text.
        if (state != null && description != null && state.containsKey("form.report.description")) {
            description.setText(state.getString("form.report.description"));
        }
    }

    /** Sends the report; answers the text to confirm it with ("Report sent"). */
    public final class ReportRequest extends Request<String> {
        public final FormData about;
        public final String text;

        /**
         * ReportRequest is an inner class, so it holds the controller and, through it, the
         * activity.
         */
        public ReportRequest(FormData about, String text) {
            this.about = about;
            this.text = text;
        }

        @Override
        public Object call() throws ResourceException {
            ResponseData data = new ResponseData().put("description", text);
            // Each place field may itself be null even when about is set.
            if (about != null) {
                data.put("place.id", about.placeId).put("place.name", about.placeName);
            }
            o1.ServerRequest.send("report.mistake", data);
            // The string is read from the outer activity after the send returns; if the send
            // throws, no string is returned.
            return activity.getString(R.string.report_sent);
        }
    }
}
