package app.billing;

import java.util.HashMap;

/**
 * A map with no key or value types.
 */
public final class LookupTable {
   public final HashMap entries = new HashMap<>();
   /** The same map as entries, under the name the purchase-restore code uses. */
   public final HashMap records = entries;
   /** The same map as entries (purchases by product id), under the name the market sync uses. */
   public final HashMap map = entries;
}
