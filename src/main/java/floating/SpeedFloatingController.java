/*
 * Feeds the current speed to the floating views. On construction it adds itself to the host's
 * listeners map. Each location fix or idle call stores a new DefaultFloatingData and asks the host
 * to rebind every child. bindView posts a DispatchTask carrying the view, this controller, the
 * speed TextView and the dispatcher to the view's queue.
 */
package floating;

import app.map.DispatchTask;
import app.model.LocationFix;
import app.navigation.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.welrira.R;

import location3.LocationCallback2;

public final class SpeedFloatingController implements FloatingRefreshListener, ViewBinder, LocationCallback2 {
  public final FloatingHost host;
  public DefaultFloatingData speedData;

  public SpeedFloatingController(FloatingHost host) {
    this.host = host;
    ((FloatingIconController) host).listeners.put(this, null);
  }

  @Override
  public final void onIdle() {
    this.speedData = new DefaultFloatingData(0.0);
    ((FloatingIconController) this.host).forEachChild(this);
  }

  @Override
  public final void onLocation(boolean status, LocationFix position, float distance, boolean speed, Location rawLocation) {
    Intrinsics.checkNotNullParameter(position, "position");
    Intrinsics.checkNotNullParameter(rawLocation, "rawLocation");
    Float speedKmh = position.getSpeedKmh();

    // The fix's km/h speed is widened from float to double, and a missing speed is stored as 0,
    // the same value onIdle uses.
    this.speedData = new DefaultFloatingData((speedKmh != null ? speedKmh.floatValue() : 0.0));
    ((FloatingIconController) this.host).forEachChild(this);
  }

  @Override
  public final void refresh() {
    ((FloatingIconController) this.host).forEachChild(this);
  }

  @Override
  public final void bindView(View view, CallbackDispatcher cb) {
    Intrinsics.checkNotNullParameter(view, "view");
    TextView speedTextView = (TextView) view.findViewById(R.id.speed_textview);
    // Views without a speed text view are skipped, so every child can be passed here without
    // checking first.
    if (speedTextView == null) {
      return;
    }
    view.post(new DispatchTask(view, this, speedTextView, cb));
  }
}
