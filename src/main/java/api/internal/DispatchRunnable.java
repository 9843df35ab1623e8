/*
 * Runs one of several deferred tasks chosen by opcode: listener notification (0), handling a
 * sign-in response (2), task continuations (4, 5, 9), and delivery to completion, failure and
 * success listeners (6, 7, 8). It also runs a Callable into a task (10) and, for any other opcode,
 * moves a value from FirebaseMessaging into a task source. subject and handler carry the two
 * objects the chosen branch casts to its expected types, so a mismatched opcode and object pair
 * fails with ClassCastException only when run is called.
 */
package api.internal;

import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values without their own case, such as 1 or 3, take the default
     * branch.
     */
    public final int opcode;
    public Object subject;
    public Object handler;


    /**
     * run casts subject and handler according to opcode; for example, opcode 0 needs a
     * ListenerHolder as subject and a ListenerNotifier as handler.
     */
    public DispatchRunnable(Object subject, Object handler, int opcode) {
        this.opcode = opcode;
        this.subject = subject;
        this.handler = handler;
    }



    @Override
    public final void run(){
        switch (this.opcode) {
            case 0:
                {
                    ListenerHolder listenerHolder = (ListenerHolder)this.subject;
                    ListenerHolder.ListenerNotifier listenerNotifier = (ListenerHolder.ListenerNotifier)this.handler;
                    // The volatile listener is read once into a local, so the null check and the
                    // call see the same value even if another thread changes the field.
                    Object listener = listenerHolder.listener;

                    if(listener == null){
                        listenerNotifier.onNotifyFailed();
                    }
                    else {
                        try
                        {
                            listenerNotifier.onNotify(listener);
                        }
                        catch(RuntimeException runtimeException){
                            // The notifier learns of the failure before the exception is rethrown
                            // to whatever runs this runnable.
                            listenerNotifier.onNotifyFailed();
                            throw runtimeException;
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Every path through this branch, success or failure, ends with p() on
                    // coordinator.signInClient.
                    SignInCoordinator coordinator = (SignInCoordinator)this.handler;
                    e5.l_2 response = (e5.l_2)this.subject;
                    z3.a_2.a_3<? extends d5.f_2, d5.a_2> clientBuilder = SignInCoordinator.clientBuilder;
                    y3.b_2 connectionResult = response.b;
                    // The account response is examined only when the connection result's k() is
                    // true; otherwise that result goes straight to onSignInFailed.
                    if (connectionResult.k()) {
                        c4.l0_2 accountResponse = response.c;
                        Objects.requireNonNull(accountResponse, "null reference");
                        y3.b_2 accountResult = accountResponse.c;
                        // An account result whose k() is false ends the branch early, after it is
                        // logged, reported to the listener and followed by p() on the sign-in
                        // client.
                        if (!accountResult.k()) {
                            String s = String.valueOf(accountResult);
                            Exception exception = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s),
                                    exception);
                            ((ClientSignInListener)coordinator.listener).onSignInFailed(accountResult);
                            ((c4.c_2)coordinator.signInClient).p();
                            return;
                        }
                        SignInListener listener = coordinator.listener;
                        c4.j_2 accessor = accountResponse.f();
                        Set<Scope> scopes = coordinator.scopes;
                        ClientSignInListener signInListener = (ClientSignInListener)listener;
                        Objects.requireNonNull(signInListener);
                        // Both accessor and scopes must be non-null. They are stored on the
                        // listener and forwarded to client.c at once only if the listener is
                        // already connected.
                        if (accessor != null && scopes != null) {
                            signInListener.accountAccessor = accessor;
                            signInListener.scopes = scopes;
                            if (signInListener.connected) {
                                signInListener.client.c(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInListener.onSignInFailed(new y3.b_2(4));
                        }
                    } else {
                        ((ClientSignInListener)coordinator.listener).onSignInFailed(connectionResult);
                    }
                    ((c4.c_2)coordinator.signInClient).p();
                    return;
                }
            case 4:
                // When the subject task's l() is true, the continuation is not called and d.t() is
                // invoked instead.
                if (((g5.l_2)this.subject).l()) {
                    ((g5.r_2)this.handler).d.t();
                } else {
                    Object result;
                    try {
                        // The continuation's then receives the whole subject task; a returned
                        // value goes to d.s and a thrown exception goes to d.r.
                        result = ((g5.c_2)((g5.r_2)this.handler).c).then((g5.l_2)this.subject);
                    } catch (g5.j_2 wrapped) {
                        // A g5.j_2 wrapper is unwrapped when its cause is an Exception; a cause
                        // that is not an Exception, such as an Error, leaves the wrapper itself as
                        // the failure.
                        if (wrapped.getCause() instanceof Exception) {
                            ((g5.r_2)this.handler).d.r((Exception)wrapped.getCause());
                            return;
                        }
                        ((g5.r_2)this.handler).d.r(wrapped);
                        return;
                    } catch (Exception exception) {
                        ((g5.r_2)this.handler).d.r(exception);
                        return;
                    }
                    ((g5.r_2)this.handler).d.s(result);
                }
                return;
            case 5:
                {
                    g5.l_2 task;
                    try {
                        // Here then returns another task, which is chained rather than used as the
                        // result.
                        task = (g5.l_2)((g5.c_2)((g5.r_2)this.handler).c).then((g5.l_2)this.subject);
                    } catch (g5.j_2 wrapped) {
                        if (wrapped.getCause() instanceof Exception) {
                            ((g5.r_2)this.handler).d.r((Exception)wrapped.getCause());
                            return;
                        }
                        ((g5.r_2)this.handler).d.r(wrapped);
                        return;
                    } catch (Exception exception) {
                        ((g5.r_2)this.handler).d.r(exception);
                        return;
                    }
                    // A null task cannot be chained, so the handler fails with a
                    // NullPointerException carrying a fixed message.
                    if (task == null) {
                        ((g5.r_2)this.handler).onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        // The same handler is attached to the returned task through d, c and a,
                        // each with executor g5.n_2.b.
                        Executor executor = g5.n_2.b;
                        task.d(executor, (g5.r_2)this.handler);
                        task.c(executor, (g5.r_2)this.handler);
                        task.a(executor, (g5.r_2)this.handler);
                    }
                    return;
                }
            case 6:
                // The listener field c is read and called while the handler's lock b is held, so a
                // listener cleared concurrently is either seen as null and skipped, or called
                // before the clearing can proceed. Opcodes 7 and 8 follow the same rule.
                synchronized (((g5.t_2)this.handler).b) {
                    g5.f_2 listener = ((g5.t_2)this.handler).c;
                    if (listener != null) {
                        listener.onComplete((g5.l_2)this.subject);
                    }
                }
                return;
            case 7:
                synchronized (((g5.u_2)this.handler).b) {
                    g5.g_2 listener = ((g5.u_2)this.handler).c;
                    if (listener != null) {
                        // requireNonNull makes a null i() throw a NullPointerException with the
                        // message null reference, so onFailure is never handed null.
                        Exception exception = ((g5.l_2)this.subject).i();
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }
                return;
            case 8:
                synchronized (((g5.v_2)this.handler).b) {
                    g5.h_2 listener = ((g5.v_2)this.handler).c;
                    if (listener != null) {
                        listener.onSuccess(((g5.l_2)this.subject).j());
                    }
                }
                return;
            case 9:
                {
                    g5.l_2 task;
                    try {
                        // Unlike opcode 5, the continuation receives the subject's j() rather than
                        // the task, and failures go to the handler's onFailure instead of d.r.
                        task = ((g5.k_2)((g5.r_2)this.handler).c).then(((g5.l_2)this.subject).j());
                    } catch (g5.j_2 wrapped) {
                        if (wrapped.getCause() instanceof Exception) {
                            ((g5.r_2)this.handler).onFailure((Exception)wrapped.getCause());
                            return;
                        }
                        ((g5.r_2)this.handler).onFailure(wrapped);
                        return;
                    } catch (CancellationException cancellation) {
                        g5.r_2 continuation = (g5.r_2)this.handler;
                        switch (continuation.a) {
                            case 1:
                                {
                                    continuation.d.t();
                                    return;
                                }
                            default:
                                {
                                    continuation.d.t();
                                    return;
                                }
                        }
                    } catch (Exception exception) {
                        ((g5.r_2)this.handler).onFailure(exception);
                        return;
                    }
                    if (task == null) {
                        ((g5.r_2)this.handler).onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        Executor executor = g5.n_2.b;
                        task.d(executor, (g5.r_2)this.handler);
                        task.c(executor, (g5.r_2)this.handler);
                        task.a(executor, (g5.r_2)this.handler);
                    }
                    return;
                }
            case 10:
                // The Callable's result goes to s on the g5.a0_2 subject. An Exception goes to r
                // unchanged, and any other Throwable is first wrapped in a RuntimeException, so r
                // always receives an Exception.
                try {
                    ((g5.a0_2)this.subject).s(((Callable)this.handler).call());
                } catch (Exception exception) {
                    ((g5.a0_2)this.subject).r(exception);
                } catch (Throwable e) {
                    ((g5.a0_2)this.subject).r(new RuntimeException(e));
                }
                return;
            default:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging)this.subject;
                    g5.m_2 taskSource = (g5.m_2)this.handler;
                    Objects.requireNonNull(messaging);
                    try {
                        // The string from messaging.a() goes to s on the task source's a; a thrown
                        // Exception goes to r instead.
                        String token = messaging.a();
                        taskSource.a.s(token);
                    } catch (Exception exception) {
                        taskSource.a.r(exception);
                    }
                    return;
                }
        }
    }// end of run()


    // Takes its two targets in reverse order.
    public DispatchRunnable(Object handler, Object subject, int opcode, androidx.activity.result.d_2 marker){
        // marker only selects this overload and is never stored.
        this.opcode = opcode;
        this.handler = handler;
        this.subject = subject;
    }

}
