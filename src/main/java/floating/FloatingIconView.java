/*
 * Owns the inflated floating icon layout and shows it as an application overlay window.
 * addToWindow detaches any earlier copy, records the display size into screenSize, and adds the
 * view anchored bottom-centre: full width, as tall as the icon width dimension, and never taking
 * focus. animateScale then zooms the inner icon text. The state, visible and openState fields are
 * plain values for other code to read and set.
 */
package floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welrira.R;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FloatingIconView {
  public static final Logger LOG = LoggerFactory.getLogger(FloatingIconView.class);
  public final Context context;
  public final Point screenSize;
  /**
   * Starts as PanelState.READY, and visible starts as false; this class does not change either
   * afterwards.
   */
  public PanelState state;
  public final View view;
  public boolean visible;
  /** See {@link IconOpenState}; set by FloatingIconAction after a drop. */
  public IconOpenState openState = IconOpenState.IDLE;

  public FloatingIconView(Context context) {
    this.context = context;
    View view = LayoutInflater.from(context).inflate(R.layout.floating_icon, null);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
    this.view = view;
    this.state = PanelState.READY;
    this.screenSize = new Point();
  }

  public final void addToWindow(WindowManager windowManager) {
    View view = this.view;
    // The icon width dimension becomes the window height.
    int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.interface_icon_width);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    // Removing first lets addToWindow run more than once without an already-added error; on the
    // first call the view was never attached, so the thrown exception is only logged.
    try {
      windowManager.removeViewImmediate(view);
    } catch (Exception e) {
      LOG.debug("Nothing happened, just trying to remove view that haven't been added yet.", e);
    }
    // getSize fills the shared Point in place, so screenSize holds the display size seen at the
    // latest attach.
    windowManager.getDefaultDisplay().getSize(this.screenSize);
    windowManager.addView(view, layoutParams);
    view.setVisibility(8);
  }

  public final void animateScale(float from, float to) {
    // Scale is set to from before animating, so the zoom always starts there whatever the current
    // scale is, and runs for 200 ms.
    TextView textView = (TextView) this.view.findViewById(R.id.icon);
    textView.setScaleX(from);
    textView.setScaleY(from);
    textView.animate().scaleX(to).scaleY(to).setDuration(200L).start();
  }
}
