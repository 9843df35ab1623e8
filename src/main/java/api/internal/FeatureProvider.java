/*
 * ApiCall subclass whose implementations answer, per client connection, whether they are supported
 * and which features they need.
 */
package api.internal;

public abstract class FeatureProvider extends ApiCall {
    public FeatureProvider(int i) {
        super(i);
    }
    public abstract boolean isSupported(ClientConnection<?> connection);
    public abstract y3.d_2[] getFeatures(ClientConnection<?> connection);
}
