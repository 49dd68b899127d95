/*
 * Dispatches a click to one of nine behaviours picked by an integer fixed at construction, casting
 * the stored owner to the type that branch needs. The cast happens on each click, so an id paired
 * with an owner of another type fails with a ClassCastException only when the view is clicked.
 * Branches clear a saved parking location, flip a panel or picker between two states, edit track
 * selection overrides, forward the click to other handlers, open a web view for a link, or
 * collapse a toolbar action view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import app.ui.widget.Toolbar;
import app.ui.media.TrackSelectionView;
import androidx.preference.Preference;

import app.hints.DrawerToggle;
import app.hints.ToolbarNavigationListener;
import slidingpanel.PanelState;
import app.crashlog.ParkingLocation;
import app.pointlist.WebLink;
import app.settings.DefaultPreferenceManager;
import app.settings.PreferenceManager;
import app.settings.prefs.SettingKey;

import com.welrira.ui.activity.core.SimpleWebViewActivity;
import com.welrira.view.ParkingLocationLayout;
import com.welrira.view.sliding.panel.NaviSlidingPanel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 8 have their own branch; any other value, negative ones included, falls to the
     * default branch and expects a Toolbar owner.
     */
    public final int actionId;
    public final Object owner;

    public ActionClickListener( Object owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick( View view) {
        switch(this.actionId) {
            case 0: {
                ParkingLocationLayout parkingLocationLayout = (ParkingLocationLayout)this.owner;
                if(parkingLocationLayout.locationManager != null) {
                    // The view is hidden and emptied first, then the in-memory level and spot are
                    // blanked and both stored preference keys are removed, so neither memory nor
                    // saved settings keep the old values.
                    parkingLocationLayout.setVisibility(8);
                    parkingLocationLayout.textView.setText("");
                    ParkingLocation parkingLocation = (ParkingLocation)parkingLocationLayout.locationManager;
                    parkingLocation.level= "";
                    parkingLocation.spot = "";
                    SettingKey key = SettingKey.USER_ENTERED_PARKING_LOCATION_LEVEL;
                    PreferenceManager preferenceManager = (DefaultPreferenceManager)parkingLocation.preferences;
                    preferenceManager.removeValue(key);
                    preferenceManager.removeValue(SettingKey.USER_ENTERED_PARKING_LOCATION_SPOT);
                }
                break;
            }
            case 1: {
                NaviSlidingPanel slidingPanel = (NaviSlidingPanel)this.owner;
                // Only the first two state ordinals react: ordinal 0 asks for COLLAPSED and
                // ordinal 1 for EXPANDED, both with true; any other state leaves the panel as it
                // is.
                switch(slidingPanel.state.ordinal()) {
                    case 0: {
                        slidingPanel.applyState(PanelState.COLLAPSED, true);
                        break;
                    }
                    case 1: {
                        slidingPanel.applyState(PanelState.EXPANDED, true);
                        break;
                    }
                }
                break;
            }
            case 2: {
                TrackSelectionView trackSelectionView = (TrackSelectionView)this.owner;
                HashMap  map = trackSelectionView.B;
                // Clicks on views x and y set G to true and false respectively and drop every
                // override; any other view must carry an S3.J_2 tag whose a field supplies the
                // group and whose b field supplies the track index.
                if(view == trackSelectionView.x) {
                    trackSelectionView.G = true;
                    map.clear();
                }
                else if(view == trackSelectionView.y) {
                    trackSelectionView.G = false;
                    map.clear();
                }
                else {
                    trackSelectionView.G = false;
                    Object tag = view.getTag();
                    S3.J_2 trackInfo = (S3.J_2)tag;
                    androidx.media3.common.Tracks.Group group = trackInfo.a;
                    androidx.media3.common.TrackGroup trackGroup = group.getMediaTrackGroup();
                    androidx.media3.common.TrackSelectionOverride override = (androidx.media3.common.TrackSelectionOverride)map.get(trackGroup);
                    int i = trackInfo.b;
                    // No override yet for this group: when D is false, overrides for other groups
                    // are cleared first, so at most one group then holds an override; this group
                    // gets a single-track override.
                    if(override == null) {
                        if(!trackSelectionView.D && map.size() > 0) {
                            map.clear();
                        }

                        map.put(trackGroup, new androidx.media3.common.TrackSelectionOverride(trackGroup, com.google.common.collect.ImmutableList.of(i)));
                    }
                    else {
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView)view).isChecked();
                        boolean canDeselect = false;
                        // Removal is allowed when C is set and the group supports adaptive
                        // selection, or when D is set and A holds more than one entry.
                        boolean multiSelect = trackSelectionView.C && group.isAdaptiveSupported();
                        if(multiSelect || trackSelectionView.D && trackSelectionView.A.size() > 1) {
                            canDeselect = true;
                        }

                        // A checked track that cannot be deselected matches neither branch below,
                        // so the click leaves the map unchanged.
                        if(isChecked && canDeselect) {
                            // Removes by value, not by position: with indices [0, 2] and i = 2 the
                            // list becomes [0], and removing the last index drops the group's
                            // entry entirely.
                            arrayList.remove(Integer.valueOf(i));
                            if(arrayList.isEmpty()) {
                                map.remove(trackGroup);
                            }
                            else {
                                map.put(trackGroup, new androidx.media3.common.TrackSelectionOverride(trackGroup, arrayList));
                            }
                        }
                        else if(!isChecked) {
                            // Unchecked track: multi-select appends it, e.g. [0] plus 2 gives [0,
                            // 2]; otherwise the override is replaced by that one track.
                            if(multiSelect) {
                                arrayList.add(i);
                                map.put(trackGroup, new androidx.media3.common.TrackSelectionOverride(trackGroup, arrayList));
                            }
                            else {
                                map.put(trackGroup, new androidx.media3.common.TrackSelectionOverride(trackGroup, com.google.common.collect.ImmutableList.of(i)));
                            }
                        }
                    }
                }

                trackSelectionView.a();
                break;
            }
            case 3: {
                ((Preference) owner).performClick();
                break;
            }
            case 4: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)this.owner;
                // Values 2 and 1 swap through s(1) and s(2); any other value of z leaves the
                // picker as is.
                switch(picker.z) {
                    case 2: {
                        picker.s(1);
                        break;
                    }
                    case 1: {
                        picker.s(2);
                        break;
                    }
                }
                break;
            }
            case 5: {
                DrawerToggle drawerToggle = (DrawerToggle)this.owner;
                // With the drawer indicator off, the click goes to the toolbar navigation listener
                // if one is set, passing the same view.
                if(drawerToggle.drawerIndicatorEnabled) {
                    drawerToggle.toggle();
                }
                else {
                    View.OnClickListener navigationListener = drawerToggle.getToolbarNavigationClickListener();
                    if(navigationListener != null) {
                        navigationListener.onClick(view);
                    }
                }
                break;
            }
            case 6: {
                l.g_2 controller = (l.g_2)this.owner;
                Message message = null;
                // Each of the three views pairs with a stored message; Message.obtain copies it,
                // so the stored message is never sent itself and can serve again on the next
                // click. A view without a paired message, or any other view, sends nothing here.
                if(view == controller.i && controller.k_3 != null) {
                    message = Message.obtain(controller.k_3);
                }
                else if(view == controller.l && controller.n != null) {
                    message = Message.obtain(controller.n);
                }
                else if(view == controller.o && controller.q != null) {
                    message = Message.obtain(controller.q);
                }

                if(message != null) {
                    message.sendToTarget();
                }

                // Sent on every click in this branch whichever view was hit: what 1 with
                // controller.b as obj, through handler F.
                controller.F.obtainMessage(1, controller.b).sendToTarget();
                break;
            }
            case 7: {
                Context context = ((WebLink)this.owner).context;
                context.startActivity(new Intent(context, SimpleWebViewActivity.class).putExtra("extra.url", ((WebLink)this.owner).url).putExtra("extra.force.using.js", false).setFlags(536870912));
                break;
            }
            case 8: {
                ((p.b_2)this.owner).b();
                break;
            }
            default: {
                // Collapses the action view only when both k0 and its w are present; otherwise the
                // click does nothing.
                r.L0_2 k0 = ((Toolbar)this.owner).k0;
                q.m menuItem = null;
                if(k0 == null) {
                }
                else {
                    menuItem = k0.w;
                }

                if(menuItem != null) {
                    menuItem.collapseActionView();
                }
            }
        }
    }
}
