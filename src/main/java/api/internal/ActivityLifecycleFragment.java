/*
 * Platform Fragment that forwards its host activity's lifecycle events to LifecycleCallback
 * objects registered under string keys. Each event first records a number in lifecycleState (1
 * create, 2 start, 3 resume, 4 stop, 5 destroy, 0 before create) and then calls the matching
 * callback method. onCreate also keeps the restored Bundle, and LifecycleRunnable kind 0 reads
 * both values to replay events to callbacks added late.
 */
package api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ActivityLifecycleFragment extends Fragment implements BranchesViewModel {
    /**
     * Weak keys and weakly referenced values let both the activity and its fragment be collected
     * while still listed here.
     */
    public static final WeakHashMap<Activity, WeakReference<ActivityLifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    /**
     * The synchronized wrapper serializes single map operations coming from different threads.
     */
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
            // Each callback gets only the sub-bundle saved under its own key, or null when there
            // is no restored bundle or no entry for that key.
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
        // Each callback writes into a new Bundle stored under its key, the same key onCreate reads
        // back, so renaming a key loses that callback's saved state.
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
