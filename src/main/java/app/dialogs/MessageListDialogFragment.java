/*
 * Non-cancellable prompt dialog. A Prompt is rebuilt from a parcelable chunk in the arguments, and
 * its text is shown in an inflated view. Each of its answers becomes a dialog button wired to a
 * MultiActionListener that holds the answer and the prompt.
 */
package app.dialogs;

import app.model.Prompt;
import app.model.ProfileShortcut;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import app.ui.StyledAlertBuilder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.about.MultiActionListener;

@SuppressLint({"InflateParams"})
public class MessageListDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ParcelableChunk chunk = ParcelableChunk.fromBundle(this.getArguments(), "extra.message");
        Prompt prompt;
        // Callers must supply a chunk under "extra.message", because prompt is read below without
        // a null check.
        if (chunk != null) {
            prompt = new Prompt(chunk.chunk);
        } else {
            prompt = null;
        }

        this.setCancelable(false);
        StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
        builder.setTitle(2131952554);
        View view = this.getActivity().getLayoutInflater().inflate(2131558594, null);
        DateFormatter.applyText((TextView) view.findViewById(2131362265), prompt.text);
        ProfileShortcut[] answers = prompt.answers;
        // With no answers, a single neutral button with no listener is added.
        if (answers.length == 0) {
            builder.setNeutralButton(2131952908, null);
        } else {
            int index = 0;

            for (int count = answers.length; index < count; ++index) {
                ProfileShortcut answer = answers[index];
                String label = answer.label;
                MultiActionListener listener = new MultiActionListener(this, answer, prompt, 1);
                // The answer type picks the slot: 0 is positive, 1 is negative, 2 is neutral, and
                // any other type adds no button. Each slot holds one button, so two answers of
                // type 0 leave only the second.
                switch (answer.type) {
                    case 0:
                        builder.setPositiveButton(label, listener);
                        break;
                    case 1:
                        builder.setNegativeButton(label, listener);
                        break;
                    case 2:
                        builder.setNeutralButton(label, listener);
                }
            }
        }

        return builder.setView(view).create();
    }
}
