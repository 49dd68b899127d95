/*
 * Exposes three ObservableState values (start, end, count), a delay setter in milliseconds,
 * binding from RouteSettingsDialogData, and item swapping through two Function0 actions.
 */
package app.presenter;

import app.di.RouteSettingsDialogData;

import flow.ObservableState;

import kotlin.jvm.functions.Function0;

public interface LoadingOverlay {
    ObservableState getStartState();
    ObservableState getEndState();
    void hideProgress();
    void setDelay(long delayMillis);
    ObservableState getCountState();
    void bindView(RouteSettingsDialogData data);
    void swapItems(Function0 action1, Function0 action2);
    void clearItems();
    void reload();
    void onDismiss();
}
