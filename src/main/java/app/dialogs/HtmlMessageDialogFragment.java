/*
 * Non-cancellable dialog showing a title and text taken from the arguments, with two buttons
 * reported to the attached context as steps 1 and 2. When the text contains the keyword, that
 * keyword is underlined and made clickable. Otherwise the text is reduced from HTML to plain
 * characters in an inflated text view.
 */
package app.dialogs;

import app.ui.StyledAlertBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.lannetra.ClickDispatcher;
import app.permission.OnStepChangedListener;
import app.support.StringUtils;
import app.ui4.UiHelper;

public class HtmlMessageDialogFragment extends BaseDialogFragment {
    public OnStepChangedListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context must implement OnStepChangedListener, or this cast throws.
        this.listener = (OnStepChangedListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = this.getArguments().getString("title");
        String text = this.getArguments().getString("text");
        String keyword = this.getArguments().getString("keyword");
        this.setCancelable(false);
        AlertDialog.Builder builder = StyledAlertBuilder.of(this.getActivity()).setTitle(title);
        View view;
        // Both text and keyword must be non-null here, since contains is called on text with
        // keyword as its argument.
        if (text.contains(keyword)) {
            // underline the keyword and make it clickable
            view = UiHelper.inflateTextViewWithClick(this.getActivity(), text.replaceAll(keyword, "<u>" + keyword + "</u>"), new ClickDispatcher(this, 9));
        } else {
            Activity activity = this.getActivity();
            String shownText;
            // Null or empty text is shown unchanged. Other text is parsed as HTML and only its
            // characters are kept; for example, "<b>Hi</b>" becomes "Hi".
            if (StringUtils.isNullOrEmpty(text)) {
                shownText = text;
            } else {
                shownText = Html.fromHtml(text, 0).toString();
            }

            view = activity.getLayoutInflater().inflate(2131558993, null);
            ((TextView) view.findViewById(2131362265)).setText(shownText);
        }

        return builder.setView(view).setPositiveButton(2131952930, new ButtonClickListener(this, 0)).setNegativeButton(2131952929, new ButtonClickListener(this, 1)).create();
    }
}
