/*
 * Click listener with two modes that reuse the same four fields for different roles. Mode 0, built
 * from a service, turns data gathered in an AccelerationAggregator into a FeedbackDTO and sends
 * it; there, target is the service, extra is an action to run first, handler is the result
 * callback and receiver is the aggregator. Mode 1, built from a view and a method name, finds a
 * public method of that name taking a View along the view's context chain and calls it on every
 * click.
 */
package app.feedback.ui;

import kotlin.jvm.internal.Intrinsics;

import app.compose.SwitchLambda;

import strings.DebugFormat;

import app.telemetry.AccelerationAggregator;

import com.welrira.telematics_data_collector.protocol.LocationDTO;
import com.welrira.ubi.belvador.ActionRunner;
import com.welrira.ubi.belvador.BelvaDorService;
import com.welrira.ubi.belvador.protocol.FeedbackDTO;
import com.welrira.ubi.belvador.protocol.FeedbackDataDTO;
import com.welrira.ubi.belvador.protocol.FeedbackType;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Serializable extra;
    /**
     * Mutable because mode 1 stores the resolved Method here on the first click; in mode 0 it
     * holds the SwitchLambda set by the constructor.
     */
    public Object handler;
    public Object receiver;

    public FeedbackClickListener(View view, String str) {
        this.mode = 1;
        this.target = view;
        this.extra = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The aggregator's fields are checked in a fixed order: location, then type, then
                // data. The first null one raises IllegalStateException before anything is sent.
                AccelerationAggregator accelerationAggregator = (AccelerationAggregator) this.receiver;
                LocationDTO locationDTO = (LocationDTO) accelerationAggregator.location;
                FeedbackType feedbackType = (FeedbackType) accelerationAggregator.type;
                FeedbackDataDTO feedbackDataDTO = (FeedbackDataDTO) accelerationAggregator.data;
                if (locationDTO == null) {
                    throw new IllegalStateException("Location must not be null");
                } else if (feedbackType == null) {
                    throw new IllegalStateException("Type must not be null");
                } else if (feedbackDataDTO != null) {
                    // The action runs before sendFeedback. FeedbackCallback modes 0 and 1 are
                    // passed in that order, and each one calls back into this listener's handler.
                    FeedbackDTO feedbackDTO = new FeedbackDTO(feedbackType, locationDTO, feedbackDataDTO);
                    ((ActionRunner) this.extra).invoke();
                    ((BelvaDorService) this.target).sendFeedback(feedbackDTO, new FeedbackCallback(this, feedbackDTO, 0), new FeedbackCallback(this, feedbackDTO, 1));
                    return;
                } else {
                    throw new IllegalStateException("Data must not be null");
                }
            default:
                // looks up the android:onClick method along the view's context chain once
                if (((Method) this.handler) == null) {
                    View clickedView = (View) this.target;
                    Context context = clickedView.getContext();
                    while (true) {
                        String methodName = (String) this.extra;
                        // The chain ran out without a match. The error message names the view's id
                        // entry only when the id is not View.NO_ID (-1).
                        if (context == null) {
                            int id = clickedView.getId();
                            String idText = id == -1 ? ""
                                    : " with id '" + clickedView.getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException(DebugFormat.builderOf("Could not find method ", methodName,
                                    "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                    .append(clickedView.getClass()).append(idText).toString());
                        }
                        try {
                            // Restricted contexts are skipped. getMethod finds only public
                            // methods, including inherited ones; when the method is absent it
                            // throws NoSuchMethodException, and the search moves on.
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod(methodName, new Class[]{View.class});
                                if (method != null) {
                                    // Caching the method and its receiver means later clicks skip
                                    // the search.
                                    this.handler = method;
                                    this.receiver = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                        // A ContextWrapper unwraps to its base context for the next try; any other
                        // kind of context ends the search.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        context = null;
                    }
                }
                try {
                    ((Method) this.handler).invoke((Context) this.receiver, new Object[]{view});
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
        }
    }

    public FeedbackClickListener(BelvaDorService belvaDorService, ActionRunner actionRunner, SwitchLambda switchLambda, long time) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(belvaDorService, "exchanger");
        this.target = belvaDorService;
        this.extra = actionRunner;
        this.handler = switchLambda;
        // Each mode-0 listener gets its own aggregator, built from the given time, which later
        // supplies the location, type and data.
        this.receiver = new AccelerationAggregator(time);
    }
}
