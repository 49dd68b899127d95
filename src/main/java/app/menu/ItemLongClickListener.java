/*
 * Long-click handler shared by two screens and selected by the type given at construction: type 0
 * treats the target as a ServerMessagesActivity, and any other type treats it as an
 * EmptyListFragment. On the message screen it offers delete and mark-as-read options for a message
 * with no badge count. On the place list it opens a PointActionsDialogFragment for point items of
 * kind 1 or 2, or the route context menu for saved routes of kind 6, through the MainMenuActivity
 * behind the fragment's listeners. The click is consumed in every case except a list item of any
 * other kind.
 */
package app.menu;

import app.ui.StyledAlertBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welrira.R;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.ServerMessagesActivity;

import app.core2.NaviServiceBase;
import app.pointlist.KindProvider;
import app.pointlist.PointListItem;
import app.route5.SavedRoute;
import app.tripplanner.EmptyListFragment;
import app.dialogs.PreviewRouteHost;
import dialog.GenericClickListener;
import app.list.ListItem;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int type;
    public final Object target;

    public ItemLongClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        boolean checkKind;
        boolean checkKind2;
        switch (this.type) {
            case 0:
                ServerMessagesActivity serverMessagesActivity = (ServerMessagesActivity) this.target;
                // Messages with a non-zero badge count get no menu, but the click is still
                // consumed.
                if (((ListItem) serverMessagesActivity.items.get(i)).badgeCount != 0) {
                    return true;
                }
                CharSequence[] options = {serverMessagesActivity.getString(R.string.DeleteSelectedMessage), serverMessagesActivity.getString(R.string.MessageMarkAsRead)};
                // The pressed position goes to GenericClickListener, so the chosen option applies
                // to that message.
                StyledAlertBuilder.of(serverMessagesActivity).setTitle(R.string.Menu).setItems(options, new GenericClickListener(serverMessagesActivity, i, 1)).show();
                return true;
            default:
                EmptyListFragment emptyListFragment = (EmptyListFragment) this.target;
                // Items must implement KindProvider; the casts below assume kind 1 or 2 is a
                // PointListItem and kind 6 a SavedRoute.
                KindProvider kindProvider = (KindProvider) adapterView.getAdapter().getItem(i);
                int kind = kindProvider.getKind();
                if (kind == 2) {
                    checkKind = true;
                } else {
                    checkKind = kind == 1;
                }
                if (checkKind) {
                    // The fragment's listener must be the MainMenuActivity. Without a navi service
                    // no dialog is shown, yet the click is still consumed.
                    PreviewRouteHost poiHost = emptyListFragment.listener;
                    PointListItem pointListItem = (PointListItem) kindProvider;
                    MainMenuActivity mainMenuActivity = (MainMenuActivity) poiHost;
                    NaviServiceBase naviService = mainMenuActivity.getNaviService();
                    if (naviService != null) {
                        // The point counts as a favorite when the route scheduler already has an
                        // entry at its location.
                        boolean z = naviService.taskService.routeService.scheduler.findByLocation(pointListItem.location.location) != null;
                        int kind2 = pointListItem.getKind();
                        if (kind2 != 0) {
                            // Kind 1 sets "param.my_saved_location" to true and kind 2 sets it to
                            // false.
                            boolean z2 = kind2 == 1;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("param.my_saved_location", z2);
                            bundle.putParcelable("param.item", pointListItem);
                            bundle.putBoolean("param.favorite", z);
                            PointActionsDialogFragment pointActionsDialogFragment = new PointActionsDialogFragment();
                            pointActionsDialogFragment.setArguments(bundle);
                            pointActionsDialogFragment.show(mainMenuActivity.getSupportFragmentManager(), "main_menu_long_click");
                        } else {
                            throw null;
                        }
                    }
                }
                // Saved routes (kind 6) open the route context menu through the fragment's
                // diagnosticsListener, which must also be the MainMenuActivity.
                if (kindProvider.getKind() == 6) {
                    checkKind2 = true;
                } else {
                    checkKind2 = false;
                }
                if (checkKind2) {
                    ((MainMenuActivity) emptyListFragment.diagnosticsListener).showRouteContextMenu((SavedRoute) kindProvider);
                }
                // Returning false reports the long click as unhandled to the AdapterView.
                if (checkKind || checkKind2) {
                    return true;
                }
                return false;
        }
    }
}
