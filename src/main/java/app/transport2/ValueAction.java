/*
 * Holds one fixed value and returns it from the j callback whatever container is passed; its
 * invoke casts its argument and does nothing more.
 */
package app.transport2;

import app.dispatch5.ResultConsumer;

public final class ValueAction implements ResultConsumer, l7.e_2 {
    public final Object value;

    /**
     * The hazeCalculator and long arguments are not stored; only the value is kept.
     */
    public ValueAction(HazeCalculator hazeCalculator, Object value, long l) {
        this.value = value;
    }

    @Override
    public Object j(o9.g_2 container) {
        return this.value;
    }

    /**
     * Changes nothing; a non-VehicleRouteSettings argument fails on the cast.
     */
    @Override
    public void invoke(Object obj) {
        VehicleRouteSettings canvas = (VehicleRouteSettings) obj;
    }

    public ValueAction(Object value) {
        this.value = value;
    }
}
