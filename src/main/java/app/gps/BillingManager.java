/*
 * Coordinates billing inventory between a billing client and a server session. Inventory reads go
 * to a single-thread market executor, and a completion pool hands each read's future and a
 * ResultCallback to a CallbackTask. Purchase events collect in the inventory holder, which
 * createSyncTask passes to an InventoryRequest before replacing it with a fresh one.
 * cacheInventory stores the first inventory JSON and wakes getInventoryJson, which blocks on the
 * manager's monitor. While deferring is set by onDisconnected, runWhenReady queues runnables that
 * onReady later drains in order. Job outcomes retry a read after two minutes, schedule refreshTask
 * five minutes out, or start a new read.
 */
package app.gps;

import app.billing.BillingClient;
import app.billing.BillingFlowHandler;
import app.billing.BillingListener;
import app.billing.LookupTable;
import app.billing.Purchase;
import app.billing.api.BillingResult;
import app.billing.api.BillingService;
import app.billing.api.ProductListParams;
import app.billing.api.ProductParams;
import app.core2.CarSession;
import app.core2.RegistrationStore;
import app.core3.BottomPanelHolder;
import app.debug.DebugLog;
import app.dialog2.Callback;
import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.light.DeferredTask;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.model.SmsServicePackage;
import app.model.TypedContent;
import app.permission.PaymentSupportedActivity;
import app.route.RouteTask;
import app.sms.ThemeUtils;
import app.sso.AccidentSender;
import app.support.StringUtils;
import account.sync.CancellableTask;
import com.welrira.net.protocol.response.Response131091;
import concurrent.executors.NamedThreadFactory;
import messages.ResourceException;
import nickname.CallbackTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingManager implements HazeCalculator, BillingListener, JobListener {
    public static final Logger LOG = LoggerFactory.getLogger(BillingManager.class);
    public BillingClient billingClient;
    /**
     * Set by onDisconnected and cleared by onReady; while true, runWhenReady queues work instead
     * of running it.
     */
    public boolean deferring;
    public final JobExecutor settings;
    public final Handler mainHandler;
    /**
     * One thread, so billing-client reads submitted here run one at a time in submission order.
     */
    public final ExecutorService marketExecutor = Executors.newSingleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "MarketExecutor", 6));
    /**
     * Null means nothing is cached yet; once set it holds a one-element String array whose element
     * may itself be null after a failed read.
     */
    public final AtomicReference inventoryCache = new AtomicReference(null);
    /**
     * Set when an auto-renewing purchase flow starts; while non-null, launchPurchaseFlow starts no
     * new flow but still returns true.
     */
    public SmsServicePackage pendingRequest = null;
    public boolean ready = false;
    /**
     * FIFO of runnables queued by runWhenReady during deferral and drained by onReady.
     */
    public final LinkedList pendingTasks = new LinkedList();
    /**
     * Collects purchase events between syncs; createSyncTask hands the current instance to the
     * request and starts a new one.
     */
    public BottomPanelHolder inventory = new BottomPanelHolder(1);
    /**
     * Run at once after inventory changes, or posted five minutes out on the main handler by
     * InventoryTask mode 0.
     */
    public final DeferredTask refreshTask = new DeferredTask(this, 24);
    /**
     * Cached pool that runs the CallbackTask for each submitted read, separate from the single
     * market thread.
     */
    public final ExecutorService completionExecutor = Executors.newCachedThreadPool(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "MarketCompletionHandler", 6));
    public final Context context;
    public final CarSession provider;
    public final PromptSource resultListener;

    public BillingManager(Context context, CarSession carSession, JobExecutor clientPeerSmsListener, PromptSource promptSource) {
        this.context = context;
        this.provider = carSession;
        this.settings = clientPeerSmsListener;
        this.resultListener = promptSource;
        // Bound to the main looper, so delayed retries and refreshes posted here run on the main
        // thread.
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Locks the manager, the same monitor getInventoryJson waits on. A write happens only when
     * nothing is cached or the cached element is null, so a later success replaces a failed entry
     * but a second success is ignored. A null table caches a null JSON, which releases waiters at
     * once with null instead of letting them time out.
     */
    public static void cacheInventory(BillingManager billingManager, LookupTable lookupTable) {
        synchronized (billingManager) {
            if (billingManager.inventoryCache.get() == null || ((String[]) billingManager.inventoryCache.get())[0] == null) {
                String json = null;
                if (lookupTable != null) {
                    // A fresh holder is used so the cached JSON holds only this table plus support
                    // events, not the shared inventory's pending events.
                    BottomPanelHolder holder = new BottomPanelHolder(1);
                    billingManager.appendBillingSupport(holder, lookupTable);
                    json = holder.toJson();
                }
                billingManager.inventoryCache.set(new String[]{json});
            }
            // Wakes threads waiting in getInventoryJson().
            billingManager.notifyAll();
        }
    }

    /**
     * Copies every purchase in the table into the holder, then appends two billing_supported
     * events: inapp is always true, and subs reflects the client's subscription support.
     * billingClient must be set, and the getClass calls throw NullPointerException when either
     * argument is null.
     */
    public final void appendBillingSupport(BottomPanelHolder inventory, LookupTable lookupTable) {
        boolean subsSupported = this.billingClient.isSubscriptionSupported();
        inventory.getClass();
        lookupTable.getClass();
        // Iterates over a copy of the map's values rather than the live view.
        Iterator it = new ArrayList(lookupTable.map.values()).iterator();
        while (it.hasNext()) {
            inventory.addPurchase((Purchase) it.next());
        }
        JSONArray jSONArray = (JSONArray) inventory.array;
        try {
            jSONArray.put(new JSONObject().put("event_type", "billing_supported").put("type", "inapp").put("billing_supported", true));
            jSONArray.put(new JSONObject().put("event_type", "billing_supported").put("type", "subs").put("billing_supported", subsSupported));
        } catch (JSONException e) {
            // JSONException is wrapped unchecked so callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onReady() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("GPM i");
        // Cleared before draining so a runnable that calls runWhenReady runs at once rather than
        // being queued behind the drain.
        this.deferring = false;
        LinkedList linkedList = this.pendingTasks;
        DebugLog.log("GPM ePA " + linkedList.size());
        while (true) {
            // Polls until the queue is empty, so runnables added during the drain also run in the
            // same loop.
            Runnable runnable = (Runnable) linkedList.poll();
            if (runnable != null) {
                runnable.run();
            } else {
                return;
            }
        }
    }

    @Override // app.jobs.JobListener
    public final void onCancelled(CancellableTask cancellableTask) {
        ResultCallback callback = new InventoryCallback(this, 0);
        BillingClient billingClient = this.billingClient;
        Objects.requireNonNull(billingClient);
        RouteTask routeTask = new RouteTask(billingClient, 7);
        // If either executor rejects the task, the read is skipped with no callback, so the cache
        // may stay unset and getInventoryJson waiters run until the 30-second limit.
        try {
            Future future = this.marketExecutor.submit(routeTask);
            this.completionExecutor.submit(new CallbackTask(this, future, callback, 6));
        } catch (RejectedExecutionException e) {
        }
    }

    @Override
    public final void onDisconnected() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("GPM d");
        this.deferring = true;
    }

    @Override
    public final boolean launchPurchaseFlow(PaymentSupportedActivity paymentSupportedActivity, SmsServicePackage smsServicePackage) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("GPM lPF " + paymentSupportedActivity + ", " + smsServicePackage + ", 257");
        TypedContent typed = smsServicePackage.gpProduct;
        if (typed == null) {
            return false;
        }
        if (this.pendingRequest == null) {
            String sku = (String) typed.first;
            Boolean autoRenewing = (Boolean) typed.fourth;
            if (autoRenewing != null && autoRenewing.booleanValue()) {
                this.pendingRequest = smsServicePackage;
                // The session must also be a RegistrationStore, or this cast throws
                // ClassCastException.
                String identifier = ((RegistrationStore) this.provider).getIdentifier();
                BillingClient client = this.billingClient;
                String itemType = (String) typed.second;
                client.getClass();
                // The item type is stored on the client before any query, including on the
                // not-ready path.
                client.itemType = itemType;
                BillingService service = (BillingService) client.service;
                // When the service is not ready, a result with code 3 goes to the client with a
                // null list; pendingRequest stays set and the method still returns true.
                if (!service.isReady()) {
                    androidx.car.app.w_2 resultBuilder = BillingResult.newBuilder();
                    resultBuilder.b = 3;
                    resultBuilder.c = "Service is not ready";
                    client.deliverPurchaseResult(resultBuilder.a(), null);
                    DebugLog.log("BI: iNR");
                } else {
                    ArrayList arrayList = new ArrayList();
                    AccidentSender accidentSender = new AccidentSender(16, false);
                    accidentSender.primary = sku;
                    accidentSender.secondary = itemType;
                    // For example, a product whose type is "first_party" throws here, because no
                    // serialized doc id is ever supplied.
                    if ("first_party".equals(itemType)) {
                        throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                    }
                    if (((String) accidentSender.primary) == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    if (((String) accidentSender.secondary) == null) {
                        throw new IllegalArgumentException("Product type must be provided.");
                    }
                    arrayList.add(new ProductParams(accidentSender));
                    ProductListParams params = new ProductListParams();
                    List list = arrayList;
                    if (list.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects distinct product types, ignoring play_pass_subs; more than one type
                    // is rejected. With the single product built above, the set holds at most one
                    // type.
                    HashSet hashSet = new HashSet();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ProductParams productParams = (ProductParams) it.next();
                        if (!"play_pass_subs".equals(productParams.productType)) {
                            hashSet.add(productParams.productType);
                        }
                    }
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    params.products = ImmutableList.copyOf(list);
                    ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                    DebugLog.log("BI: qPDA");
                    if (params.products == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    ProductListParams queryParams = new ProductListParams();
                    queryParams.products = params.products;
                    // The handler receives the sku, the client, the registration identifier and
                    // the product's third field for the flow that follows.
                    service.queryProductDetails(queryParams, new BillingFlowHandler(sku, client, identifier, (String) typed.third));
                }
            } else {
                paymentSupportedActivity.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + sku)));
            }
        }
        return true;
    }

    @Override
    public final CancellableTask createSyncTask() {
        InventoryRequest inventoryRequest = new InventoryRequest(this, this.inventory, true, true);
        // Swapped right after handing off, so events added from now on go into the next sync.
        this.inventory = new BottomPanelHolder(1);
        return inventoryRequest;
    }

    @Override
    public final synchronized String getInventoryJson() {
        // Waits up to 30 seconds for the inventory to be cached.
        long elapsedRealtime = SystemClock.elapsedRealtime() + 30000;
        while (this.inventoryCache.get() == null) {
            try {
                wait(1000L);
            } catch (InterruptedException e) {
                LOG.error("Something was interrupted", e);
                Thread.currentThread().interrupt();
                return null;
            }
            if (SystemClock.elapsedRealtime() > elapsedRealtime) {
                return null;
            }
        }
        return ((String[]) this.inventoryCache.get())[0];
    }

    @Override
    public final JobListener createListener(Callback callback) {
        return new InventoryListener(this, callback);
    }

    @Override // app.jobs.JobListener
    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        // Retries with a fresh inventory read (InventoryTask mode 1) on the main thread after
        // 120000 ms, that is two minutes.
        this.mainHandler.postDelayed(new InventoryTask(this, 1), 120000L);
    }

    @Override // app.jobs.JobListener
    public final void onValue(CancellableTask cancellableTask, Object obj) {
        String str = (String) ((Response131091) obj).getRootChunk().values.get("response.json");
        if (StringUtils.isNotBlank(str)) {
            AccidentSender accidentSender = new AccidentSender(this, str, false, 22);
            BillingClient billingClient = this.billingClient;
            Objects.requireNonNull(billingClient);
            RouteTask routeTask = new RouteTask(billingClient, 7);
            try {
                Future future = this.marketExecutor.submit(routeTask);
                this.completionExecutor.submit(new CallbackTask(this, future, accidentSender, 6));
            } catch (RejectedExecutionException e) {
            }
        } else {
            runWhenReady(new InventoryTask(this, 0));
        }
    }

    /** Posts the runnable to the main thread. */
    public final void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public final void runWhenReady(Runnable runnable) {
        // When not deferring, the runnable runs synchronously on the caller's thread.
        if (this.deferring) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("GPM rOATP add");
            this.pendingTasks.add(runnable);
            return;
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        DebugLog.log("GPM rOATP run");
        runnable.run();
    }
}
