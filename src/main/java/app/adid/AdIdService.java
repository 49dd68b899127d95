/*
 * Binder interface type that AdIdServiceStub returns and AdIdServiceProxy implements; it declares
 * no methods.
 */
package app.adid;

import android.os.IInterface;

public interface AdIdService extends IInterface {
}
