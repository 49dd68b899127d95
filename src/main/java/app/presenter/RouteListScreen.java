/*
 * A RouteMenuListener that can attach another RouteMenuListener, exposing a message item model,
 * header list and close hook.
 */
package app.presenter;

import app.favourites.RouteListItemModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.di.RouteMenuListener;

public interface RouteListScreen extends RouteMenuListener {
    RouteListItemModel getMessageState();
    void attachListener(RouteMenuListener listener);
    SnapshotStateList getHeaderState();
    void onClose();
}
