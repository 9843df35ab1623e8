/*
 * Callback receiving the y3.b_2 result of a failed connection attempt.
 */
package api.internal;

public interface ConnectionFailureCallback {
    void onConnectionFailed(y3.b_2 connectionResult);
}
