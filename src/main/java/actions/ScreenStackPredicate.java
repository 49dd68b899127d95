package actions;

import app.navigation.BaseCarScreen;
import app.navigation.ScreenType;

import kotlin.jvm.functions.Function2;

/**
 * Step of the walk down the screen list (top first) that pops back to the home screen: a home
 * screen ends the walk (returns true); any other screen is popped off the car screen stack, and
 * the screen then drops itself from the list when it is destroyed.
 */
public final class ScreenStackPredicate implements Function2 {
    public final androidx.car.app.ScreenManager carScreenManager;

    public ScreenStackPredicate(androidx.car.app.ScreenManager carScreenManager) {
        this.carScreenManager = carScreenManager;
    }

    @Override
    public Object invoke(Object index, Object screen) {
        if (((BaseCarScreen) screen).screenType == ScreenType.Home) {
            return Boolean.TRUE;
        }
        this.carScreenManager.pop();
        return Boolean.FALSE;
    }
}
