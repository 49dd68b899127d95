package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.w_2;

import com.welrira.view.NaviTextView;

import summary.SummaryViewModel;

/**
 * Abstract binding for SummaryViewModel; super gets 3 because there are three observable fields:
 * title, value and icon resources.
 */
public abstract class ThreeTextImageBinding extends w_2 {
    public final NaviTextView titleText;
    public final ImageView iconImage;
    public final NaviTextView valueText;
    public SummaryViewModel viewModel;
    public ThreeTextImageBinding(e_2 _bindingComponent, View _root, NaviTextView titleText1, ImageView iconImage1, NaviTextView valueText1) {
        super(3, _root, _bindingComponent);
        this.titleText = titleText1;
        this.iconImage = iconImage1;
        this.valueText = valueText1;
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(SummaryViewModel viewModel);
}
