package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviTextView;

import summary.SummaryViewModel;

/**
 * Abstract binding for SummaryViewModel; super gets 3 because there are three observable fields:
 * title, value and icon resources.
 */
public abstract class ThreeTextImageBinding extends ViewDataBinding {
    public final NaviTextView titleText;
    public final ImageView iconImage;
    public final NaviTextView valueText;
    public SummaryViewModel viewModel;
    public ThreeTextImageBinding(DataBindingComponent _bindingComponent, View _root, NaviTextView titleText1, ImageView iconImage1, NaviTextView valueText1) {
        super(_bindingComponent, _root, 3);
        this.titleText = titleText1;
        this.iconImage = iconImage1;
        this.valueText = valueText1;
        this.titleView = titleText1;
        this.iconView = iconImage1;
        this.subtitleView = valueText1;
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(SummaryViewModel viewModel);

    /** Tags {@code root} with this binding; public so the app's binding mapper can call it. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    /** The title view (same view as titleText). */
    public final NaviTextView titleView;
    /** The icon view (same view as iconImage). */
    public final ImageView iconView;
    /** The subtitle view (same view as valueText). */
    public final NaviTextView subtitleView;

    /** Marks every binding expression dirty and schedules the rebind, as {@link #invalidateAll()}. */
    public void invalidateStateFlag() {
        invalidateAll();
    }
}
