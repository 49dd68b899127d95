/*
 * Lets IdleRouteMultiPointController react to three route-state fields, with the field chosen by
 * kind. Kind 0 runs the queued panel actions once the panel is expanded. Kind 1 pins the idle
 * state and collapses the panel when the interaction mode refuses input. Any other kind treats
 * opening the panel as user activity and closing it as a reset.
 */
package app.route.multipoint;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.LinkedList;

public final class RouteStateCallback implements Function1 {
    public final int kind;
    public final IdleRouteMultiPointController controller;

    public RouteStateCallback(IdleRouteMultiPointController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ObservableBoolean isMultiPointPanelExpanded = (ObservableBoolean) value;
                Intrinsics.checkNotNullParameter(isMultiPointPanelExpanded, "it");
                if (isMultiPointPanelExpanded.get()) {
                    LinkedList pendingUiActions;
                    synchronized (this.controller.pendingActions) {
                        // The queue is copied and cleared under its lock and then run outside it.
                        // An action that calls showPanel and queues again therefore does not
                        // change the list being drained; such new entries wait for the next
                        // expanded event.
                        pendingUiActions = new LinkedList<>(this.controller.pendingActions);
                        this.controller.pendingActions.clear();
                    }
                    while (!pendingUiActions.isEmpty()) {
                        // Actions run in the order they were queued.
                        Runnable pendingAction = (Runnable) pendingUiActions.poll();
                        if (pendingAction != null) {
                            pendingAction.run();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ObservableField modeField = (ObservableField) value;
                Intrinsics.checkNotNullParameter(modeField, "it");
                Object currentMode = modeField.get();
                // Throws if the mode field holds null.
                Intrinsics.checkNotNull(currentMode);
                HazeCalculator mode = (HazeCalculator) currentMode;
                IdleRouteMultiPointController idleRouteMultiPointController = this.controller;
                if (!mode.acceptsInteractions) {
                    // Pinning first lets the next user activity bypass the one-second debounce;
                    // the panel is then collapsed through the deferred path.
                    idleRouteMultiPointController.resetIdleState(true);
                    IdleRouteMultiPointController.showPanel(idleRouteMultiPointController, false, false, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                ObservableBoolean isOpen = (ObservableBoolean) value;
                Intrinsics.checkNotNullParameter(isOpen, "it");
                if (isOpen.get()) {
                    this.controller.onUserActivity();
                } else {
                    // Closing the panel cancels the idle timer and pins the state.
                    this.controller.resetIdleState(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
