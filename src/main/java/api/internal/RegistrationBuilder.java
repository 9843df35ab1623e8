/*
 * Mutable collector for a listener registration: register and unregister remote calls, listener
 * holder and feature version, plus a completion runnable that defaults to EmptyRunnable.INSTANCE
 * and autoResolve that defaults to true.
 */
package api.internal;

public class RegistrationBuilder<A extends z3.a_2.b_2, L> {
    public RemoteCall<A, g5.m_2<Void>> registerCall;
    public RemoteCall<A, g5.m_2<Boolean>> unregisterCall;
    public ListenerHolder<L> listenerHolder;
    public int featureVersion;
    public Runnable completion = EmptyRunnable.INSTANCE;
    public boolean autoResolve = true;

    private RegistrationBuilder() {}

    // Accessor constructor for creation from outside this class.
    public RegistrationBuilder(ca.b_2 marker) {}
}
