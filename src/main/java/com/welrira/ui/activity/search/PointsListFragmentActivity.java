/*
 * Hosts a PlacesListFragment in a single container. createIntent packs the list type, waypoint
 * index and filter patterns into extras, and onCreate copies them into the fragment's arguments.
 * When the fragment manager already holds a restored fragment, no new one is created. Once the
 * service binds, the fragment receives the service and is registered with the task runner. Its
 * title and list are then set up by list type ordinal, with a tag filter merged from the service's
 * tag names for ordinal 1. Finally, recent entries are requested if the fragment asks for them.
 */
package com.welrira.ui.activity.search;

import app.dispatch.TaskDispatcher;

import app.ui.dialog.ListType;
import app.ui.dialog.ListHost;
import app.ui.dialog.PlacesListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrira.services.context.ContextService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.permission.ServiceBoundActivity;

import app.map3.MapIntentFactory;

import app.core2.NaviServiceBase;

import views.ViewUtils;

public class PointsListFragmentActivity extends ServiceBoundActivity implements ListHost {
   public static final int DEFAULT_INDEX = 0;
   public PlacesListFragment listFragment;
   public final MapIntentFactory serviceProvider = (MapIntentFactory) KoinJavaComponent.get(MapIntentFactory.class);

   /**
    * categories may be null, in which case the fragment gets no filter patterns.
    */
   public static Intent createIntent(Context context, ListType listType, int waypointIdx, String[] categories) {
      return (new Intent(context, PointsListFragmentActivity.class)).putExtra("extra.list_type", listType).putExtra("extra.waypoint_index", waypointIdx).putExtra("extra.filter_patterns", categories);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewUtils.applyTheme(this, 2131558835);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      // After recreation the fragment manager has already restored the fragment in this container,
      // so it is reused rather than added a second time.
      if((this.listFragment = (PlacesListFragment) fragmentManager.findFragmentById(2131362453)) == null) {
         Intent intent = this.getIntent();
         ListType listType = (ListType) IntentCompat.getSerializableExtra(intent, "extra.list_type", ListType.class);
         // -1 when the intent has no waypoint index.
         int waypointIndex = intent.getIntExtra("extra.waypoint_index", -1);
         String[] filterPatterns = intent.getStringArrayExtra("extra.filter_patterns");
         // The array is copied into an ArrayList because putStringArrayList needs one; a missing
         // array stays null.
         ArrayList patterns = filterPatterns != null ? new ArrayList<>(Arrays.asList(filterPatterns)) : null;
         Bundle arguments = new Bundle();
         arguments.putSerializable("extra.list_type", listType);
         arguments.putInt("extra.waypoint_index", waypointIndex);
         arguments.putStringArrayList("extra.filter_patterns", patterns);
         PlacesListFragment fragment = new PlacesListFragment();
         fragment.setArguments(arguments);
         this.listFragment = fragment;
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(2131362453, this.listFragment, null);
         transaction.commit();
      }
   }

   @Override
   public final void onServiceBound(ContextService service, boolean startup) {
      super.onServiceBound(service, startup);
      PlacesListFragment fragment = this.listFragment;
      fragment.contextService = service;
      // The fragment is registered with the task runner, passing true only when it has no job
      // scheduled yet.
      boolean register = !fragment.jobScheduled;
      service.taskRunner.register(fragment, register);
      // Ordinals 0 and 2 differ only in caption: both hide the right icon (8 is View.GONE) and
      // hide the list view. Ordinal 1 sets up a right-icon action and a tag filter.
      switch(fragment.listType.ordinal()) {
      case 0:
         fragment.titleView.setCaption(2131953333);
         fragment.titleView.setIconRightVisibility(8);
         fragment.listView.hide();
         break;
      case 1:
         fragment.titleView.setCaption(2131952714);
         fragment.titleView.setIconRight(2131231867);
         fragment.titleView.setPressedIconRight(new TaskDispatcher(15, fragment, this.serviceProvider));
         // The filter is refreshed before reading the items and again after the merge, so tags
         // added from the service are included.
         fragment.refreshTagFilter();
         ArrayList tags = fragment.tags.getItems();
         NaviServiceBase naviServiceBase = fragment.contextService;
         if(naviServiceBase != null) {
            // Adds the service's tag names that the list does not have yet.
            for(String tag : (HashSet<String>) naviServiceBase.core.components.tagSource.getTagNames()) {
               if(!tags.contains(tag)) {
                  fragment.tags.add(tag);
               }
            }
         }

         fragment.refreshTagFilter();
         String filterPattern = fragment.filterTag;
         // A filter tag already held by the fragment is applied to the list straight away.
         if(filterPattern != null) {
            fragment.listView.applyFilter(filterPattern);
         }
         break;
      case 2:
         fragment.titleView.setCaption(2131952580);
         fragment.titleView.setIconRightVisibility(8);
         fragment.listView.hide();
      }

      // Recent entries are requested after the per-type setup, whatever the list type.
      if(fragment.shouldRequestRecent()) {
         fragment.requestRecent();
      }
   }

    /** Same as {@link #createIntent(Context, ListType, int, String[])} with no category filter. */
    public static Intent createIntent(Context context, ListType listType, int waypointIdx) {
        return createIntent(context, listType, waypointIdx, null);
    }
}
