package androidx.car.app;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A call made on a car host service binder (the app's short name for the host-call callbacks):
 * {@link #g} runs it on the given host interface and returns its result, or null.
 */
public interface u {
    Object g(IInterface host) throws RemoteException;
}
