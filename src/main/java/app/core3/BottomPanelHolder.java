/*
 * Routes many unrelated callback and helper interfaces to one delegate, target, whose type depends
 * on how the holder was built. Most methods cast target to the one type they need, so calling a
 * method that does not match the target throws ClassCastException. The int constructor picks the
 * target by kind; kind 1 creates a JSONArray that serves as a purchase event log. addPurchase and
 * addPurchaseWithState feed onAttach, which appends one JSON event per successful call.
 * parseRestoredPurchases reads a restore reply, logs events for missing or unknown products and
 * returns the purchases to consume, and toMarketJson wraps the log.
 */
package app.core3;

import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.accessibility.ViewCommand;
import app.billing.LookupTable;
import app.billing.Purchase;
import app.callbacks.ScreenCallback;
import app.components.TargetComponent;
import app.config.ConfigKey;
import app.config.MutableOptionMap;
import app.config.OptionMap;
import app.delegate.ToolbarMenuBridge;
import app.dialogs.ChoiceHandler;
import app.enums.IntEnums;
import app.lists.SectionBounds;
import app.menu.CascadingPopup;
import app.menu.MenuCallback;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.PresenterCallback;
import app.menu.ShownMenuInfo;
import app.menu.SubMenuModel;
import app.positions.PositionMapper;
import app.responses.ResponseHandler;
import app.screens.ResponseScreen;
import app.store.ArrayStore;
import app.targets.TargetOptions;
import app.tasks.SubmenuOpenTask;
import app.textinput.EditTextWatcher;
import app.textinput.EditableFactory;
import app.textinput.TextViewHelper;
import app.ui3.UiHelpers;
import app.util.BitmapPool;
import app.viewutil.ViewRegistry;
import app.webview.WebViewFactoryAdapter;
import app.widget.ItemHoverListener;
import app.widget.MenuItemClickListener;
import app.widget.OverflowPresenter;
import app.widget.ToolbarClickBridge;
import app.widget.ToolbarMenuListener;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.welrira.net.protocol.response.ErrorResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomPanelHolder implements ItemHoverListener, ResponseHandler, PresenterCallback, MenuCallback,
        WebViewFactoryAdapter, ViewCommand, ChoiceHandler, ScreenCallback, PositionMapper {
    /**
     * Chooses the branch in perform (10 for the drawer, anything else for swipe-dismiss) and
     * records which constructor built the holder, such as 26 for a TextView or 0x19 (25) for an
     * EditText.
     */
    public final int kind;
    /**
     * Every delegating method reads this; its runtime type must match the method called, and the
     * two-argument constructor stores it without checking it against kind.
     */
    public Object target;

    public BottomPanelHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int handleErrorResponse(ErrorResponse errorResponse) {
        ((ResponseScreen) this.target).showError();
        // The same code 3 is returned whatever the error response holds, after the screen has been
        // told to show its error.
        return 3;
    }

    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        // Returns false at once when the ActionMenuView has no click listener; a listener that is
        // not a ToolbarClickBridge throws on the cast.
        MenuItemClickListener clickListener = androidx.appcompat.widget.MenuViewAccess.clickListener((ActionMenuView) this.target);
        if (clickListener != null) {
            Toolbar toolbar = ((ToolbarClickBridge) clickListener).toolbar;
            boolean handled;
            // The toolbar's own dispatch is tried first; the menu listener is consulted only when
            // that dispatch declines the item.
            if (androidx.appcompat.widget.MenuViewAccess.dispatchItemSelected(toolbar, menuItem)) {
                handled = true;
            } else {
                ToolbarMenuListener menuListener = androidx.appcompat.widget.MenuViewAccess.menuListener(toolbar);
                // A missing menu listener counts as unhandled; otherwise the host's callback
                // decides, with feature id 0.
                handled = menuListener != null
                        ? ((ToolbarMenuBridge) menuListener).host.callbackWrapper.callback.onMenuItemSelected(0, menuItem)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean perform(View view) {
        boolean handled = true;
        int rtl = 0;
        switch (this.kind) {
            case 10:
                {
                    DrawerLayout drawerLayout = (DrawerLayout) this.target;
                    // Lock mode 2 is DrawerLayout's locked-open mode, so a drawer locked open is
                    // never closed, and a closed drawer also returns false so the action is
                    // reported as not performed.
                    if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                        drawerLayout.closeDrawer(view);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                    if (behavior.canSwipeDismissView(view)) {
                        WeakHashMap viewMap = ViewRegistry.entries;
                        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; rtl then flips which
                        // way the view is pushed.
                        if (view.getLayoutDirection() == 1) {
                            rtl = 1;
                        }
                        int direction = com.google.android.material.behavior.SwipeDismissAccess.swipeDirection(behavior);
                        // Direction 0 is start-to-end and 1 is end-to-start, so the view moves
                        // left by its width for start-to-end in RTL or end-to-start in LTR. Every
                        // other case, including direction 2, moves it right. For example, a
                        // 300-pixel view in LTR with direction 0 is offset by +300.
                        view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0
                                ? -view.getWidth()
                                : view.getWidth());
                        // After the offset the view is also made fully transparent, so it is both
                        // off its slot and invisible.
                        view.setAlpha(0.0F);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole menu tree from its root, passing false to close.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The presenter's own callback is told afterwards, and a null callback is skipped.
        PresenterCallback callback = ((OverflowPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onModeChanged(MenuModel menu) {
        // Forwarded only when the ActionMenuView has a menu callback; otherwise the change is
        // dropped.
        MenuCallback menuCallback = androidx.appcompat.widget.MenuViewAccess.menuCallback((ActionMenuView) this.target);
        if (menuCallback != null) {
            menuCallback.onModeChanged(menu);
        }
    }

    @Override
    public void onRelease() {
        ((ResponseScreen) this.target).getClass();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Passed through unchanged, while the two getters below wrap their results with
        // UiHelpers.createProxy as the named boundary interface.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) UiHelpers.createProxy(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) UiHelpers.createProxy(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        OverflowPresenter presenter = (OverflowPresenter) this.target;
        // The presenter's own root menu is not forwarded and reports false.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).menuItem.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            // Without a presenter callback the open is reported as not handled.
            return callback.onSubMenuOpened(menu);
        }
        return false;
    }

    @Override
    public void onHoverEnter(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        // Passing null removes every pending callback and message on this handler, including tasks
        // posted for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int index = -1;
        int position = 0;
        // Linear search for the first shown entry whose menu is this one; index stays -1 when the
        // menu is not shown.
        while (true) {
            if (position >= size) {
                break;
            }
            if (menu != ((ShownMenuInfo) shownMenus.get(position)).menu) {
                position++;
            } else {
                index = position;
                break;
            }
        }
        // When the menu is not among the shown menus nothing is posted, but the earlier removal
        // has already cancelled all pending tasks.
        if (index != -1) {
            int nextIndex = index + 1;
            // The next shown entry, or null when this menu is the last one. With three shown menus
            // and this menu at index 1, nextMenu is entry 2; at index 2 it is null.
            ShownMenuInfo nextMenu = nextIndex < shownMenus.size() ? (ShownMenuInfo) shownMenus.get(nextIndex) : null;
            SubmenuOpenTask task = new SubmenuOpenTask(this, nextMenu, entry, menu);
            // The task runs 200 ms after the hover and is tokened with the menu, so onHoverExit
            // can cancel just this menu's task.
            popup.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    // Maps an adapter position back to a data position by skipping the two inserted slots.
    @Override
    public int toDataPosition(int position) {
        SectionBounds bounds = (SectionBounds) this.target;
        // With firstEnd 3, secondEnd 7 and lastIndex 10: positions 0 to 2 are returned as is, 3 to
        // 6 lose 1, 7 to 11 lose 2, and anything above 11 is clamped to 10.
        if (position <= bounds.firstEnd - 1) {
            return position;
        }
        if (position <= bounds.secondEnd - 1) {
            return position - 1;
        }
        int lastIndex = bounds.lastIndex;
        if (position <= lastIndex + 1) {
            return position - 2;
        }
        return lastIndex;
    }

    public void addPurchase(Purchase purchaseRecord) {
        int state = purchaseRecord.state;
        int[] states = IntEnums.values(5);
        // The raw state indexes the table from IntEnums.values(5). Negative or too large values
        // fall back to 2, which onAttach writes as CANCELED; for example, -1 becomes 2.
        addPurchaseWithState(purchaseRecord, state >= 0 && state < states.length ? states[state] : 2);
    }

    public void addPurchaseWithState(Purchase purchaseRecord, int state) {
        // The record's sku becomes the event's item id; the other fields are passed in the same
        // order onAttach declares them.
        onAttach(purchaseRecord.packageName, state, purchaseRecord.itemType, purchaseRecord.sku,
                purchaseRecord.orderId, purchaseRecord.purchaseToken, purchaseRecord.purchaseTime,
                purchaseRecord.developerPayload, purchaseRecord.signature, purchaseRecord.originalJson);
    }

    public void onAttach(String packageName, int state, String itemType, String itemId, String orderId,
            String purchaseToken, long purchaseTime, String developerPayload, String signature, String originalJson) {
        try {
            // Only a holder built with kind 1, or one given a JSONArray, can log; any other target
            // throws ClassCastException.
            JSONArray jSONArray = (JSONArray) this.target;
            // Header keys are added before the state is checked, but nothing reaches the log until
            // the final put, so a bad state leaves the log unchanged.
            JSONObject jSONObject = new JSONObject().put("event_type", "purchase_state_change").put("version", "v3")
                    .put("package_name", packageName);
            String stateName;
            switch (state) {
                case 1:
                    stateName = "PURCHASED";
                    break;
                case 2:
                    stateName = "CANCELED";
                    break;
                case 3:
                    stateName = "REFUNDED";
                    break;
                case 4:
                    stateName = "EXPIRED";
                    break;
                case 5:
                    stateName = "CONSUMED";
                    break;
                default:
                    // Any state outside 1 to 5 throws NullPointerException here.
                    throw null;
            }
            // Android's org.json removes a key whose value is null, so null payload, signature or
            // original JSON are left out of the event. start_id is always -1 and notify_id an
            // empty array.
            jSONArray.put(jSONObject.put("state", stateName).put("item_id", itemId).put("item_type", itemType)
                    .put("order_id", orderId).put("purchase_token", purchaseToken).put("purchase_time", purchaseTime)
                    .put("developer_payload", developerPayload).put("start_id", -1)
                    .put("notify_id", new JSONArray()).put("signature", signature)
                    .put("original_json", originalJson));
        } catch (JSONException e) {
            // JSONException from put is rethrown unchecked, so callers of the add methods need no
            // checked handling.
            throw new RuntimeException(e);
        }
    }

    public ArrayList parseRestoredPurchases(LookupTable lookupTable, String json) throws JSONException {
        ArrayList arrayList = new ArrayList();
        // The reply must be a JSON array; objects whose event_type is not "restore" are skipped.
        JSONArray jSONArray = new JSONArray(json);
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            if ("restore".equals(jSONObject.optString("event_type"))) {
                JSONObject productIdMap = jSONObject.getJSONObject("product_id_map");
                HashMap map = lookupTable.records;
                // The loop runs over a copy of the known product ids, so changes to the map during
                // addPurchase do not disturb it.
                for (Object knownKey : new ArrayList(map.keySet())) {
                    String productId = (String) knownKey;
                    // isNull is true for a missing key as well as a JSON null, so every known
                    // product the reply does not list is logged with its own state.
                    if (productIdMap.isNull(productId)) {
                        addPurchase((Purchase) map.get(productId));
                    }
                }
                Iterator<String> itKeys = productIdMap.keys();
                while (itKeys.hasNext()) {
                    String productId = itKeys.next();
                    JSONObject product = productIdMap.getJSONObject(productId);
                    String orderId = product.getString("order_id");
                    String itemType = product.getString("item_type");
                    String packageName = product.getString("package_name");
                    String purchaseToken = product.getString("purchase_token");
                    // For a known product, the record is returned for consumption only when
                    // product_id_map_consume is true and order id, item type, package and token
                    // all match. Otherwise nothing happens, and a record matched in two restore
                    // events is returned twice.
                    if (map.containsKey(productId)) {
                        if (product.getBoolean("product_id_map_consume")) {
                            Purchase purchaseRecord = (Purchase) map.get(productId);
                            if (purchaseRecord.orderId.equals(orderId) && purchaseRecord.itemType.equals(itemType)
                                    && purchaseRecord.packageName.equals(packageName)
                                    && purchaseRecord.purchaseToken.equals(purchaseToken)) {
                                arrayList.add(purchaseRecord);
                            }
                        }
                    } else {
                        // An unknown product is logged as CANCELED (state 2), with payload,
                        // signature and original JSON left out. A missing item_id or purchase_time
                        // throws JSONException.
                        onAttach(packageName, 2, itemType, product.getString("item_id"), orderId, purchaseToken,
                                product.getLong("purchase_time"), null, null, null);
                    }
                }
            }
        }
        return arrayList;
    }

    public void enableAlgorithmicDarkening() {
        // Target must be the WebView settings boundary; darkening is only ever switched on here,
        // never off.
        app.webview.WebSettingsCalls.setAlgorithmicDarkeningAllowed((WebSettingsBoundaryInterface) this.target, true);
    }

    @Override
    public void onHoverExit(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // Removes only tasks tokened with this menu, that is the open task onHoverEnter posted for
        // it.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int resolveButtonId(boolean checked) {
        // The checked flag is ignored; the result is always 3.
        return 3;
    }

    // Maps a data position to an adapter position, leaving room for the two inserted slots.
    @Override
    public int toAdapterPosition(int position) {
        SectionBounds bounds = (SectionBounds) this.target;
        // With firstEnd 3, secondEnd 7 and lastIndex 10: 0 to 2 stay, 3 to 6 gain 1, 7 to 10 gain
        // 2, and anything above 10 returns 12.
        if (position < bounds.firstEnd) {
            return position;
        }
        if (position < bounds.secondEnd) {
            return position + 1;
        }
        int lastIndex = bounds.lastIndex;
        if (position <= lastIndex) {
            return position + 2;
        }
        lastIndex += 2;
        return lastIndex;
    }

    public String toMarketJson() {
        JSONArray jSONArray = (JSONArray) this.target;
        // An empty log gives null rather than a wrapper around an empty array.
        if (jSONArray.length() == 0) {
            return null;
        }
        try {
            // Produces {"android_market":[...]} with the events in the order they were logged.
            return new JSONObject().put("android_market", jSONArray).toString();
        } catch (JSONException e) {
            // The failure message includes the whole log text.
            throw new RuntimeException("Error while creating market JSON from: " + jSONArray + "!", e);
        }
    }

    public BottomPanelHolder(TextView textView) {
        this.kind = 26;
        this.target = new TextViewHelper(textView);
    }

    public BottomPanelHolder(EditText editText) {
        // 0x19 is kind 25; the target becomes the BitmapPool that holds the EditText and its
        // watcher.
        this.kind = 0x19;
        BitmapPool bitmapPool = new BitmapPool();
        bitmapPool.editText = editText;
        EditTextWatcher textWatcher = new EditTextWatcher(editText);
        bitmapPool.textWatcher = textWatcher;
        // The watcher is registered before the factory is set, so it is already attached when the
        // new factory is installed.
        editText.addTextChangedListener(textWatcher);
        // Double-checked creation: the unlocked test skips the lock once a shared factory exists,
        // and the second test under EditableFactory.lock keeps two threads from each creating one.
        if (EditableFactory.instance == null) {
            Object lock = EditableFactory.lock;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // Passing false loads the class without running its static initializers.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, EditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class stays unset when it cannot be loaded.
                    }
                    // The instance is published only after the watcher-class lookup has been
                    // tried, so later callers reuse the same factory.
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
        this.target = bitmapPool;
    }

    public BottomPanelHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new JSONArray();
                // For kind 1, array and target are the same JSONArray, so the log methods and
                // array see the same events.
                this.array = this.target;
                return;
            case 7:
                this.target = new SparseBooleanArray();
                return;
            case 27:
                // Kind 27 leaves target null, so any method that uses it throws
                // NullPointerException.
                return;
            case 28:
                {
                    ConfigKey nameKey = TargetOptions.targetName;
                    ConfigKey classKey = TargetOptions.targetClass;
                    // The option map is sorted by OptionMap.KEY_ORDER and becomes the target
                    // before any key is read.
                    OptionMap options = new MutableOptionMap(new TreeMap<>(OptionMap.KEY_ORDER));
                    this.target = options;
                    Object configuredName = null;
                    Object configuredClass = null;
                    try {
                        configuredClass = options.get(classKey);
                    } catch (IllegalArgumentException ignored) {
                        // No target class configured yet.
                    }
                    Class targetClass = (Class) configuredClass;
                    // A class already set to anything but TargetComponent is rejected; the message
                    // uses this holder's toString.
                    if (targetClass != null && !targetClass.equals(TargetComponent.class)) {
                        throw new IllegalArgumentException(
                                "Invalid target class configuration for " + this + ": " + targetClass);
                    }
                    MutableOptionMap mutableOptions = (MutableOptionMap) this.target;
                    // The class key is then forced to TargetComponent, whether it was unset or
                    // already equal.
                    mutableOptions.put(classKey, TargetComponent.class);
                    try {
                        configuredName = mutableOptions.get(nameKey);
                    } catch (IllegalArgumentException ignored) {
                        // No target name configured yet.
                    }
                    if (configuredName == null) {
                        // Without a configured name, one is made unique per holder:
                        // TargetComponent's canonical name, a dash and a random UUID.
                        mutableOptions.put(nameKey, TargetComponent.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            default:
                // Every kind not listed above, including 10 and 26 passed here, gets an ArrayStore
                // of 8.
                this.target = new ArrayStore(8);
                return;
        }
    }

    /** The target as the bottom panel's touch and content views read it: the BottomPanelView (kind 4). */
    public Object getPanel() {
        return this.target;
    }

    // Members of the purchase event log (kind 1), as the market sync (app.gps) calls them.

    /** The purchase event log of kind 1: the same JSONArray as the target (set by the constructor). */
    public Object array;

    /** The log as the market JSON sent to the server ({@link #toMarketJson}); null when empty. */
    public String toJson() {
        return toMarketJson();
    }

    /** The purchases the server asks to consume ({@link #parseRestoredPurchases}). */
    public ArrayList parsePurchases(LookupTable lookupTable, String json) throws JSONException {
        return parseRestoredPurchases(lookupTable, json);
    }

    /** Logs {@code purchase} with the given state (1 PURCHASED ... 5 CONSUMED, see onAttach). */
    public void addEvent(Purchase purchase, int state) {
        // Unlike addPurchase, the state is used as given, so any value outside 1 to 5 makes
        // onAttach throw.
        addPurchaseWithState(purchase, state);
    }
}
