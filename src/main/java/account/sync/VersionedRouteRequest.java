/*
 * Product-info request that expects a Response131123 and can be built in two ways. With a pay
 * method, the product id comes from that pay method, a fixed client version string is sent, and
 * the pay method is kept in routeParams. Without one, the service package's neProduct is used with
 * a null version, and routeParams stays null.
 */
package account.sync;

import app.model.NetworkType;
import app.model.PayMethodOption;
import app.model.SmsServicePackage;
import com.welrira.net.protocol.request.ProductInfoRequest;
import com.welrira.net.protocol.response.Response131123;

public final class VersionedRouteRequest extends TypedRequest {
   public final SmsServicePackage mapRequest;
   public final PayMethodOption routeParams;

   public VersionedRouteRequest(SmsServicePackage servicePackage, PayMethodOption payMethod, NetworkType networkType) {
      super(new ProductInfoRequest(payMethod.productId, networkType, "3.5.60-android"), Response131123.class);
      this.mapRequest = servicePackage;
      this.routeParams = payMethod;
   }

   public VersionedRouteRequest(SmsServicePackage servicePackage, NetworkType networkType) {
      super(new ProductInfoRequest(servicePackage.neProduct, networkType, null), Response131123.class);
      this.mapRequest = servicePackage;
      this.routeParams = null;
   }
}
