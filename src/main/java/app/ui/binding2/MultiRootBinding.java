/*
 * Wraps a root container and one child view, with kind deciding which container type getRoot casts
 * the root to.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.lanes.LaneAssistantView;
import app.map.cbmenu.OptionsMenuView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

// Shared binding for several layouts; kind selects the type of the root container
public final class MultiRootBinding implements ViewBinding {

    public final ViewGroup container;
    public final View view;
    public final int kind;

    /**
     * Always kind 1; the LaneAssistantView becomes the container and the progress indicator the
     * held view.
     */
    public MultiRootBinding(LaneAssistantView root, LinearLayout mainFrameLayout, LinearProgressIndicator indicatorProgress) {
        this.kind = 1;
        this.container = root;
        this.view = indicatorProgress;
    }

    public MultiRootBinding(int kind, View view, ViewGroup mainFrameLayout) {
        this.kind = kind;
        this.container = mainFrameLayout;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Kind 0 expects a LinearLayout, 1 a LaneAssistantView and any other value an
        // OptionsMenuView; a container of another type throws ClassCastException here.
        switch(this.kind) {
            case 0:
                return (LinearLayout) this.container;
            case 1:
                return (LaneAssistantView) this.container;

            default:
                return (OptionsMenuView) this.container;
        }
    }

}
