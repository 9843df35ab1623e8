/*
 * Abstract holder of what a listener registration needs: the listener holder, the required y3.d_2
 * features, an auto-resolve flag and a feature version, all fixed at construction.
 */
package api.internal;

public abstract class ListenerRegistration<A extends z3.a_2.b_2, L> {
    public final ListenerHolder<L> listenerHolder;
    public final y3.d_2[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public ListenerRegistration(ListenerHolder<L> listenerHolder, y3.d_2[] featureArr, boolean autoResolve, int i) {
        this.listenerHolder = listenerHolder;
        this.features = featureArr;
        this.autoResolve = autoResolve;
        this.featureVersion = i;
    }
}
