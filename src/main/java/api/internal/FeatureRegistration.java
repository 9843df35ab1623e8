/*
 * Immutable triple of an ApiCall provider, an integer id and a z3.d_2 client, all set once at
 * construction.
 */
package api.internal;

public final class FeatureRegistration {
    public final ApiCall provider;
    public final int id;
    public final z3.d_2<?> client;

    public FeatureRegistration(ApiCall providerForThisFeature, int id, z3.d_2<?> client) {
        this.provider = providerForThisFeature;
        this.id = id;
        this.client = client;
    }

}
