package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase as the store reports it: the fields read from the store's purchase JSON,
 * kept with that JSON and its signature so they can be sent on to the server.
 */
public final class Purchase {
    public final String itemType;
    public final String orderId;
    public final String packageName;
    public final String sku;
    public final long purchaseTime;
    public final int state;
    public final String developerPayload;
    public final String purchaseToken;
    public final String originalJson;
    public final String signature;

    public Purchase(String itemType, String originalJson, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject json = new JSONObject(originalJson);
        this.orderId = json.optString("orderId");
        this.packageName = json.optString("packageName");
        this.sku = json.optString("productId");
        this.purchaseTime = json.optLong("purchaseTime");
        this.state = json.optInt("purchaseState");
        this.developerPayload = json.optString("developerPayload");
        this.purchaseToken = json.optString("token", json.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "Purchase(type:" + itemType + "):" + originalJson;
    }
}
