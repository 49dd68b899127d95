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

    private ResultPanelBinding(ConstraintLayout rootView, Button firstButton, Button secondButton,
            TextView description, Guideline sideAnchor, Guideline topAnchor) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.description = description;
        this.sideAnchor = sideAnchor;
        this.topAnchor = topAnchor;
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
