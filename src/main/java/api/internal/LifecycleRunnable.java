/*
 * Runs one of three deferred jobs chosen by kind. Kinds 0 and 1 bring a LifecycleCallback up to
 * the state an ActivityLifecycleFragment or SupportLifecycleFragment has already reached. The
 * default kind passes an Intent to an EnhancedIntentService and then completes a task source.
 * The shown constructor always sets kind 2, so it builds the default job.
 */
package api.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.Objects;

public final class LifecycleRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public Object target;
    public Object argument;
    public Object holder;


    public LifecycleRunnable(EnhancedIntentService service, Intent intent, TaskCompletionSource taskSource) {
        this.kind = 2;
        this.target = service;
        this.argument = intent;
        this.holder = taskSource;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Bundle bundle = null;

        switch (kind) {
            case 0:
                {
                    ActivityLifecycleFragment activityLifecycleFragment = (ActivityLifecycleFragment)this.holder;

                    // The callback is replayed the events it missed, in order: onCreate with its
                    // saved sub-bundle once created, then onStart, onResume and onStop for states
                    // 2, 3 and 4. A fragment in state 3 gives onCreate, onStart and onResume but
                    // not onStop; state 5 adds only a null check.
                    if (activityLifecycleFragment.lifecycleState > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) target;
                        Bundle saved = activityLifecycleFragment.savedBundle;
                        // The sub-bundle is looked up under the argument key; with no saved
                        // bundle, the local null is passed.
                        lifecycleCallback.onCreate(saved != null ? saved.getBundle((String)this.argument) : bundle);
                    }

                    // lifecycleState is read again before each step, so a change made during the
                    // replay affects the later steps.
                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 2) {
                        ((LifecycleCallback)this.target).onStart();
                    }

                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 3) {
                        ((LifecycleCallback)this.target).onResume();
                    }

                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 4) {
                        ((LifecycleCallback)this.target).onStop();
                    }

                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 5) {
                        Objects.requireNonNull((LifecycleCallback)this.target);
                    }
                    return;
                }
            case 1:
                {
                    SupportLifecycleFragment supportLifecycleFragment = (SupportLifecycleFragment)this.holder;

                    // Same replay as kind 0, driven by the support fragment's state and saved
                    // bundle.
                    if (supportLifecycleFragment.lifecycleState > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) target;
                        Bundle saved = supportLifecycleFragment.savedBundle;
                        lifecycleCallback.onCreate(saved != null ? saved.getBundle((String) argument) : bundle);
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 2) {
                        ((LifecycleCallback)this.target).onStart();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 3) {
                        ((LifecycleCallback)this.target).onResume();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 4) {
                        ((LifecycleCallback)this.target).onStop();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 5) {
                        Objects.requireNonNull((LifecycleCallback)this.target);
                    }
                    return;
                }
            default:
                {
                    EnhancedIntentService service = (EnhancedIntentService)this.target;
                    Intent intent = (Intent)this.argument;
                    TaskCompletionSource taskSource = (TaskCompletionSource)this.holder;
                    Objects.requireNonNull(service);
                    try {
                        service.handleIntent(intent);
                    } finally {
                        // The finally block sets the task source's null result even when
                        // handleIntent throws; the exception still propagates afterwards.
                        taskSource.setResult(null);
                    }
                    return;
                }
        }
    } //end of run()



}
