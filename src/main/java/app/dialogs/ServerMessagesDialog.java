/*
 * Builds a dialog for one server message: the "date" argument becomes the title, the message
 * content fills the body, and answer options become buttons. An answer of type 0 becomes the
 * positive button and one of type 1 the negative button. A message without answers gets a plain
 * OK.
 */
package app.dialogs;

import app.model.AnswerOption;
import app.model.NaviMessage;
import app.support.ArrayIterator;
import app.support.ParcelableChunk;
import app.ui.StyledAlertBuilder;
import app.ui4.UiHelper;

import android.app.Dialog;
import android.os.Bundle;

import com.welrira.R;

import java.util.AbstractCollection;

public class ServerMessagesDialog extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        NaviMessage message = null;
        // The message is rebuilt from the chunk stored under the "message" argument.
        ParcelableChunk chunk = ParcelableChunk.fromBundle(getArguments(), "message");
        if (chunk != null) {
            message = new NaviMessage(chunk.getChunk());
        }
        String title = getArguments().getString("date");
        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        builder.setTitle(title).setView(UiHelper.inflateTextViewWithClick(getActivity(), message.content, null));
        AbstractCollection decision = message.answers;
        if (decision != null && !decision.isEmpty()) {
            message.answers.getClass();
            ArrayIterator answers = new ArrayIterator(message.answers);
            while (answers.hasNext()) {
                AnswerOption choice = (AnswerOption) answers.next();
                // Maps type 0 to -1 and type 1 to -2, the platform's positive and negative button
                // ids; any other type yields a different value and gets no button.
                int index = -(choice.type + 1);
                // The host must implement ServerMessagesDialogListener; the click listener later
                // casts it further to ServerMessagesActivity.
                ServerMessagesDialogListener t = (ServerMessagesDialogListener) requireContext();
                String text = choice.label;
                if (index != -2) {
                    if (index != -1) continue;
                    builder.setPositiveButton(text, new ServerMessageClickListener(t, message, choice, 0));
                    continue;
                }
                builder.setNegativeButton(text, new ServerMessageClickListener(t, message, choice, 1));
            }
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }
        AbstractCollection messages = message.answers;
        Boolean answered;
        // True when there are no answers, or when questionAnswered is null or false; only a
        // message with answers and questionAnswered true gives false.
        boolean canAnswer = messages == null || messages.isEmpty() || (answered = message.questionAnswered) == null || !answered;
        return builder.createWithButtonColors(canAnswer, -1, -2);
    }
}
