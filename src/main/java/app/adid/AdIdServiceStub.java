/*
 * Turns an IBinder into an AdIdService. A null binder gives null. An object in the same process
 * registered under the interface token is returned as is. Any other binder is wrapped in a new
 * AdIdServiceProxy that makes Binder calls.
 */
package app.adid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends Binder implements AdIdService {
  public static AdIdService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface service = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    if (service != null && service instanceof AdIdService) {
      return (AdIdService) service;
    } else {
      AdIdServiceProxy proxy = new AdIdServiceProxy();
      proxy.remote = binder;
      return proxy;
    }
  }
}
