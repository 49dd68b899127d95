/*
 * Fragment showing one step of a regulatory consent screen, shaped by a mode taken from its
 * arguments. onAttach takes the hosting context as both the action host and the step listener.
 * onCreate resolves mode, type and the two descriptions from the arguments. onCreateView sets up
 * the action button, the secondary button and two texts for the mode ordinal and wires them to
 * ButtonClickListener or ClickHandler. bindText branches on the same ordinal to format each
 * description.
 */
package app.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrira.view.ProgressButton;

import androidx.fragment.app.Fragment;

import widgets.UiComponents;
import actions.ActionType;
import app.enums.EnumNames;
import app.search2.ClickHandler;
import app.support.DateFormatter;
import support.StringUtils;
import text.HashUtil;

public class RegulatoryDialogFragment extends Fragment {
    public RegulatoryDescription primaryText;
    public RegulatoryDescription secondaryText;
    public int mode;
    public int type;
    public OnRegulatoryActionListener host;
    public ProgressButton actionButton;
    public OnStepChangedListener stepListener;

    /**
     * Sets the top and bottom margins to the button's left margin, or to 0; the button's layout
     * params must be MarginLayoutParams.
     */
    public static void applyVerticalMargins(ProgressButton progressButton, boolean withMargins) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressButton.getLayoutParams();
        layoutParams.topMargin = withMargins ? layoutParams.leftMargin : 0;
        layoutParams.bottomMargin = withMargins ? layoutParams.leftMargin : 0;
        progressButton.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement both listener interfaces, or attaching throws
        // ClassCastException.
        this.host = (OnRegulatoryActionListener) context;
        this.stepListener = (OnStepChangedListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String string2 = arguments.getString("extra.mode");
            int[] modes = ActionType.values(3);
            // Stays 0 when extra.mode is absent or matches no name, because the loop only
            // overwrites on an exact match.
            int matchedMode = 0;
            for (int candidate : modes) {
                if (EnumNames.modeName(candidate).equals(string2)) {
                    matchedMode = candidate;
                    break;
                }
            }
            this.mode = matchedMode;
            if (arguments.containsKey("extra.type")) {
                // extra.type is an index into the same values array; an index outside it throws
                // ArrayIndexOutOfBoundsException.
                this.type = ActionType.values(3)[arguments.getInt("extra.type")];
            }
            this.primaryText = (RegulatoryDescription) UiComponents.getParcelableCompat(arguments, "extra.param1", RegulatoryDescription.class);
            this.secondaryText = (RegulatoryDescription) UiComponents.getParcelableCompat(arguments, "extra.param2", RegulatoryDescription.class);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View.OnClickListener listener = null;
        View view = inflater.inflate(2131558907, null);
        // With ordinal 0, primaryText must be non-null, because its body is read below.
        RegulatoryDescription regulatoryDescription = this.primaryText;
        this.actionButton = (ProgressButton) view.findViewById(2131362871);
        ProgressButton secondaryButton = (ProgressButton) view.findViewById(2131361813);
        this.actionButton.hideProgress();
        // Ordinal 0 shows the action button labelled only when the primary body is non-empty.
        // Ordinal 1 turns margins on, shows progress and hides the secondary button. Ordinal 2
        // relabels the button and makes it report step 1.
        int n2 = ActionType.ordinal(this.mode);
        // ClickHandler mode 1, switched to 3 when the primary body is empty and the button is
        // hidden.
        int clickMode = 1;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 == 2) {
                    RegulatoryDialogFragment.applyVerticalMargins(this.actionButton, false);
                    this.actionButton.setText(2131953251);
                    listener = new ButtonClickListener(this, 2);
                }
            } else {
                RegulatoryDialogFragment.applyVerticalMargins(this.actionButton, true);
                this.actionButton.showProgress();
                if (secondaryButton != null) {
                    secondaryButton.setVisibility(8);
                }
            }
        } else {
            RegulatoryDialogFragment.applyVerticalMargins(this.actionButton, false);
            if (StringUtils.isNotEmpty(regulatoryDescription.body)) {
                this.actionButton.setText(2131952021);
            } else {
                this.actionButton.setVisibility(8);
                clickMode = 3;
            }
            listener = new ClickHandler(this, clickMode, 5);
            if (secondaryButton != null) {
                secondaryButton.setText(2131951765);
            }
        }
        if (secondaryButton != null) {
            // The secondary button always gets action 3, which takes ButtonClickListener's
            // mode-dependent default branch.
            secondaryButton.setOnClickListener(new ButtonClickListener(this, 3));
        }
        // For ordinal 1 or an unmatched ordinal the listener is still null, so the action button
        // gets no click handler.
        this.actionButton.setOnClickListener(listener);
        // The primary text reports step 4 and the secondary opens the regulations info screen, but
        // only ordinal 2 attaches these listeners in bindText.
        this.bindText((TextView) view.findViewById(2131362784), this.primaryText, new ButtonClickListener(this, 0));
        this.bindText((TextView) view.findViewById(2131363129), this.secondaryText, new ButtonClickListener(this, 1));
        return view;
    }

    public final void bindText(TextView textView, RegulatoryDescription description, View.OnClickListener onClickListener) {
        if (textView == null) {
            return;
        }
        // A null description is shown as an empty header and body.
        String header = description == null ? "" : description.header;
        String body = description == null ? "" : description.body;
        int n2 = ActionType.ordinal(this.mode);
        if (n2 != 0) {
            if (n2 != 1) {
                // Alpha is masked off and the color is formatted as six hex digits; for example
                // 0xFF1A2B3C gives #1A2B3C. Every occurrence of body inside header is wrapped.
                if (n2 == 2) {
                    // Highlights the body text inside the header as an underlined link.
                    DateFormatter.setHtml(textView, header.replace(body, "<font color=\"" + String.format("#%06X", 0xFFFFFF & this.getContext().getColor(2131100573)) + "\"><u>" + body + "</u></font>"));
                    // Only this ordinal makes the text view clickable.
                    textView.setOnClickListener(onClickListener);
                }
            } else {
                // Ordinal 1 hides both texts.
                textView.setVisibility(8);
            }
        } else {
            // Ordinal 0 appends a blank line and the body to the builder from
            // HashUtil.newBuilder(header), but only when the body is non-empty.
            StringBuilder builder = HashUtil.newBuilder(header);
            if (StringUtils.isNotEmpty(body)) {
                builder.append("\n\n");
                builder.append(body);
            }
            textView.setText(builder.toString());
        }
    }
}
