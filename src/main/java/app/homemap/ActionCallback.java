/*
 * Runs one of the home screen's action-strip buttons when the car UI invokes it as a Kotlin
 * no-argument function, and the index fixed at construction picks which one; HomeMapScreen creates
 * one instance per button.
 */
package app.homemap;

import app.navigation.ScreenType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final int action;
    public final HomeMapScreen screen;

    public ActionCallback(HomeMapScreen homeMapScreen, int actionIndex) {
        action = actionIndex;
        screen = homeMapScreen;
    }

    @Override
    public final Object invoke() {
        // Index 0 notifies listeners and then opens Search, 1 opens Warnings, and any other value
        // finishes the screen; every path returns Unit.
        switch (action) {
            case 0:
                screen.notifyListeners();
                screen.screenManager.showScreenOfType(ScreenType.Search, null);
                break;
            case 1:
                screen.screenManager.showScreenOfType(ScreenType.Warnings, null);
                break;
            default:
                screen.finishScreen();
                break;
        }
        return Unit.INSTANCE;
    }
}
