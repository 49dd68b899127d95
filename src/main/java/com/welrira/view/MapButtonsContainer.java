/*
 * Hosts the on-map button panels, the warning-report details panel with its pointer, and the menu
 * hint, and drives their visibility and width animations. Once inflation ends, the click handlers
 * are wired and the panels are registered with an AnimationHelper, which readAttributes must have
 * created first. hideButtons, setButtonsVisible and the parking setters then switch panels, and
 * they animate only once panelsAnimated is set. showWarning positions the pointer and the details
 * panel through showSubmenuPointer and showDetails, which record availableWidth and
 * availableHeight for sizing the warning grid. Each width animation reuses the shared animator
 * field, and registered WarningListener objects hear of touch, layout and detach changes.
 */
package com.welrira.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b8.PaymentDataFactory;
import guidance.NavigationEvent;

import com.welrira.ui.activity.dialogs.ParkingPaymentData;
import com.welrira.ui.activity.map.MapViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import k.StyleableAttributes;

import hints.HintManager;
import l7.ViewHidingInfo;
import l7.ViewHidingController;
import l7.WarningConfig;

import com.welrira.services.context.ContextService;
import m3.PaymentInfo;

import n5.ClickListenerAdapter;

import o0.LocationInfo;

import app.settings.prefs.PackagePreferenceStore;
import p4.PreferenceStore;
import p4.IntPreferenceKey;
import app.settings.prefs.SettingKey2;

import pl.welrira.market.R;

import r5.PaymentDialogFragment;

import t8.AnimationHelper;
import t8.MenuTouchListener;
import t8.WarningsAdapter;

import w5.DestinationReachedListener;

import z7.ViewState;

public class MapButtonsContainer extends RelativeLayout {

    public static final int INITIAL_STATE = 0;

    public MenuTouchListener menuTouchListener;
    /**
     * Opens the payment dialog for the current payment zone. The listener set through
     * setOnDestinationReachedListener is cast to MapViewActivity, so it must be one. Nothing
     * happens if no listener is set, if the activity has no context service, or if the activity is
     * already finishing.
     */
    public final View.OnClickListener parkingPaymentClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copied to a local so the null check and the cast use the same reference.
            final DestinationReachedListener listener = destinationReachedListener;

