/*
 * Runs the point menu entry the user picked, then closes the dialog. The clicked position indexes
 * the same list the dialog built its labels from, so label i and action i must stay aligned.
 * Favorite opens the edit dialog and share goes through ActionParser. Travel time, details and
 * delete send service broadcasts carrying the location wrapped in a ParcelableChunk. Shortcut
 * starts the shortcut creation screen with the location.
 */
package app.menu;

import app.activity.jobs.FavoriteLocationJobHandler;
import app.core2.ServiceAction;
import app.model.FavoriteLocation;
import app.pointlist.PointListItem;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ParcelableChunk;
import app.ui.dialog.FavoriteEditDialog;

import sharing.ActionParser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.misc.CreateShortcutActivity;
import com.welrira.widget.providers.WelriRaWidgetProvider;

import java.util.ArrayList;

public final class PointActionsClickListener implements AdapterView.OnItemClickListener {
    public final FavoriteLocationJobHandler helper;
    public final PointActionsDialogFragment dialog;
    public final PointListItem point;
    public final boolean mySavedLocation;
    public final FavoriteLocation location;
    public final ArrayList actions;

    public PointActionsClickListener(PointActionsDialogFragment dialog, ArrayList actions, PointListItem point, FavoriteLocation location, boolean mySavedLocation, FavoriteLocationJobHandler helper) {
        this.dialog = dialog;
        this.actions = actions;
        this.point = point;
        this.location = location;
        this.mySavedLocation = mySavedLocation;
        this.helper = helper;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PointActionsDialogFragment dialog = this.dialog;
        // Widget data is refreshed on every click, before the chosen action runs.
        WelriRaWidgetProvider.refreshWidgetData(dialog.getActivity());
        FavoriteLocation location = this.location;
        switch ((PointAction) actions.get(position)) {
            case FAVORITE -> {
                FavoriteEditDialog.newInstance(location, true).show(dialog.getParentFragmentManager(), "handleFavorite");
            }
            case SHARE -> {
                ActionParser.handle(1, helper, dialog.getActivity(), location);
            }
            case CHECK_TRAVEL_TIME -> {
                ServiceAction.sendBroadcast(dialog.getActivity(), ServiceAction.REQUEST_TRAVEL_TIME.createIntent().putExtra("extra.location", ParcelableChunk.wrap(location)));
            }
            case POINTS_DETAILS -> {
                Activity activity = dialog.getActivity();
                ServiceAction.sendBroadcast(activity, ServiceAction.STORE_POINT.createIntent().putExtra("extra.location", ParcelableChunk.wrap(location)));
                // Details always broadcasts STORE_POINT, but it opens the place details screen
                // only when the host activity is a MainMenuActivity.
                if (activity instanceof MainMenuActivity) {
                    Intent intent = ((MainMenuActivity) activity).getMapLauncher().createPlaceDetailsIntent(point.location, location, false);
                    dialog.startActivity(intent);
                }
            }
            case SHORTCUT -> {
                Activity activity = dialog.getActivity();
                activity.startActivity(new Intent(activity, CreateShortcutActivity.class).putExtra("extra.destination", ParcelableChunk.wrap(location)));
            }
            case DELETE -> {
                // For the my-saved-location point, the stored preference is removed as well as the
                // point being deleted through the broadcast.
                if (mySavedLocation) {
                    new PackagePreferenceStore(dialog.getContext()).removeValue(SettingKey2.MY_SAVED_LOCATION);
                }
                ServiceAction.sendBroadcast(dialog.getActivity(), ServiceAction.DELETE_POINT.createIntent().putExtra("extra.location", ParcelableChunk.wrap(location)));
            }
        }
        // Dismissal follows every branch, so the dialog closes even when details opens no screen.
        dialog.dismiss();
    }
}
