/*
 * Server job that reports the device's billing purchases. buildResult reads inapp and, when
 * supported, subs purchases into one LookupTable. With restore set it appends them and
 * billing-support events to the given holder, then sends the holder as market.json in a
 * SettingsRequest. When restore is set and the server answers with non-blank response.json,
 * consumePurchases consumes the purchases the server names, and a second request reports them;
 * that second response becomes the result.
 */
package app.gps;

import account.sync.AuthorizeTask;
import app.billing.BillingClient;
import app.billing.LookupTable;
import app.billing.Purchase;
import app.billing.api.BillingService;
import app.billing.params.ConsumeParams;
import app.core3.BottomPanelHolder;
import app.debug.DebugLog;
import errors.ArgumentChecker;
import app.errors.EmptyMessageException;
import app.errors.ResponseErrorException;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import app.support.StringUtils;
import com.welrira.net.protocol.request.SettingsRequest;
import com.welrira.net.protocol.response.Response131091;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public final class InventoryRequest extends AuthorizeTask {
  
  public final BillingManager owner;
  
  public final BottomPanelHolder request;
  
  /**
   * Sent with every request as the market.save.context flag.
   */
  public final boolean subscriptions;
  
  /**
   * Controls both appending the purchases before sending and the consume-and-report round
   * afterwards.
   */
  public final boolean restore;
  
  public InventoryRequest(BillingManager paramBillingManager, BottomPanelHolder paramBottomPanelHolder, boolean paramBoolean1, boolean paramBoolean2) {
    super(null);
    this.owner = paramBillingManager;
    String str = "GPTJ " + paramBottomPanelHolder.toJson() + ", " + paramBoolean1 + ", " + paramBoolean2;
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    DebugLog.log(str);
    this.request = paramBottomPanelHolder;
    this.subscriptions = paramBoolean1;
    this.restore = paramBoolean2;
  }
  
  @Override
  public final Object buildResult(ServerSession paramServerSession) throws IOException, InterruptedException, ExecutionException, ResponseErrorException, JSONException {
    BillingManager billingManager = this.owner;
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    DebugLog.log("GPTJ pO");
    LookupTable lookupTable;
    try {
      BillingClient billingClient = billingManager.billingClient;
      Objects.requireNonNull(billingClient);
      lookupTable = new LookupTable();
      billingClient.queryPurchases(lookupTable, "inapp");
      if (billingClient.isSubscriptionSupported())
        billingClient.queryPurchases(lookupTable, "subs"); 
    } catch (IllegalStateException illegalStateException) {
      BillingManager.LOG.error("Error retrieving inventory: " + illegalStateException.getMessage(), illegalStateException);
      throw new EmptyMessageException(-1);
    } 
    BottomPanelHolder bottomPanelHolder = this.request;
    boolean bool = this.restore;
    if (bool)
      billingManager.appendBillingSupport(bottomPanelHolder, lookupTable); 
    // Null when the reply is not a Response131091; str is then null, which skips the second round
    // and makes the result null.
    Response131091 response = sendMarketRequest(paramServerSession, bottomPanelHolder);
    String str;
    if (response != null) {
      str = (String)response.getRootChunk().values.get("response.json");
    } else {
      str = null;
    } 
    // Purchases returned by the server are consumed and the result is reported in a second request.
    if (bool && StringUtils.isNotBlank(str))
      try {
        return sendMarketRequest(paramServerSession, consumePurchases(lookupTable, str));
      } catch (JSONException jSONException) {
        throw new ArgumentChecker(jSONException);
      }  
    return response;
  }
  
  /**
   * parsePurchases picks from the table the purchases named in the server JSON. Each is consumed
   * by its token only if the service is ready, yet recorded with state 5 either way; for example,
   * two named purchases with the service not ready give two events and no consume calls.
   */
  public final BottomPanelHolder consumePurchases(LookupTable paramLookupTable, String paramString) throws JSONException {
    String str = "GPTJ pR " + paramLookupTable + ", " + paramString;
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    DebugLog.log(str);
    BottomPanelHolder bottomPanelHolder1 = new BottomPanelHolder(1);
    Iterator<Purchase> iterator = ((ArrayList<Purchase>) bottomPanelHolder1.parsePurchases(paramLookupTable, paramString)).iterator();
    while (iterator.hasNext()) {
      Purchase purchase = iterator.next();
      BillingManager billingManager = this.owner;
      String str1 = purchase.purchaseToken;
      BillingClient billingClient = billingManager.billingClient;
      billingClient.getClass();
      BillingService billingService = (BillingService) billingClient.service;
      if (billingService.isReady()) {
        ConsumeParams consumeParams = new ConsumeParams(6);
        consumeParams.purchaseToken = str1;
        billingService.consume(billingClient, consumeParams);
      }
      bottomPanelHolder1.addEvent(purchase, 5);
    } 
    return bottomPanelHolder1;
  }
  
  public final Response131091 sendMarketRequest(ServerSession paramServerSession, BottomPanelHolder paramBottomPanelHolder) throws IOException, ResponseErrorException {
    String str1 = "GPTJ sE " + paramBottomPanelHolder.toJson();
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    DebugLog.log(str1);
    String str = paramBottomPanelHolder.toJson();
    SettingsRequest settingsRequest = new SettingsRequest();
    // Note the argument order: the JSON value comes first and the key "market.json" second.
    settingsRequest.getRootChunk().putString(str, "market.json");
    settingsRequest.getRootChunk().putBoolean("market.save.context", this.subscriptions);
    Packet packet = paramServerSession.send(settingsRequest);
    return (packet instanceof Response131091) ? (Response131091)packet : null;
  }
}
