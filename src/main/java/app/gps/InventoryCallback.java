/*
 * Handles billing-client read outcomes for BillingManager; mode selects how the result is read.
 */
package app.gps;

import app.billing.LookupTable;
import app.billing.Purchase;
import errors.ArgumentChecker;

import java.util.List;

public final class InventoryCallback implements ResultCallback {
  
  public final int mode;
  
  public final BillingManager owner;
  
  public InventoryCallback(BillingManager paramBillingManager, int paramInt) {
    this.mode = paramInt;
    this.owner = paramBillingManager;
  }
  
  @Override
  public final void onError(Exception paramException) {
    // Modes other than 0 log the error and rethrow it wrapped in ArgumentChecker. Mode 0 caches a
    // null entry so inventory waiters get null promptly, logs, and schedules refreshTask five
    // minutes out.
    switch (this.mode) {
      default:
        BillingManager.LOG.error("", paramException);
        throw new ArgumentChecker(paramException);
      case 0:
        break;
    } 
    BillingManager billingManager = this.owner;
    BillingManager.cacheInventory(billingManager, null);
    BillingManager.LOG.error("Error retrieving inventory: " + paramException.getMessage(), paramException);
    billingManager.runWhenReady(new InventoryTask(billingManager, 0));
  }
  
  @Override
  public final void onSuccess(Object paramObject) {
    List<Purchase> list;
    BillingManager billingManager;
    // Modes other than 0 expect a list of consumed purchases, each recorded in the inventory with
    // state 5. An empty list only schedules a delayed refresh, while a non-empty one runs
    // refreshTask now.
    switch (this.mode) {
      default:
        list = (List)paramObject;
        billingManager = this.owner;
        for (Purchase purchase : list) {
          BillingManager.LOG.warn(String.format("Consumed %s", purchase.sku));
          billingManager.inventory.addPurchaseWithState(purchase, 5);
        } 
        if (list.isEmpty()) {
          billingManager.getClass();
          billingManager.runWhenReady(new InventoryTask(billingManager, 0));
          return;
        } 
        billingManager.refreshTask.run();
        return;
      case 0:
        break;
    } 
    // Mode 0 expects a LookupTable: it is cached, its purchases and support events are appended to
    // the shared inventory, and refreshTask runs.
    LookupTable lookupTable = (LookupTable)paramObject;
    BillingManager billingManager1 = this.owner;
    BillingManager.cacheInventory(billingManager1, lookupTable);
    billingManager1.appendBillingSupport(billingManager1.inventory, lookupTable);
    billingManager1.refreshTask.run();
  }
}
