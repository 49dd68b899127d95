/*
 * Client side of a Binder service. Each method fills a request Parcel that starts with the
 * interface token and sends it synchronously through the remote IBinder. It then rethrows any
 * exception the service reported and reads the reply. The remote field must be set before any
 * call, as AdIdServiceStub.asInterface does.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements AdIdService {
  public IBinder remote;

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public String getAdvertisingId() throws RemoteException {
    Parcel pIn = Parcel.obtain();
    Parcel pOut = Parcel.obtain();
    try {
      pIn.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      remote.transact(1, pIn, pOut, 0);
      pOut.readException();
      return pOut.readString();
    } finally {
      // Parcels come from a shared pool, so both are recycled in finally even when transact or
      // readException throws.
      pOut.recycle();
      pIn.recycle();
    }
  }

  public boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel pIn = Parcel.obtain();
    Parcel pOut = Parcel.obtain();
    try {
      pIn.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      // Written after the token as the single argument of transaction 2.
      pIn.writeInt(1);
      remote.transact(2, pIn, pOut, 0);
      pOut.readException();
      // Any nonzero reply counts as true: 1 gives true and 0 gives false.
      return pOut.readInt() != 0;
    } finally {
      pOut.recycle();
      pIn.recycle();
    }
  }
}
