package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrira.view.NaviTextView;

import belvador.ui.BelvaDorViewModel2;

/**
 * Base for the driving-style screen bindings. It holds the view references, and subclasses bind
 * the model through setViewModel.
 */
public abstract class AbstractScreenBinding extends androidx.databinding.ViewDataBinding
{
  public BelvaDorViewModel2 mModel;
  public final NaviTextView titleText;
  public final LinearLayout contentLayout;
  public final ScrollView scrollView;
  public final NaviTextView subtitleText;
  public final ComposeView composeHeader;
  public final NaviTextView summaryText;
  public final NaviTextView captionText;
  public final SwipeRefreshLayout mainRefreshLayout;
  public final ScrollView scrollContent;
  public final NaviTextView footerText;
  public final ScrollView scrollFooter;
  public final View divider;
  public final NaviTextView hintText;
  public final ImageView iconView;
  public final NaviTextView labelText;
  public final NaviTextView buttonLabel;
  public final LinearLayout bottomLayout;
  public final ComposeView composeFooter;

  public AbstractScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root
    ,final NaviTextView titleText, final LinearLayout contentLayout, final ScrollView scrollView
    ,final NaviTextView subtitleText, final ComposeView composeHeader, final NaviTextView summaryText, final NaviTextView captionText
    ,final SwipeRefreshLayout refreshLayout, final ScrollView scrollContent, final NaviTextView footerText, final ScrollView scrollFooter
    ,final View divider, final NaviTextView hintText, final ImageView iconView, final NaviTextView labelText
    ,final NaviTextView buttonLabel, final LinearLayout bottomLayout, final ComposeView composeFooter) {
    // 20 is the number of local observable slots declared for subclasses.
    super(bindingComponent, root, 20);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.composeHeader = composeHeader;
    this.summaryText = summaryText;
    this.captionText = captionText;
    // The parameter named refreshLayout is stored as mainRefreshLayout. All other fields keep the
    // parameter's name.
    mainRefreshLayout = refreshLayout;
    this.scrollContent = scrollContent;
    this.footerText = footerText;
    this.scrollFooter = scrollFooter;
    this.divider = divider;
    this.hintText = hintText;
    this.iconView = iconView;
    this.labelText = labelText;
    this.buttonLabel = buttonLabel;
    this.bottomLayout = bottomLayout;
    this.composeFooter = composeFooter;
  }

  /**
   * Subclasses store the model and request a rebind. A null model is passed on as given.
   */
  public abstract void setViewModel(BelvaDorViewModel2 belvaDorModel);

}
