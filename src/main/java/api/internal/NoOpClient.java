/*
 * Implements the client interface and ServiceConnection with fixed answers for most queries. g and
 * m return false, h returns 0, j returns an empty feature array, l returns null and e returns an
 * empty scope set. c and d ignore their arguments and do nothing.
 */
package api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class NoOpClient implements z3.a_2.f_2, ServiceConnection {
    @Override
    public final boolean a() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean i() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final void f(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final y3.d_2[] j() {
        // A new zero-length array, so callers can iterate the result without a null check.
        return new y3.d_2[0];
    }

    @Override
    public final String k() {
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final String l() {
        return null;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final Set<Scope> e() {
        // Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @Override
    public final void b(c4.c_2.c_3 callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void c(c4.j_2 accessor, Set<Scope> set) {
    }

    @Override
    public final void d(c4.c_2.e_2 listener) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