            if (listener != null) {
                MapViewActivity activity = (MapViewActivity) listener;
                final ContextService contextService = activity.getContextService();
                if (contextService != null && !activity.isFinishing()) {
                    final PaymentInfo paymentInfo = contextService.sessionService.paymentManager.paymentInfo;
                    final LocationInfo locationInfo = contextService.navigationService.locationTracker.locationInfo;
                    // Payment data combines the provider and zone of the session's current payment
                    // info with the navigation service's latest location.
                    ParkingPaymentData parkingPaymentData = PaymentDataFactory.create(paymentInfo.getProviderId(), paymentInfo.getZoneId(), locationInfo);
                    final PaymentDialogFragment dialog = new PaymentDialogFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("key.payment_data", parkingPaymentData);
                    args.putBoolean("key.force_close", true);
                    // Arguments are attached before show, so the fragment holds them from the
                    // moment it is added.
                    dialog.setArguments(args);
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                }
            }
        }
    };
    public DestinationReachedListener destinationReachedListener;

    /**
     * Closes all dialogs and then calls forceClose. It differs from newRouteClickListener only in
     * that last call, which there is finish().
     */
    public final View.OnClickListener finishClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final DestinationReachedListener listener = destinationReachedListener;
            if (listener != null) {
                MapViewActivity activity = (MapViewActivity) listener;
                activity.dialogManager.closeAll(true);
                activity.forceClose();
            }
        }
    };

    public final View.OnClickListener newRouteClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final DestinationReachedListener listener = destinationReachedListener;
            if (listener != null) {
                MapViewActivity activity = (MapViewActivity) listener;
                activity.dialogManager.closeAll(true);
                activity.finish();
            }
        }
    };

    /**
     * Assigned to the save-parking button in onFinishInflate, where that button starts disabled
     * and invisible. It opens the save-parking dialog with the destination-reached event.
     */
    public OnClickListener saveLocationClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final DestinationReachedListener listener = destinationReachedListener;

            if (listener != null) {
                final NavigationEvent navigationEvent = NavigationEvent.ON_DESTINATION_REACHED;
                ((MapViewActivity) listener).showSaveParkingDialog(navigationEvent);
            }
        }
    };
    /**
     * Read from the first styleable attribute in readAttributes. When true, onFinishInflate gives
     * each side button panel half the screen width.
     */
    public boolean compactLayout;
    /**
     * When set, it is cast to ViewHidingController by showWarning, hideWarnings and
     * setViewHidingInfo, so it must be that type.
     */
    public ViewHidingInfo viewHidingInfo;
    /*
        * updated just before navi details are shown
        */
    public int availableWidth;
    /*
    * updated just before navi details are shown
    */
    public int availableHeight;
    /**
     * The button beside which the submenu pointer is drawn. Its clickability is switched off for
     * the length of each collapse animation.
     */
    public ImageView cbButton;
    /**
     * Set by showWarning and read when a collapse ends: while it is true, the ended collapse
     * leaves the submenu layout alone.
     */
    public boolean detailsShown;
    /*
    * updated on hint measure
    */
    public View hintView;
    /**
     * Raw defaults until onFinishInflate rescales both by display density, e.g. 18 and 36 become
     * 36 and 72 px at density 2. iconSize is added to the pointer's left padding to give the
     * details anchor, and pointerSize sets the pointer's vertical offset.
     */
    public int iconSize = 18;
    public int pointerSize = 36;
    public AnimationHelper animationHelper;
    /**
     * Becomes true on the first hideButtons call and is saved with the instance state. From then
     * on, the payment and find-parking setters slide their buttons instead of toggling them
     * directly.
     */
    public boolean panelsAnimated;
    /**
     * Single animator shared by animateCollapse and showDetails. Each call replaces it, so only
     * the latest width animation is reachable here.
     */
    public ValueAnimator animator;

    /**
     * Notified on touch, on detach, and when the warning confirmation panel's shown state changes.
     */
    public final ArrayList<WarningListener> listeners = new ArrayList<WarningListener>();
    /**
     * Last shown state of the confirmation panel seen by onLayout, used so listeners fire only on
     * a change.
     */
    public boolean warningPanelShown = false;
    /** Told when the warning confirmation panel slides away after the driver's answer. */
    public interface PanelListener {
        void onPanelHidden();
    }

    /** Listeners of the warning confirmation panel's hiding; WarningConfirmationPanel tells them. */
    public final java.util.ArrayList<PanelListener> panelListeners = new java.util.ArrayList<>();

    public MapButtonsContainer(final Context context) {
        super(context);
        // Each constructor builds the menu touch listener before calling readAttributes, which
        // creates the AnimationHelper that onFinishInflate later registers views with.
        menuTouchListener = new MenuTouchListener(this, 0);
        readAttributes(context, null);
    }

    public MapButtonsContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        menuTouchListener = new MenuTouchListener(this, 3);
        readAttributes(context, attrs);
    }

    public MapButtonsContainer(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menuTouchListener = new MenuTouchListener(this, 2);
        readAttributes(context, attrs);
    }

    public MapButtonsContainer(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        menuTouchListener = new MenuTouchListener(this, 1);
        readAttributes(context, attrs);
    }

    /*
    * true once the map screen has been entered at least 3 times
    */
    public static boolean hasManyMapEntries(final Context context) {

        // A fresh PreferenceStore is made on each call, and onMeasure calls this on every measure
        // pass.
        PreferenceStore preferenceStore = new PreferenceStore(context);
        return preferenceStore.getInt(IntPreferenceKey.MAP_ENTRY_COUNT) >= 3;
    }

    /**
     * Splits availableWidth and availableHeight, as last set by showDetails, evenly among the
     * items of the list's current adapter. It does nothing when the list view or its adapter is
     * missing.
     */
    public final void sizeWarningsItems() {
        AbsListView gridView = findViewById(R.id.warnings_items);
        if (findViewById(R.id.warnings_items) == null || gridView.getAdapter() == null) {
            return;
        }
        WarningsAdapter adapter = (WarningsAdapter) gridView.getAdapter();
        // A ListView gets one item per row in a single column, and any other AbsListView is
        // treated as a two-column grid.
        boolean listMode = gridView instanceof ListView;
        int rowsCount;
        if (listMode) {
            // one item per row
            rowsCount = adapter.getCount();
        } else {
            // First finds how many groups of three the items make, then the rows needed to spread
            // the items over that many groups. For example, 7 items give ceil(7/3)=3 and then
            // ceil(7/3)=3 rows, while 5 items give 2 and then ceil(5/2)=3 rows.
            rowsCount = (int) Math.ceil(adapter.getCount() / 3.0);
            rowsCount = (int) Math.ceil(adapter.getCount() / (double) rowsCount);
        }
        int colsCount = listMode ? 1 : 2;
        // Integer division drops the remainder: 1000 px across 2 columns gives 500 px items, and
        // 301 px over 3 rows gives 100 px items.
        adapter.itemWidth = availableWidth / colsCount;
        adapter.itemHeight = availableHeight / rowsCount;
    }

    /**
     * Passing true shows both button panels and hides their anchor containers and the bottom
     * panel; false does the reverse. No animation is used.
     */
    public final void setButtonsVisible(final boolean visible) {
        int buttonsVisible = visible ? View.VISIBLE : View.INVISIBLE;
        int buttonsAnchorsVisible = visible ? View.INVISIBLE : View.VISIBLE;

        View leftButtons = findViewById(R.id.left_buttons);
        View leftAnchors = findViewById(R.id.left_container);
        View rightButtons = findViewById(R.id.right_buttons);
        View rightAnchors = findViewById(R.id.right_container);
        View parkingBtn = findViewById(R.id.bottom_panel);

        // Running animations are cancelled first, so none can finish afterwards and override the
        // visibility set below.
        animationHelper.cancelAll();
        animationHelper.cancel(leftButtons);
        animationHelper.cancel(leftAnchors);
        animationHelper.cancel(rightButtons);
        animationHelper.cancel(rightAnchors);
        animationHelper.cancel(parkingBtn);

        leftButtons.setVisibility(buttonsVisible);
        leftAnchors.setVisibility(buttonsAnchorsVisible);
        rightButtons.setVisibility(buttonsVisible);
        rightAnchors.setVisibility(buttonsAnchorsVisible);
        parkingBtn.setVisibility(buttonsAnchorsVisible);
    }

    /*
    * menu and sound buttons are included unless the menu hint is due
    */
    public final HashSet<View> getAutoHideViews() {
        // A new set is built on each call, and it stays empty when the auto-hide setting is off.
        HashSet<View> set = new HashSet<View>();
        PackagePreferenceStore preferences = new PackagePreferenceStore(getContext());
        if (preferences.getBoolean(SettingKey2.PREF_AUTOHIDE_MAP_BUTTONS)) {
            // The menu and sound buttons are skipped only when the map has been entered at least 3
            // times and the menu hint is also still due; if either condition fails, they are
            // added.
            if (!hasManyMapEntries(getContext()) || !HintManager.shouldShow(HintManager.HintType.MAP_MENU_HINT, getContext())) {
                set.add(findViewById(R.id.menu));
                set.add(findViewById(R.id.sound_button));
            }
            set.add(findViewById(R.id.zoom_in_button));
            set.add(findViewById(R.id.zoom_out_button));
            set.add(findViewById(R.id.tracking_button));
            set.add(findViewById(R.id.zoom_view));
        }
        return set;
    }

    /**
     * Clears any earlier pointer and adds a new pointer image whose padding places it beside the
     * button. It returns the details anchor: left is the pointer's left padding plus the
     * density-scaled iconSize field, and top is the pointer's top padding. For a button at (100,
     * 400) that is 60 px high, left padding is 160 px plus navi_padding, and top is 370 px plus
     * getPointerOffset.
     */
    public final int[] showSubmenuPointer(final ImageView cbButton) {
        resetSubmenuLayout();
        int[] buttonPosition = new int[2];
        cbButton.getLocationOnScreen(buttonPosition);
        ImageView pointerView = new ImageView(getContext());
        pointerView.setImageResource(R.drawable.map_submenu_pointer);
        // This local shadows the iconSize field: the button's own height sets the pointer
        // position, while the returned anchor uses the field.
        int iconSize = cbButton.getHeight();
        float pointerRight = buttonPosition[0] + iconSize;
        int pointerPadding = (int) (pointerRight + getResources().getDimension(R.dimen.navi_padding));
        int pointerTop = buttonPosition[1] - iconSize / 2;
        int pointerBottom = getPaddingBottom();
        int pointerRightPadding = getPaddingRight();
        pointerTop += getPointerOffset();
        pointerView.setPadding(pointerPadding, pointerTop, pointerRightPadding, pointerBottom);
        FrameLayout container = findViewById(R.id.submenu_pointer);
        container.addView(pointerView);
        // Being clickable lets onTouchEvent consume the next touch while the details or warnings
        // panel is visible.
        setClickable(true);
        return new int[]{pointerPadding + this.iconSize, pointerTop};
    }

    /**
     * Shifts the pointer down by three quarters of pointerSize in portrait or any other
     * non-landscape orientation, and by half in landscape. At a pointerSize of 72 px, that is 54
     * px or 36 px.
     */
    private int getPointerOffset() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return pointerSize * 3 / 4;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return pointerSize / 2;
        }
        return pointerSize * 3 / 4;
    }

    /**
     * Removes the pointer. If the secondary warning option is gone, it makes that option visible
     * again and pulls the main option's top and bottom margins in by half the secondary option's
     * height each.
     */
    public final void resetSubmenuLayout() {
        FrameLayout container = findViewById(R.id.submenu_pointer);
        container.removeAllViews();
        View cbDetails = findViewById(R.id.cb_details);
        View warningSecondaryOption = cbDetails.findViewById(R.id.warning_secondary_option);
        // The margins change only while the option is GONE, so a second call after it is made
        // visible leaves them as they are. With an 80 px secondary option, each margin shrinks by
        // 40 px.
        if (warningSecondaryOption.getVisibility() == View.GONE) {
            int height = warningSecondaryOption.getLayoutParams().height;
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) cbDetails.findViewById(R.id.warning_main_option).getLayoutParams();
            param.topMargin = param.topMargin - height / 2;
            param = (LinearLayout.LayoutParams) cbDetails.findViewById(R.id.warning_main_option).getLayoutParams();
            param.bottomMargin = param.bottomMargin - height / 2;
            warningSecondaryOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Report details height plus padding on both sides; showWarning places the details panel this
     * far above the bottom of the screen.
     */
    private int getReportWarningDetailsHeight() {
        int padding = getResources().getDimensionPixelSize(R.dimen.navi_padding_big);
        int height = getResources().getDimensionPixelSize(R.dimen.report_warning_height);
        return padding * 2 + height;
    }

    /**
     * Collapses the warnings panel to zero width and optionally marks the hiding controller
     * hidden. Clearing clickability stops onTouchEvent from consuming later touches.
     */
    public final void hideWarnings(boolean fireHiddenListener) {
        animateCollapse(findViewById(R.id.cb_warnings));
        if (fireHiddenListener) {
            if (viewHidingInfo != null) {
                ((ViewHidingController) viewHidingInfo).setHidden(true);
            }
        }
        setClickable(false);
    }

    /**
     * Schedules the menu hint with a dismiss action. If the hint should not show or the map has
     * fewer than 3 entries, the action runs at once and hintView is cleared, so later calls return
     * early. The field is read into a local so the scheduled view stays the same if the field
     * changes.
     */
    public final void dismissHint() {
        final View hintView = this.hintView;

        if (hintView == null) {
            return;
        }

        HintDismissAction dismiss = new HintDismissAction(this, 0);
        HintManager.HintType hintType = HintManager.HintType.MAP_MENU_HINT;
        HintManager.schedule(new PreferenceStore(hintView.getContext()), hintType, hintView, dismiss, false);
        if (!HintManager.shouldShow(hintType, getContext()) || !hasManyMapEntries(getContext())) {
            dismiss.run();
            this.hintView = null;
        }
    }

    /**
     * Animates the view's layout width from its current value down to 0, while the listener
     * disables cbButton and hides the view at the end. The new animator replaces the field, so a
     * later showDetails can detach this collapse's end handling.
     */
    public final void animateCollapse(final View view) {
        animator = ValueAnimator.ofInt(view.getLayoutParams().width, 0);
        animator.addUpdateListener(new WidthUpdateListener(view));
        animator.addListener(new HintAnimatorListener(view));
        animator.start();
    }

    public final void readAttributes(final Context context, final AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableAttributes.MAP_BUTTONS_CONTAINER);
            // Only the first styleable attribute is read, and with no attribute set compactLayout
            // stays false. The TypedArray is recycled right after reading, as its API requires.
            compactLayout = a.getBoolean(0, false);
            a.recycle();
        }

        // Created on every constructor path, including the one without attributes, because
        // onFinishInflate and the hide and show methods use it unconditionally.
        animationHelper = new AnimationHelper(context, 500);
    }

    /*
    * shows view with animation
    * width is specified as max width
    * maxWidth <= 0 - full width
    */
    public final void showDetails(final View view, final int left, final int top, final int maxWidth, final boolean sizeWarningsItems) {
        // Expands the view from zero to its target width beside the anchor and records the space
        // left for warning items. The width is the screen width minus left, capped by maxWidth
        // when that is positive. With a 1080 px screen and left 200, a maxWidth of 600 gives 600,
        // and a maxWidth of 0 gives 880.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
        int detailsWidth = getResources().getDisplayMetrics().widthPixels - left;
        if (maxWidth > 0) {
            detailsWidth = Math.min(maxWidth, detailsWidth);
        }
        // Detaches the lifecycle listeners of the previous animator, so a collapse that is still
        // running cannot hide this view or reset the submenu layout when it ends.
        if (animator != null) {
            animator.removeAllListeners();
        }
        animator = ValueAnimator.ofInt(0, detailsWidth);
        animator.addUpdateListener(new WidthUpdateListener(view));
        animator.start();
        params.leftMargin = left;
        int margin = getResources().getDimensionPixelSize(R.dimen.navi_padding_small);
        params.bottomMargin = margin;
        // A non-negative top is moved up by the small padding, while a negative top pins the view
        // at that padding from the top.
        if (top >= 0) {
            params.topMargin = top - getResources().getDimensionPixelSize(R.dimen.navi_padding_small);
        } else {
            params.topMargin = margin;
        }
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.navi_padding_small);
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
        // Both sizes are measured after margins: width loses twice the right margin, and height
        // loses the top margin, bottom margin and warnings offset from the screen height.
        availableWidth = detailsWidth - (params.rightMargin * 2);
        availableHeight = getResources().getDisplayMetrics().heightPixels - params.topMargin - params.bottomMargin - getResources().getDimensionPixelSize(R.dimen.cb_warnings_offset);
        if (sizeWarningsItems) {
            sizeWarningsItems();
        }
    }

    /**
     * Cancels the pending auto-hide, collapses or instantly hides the warnings list, draws the
     * pointer, opens the details panel at the anchor, and then fills in each warning option. The
     * map keys are view ids, and each key's view gets a click handler for its entry.
     */
    public final void showWarning(HashMap<Integer, WarningConfig.WarningEntry> mapWarning, Drawable iconDrawable, boolean isQuickWarning) {
        if (viewHidingInfo != null) {
            ViewHidingController controller = (ViewHidingController) viewHidingInfo;
            controller.handler.removeCallbacks(controller.hideRunnable);
        }

        detailsShown = true;
        View cbWarnings = findViewById(R.id.cb_warnings);
        // A quick warning hides the list at once. Otherwise the list collapses with the animation,
        // and its end handling skips the submenu reset because detailsShown is now true.
        if (!isQuickWarning) {
            animateCollapse(cbWarnings);
        } else {
            cbWarnings.setVisibility(View.GONE);
        }
        setClickable(true);


        int[] anchorPosition = showSubmenuPointer(cbButton);
        View detailsView = findViewById(R.id.cb_details);
        int[] detailsPosition = new int[2];
        detailsView.getLocationOnScreen(detailsPosition);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The panel sits getReportWarningDetailsHeight above the screen bottom. Its width is
        // capped by the shorter screen side minus the anchor, so in landscape it is no wider than
        // in portrait.
        showDetails(detailsView, anchorPosition[0], dm.heightPixels - getReportWarningDetailsHeight(), Math.min(dm.widthPixels, dm.heightPixels) - anchorPosition[0], false);
        ImageView icon = ((ImageView) detailsView.findViewById(android.R.id.icon));
        icon.setImageDrawable(iconDrawable);
        TextView timeToSend = findViewById(R.id.time_to_send);
        // The countdown starts from this text, and getCurrentTimeToSend parses it back, so the
        // view must hold digits only.
        timeToSend.setText("6");
        for (Map.Entry<Integer, WarningConfig.WarningEntry> warningEntryEntry : mapWarning.entrySet()) {
            final WarningConfig.WarningEntry entry = warningEntryEntry.getValue();
            icon = (ImageView) detailsView.findViewById(entry.iconViewId);
            icon.setImageResource(entry.iconResId);
            TextView tv = (TextView) detailsView.findViewById(entry.labelViewId);
            tv.setText(entry.label);
            // Each entry's state is reset to its initial state every time the warning opens.
            entry.state = entry.initialState;
            detailsView.findViewById(warningEntryEntry.getKey()).setOnClickListener(new ClickListenerAdapter(this, warningEntryEntry, 17));
        }
    }

    /**
     * Sets the view to half the screen width after a tiny margin on each side: a 1080 px screen
     * with 8 px margins gives (1080-16)/2 = 532 px.
     */
    public final void setHalfWidth(final View view, final ViewGroup.LayoutParams layoutParams) {
        int margin = getResources().getDimensionPixelSize(R.dimen.navi_padding_tiny);
        layoutParams.width = (int) ((getResources().getDisplayMetrics().widthPixels - (margin * 2)) / 2.0f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Before detaching, if the warnings list, the details panel or the pointer is still present,
     * tells every listener whether the details panel in particular was visible.
     */
    @Override
    public final void onDetachedFromWindow() {
        boolean detailsVisibility = findViewById(R.id.cb_warnings).getVisibility() == View.VISIBLE || findViewById(R.id.cb_details).getVisibility() == View.VISIBLE || ((FrameLayout)findViewById(R.id.submenu_pointer)).getChildCount() > 0;
        if (detailsVisibility) {
            detailsVisibility = findViewById(R.id.cb_details).getVisibility() == View.VISIBLE;
            for (WarningListener listener : listeners) {
                listener.onDetailsChanged(detailsVisibility);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Looks up child views once inflation ends. It scales the icon and pointer sizes to pixels,
     * hides the hint, halves the button panels in compact layout, registers the animated panels
     * and wires the button click handlers.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        cbButton = findViewById(R.id.cb_button);
        iconSize = (int) (getResources().getDisplayMetrics().density * 18);
        pointerSize = (int) (getResources().getDisplayMetrics().density * 36);
        ((AbsListView) findViewById(R.id.warnings_items)).setSaveEnabled(false);
        getAutoHideViews();
        View hint = findViewById(R.id.hint_tutorial);
        hint.setVisibility(GONE);

        View leftButtons = findViewById(R.id.left_buttons);
        View rightButtons = findViewById(R.id.right_buttons);
        if (compactLayout) {
            setHalfWidth(leftButtons, leftButtons.getLayoutParams());
            setHalfWidth(rightButtons, rightButtons.getLayoutParams());
        }

        // Registration relies on animationHelper already existing, which every constructor ensures
        // through readAttributes.
        animationHelper.register(leftButtons);
        animationHelper.register(rightButtons);
        animationHelper.register((View) findViewById(R.id.left_container));
        animationHelper.register((View) findViewById(R.id.right_container));
        animationHelper.register(findViewById(R.id.bottom_panel));
        animationHelper.register((View) findViewById(R.id.parking_payment));
        animationHelper.register((View) findViewById(R.id.find_parking));

        // The payment button starts visible and enabled, and the save-location button starts
        // hidden and disabled. setDestinationParkingPaymentEnabled may change the payment button
        // later.
        findViewById(R.id.parking_payment).setEnabled(true);
        findViewById(R.id.parking_payment).setVisibility(VISIBLE);
        findViewById(R.id.parking_payment).setOnClickListener(parkingPaymentClickListener);
        findViewById(R.id.save_parking_location).setEnabled(false);
        findViewById(R.id.save_parking_location).setVisibility(View.INVISIBLE);
        findViewById(R.id.save_parking_location).setOnClickListener(saveLocationClickListener);

        findViewById(R.id.finish).setOnClickListener(finishClickListener);
        findViewById(R.id.new_route).setOnClickListener(newRouteClickListener);
    }

    /**
     * Only a finger lift dismisses the hint; down and move events are ignored.
     */
    public static void hideHintOnRelease(MapButtonsContainer container, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            container.dismissHint();
        }
    }

    /**
     * Fires listeners only when the confirmation panel's shown state differs from the last layout:
     * becoming shown calls onLayoutChanged, and becoming hidden calls onShown. The stored state is
     * updated after every layout pass.
     */
    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        boolean panelShown = findViewById(R.id.warning_confirmation_panel).isShown();
        if (panelShown && panelShown != warningPanelShown) {
            for (WarningListener listener : listeners) {
                listener.onLayoutChanged();
            }
        } else if (panelShown != warningPanelShown) {
            for (WarningListener listener : listeners) {
                listener.onShown();
            }
        }
        warningPanelShown = panelShown;
    }

    /**
     * Runs on every measure pass. When the map has at least 3 entries, it places the hint to the
     * right of the menu button at two thirds of the measured width. It then stores the hint, or
     * null, in hintView, attaches the menu touch listener, and schedules or dismisses the hint.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View hint = null;
        if (hasManyMapEntries(getContext())) {
            hint = findViewById(R.id.hint_tutorial);
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) hint.getLayoutParams();
            View menu = findViewById(R.id.menu);
            int iconSize = menu.getHeight();
            int[] parentPosition = new int[2];
            menu.getLocationOnScreen(parentPosition);
            int keyLeft = parentPosition[0] + iconSize;
            // The top is the menu top minus half of the menu height less the indicator offset: a
            // 100 px menu at y=500 with a 20 px offset gives 500 - 40 = 460.
            int keyTop = (int) (parentPosition[1] - (iconSize - getResources().getDimension(R.dimen.navi_tutorial_indicator_offset_vertical)) / 2);
            layoutParams.leftMargin = keyLeft;
            layoutParams.topMargin = keyTop;
            // A 1080 px measured width gives a 720 px hint.
            layoutParams.width = getMeasuredWidth() * 2 / 3;
            hint.setLayoutParams(layoutParams);
        }


        hintView = hint;
        HintManager.HintType hintType = HintManager.HintType.MAP_MENU_HINT;
        HintDismissAction dismiss = new HintDismissAction(this, 1);
        findViewById(R.id.menu).setOnTouchListener(menuTouchListener);

        if (hintView != null) {
            // Scheduled with a 20000 ms timeout every time measure runs with a hint present.
            HintManager.scheduleWithTimeout(hintView, hintType, dismiss, false, 20000L, true);
        }

        // Same rule as in dismissHint: the hint is dismissed at once when it should not show or
        // the map has fewer than 3 entries.
        if (!HintManager.shouldShow(hintType, getContext()) || !hasManyMapEntries(getContext())) {
            dismiss.run();
        }
    }

    /**
     * A state of another type goes straight to the superclass. For its own state, it restores the
     * superclass part first. It then hides the auto-hide views if they were hidden, and replays
     * hideButtons without animation if the panels had been switched.
     */
    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.superState);
        if (ss.buttonsHidden) {
            for (View view : getAutoHideViews()) {
                view.setVisibility(GONE);
            }
        }
        if (ss.panelsAnimated) {
            hideButtons(false);
        }
    }

    /**
     * Buttons count as hidden when the zoom-in button is not visible, which covers both GONE and
     * INVISIBLE.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.buttonsHidden = findViewById(R.id.zoom_in_button).getVisibility() != VISIBLE;
        ss.panelsAnimated = panelsAnimated;
        return ss;
    }

    /**
     * Every touch notifies listeners, dismisses the hint and clears clickability. The touch is
     * consumed only if the view was clickable before this call and the details or warnings panel
     * is visible, so the clickable state is saved before it is cleared.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        boolean clickableBackup = isClickable();
        // Iterates over a copy, so a listener may remove itself from the list during onHidden
        // without breaking the loop.
        for (WarningListener listener : new ArrayList<WarningListener>(listeners)) {
            listener.onHidden();
        }
        dismissHint();
        setClickable(false);
        return (findViewById(R.id.cb_details).getVisibility() == VISIBLE || findViewById(R.id.cb_warnings).getVisibility() == VISIBLE) && clickableBackup;
    }

    /**
     * Before the panels have been switched, the button is toggled directly. After that, it slides
     * in from the right or out to the left, but only when its state must change and no animation
     * is running; a request made mid-animation is dropped.
     */
    public void setDestinationParkingPaymentEnabled(final boolean enabled) {
        final View parkingPayment = findViewById(R.id.parking_payment);
        if (!panelsAnimated) {
            parkingPayment.setVisibility(enabled ? VISIBLE : INVISIBLE);
            parkingPayment.setEnabled(enabled);
        } else {
            if (!animationHelper.isAnimating()) {
                boolean isShown = parkingPayment.getVisibility() == VISIBLE;
                if (isShown != enabled) {
                    if (enabled) {
                        parkingPayment.setVisibility(VISIBLE);
                        parkingPayment.startAnimation(animationHelper.inAnimation(R.anim.slide_in_right, parkingPayment));
                    } else {
                        parkingPayment.startAnimation(animationHelper.outAnimation(parkingPayment, R.anim.slide_out_left, INVISIBLE));
                    }
                    parkingPayment.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * The incoming view is made visible before its slide starts, so it can be seen during the
     * animation. The outgoing view is passed INVISIBLE as its state for outAnimation.
     */
    public final void slideToRight(final View animIn, final View animOut) {
        animIn.setVisibility(View.VISIBLE);
        Animation slideIn = animationHelper.inAnimation(R.anim.slide_in_right, animIn);
        Animation slideOut = animationHelper.outAnimation(animOut, R.anim.slide_out_left, View.INVISIBLE);

        animIn.startAnimation(slideIn);
        animOut.startAnimation(slideOut);
    }

    /**
     * Mirror of slideToRight, using the opposite slide resources.
     */
    public final void slideToLeft(final View animIn, final View animOut) {
        animIn.setVisibility(View.VISIBLE);
        Animation slideIn = animationHelper.inAnimation(R.anim.slide_in_left, animIn);
        Animation slideOut = animationHelper.outAnimation(animOut, R.anim.slide_out_right, View.INVISIBLE);

        animIn.startAnimation(slideIn);
        animOut.startAnimation(slideOut);
    }

    /**
     * Marks the panels as switched before anything else, so later payment and find-parking calls
     * animate. Without animation, or while another animation runs, it jumps straight to the end
     * state. Otherwise the left and right buttons slide in over their anchors, and the bottom
     * panel slides down out of view.
     */
    public final void hideButtons(final boolean animated) {
        panelsAnimated = true;
        if (!animated || animationHelper.isAnimating()) {
            setButtonsVisible(true);
            return;
        }

        if (!animationHelper.isAnimating()) {

            View leftButtons = findViewById(R.id.left_buttons);
            View leftAnchors = findViewById(R.id.left_container);
            View rightButtons = findViewById(R.id.right_buttons);
            View rightAnchors = findViewById(R.id.right_container);
            View parkingBtn = findViewById(R.id.bottom_panel);

            slideToRight(leftButtons, leftAnchors);
            slideToLeft(rightButtons, rightAnchors);
            parkingBtn.startAnimation(animationHelper.outAnimation(parkingBtn, R.anim.slide_out_down, View.INVISIBLE));
        }
    }

    /**
     * Sizing runs only for a WarningsAdapter. After the adapter is attached, the list is scrolled
     * to its last item.
     */
    public void setAdapter(final BaseAdapter warningsAdapter) {
        AbsListView warningsList = findViewById(R.id.warnings_items);
        if (warningsAdapter instanceof WarningsAdapter) {
            sizeWarningsItems();
        }
        warningsList.setAdapter(warningsAdapter);
        warningsList.setSelection(warningsAdapter.getCount() - 1);
    }

    /**
     * Stores the controller. When the zoom-in button is visible, it marks the controller's view
     * state shown, refreshes it and schedules its hide runnable for 10000 ms later. When the
     * buttons are already hidden, nothing is scheduled.
     */
    public void setViewHidingInfo(final ViewHidingInfo viewHidingInfo) {
        this.viewHidingInfo = viewHidingInfo;
        boolean initialState = findViewById(R.id.zoom_in_button).getVisibility() != VISIBLE;
        ViewHidingController vhc = (ViewHidingController) viewHidingInfo;
        if (!initialState) {
            ViewState viewState = vhc.viewState;
            viewState.shown = true;
            viewState.refresh();
            vhc.handler.postDelayed(vhc.hideRunnable, 10000L);
        }
    }

    /**
     * A null listener hides and disables the find-parking button. Once the panels are switched,
     * the change instead slides in from the left or out to the right, under the same rules as the
     * payment button. The listener itself is always set, null included.
     */
    public void setNearbyParkingsClickListener(final OnClickListener nearbyParkingsClick) {
        final View findParking = findViewById(R.id.find_parking);
        boolean clickAvailable = nearbyParkingsClick != null;
        if (!panelsAnimated) {
            findParking.setVisibility(clickAvailable ? VISIBLE : INVISIBLE);
            findParking.setEnabled(clickAvailable);
        } else {
            if (!animationHelper.isAnimating()) {
                boolean isShown = findParking.getVisibility() == VISIBLE;
                if (isShown != clickAvailable) {
                    if (clickAvailable) {
                        findParking.setVisibility(VISIBLE);
                        findParking.startAnimation(animationHelper.inAnimation(R.anim.slide_in_left, findParking));
                    } else {
                        findParking.startAnimation(animationHelper.outAnimation(findParking, R.anim.slide_out_right, INVISIBLE));
                    }
                    findParking.setEnabled(clickAvailable);
                }
            }
        }
        findParking.setOnClickListener(nearbyParkingsClick);
    }

    /**
     * Must be a MapViewActivity, since every click handler here casts it to one.
     */
    public void setOnDestinationReachedListener(final DestinationReachedListener listener) {
        destinationReachedListener = listener;
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        AbsListView warningsList = findViewById(R.id.warnings_items);
        warningsList.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Throws NumberFormatException if the countdown text is not a plain integer.
     */
    public int getCurrentTimeToSend() {
        TextView textView = findViewById(R.id.time_to_send);
        return Integer.parseInt(textView.getText()
                .toString());
    }

    /**
     * Holds the superclass state and two flags. writeToParcel and the Parcel constructor must keep
     * the same order: super state, buttonsHidden, panelsAnimated.
     */
    public static class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        public boolean buttonsHidden;
        public Parcelable superState;
        public boolean panelsAnimated;

        public SavedState(final Parcelable superState) {
            this.superState = superState;
        }

        public SavedState(final Parcel in) {
            // A null class loader means the default loader is used to read the nested state.
            superState = in.readParcelable(null);
            buttonsHidden = in.readByte() != 0;
            panelsAnimated = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeParcelable(superState, 0);
            dest.writeByte((byte) (buttonsHidden ? 1 : 0));
            dest.writeByte((byte) (panelsAnimated ? 1 : 0));
        }
    }

    /**
     * Used for collapse animations, and cbButton cannot be clicked while one runs. On end, the
     * view becomes GONE and, unless details are shown, the pointer is removed and the submenu
     * margins are restored; a cancel only re-enables the button.
     */
    public final class HintAnimatorListener extends AnimatorListenerAdapter {
        public final View view;

        public HintAnimatorListener(final View view) {
            this.view = view;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            cbButton.setClickable(true);
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            view.setVisibility(View.GONE);
            if (!detailsShown) {
                resetSubmenuLayout();
            }
            cbButton.setClickable(true);
        }

        @Override
        public void onAnimationStart(final Animator animation) {
            cbButton.setClickable(false);
        }
    }

    /**
     * Writes each animated width into the view's layout params and reassigns them, so the view is
     * laid out again at that width.
     */
    public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public WidthUpdateListener(final View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            int animatedValue = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = animatedValue;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Callbacks for the warning UI: onDetailsChanged comes from detach, onHidden from any touch,
     * and onLayoutChanged or onShown when the confirmation panel turns shown or hidden.
     */
    public interface WarningListener {
        void onDetailsChanged(boolean show);

        void onHidden();

        void onLayoutChanged();

        void onShown();
    }


    /** Whether the map-menu hint may still be shown: the map buttons have several entries to point at. */
    public static boolean isMenuHintEnabled(Context context) {
        // Uses the same 3-entry threshold as the hint checks in onMeasure and dismissHint.
        return hasManyMapEntries(context);
    }
}
