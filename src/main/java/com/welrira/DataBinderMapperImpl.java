/*
 * Turns an inflated view and its layout resource id into the matching data-binding object for 36
 * layouts, choosing between a "layout/" and a "layout-land/" class when a layout has both. The
 * static table maps each resource id to a small index. getDataBinder looks up that index, reads
 * the string tag on the root view and compares it with each variant's exact tag, so one layout id
 * can yield two different binding types. Unknown layout ids give null, while a known id whose tag
 * is missing or unexpected throws. The View[] overload serves the one layout whose binding is
 * built from several root views.
 */
package com.welrira;

import app.ui.UiUtils;

import app.ui.binding2.RouteInfoBinding;
import app.ui.binding2.RelativeLayoutBinding;
import app.ui.binding2.MapPanelBinding;
import app.ui.binding2.TextGroupBinding;
import app.ui.binding2.SearchResultsBinding;
import app.ui.binding2.RegistrationButtonsBinding;
import app.ui.binding2.SearchFormBinding;
import app.ui.binding2.ToggleImagesBinding;
import app.ui.binding2.SwipeListBindingImpl;
import app.ui.binding2.PlaceDetailsBinding;
import app.ui.binding2.FragmentPagerBinding;
import app.ui.binding2.RefreshListBindingImpl;
import app.ui.binding2.RefreshListBindingVariantImpl;
import app.ui.binding2.ScrollFormBinding;
import app.ui.binding2.ToolbarBinding;
import app.ui.binding2.RouteItemBinding2;
import app.ui.binding2.RouteItemAltBinding;
import app.ui.binding2.ProgressButtonPanelBinding;
import app.ui.binding2.ProgressButtonExtendedBinding;
import app.ui.binding2.ImageTextBinding;
import app.ui.binding2.TextImageBinding;
import app.ui.binding2.TextImageAltBinding;
import app.ui.binding2.SimpleRowBinding;
import app.ui.binding2.RouteOptionBindingImpl;
import app.ui.binding2.SimpleRowBindingImpl;
import app.ui.binding2.RouteOptionAltBindingImpl;
import app.ui.binding2.TitleContentBindingImpl;
import app.ui.binding2.RegistrationFormBinding2;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.PrivacyPolicyBinding;
import app.ui.binding2.ProfileScreenBinding;
import app.ui.binding2.EmailFieldBinding;
import app.ui.binding2.RegistrationChoiceBinding;
import app.ui.binding2.RegistrationFormBinding3;
import app.ui.binding2.RelativeLayoutBinding2;
import app.ui.binding2.RegistrationFormBinding4;
import app.ui.binding2.RelativeLayoutBindingImpl;
import app.ui.binding2.ButtonsFormBinding;
import app.ui.binding2.ProgressFrameBinding;
import app.ui.binding2.TwoViewBinding;
import app.ui.binding2.ProgressFrameBindingImpl;
import app.ui.binding2.ServiceOrderBinding;
import app.ui.binding2.NavDrawerBinding;
import app.ui.binding2.ResultsBinder;
import app.ui.binding2.PleaseWaitFragmentBinding;
import app.ui.binding2.NavDrawerMenuBinding;
import app.ui.binding2.SearchResultsBinding2;
import app.ui.binding2.LoginFormBindingImpl;
import app.ui.binding2.StatusMessageBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welrira.databinding.DataBinderMapper;
import com.welrira.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;
import com.welrira.ui.activity.search.NoSearchResultsView;
import com.welrira.view.MPlusRounded1cBoldTextView;
import com.welrira.view.NaviAutoCompleteTextView;
import com.welrira.view.NaviTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each binder method ends in one of three ways: it returns a ready binding, returns null for a
 * layout it does not cover, or throws on a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with values 1 to 36. SparseIntArray.get returns 0 for an absent
     * key, and no layout is stored under 0. That lets both getDataBinder methods treat any result
     * not above 0 as a foreign layout and return null. The field is static, so it is filled once
     * when the class loads and shared by every instance.
     */
    public static final SparseIntArray layoutIdLookup;

    // Maps layout resource ids to the local indexes used by the switch in getDataBinder.
    static {
        // The initial capacity of 36 equals the number of entries put below, so the array does not
        // need to grow while the block runs.
        SparseIntArray sparseIntArray = new SparseIntArray(36);
        layoutIdLookup = sparseIntArray;
        // Each index must equal the case label in getDataBinder that builds that layout. For
        // example, activity_hud maps to 1, and case 1 checks the activity_hud tags. If only one
        // side is renumbered, the view reaches a case whose tag strings it cannot match, and that
        // case throws IllegalArgumentException.
        sparseIntArray.put(R.layout.activity_hud, 1);
        sparseIntArray.put(R.layout.brand_start_registration_fragment_layout, 2);
        sparseIntArray.put(R.layout.brand_start_registration_lower_fragment_layout, 3);
        sparseIntArray.put(R.layout.choose_email_fragment_layout, 4);
        sparseIntArray.put(R.layout.day_night_settings_layout, 5);
        sparseIntArray.put(R.layout.external_fragment_host_activity_layout, 6);
        sparseIntArray.put(R.layout.main_menu, 7);
        sparseIntArray.put(R.layout.main_menu_search_bar, 8);
        sparseIntArray.put(R.layout.map_fragment_layout, 9);
        sparseIntArray.put(R.layout.map_message_fragment_layout, 10);
        sparseIntArray.put(R.layout.mapbox_search_bar, 11);
        sparseIntArray.put(R.layout.mds_banner, 12);
        sparseIntArray.put(R.layout.mds_dashboard_layout, 13);
        sparseIntArray.put(R.layout.mds_layout, 14);
        sparseIntArray.put(R.layout.mds_trips_layout, 15);
        sparseIntArray.put(R.layout.my_driving_style_info_layout, 16);
        sparseIntArray.put(R.layout.nav_menu_layout, 17);
        sparseIntArray.put(R.layout.nav_parking_payment_operators_layout, 18);
        sparseIntArray.put(R.layout.navigation_loading_dialog, 19);
        // Index 20 is the only layout that the View[] overload of getDataBinder also builds.
        sparseIntArray.put(R.layout.navigation_maneuvers_panel, 20);
        sparseIntArray.put(R.layout.new_feature_info_fragment, 21);
        sparseIntArray.put(R.layout.new_feature_info_fragment_host_activity_layout, 22);
        sparseIntArray.put(R.layout.next_waypoint_travel_time, 23);
        sparseIntArray.put(R.layout.please_wait_progress_fragment, 24);
        sparseIntArray.put(R.layout.recommendation_fragment_layout, 25);
        sparseIntArray.put(R.layout.register_or_log_in_fragment_layout, 26);
        sparseIntArray.put(R.layout.registration_form_msisdn_fragment_layout, 27);
        sparseIntArray.put(R.layout.registration_form_opt_fragment_layout, 28);
        sparseIntArray.put(R.layout.registration_type_select_fragment_layout, 29);
        sparseIntArray.put(R.layout.search_result_panel_container_layout, 30);
        sparseIntArray.put(R.layout.service_details_dynamic_size_fragment, 31);
        sparseIntArray.put(R.layout.sso_form_fragment, 32);
        sparseIntArray.put(R.layout.submit_credentials_fragment_layout, 33);
        sparseIntArray.put(R.layout.trip_details_view, 34);
        sparseIntArray.put(R.layout.webview_trip_details_view, 35);
        sparseIntArray.put(R.layout.welcome_fragment_layout, 36);
    }

    /**
     * Each call builds a new list holding one new instance of the mapper from
     * androidx.databinding.library.baseAdapters. The initial capacity of 1 matches that single
     * entry.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one inflated root view in four steps: translate layoutId through
     * layoutIdLookup, require a non-null tag, switch on the index, then compare the tag with each
     * variant's exact string. A layout id missing from the table returns null without reading the
     * tag. A known id with a null tag throws RuntimeException, and a tag that matches no variant
     * throws IllegalArgumentException naming the layout.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(View view, int layoutId) {
        // For an id that is not in the table this is 0, so the if below is skipped and the method
        // falls through to its final return null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with equals against string literals. A tag that is not a String,
            // or a string with another folder or suffix, matches no branch and ends in that case's
            // IllegalArgumentException.
            Object tag = view.getTag();
            if (tag == null) {
                // Without a tag the variant cannot be chosen, so a known layout with no tag is
                // rejected before the switch. It gets a RuntimeException, unlike the
                // IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Both variants are built entirely by constructors that take only the root view.
                // The landscape tag is tested first, but the two strings differ, so swapping the
                // two checks changes no result.
                case 1:
                    if ("layout-land/activity_hud_0".equals(tag)) {
                        return new RouteOptionAltBindingImpl(view);
                    }
                    if ("layout/activity_hud_0".equals(tag)) {
                        return new RouteOptionBindingImpl(view);
                    }
                    // UiUtils.concatObject builds the message from the received tag and the fixed
                    // text, so the exception reports the tag that actually arrived.
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for activity_hud is invalid. Received: "));
                case 2:
                    // Even a layout with a single variant checks the exact tag. A view carrying
                    // the "layout-land/" form of this name, or another suffix, throws below.
                    if ("layout/brand_start_registration_fragment_layout_0".equals(tag)) {
                        return new RegistrationFormBinding2(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for brand_start_registration_fragment_layout is invalid. Received: "));
                case 3:
                    if ("layout/brand_start_registration_lower_fragment_layout_0".equals(tag)) {
                        return new PrivacyPolicyBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for brand_start_registration_lower_fragment_layout is invalid. Received: "));
                case 4:
                    if ("layout/choose_email_fragment_layout_0".equals(tag)) {
                        return new EmailFieldBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for choose_email_fragment_layout is invalid. Received: "));
                // Branches that build a binding by hand follow one sequence. mapBindings collects
                // the views into an array, the constructor receives the ones it keeps, the flag
                // field is set to -1 and the root container's tag is cleared. The binding is then
                // stored on the view under R.id.dataBinding, and invalidateAll is called last,
                // after all wiring is done.
                case 5:
                    if ("layout-land/day_night_settings_layout_0".equals(tag)) {
                        // mapBindings receives 5 and this class's id map. Slot 0 of the result is
                        // cast to the RelativeLayout that the constructor takes as its root, so
                        // the count and the map must agree with the slot numbers read here.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RelativeLayoutBindingImpl.viewIds);
                        // The first constructor argument is null, the second is the inflated view
                        // itself and the third is the RelativeLayout from slot 0.
                        RelativeLayoutBindingImpl relativeLayoutBindingImpl = new RelativeLayoutBindingImpl(null, view, (RelativeLayout) bindings[0]);
                        // -1 has every bit set in two's complement, so every flag bit starts
                        // raised whatever the width of the field.
                        relativeLayoutBindingImpl.dirtyFlags = -1;
                        ((RelativeLayout) relativeLayoutBindingImpl.rootLayout).setTag((Object) null);
                        // Storing the binding under the R.id.dataBinding key uses the keyed tag,
                        // which is separate from the plain tag that setTag(Object) holds.
                        view.setTag(R.id.dataBinding, relativeLayoutBindingImpl);
                        relativeLayoutBindingImpl.invalidateAll();
                        return relativeLayoutBindingImpl;
                    } else if ("layout/day_night_settings_layout_0".equals(tag)) {
                        // The portrait branch mirrors the landscape one, using
                        // RelativeLayoutBinding2 and its own id map. It also requests 5 slots and
                        // reads only slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RelativeLayoutBinding2.viewIds);
                        RelativeLayoutBinding2 relativeLayoutBinding2 = new RelativeLayoutBinding2(null, view, (RelativeLayout) bindings[0]);
                        relativeLayoutBinding2.dirtyFlags = -1;
                        ((RelativeLayout) relativeLayoutBinding2.rootLayout).setTag((Object) null);
                        view.setTag(R.id.dataBinding, relativeLayoutBinding2);
                        relativeLayoutBinding2.invalidateAll();
                        return relativeLayoutBinding2;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for day_night_settings_layout is invalid. Received: "));
                    }
                // Here the constructors receive 0, the view and null, and get no child views. The
                // LinearLayout in slot 0 is not passed in, but its tag is still cleared.
                // setRootTag(view) is called where other cases call view.setTag(R.id.dataBinding,
                // ...) directly.
                case 6:
                    if ("layout-land/external_fragment_host_activity_layout_0".equals(tag)) {
                        // Two slots are requested, and only slot 0 is read afterwards.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ProgressFrameBindingImpl.viewIds);
                        ProgressFrameBindingImpl progressFrameBindingImpl = new ProgressFrameBindingImpl(0, view, null);
                        progressFrameBindingImpl.dirtyFlags = -1;
                        ((LinearLayout) bindings[0]).setTag((Object) null);
                        progressFrameBindingImpl.setRootTag(view);
                        progressFrameBindingImpl.invalidateAll();
                        return progressFrameBindingImpl;
                    } else if ("layout/external_fragment_host_activity_layout_0".equals(tag)) {
                        // Same steps as the landscape branch, using ProgressFrameBinding and its
                        // own id map.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ProgressFrameBinding.viewIds);
                        ProgressFrameBinding progressFrameBinding = new ProgressFrameBinding(0, view, null);
                        progressFrameBinding.dirtyFlags = -1;
                        ((LinearLayout) bindings[0]).setTag((Object) null);
                        progressFrameBinding.setRootTag(view);
                        progressFrameBinding.invalidateAll();
                        return progressFrameBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for external_fragment_host_activity_layout is invalid. Received: "));
                    }
                // Here the portrait tag is checked before the landscape one, the reverse of case
                // 1. The two branches request 22 and 20 slots with different id maps, yet both
                // read slots 0 to 3 in the same way.
                case 7:
                    if ("layout/main_menu_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 22, null, NavDrawerBinding.IDS_TO_INDEX);
                        // The constructor argument order is not the slot order: the DrawerLayout
                        // is slot 1, the EdgeToEdgeSafeLayout slot 0 and the FragmentContainerView
                        // slot 2.
                        NavDrawerBinding navDrawerBinding = new NavDrawerBinding(null, view, (DrawerLayout) bindings[1], (EdgeToEdgeSafeLayout) bindings[0], (FragmentContainerView) bindings[2]);
                        navDrawerBinding.mDirtyFlags = -1;
                        navDrawerBinding.drawerLayout.setTag((Object) null);
                        navDrawerBinding.safeLayout.setTag((Object) null);
                        // Slot 3 can be null, so it goes to ResultsBinder.bindRequiredViews only
                        // when present. Nothing that call returns is kept, so only its side
                        // effects remain.
                        View view2 = (View) bindings[3];
                        if (view2 != null) {
                            ResultsBinder.bindRequiredViews(view2);
                        }
                        // All three views held as fields have their plain tags cleared before the
                        // binding is stored on the root view.
                        navDrawerBinding.fragmentContainer.setTag((Object) null);
                        view.setTag(R.id.dataBinding, navDrawerBinding);
                        navDrawerBinding.invalidateAll();
                        return navDrawerBinding;
                    } else if ("layout-land/main_menu_0".equals(tag)) {
                        // Same shape as the portrait branch, but with NavDrawerMenuBinding, 20
                        // slots and that class's IDS_TO_INDEX map.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 20, null, NavDrawerMenuBinding.IDS_TO_INDEX);
                        NavDrawerMenuBinding navDrawerMenuBinding = new NavDrawerMenuBinding(null, view, (DrawerLayout) bindings[1], (EdgeToEdgeSafeLayout) bindings[0], (FragmentContainerView) bindings[2]);
                        navDrawerMenuBinding.mDirtyFlags = -1;
                        navDrawerMenuBinding.drawerLayout.setTag((Object) null);
                        navDrawerMenuBinding.safeLayout.setTag((Object) null);
                        View view3 = (View) bindings[3];
                        if (view3 != null) {
                            ResultsBinder.bindRequiredViews(view3);
                        }
                        navDrawerMenuBinding.fragmentContainer.setTag((Object) null);
                        view.setTag(R.id.dataBinding, navDrawerMenuBinding);
                        navDrawerMenuBinding.invalidateAll();
                        return navDrawerMenuBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for main_menu is invalid. Received: "));
                    }
                case 8:
                    // Built entirely by the constructor from the root view, as in case 1.
                    if ("layout/main_menu_search_bar_0".equals(tag)) {
                        return new SearchResultsBinding2(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for main_menu_search_bar is invalid. Received: "));
                case 9:
                    if ("layout/map_fragment_layout_0".equals(tag)) {
                        // Five slots are requested and only the ConstraintLayout in slot 0 is
                        // touched. This class names its flag field mDirtyFlags rather than
                        // dirtyFlags, so the field name must match the class being built.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, StatusMessageBinding.viewIds);
                        StatusMessageBinding statusMessageBinding = new StatusMessageBinding(0, view, null);
                        statusMessageBinding.mDirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        statusMessageBinding.setRootTag(view);
                        statusMessageBinding.invalidateAll();
                        return statusMessageBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for map_fragment_layout is invalid. Received: "));
                case 10:
                    if ("layout/map_message_fragment_layout_0".equals(tag)) {
                        // The id map is null and only one slot is requested, so slot 0 is the only
                        // entry the constructor reads. The array is indexed inline and not kept.
                        RelativeLayoutBinding relativeLayoutBinding3 = new RelativeLayoutBinding(null, view, (RelativeLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
                        relativeLayoutBinding3.dirtyFlags = -1;
                        relativeLayoutBinding3.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, relativeLayoutBinding3);
                        relativeLayoutBinding3.invalidateAll();
                        return relativeLayoutBinding3;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for map_message_fragment_layout is invalid. Received: "));
                case 11:
                    // The variants lay out their slots differently. Landscape requests 18 and
                    // portrait 17, and the same constructor position reads different slots: the
                    // first ImageView is slot 7 in landscape but slot 6 in portrait.
                    if ("layout-land/mapbox_search_bar_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 18, null, SearchFormBinding.indexByViewId);
                        // Two constructor positions are filled only in landscape: the fifth, a
                        // ConstraintLayout from slot 2, and the tenth, a View from slot 11. The
                        // portrait branch passes null in both places.
                        SearchFormBinding searchFormBinding = new SearchFormBinding(null, view, (ImageView) bindings[7], (FrameLayout) bindings[12], (ImageButton) bindings[6], (FrameLayout) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (NaviAutoCompleteTextView) bindings[8], (TextView) bindings[14], (NoSearchResultsView) bindings[17], (View) bindings[11], (ProgressBar) bindings[9], (ImageButton) bindings[10], (View) bindings[3], (GridView) bindings[13], (RecyclerView) bindings[16], (ConstraintLayout) bindings[15], (View) bindings[4]);
                        searchFormBinding.mDirtyFlags = -1;
                        searchFormBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, searchFormBinding);
                        searchFormBinding.invalidateAll();
                        return searchFormBinding;
                    } else if ("layout/mapbox_search_bar_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, SearchResultsBinding.indexByViewId);
                        // Slot numbers differ from the landscape branch: the ProgressBar moves
                        // from 9 to 8, the second FrameLayout from 12 to 10, and the root
                        // ConstraintLayout stays at 0. Changing either id map means rechecking
                        // every cast in its own branch.
                        SearchResultsBinding searchResultsBinding = new SearchResultsBinding(null, view, (ImageView) bindings[6], (FrameLayout) bindings[10], (ImageButton) bindings[5], (FrameLayout) bindings[4], null, (ConstraintLayout) bindings[0], (NaviAutoCompleteTextView) bindings[7], (TextView) bindings[13], (NoSearchResultsView) bindings[16], (View) null, (ProgressBar) bindings[8], (ImageButton) bindings[9], (View) bindings[2], (GridView) bindings[11], (RecyclerView) bindings[15], (ConstraintLayout) bindings[14], (View) bindings[3]);
                        searchResultsBinding.mDirtyFlags = -1;
                        // Only the root layout's tag is cleared; the other views passed in keep
                        // whatever tags they have.
                        searchResultsBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, searchResultsBinding);
                        searchResultsBinding.invalidateAll();
                        return searchResultsBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for mapbox_search_bar is invalid. Received: "));
                    }
                case 12:
                    if ("layout/mds_banner_0".equals(tag)) {
                        // Built entirely by the constructor from the root view.
                        return new ToggleImagesBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for mds_banner is invalid. Received: "));
                case 13:
                    // The landscape tag is tested first. Both variants are built by their
                    // constructors from the root view alone.
                    if ("layout-land/mds_dashboard_layout_0".equals(tag)) {
                        return new PlaceDetailsBinding(view);
                    }
                    if ("layout/mds_dashboard_layout_0".equals(tag)) {
                        return new SwipeListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for mds_dashboard_layout is invalid. Received: "));
                case 14:
                    if ("layout/mds_layout_0".equals(tag)) {
                        // Five slots are requested. The constructor reads the RelativeLayout from
                        // slot 0, the ComposeView from slot 3, the two FragmentContainerViews from
                        // slots 2 and 1 in that argument order, and the ViewPager2 from slot 4.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, FragmentPagerBinding.viewIdIndex);
                        FragmentPagerBinding fragmentPagerBinding = new FragmentPagerBinding(null, view, (RelativeLayout) bindings[0], (ComposeView) bindings[3], (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[1], (ViewPager2) bindings[4]);
                        fragmentPagerBinding.mDirtyFlags = -1;
                        // Tags are cleared on the root and on both fragment containers, but not on
                        // the ComposeView or the ViewPager2.
                        fragmentPagerBinding.rootLayout.setTag((Object) null);
                        fragmentPagerBinding.firstFragmentContainer.setTag((Object) null);
                        fragmentPagerBinding.secondFragmentContainer.setTag((Object) null);
                        view.setTag(R.id.dataBinding, fragmentPagerBinding);
                        fragmentPagerBinding.invalidateAll();
                        return fragmentPagerBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for mds_layout is invalid. Received: "));
                case 15:
                    // The portrait tag is tested first. Both variants are built by their
                    // constructors from the root view.
                    if ("layout/mds_trips_layout_0".equals(tag)) {
                        return new RefreshListBindingImpl(view);
                    }
                    if ("layout-land/mds_trips_layout_0".equals(tag)) {
                        return new RefreshListBindingVariantImpl(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for mds_trips_layout is invalid. Received: "));
                case 16:
                    if ("layout/my_driving_style_info_layout_0".equals(tag)) {
                        // Built entirely by the constructor from the root view.
                        return new ScrollFormBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for my_driving_style_info_layout is invalid. Received: "));
                case 17:
                    if ("layout/nav_menu_layout_0".equals(tag)) {
                        // Five slots are requested, yet only slot 0 is read.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ToolbarBinding.idMap);
                        ToolbarBinding toolbarBinding = new ToolbarBinding(null, view, (RelativeLayout) bindings[0]);
                        toolbarBinding.dirtyFlags = -1;
                        ((RelativeLayout) toolbarBinding.rootLayout).setTag((Object) null);
                        view.setTag(R.id.dataBinding, toolbarBinding);
                        toolbarBinding.invalidateAll();
                        return toolbarBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for nav_menu_layout is invalid. Received: "));
                case 18:
                    // Both variants take the RelativeLayout from slot 0 and a View from slot 3,
                    // out of 7 slots. Only the root's tag is cleared, so the view from slot 3
                    // keeps its tag.
                    if ("layout-land/nav_parking_payment_operators_layout_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, RouteItemAltBinding.idMap);
                        RouteItemAltBinding routeItemAltBinding = new RouteItemAltBinding(null, view, (RelativeLayout) bindings[0], (View) bindings[3]);
                        routeItemAltBinding.dirtyFlags = -1;
                        ((RelativeLayout) routeItemAltBinding.rootLayout).setTag((Object) null);
                        view.setTag(R.id.dataBinding, routeItemAltBinding);
                        routeItemAltBinding.invalidateAll();
                        return routeItemAltBinding;
                    } else if ("layout/nav_parking_payment_operators_layout_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, RouteItemBinding2.idMap);
                        // Same steps as the landscape branch, using RouteItemBinding2 and its own
                        // id map.
                        RouteItemBinding2 routeItemBinding2 = new RouteItemBinding2(null, view, (RelativeLayout) bindings[0], (View) bindings[3]);
                        routeItemBinding2.dirtyFlags = -1;
                        ((RelativeLayout) routeItemBinding2.rootLayout).setTag((Object) null);
                        view.setTag(R.id.dataBinding, routeItemBinding2);
                        routeItemBinding2.invalidateAll();
                        return routeItemBinding2;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for nav_parking_payment_operators_layout is invalid. Received: "));
                    }
                case 19:
                    // Portrait requests 7 slots and landscape 8. Every slot from 2 upward is one
                    // higher in landscape: the ImageView is slot 2 here and 3 there, and the
                    // Buttons move from 5 and 6 to 6 and 7. The ConstraintLayout at slot 0 and the
                    // NaviTextView at slot 1 stay put.
                    if ("layout/navigation_loading_dialog_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ProgressButtonPanelBinding.idMap);
                        ProgressButtonPanelBinding progressButtonPanelBinding = new ProgressButtonPanelBinding(null, view, (Button) bindings[5], (Button) bindings[6], (NaviTextView) bindings[4], (ImageView) bindings[2], (ProgressBar) bindings[3], (NaviTextView) bindings[1], (ConstraintLayout) bindings[0]);
                        progressButtonPanelBinding.dirtyFlags = -1;
                        progressButtonPanelBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, progressButtonPanelBinding);
                        progressButtonPanelBinding.invalidateAll();
                        return progressButtonPanelBinding;
                    } else if ("layout-land/navigation_loading_dialog_0".equals(tag)) {
                        // The constructor argument order is the same as in the portrait branch;
                        // only the slot numbers differ.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, ProgressButtonExtendedBinding.idMap);
                        ProgressButtonExtendedBinding progressButtonExtendedBinding = new ProgressButtonExtendedBinding(null, view, (Button) bindings[6], (Button) bindings[7], (NaviTextView) bindings[5], (ImageView) bindings[3], (ProgressBar) bindings[4], (NaviTextView) bindings[1], (ConstraintLayout) bindings[0]);
                        progressButtonExtendedBinding.dirtyFlags = -1;
                        progressButtonExtendedBinding.rootLayout.setTag((Object) null);
                        view.setTag(R.id.dataBinding, progressButtonExtendedBinding);
                        progressButtonExtendedBinding.invalidateAll();
                        return progressButtonExtendedBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for navigation_loading_dialog is invalid. Received: "));
                    }
                case 20:
                    if ("layout/navigation_maneuvers_panel_0".equals(tag)) {
                        // The single root is wrapped in a one-element array because this
                        // constructor takes an array. The View[] overload of getDataBinder passes
                        // its array straight through.
                        return new ImageTextBinding(new View[]{view});
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for navigation_maneuvers_panel is invalid. Received: "));
                case 21:
                    // Landscape uses a RelativeLayout root and portrait a ScrollView, both in slot
                    // 0. The ImageView is slot 1 in landscape but slot 2 in portrait, and the
                    // third NaviTextView swaps the other way.
                    if ("layout-land/new_feature_info_fragment_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, TextImageAltBinding.idMap);
                        TextImageAltBinding textImageAltBinding = new TextImageAltBinding(null, view, (NaviTextView) bindings[3], (ImageView) bindings[1], (NaviTextView) bindings[2]);
                        textImageAltBinding.dirtyFlags = -1;
                        // Tags are cleared on the three child fields and on the root container in
                        // slot 0 before setRootTag.
                        textImageAltBinding.titleView.setTag((Object) null);
                        ((RelativeLayout) bindings[0]).setTag((Object) null);
                        textImageAltBinding.iconView.setTag((Object) null);
                        textImageAltBinding.subtitleView.setTag((Object) null);
                        textImageAltBinding.setRootTag(view);
                        // This case ends with invalidateStateFlag, not the invalidateAll used by
                        // most other cases.
                        textImageAltBinding.invalidateStateFlag();
                        return textImageAltBinding;
                    } else if ("layout/new_feature_info_fragment_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, TextImageBinding.idMap);
                        // Same steps as the landscape branch, except that the ScrollView root and
                        // the swapped ImageView and NaviTextView slots are used.
                        TextImageBinding textImageBinding = new TextImageBinding(null, view, (NaviTextView) bindings[3], (ImageView) bindings[2], (NaviTextView) bindings[1]);
                        textImageBinding.dirtyFlags = -1;
                        textImageBinding.titleView.setTag((Object) null);
                        ((ScrollView) bindings[0]).setTag((Object) null);
                        textImageBinding.iconView.setTag((Object) null);
                        textImageBinding.subtitleView.setTag((Object) null);
                        textImageBinding.setRootTag(view);
                        textImageBinding.invalidateStateFlag();
                        return textImageBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for new_feature_info_fragment is invalid. Received: "));
                    }
                case 22:
                    if ("layout-land/new_feature_info_fragment_host_activity_layout_0".equals(tag)) {
                        // Same pattern as case 6, with 4 slots and only slot 0 read. The landscape
                        // class uses mDirtyFlags and the portrait class uses dirtyFlags.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SimpleRowBindingImpl.sViewsWithIds);
                        SimpleRowBindingImpl simpleRowBindingImpl = new SimpleRowBindingImpl(0, view, null);
                        simpleRowBindingImpl.mDirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        simpleRowBindingImpl.setRootTag(view);
                        simpleRowBindingImpl.invalidateAll();
                        return simpleRowBindingImpl;
                    } else if ("layout/new_feature_info_fragment_host_activity_layout_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SimpleRowBinding.idMap);
                        SimpleRowBinding simpleRowBinding = new SimpleRowBinding(0, view, null);
                        simpleRowBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        simpleRowBinding.setRootTag(view);
                        simpleRowBinding.invalidateAll();
                        return simpleRowBinding;
                    } else {
                        throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for new_feature_info_fragment_host_activity_layout is invalid. Received: "));
                    }
                case 23:
                    if ("layout/next_waypoint_travel_time_0".equals(tag)) {
                        // Four slots are requested; the constructor reads only slots 2 and 3, and
                        // slot 0 has its tag cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TitleContentBindingImpl.sViewsWithIds);
                        TitleContentBindingImpl titleContentBindingImpl = new TitleContentBindingImpl(null, view, (MPlusRounded1cBoldTextView) bindings[2], (NaviTextView) bindings[3]);
                        // -1 is written first and then replaced by 1 inside the lock, so
                        // executeBindings starts with the flag field equal to 1, not -1.
                        titleContentBindingImpl.mDirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        titleContentBindingImpl.setRootTag(view);
                        // The flag is written while holding the binding's own monitor, so other
                        // code that synchronizes on this binding sees the write as a single step.
                        synchronized (titleContentBindingImpl) {
                            titleContentBindingImpl.mDirtyFlags = 1;
                        }
                        // executeBindings is called directly here, in place of the invalidateAll
                        // call other cases end with.
                        titleContentBindingImpl.executeBindings();
                        return titleContentBindingImpl;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for next_waypoint_travel_time is invalid. Received: "));
                case 24:
                    if ("layout/please_wait_progress_fragment_0".equals(tag)) {
                        // Ends the same way as case 23: the flag is set to 1 under the binding's
                        // lock, then executeBindings runs. Three slots are requested and only slot
                        // 0 is read.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, EmptyStateBinding.VIEW_IDS);
                        EmptyStateBinding emptyStateBinding = new EmptyStateBinding(0, view, null);
                        emptyStateBinding.dirtyFlags = -1;
                        ((LinearLayout) bindings[0]).setTag((Object) null);
                        emptyStateBinding.setRootTag(view);
                        synchronized (emptyStateBinding) {
                            emptyStateBinding.dirtyFlags = 1;
                        }
                        emptyStateBinding.executeBindings();
                        return emptyStateBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for please_wait_progress_fragment is invalid. Received: "));
                case 25:
                    if ("layout/recommendation_fragment_layout_0".equals(tag)) {
                        // Cases 25 to 29 are built entirely by constructors from the root view;
                        // only the tag is checked here.
                        return new ProfileScreenBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for recommendation_fragment_layout is invalid. Received: "));
                case 26:
                    if ("layout/register_or_log_in_fragment_layout_0".equals(tag)) {
                        return new RegistrationChoiceBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for register_or_log_in_fragment_layout is invalid. Received: "));
                case 27:
                    if ("layout/registration_form_msisdn_fragment_layout_0".equals(tag)) {
                        return new RegistrationFormBinding3(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for registration_form_msisdn_fragment_layout is invalid. Received: "));
                case 28:
                    if ("layout/registration_form_opt_fragment_layout_0".equals(tag)) {
                        return new RegistrationFormBinding4(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for registration_form_opt_fragment_layout is invalid. Received: "));
                case 29:
                    if ("layout/registration_type_select_fragment_layout_0".equals(tag)) {
                        return new ButtonsFormBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for registration_type_select_fragment_layout is invalid. Received: "));
                case 30:
                    if ("layout/search_result_panel_container_layout_0".equals(tag)) {
                        // Same ending as cases 23 and 24. The FrameLayout in slot 0 is the only
                        // view touched before the flag is set to 1 under the lock.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TwoViewBinding.viewIds);
                        TwoViewBinding twoViewBinding = new TwoViewBinding(0, view, null);
                        twoViewBinding.dirtyFlags = -1;
                        ((FrameLayout) bindings[0]).setTag((Object) null);
                        twoViewBinding.setRootTag(view);
                        synchronized (twoViewBinding) {
                            twoViewBinding.dirtyFlags = 1;
                        }
                        twoViewBinding.executeBindings();
                        return twoViewBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for search_result_panel_container_layout is invalid. Received: "));
                case 31:
                    if ("layout/service_details_dynamic_size_fragment_0".equals(tag)) {
                        // Cases 31 to 33 are likewise built by constructors that take only the
                        // root view.
                        return new ServiceOrderBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for service_details_dynamic_size_fragment is invalid. Received: "));
                case 32:
                    if ("layout/sso_form_fragment_0".equals(tag)) {
                        return new PleaseWaitFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for sso_form_fragment is invalid. Received: "));
                case 33:
                    if ("layout/submit_credentials_fragment_layout_0".equals(tag)) {
                        return new LoginFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for submit_credentials_fragment_layout is invalid. Received: "));
                case 34:
                    // The landscape tag is tested first. Both variants are built by their
                    // constructors from the root view.
                    if ("layout-land/trip_details_view_0".equals(tag)) {
                        return new MapPanelBinding(view);
                    }
                    if ("layout/trip_details_view_0".equals(tag)) {
                        return new RouteInfoBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for trip_details_view is invalid. Received: "));
                case 35:
                    if ("layout/webview_trip_details_view_0".equals(tag)) {
                        // Seventeen slots are requested, but the constructor reads only slots 1 to
                        // 8, in the order 1, 2, 8, 7, 4, 6, 5, 3. The argument position of each
                        // text view therefore does not follow its slot number.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, TextGroupBinding.indexByViewId);
                        TextGroupBinding textGroupBinding = new TextGroupBinding(null, view, (NaviTextView) bindings[1], (NaviTextView) bindings[2], (NaviTextView) bindings[8], (NaviTextView) bindings[7], (NaviTextView) bindings[4], (NaviTextView) bindings[6], (NaviTextView) bindings[5], (NaviTextView) bindings[3]);
                        textGroupBinding.mDirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        // The eight text view fields and the root container all have their plain
                        // tags cleared before setRootTag.
                        textGroupBinding.textView1.setTag((Object) null);
                        textGroupBinding.textView2.setTag((Object) null);
                        textGroupBinding.textView3.setTag((Object) null);
                        textGroupBinding.textView4.setTag((Object) null);
                        textGroupBinding.textView5.setTag((Object) null);
                        textGroupBinding.textView6.setTag((Object) null);
                        textGroupBinding.textView7.setTag((Object) null);
                        textGroupBinding.textView8.setTag((Object) null);
                        textGroupBinding.setRootTag(view);
                        synchronized (textGroupBinding) {
                            // This case writes 2048 instead of 1. The -1 set above is overwritten,
                            // so executeBindings sees only 2048.
                            textGroupBinding.mDirtyFlags = 2048;
                        }
                        textGroupBinding.executeBindings();
                        return textGroupBinding;
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for webview_trip_details_view is invalid. Received: "));
                case 36:
                    if ("layout/welcome_fragment_layout_0".equals(tag)) {
                        // Built entirely by the constructor from the root view.
                        return new RegistrationButtonsBinding(view);
                    }
                    throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for welcome_fragment_layout is invalid. Received: "));
                default:
                    // An index without a case label yields null, just as an unknown layout id
                    // does.
                    return null;
            }
        }
        // Reached when the lookup gave 0, meaning the layout id is not in the table. The tag is
        // never read on this path, so a view with no tag does not throw here.
        return null;
    }

    /**
     * Multi-root version of getDataBinder. The tag is read from views[0] only, and index 20,
     * navigation_maneuvers_panel, is the only layout it builds. Any other mapped layout returns
     * null here, even though the single-view method handles it.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] can throw ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view method. For example, an id mapped to 5 passes the
        // check below but then reaches the final return null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only the first root's tag is checked; the tags of the other views in the array are never
        // read.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId == 20) {
            if ("layout/navigation_maneuvers_panel_0".equals(tag)) {
                // The whole array is passed through. This matches case 20 of the single-view
                // method, which wraps its one view into an array.
                return new ImageTextBinding(views);
            }
            throw new IllegalArgumentException(UiUtils.concatObject(tag, "The tag for navigation_maneuvers_panel is invalid. Received: "));
        }
        // Every known layout other than index 20 ends here with null.
        return null;
    }
}
