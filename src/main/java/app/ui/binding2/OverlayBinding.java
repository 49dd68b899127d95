package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrira.view.NaviTextView;

import pl.welrira.market.R;

/**
 * View binding of map_overlay_content, the content a map overlay view inflates into itself: the
 * icon, the title and the container whose background shows the overlay's state.
 */
public final class OverlayBinding implements ViewBinding {

    private final View rootView;
    public final ImageView icon;
    public final NaviTextView title;
    public final ConstraintLayout container;

    public OverlayBinding(View rootView, ImageView icon, NaviTextView title, ConstraintLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the content into parent, which becomes the binding's root. */
    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.map_overlay_content, parent);
        return bind(parent);
    }

    /** Finds the three views under rootView; a missing one throws, naming its id. */
    public static OverlayBinding bind(View rootView) {
        int missingId = R.id.icon_2;
        ImageView icon = rootView.findViewById(missingId);
        if (icon != null) {
            missingId = R.id.title_3;
            NaviTextView title = rootView.findViewById(missingId);
            if (title != null) {
                missingId = R.id.container_3;
                ConstraintLayout container = rootView.findViewById(missingId);
                if (container != null) {
                    return new OverlayBinding(rootView, icon, title, container);
                }
            }
        }
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
