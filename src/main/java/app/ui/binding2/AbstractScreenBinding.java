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
    // The names the screen variants' bindings use for the same views.
    this.refreshLayout = refreshLayout;
    this.swipeRefreshLayout = refreshLayout;
    this.scoreText = captionText;
    this.secondaryInfoText = captionText;
    this.primaryInfoText = summaryText;
    this.actionText = footerText;
    this.descriptionText = hintText;
    this.markerImage = iconView;
    this.detailText = labelText;
    this.infoText = buttonLabel;
    this.footerLayout = bottomLayout;
  }

  /** Same view as {@link #mainRefreshLayout}. */
  public final SwipeRefreshLayout refreshLayout;
  /** Same view as {@link #mainRefreshLayout}. */
  public final SwipeRefreshLayout swipeRefreshLayout;
  /** Same view as {@link #captionText}. */
  public final NaviTextView scoreText;
  /** Same view as {@link #captionText}. */
  public final NaviTextView secondaryInfoText;
  /** Same view as {@link #summaryText}. */
  public final NaviTextView primaryInfoText;
  /** Same view as {@link #footerText}. */
  public final NaviTextView actionText;
  /** Same view as {@link #hintText}. */
  public final NaviTextView descriptionText;
  /** Same view as {@link #iconView}. */
  public final ImageView markerImage;
  /** Same view as {@link #labelText}. */
  public final NaviTextView detailText;
  /** Same view as {@link #buttonLabel}. */
  public final NaviTextView infoText;
  /** Same view as {@link #bottomLayout}. */
  public final LinearLayout footerLayout;

  /** Click of the bound view with the given source id; the screen variants handle it. */
  public void onIndexClick(int sourceId) {
  }

  /** The IndexCallback form of {@link #onIndexClick}. */
  public void onSelected(int index) {
    onIndexClick(index);
  }

  /**
   * Subclasses store the model and request a rebind. A null model is passed on as given.
   */
  public abstract void setViewModel(BelvaDorViewModel2 belvaDorModel);

}
