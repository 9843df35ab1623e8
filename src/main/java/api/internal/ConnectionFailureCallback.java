/*
 * Callback receiving the ConnectionResult of a failed connection attempt.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
