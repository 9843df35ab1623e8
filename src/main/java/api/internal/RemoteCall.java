/*
 * Single-method callback that acts on a client and a task source and may throw RemoteException.
 */
package api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void execute(T client, U taskSource) throws RemoteException;
}
