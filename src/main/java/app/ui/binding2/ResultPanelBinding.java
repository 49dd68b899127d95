package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import pl.welrira.market.R;

/**
 * View binding of layout/view_result_panel: a description above two buttons, with the guidelines
 * the description is constrained to ({@link #topAnchor} in portrait, {@link #sideAnchor} beside
 * it in landscape).
 */
public final class ResultPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView description;
    public final Guideline sideAnchor;
    public final Guideline topAnchor;

    /** The main button (the same view as {@link #firstButton}). */
    public final Button buttonView;
    /** The second button (the same view as {@link #secondButton}). */
    public final Button secondaryButtonView;
    /** The message under the title (the same view as {@link #description}). */
    public final TextView messageView;
    /** The result's title beside its icon. */
    public android.widget.TextView titleView;
    /** The result's icon, hidden while {@link #progressView} spins in its place. */
    public android.widget.ImageView iconView;
    /** The spinner shown in place of the icon while the result loads. */
    public android.widget.ProgressBar progressView;

    private ResultPanelBinding(ConstraintLayout rootView, Button firstButton, Button secondButton,
            TextView description, Guideline sideAnchor, Guideline topAnchor) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.description = description;
        this.sideAnchor = sideAnchor;
        this.topAnchor = topAnchor;
        this.buttonView = firstButton;
        this.secondaryButtonView = secondButton;
        this.messageView = description;
        this.titleView = rootView.findViewById(R.id.result_title);
        this.iconView = rootView.findViewById(R.id.result_icon);
        this.progressView = rootView.findViewById(R.id.result_progress);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResultPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout, adding it to {@code parent} when {@code attachToParent}. */
    public static ResultPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_result_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated view_result_panel; a missing view fails with its id's name. */
    public static ResultPanelBinding bind(View rootView) {
        int id = R.id.first_button;
        Button firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = R.id.second_button;
            Button secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                id = R.id.description;
                TextView description = rootView.findViewById(id);
                if (description != null) {
                    id = R.id.side_anchor;
                    Guideline sideAnchor = rootView.findViewById(id);
                    if (sideAnchor != null) {
                        id = R.id.top_anchor;
                        Guideline topAnchor = rootView.findViewById(id);
                        if (topAnchor != null) {
                            return new ResultPanelBinding((ConstraintLayout) rootView, firstButton, secondButton,
                                    description, sideAnchor, topAnchor);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
