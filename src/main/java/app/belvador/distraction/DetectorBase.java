/*
 * Common state for the gravity-based detectors: the forwarder that receives events, the
 * parameters, the UI handler that takes sample lists, and a speed history. Subclasses query that
 * history for the maximum speed and for the first GPS fix in a recent window.
 */
package app.belvador.distraction;

import interceptors.ApiInterceptor;
import callbacks.DetectorFunction;

import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;

import app.telemetry.MaxSpeedTracker;

import app.ui.UiEventHandler;

public abstract class DetectorBase {

    public final DrivingEventForwarder publisher;
    public final ODAParametersDTO parameters;
    public final UiEventHandler context;
    public final MaxSpeedTracker history;

    public DetectorBase(DrivingEventForwarder publisher, ODAParametersDTO parameters, UiEventHandler context) {
        this.publisher = publisher;
        this.parameters = parameters;
        this.context = context;
        this.history = new MaxSpeedTracker(new DetectorFunction(this, 5), new ApiInterceptor(9));
    }
}
