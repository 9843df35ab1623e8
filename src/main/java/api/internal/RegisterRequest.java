/*
 * Immutable bundle of a ListenerRegistration, a ListenerUnregistration and a completion Runnable,
 * each stored exactly as passed to the constructor.
 */
package api.internal;

public final class RegisterRequest {
    public final ListenerRegistration<z3.a_2.b_2, ?> registration;

    public final ListenerUnregistration<z3.a_2.b_2, ?> unregistration;

    public final Runnable completion;

    public RegisterRequest(ListenerRegistration<z3.a_2.b_2, ?> listenerRegistration, ListenerUnregistration<z3.a_2.b_2, ?> unregOp, Runnable runnable) {
        registration = listenerRegistration;
        unregistration = unregOp;
        completion = runnable;
    }

}
