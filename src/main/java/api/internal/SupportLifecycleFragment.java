/*
 * androidx Fragment counterpart of the platform lifecycle fragment. It relays onCreate, onStart,
 * onResume, onStop, onDestroy, activity results and saved state to LifecycleCallback objects keyed
 * by string. lifecycleState is set before the callbacks run (1 to 5 in that event order, 0 at
 * first), and together with savedBundle it lets LifecycleRunnable kind 1 replay missed events to a
 * callback registered later.
 */
package api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment extends Fragment implements BranchesViewModel {
    /**
     * Keyed weakly by FragmentActivity with WeakReference values, so this map alone keeps
     * neither the key nor the fragment alive.
     */
    public static final WeakHashMap<FragmentActivity, WeakReference<SupportLifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    public Bundle savedBundle;
    public int lifecycleState = 0;

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback callback : this.callbacks.values()) {
            Objects.requireNonNull(callback);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every callback sees the same request code, result code and Intent, in the map's
        // iteration order.
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleState = 1;
        this.savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            // Restoration passes each callback its own keyed sub-bundle; a null restored bundle or
            // a missing key yields null.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.lifecycleState = 5;
        for (LifecycleCallback callback : this.callbacks.values()) {
            Objects.requireNonNull(callback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.lifecycleState = 3;
        for (LifecycleCallback d : this.callbacks.values()) {
            d.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Bundle bundle2;
        super.onSaveInstanceState(bundle);
        // A null outState is skipped; otherwise each callback fills its own new Bundle, nested
        // under its key for onCreate to read back.
        if (bundle != null) {
            for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
                bundle2 = new Bundle();
                entry.getValue().onSaveInstanceState(bundle2);
                bundle.putBundle(entry.getKey(), bundle2);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.lifecycleState = 2;
        for (LifecycleCallback f : this.callbacks.values()) {
            f.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.lifecycleState = 4;
        for (LifecycleCallback g : this.callbacks.values()) {
            g.onStop();
        }
    }
}
