/*
 * Runs one of three deferred jobs chosen by kind. Kinds 0 and 1 bring a LifecycleCallback up to
 * the state an ActivityLifecycleFragment or SupportLifecycleFragment has already reached. The
 * default kind passes an Intent to an h7.e_2 service and then completes a task source. The shown
 * constructor always sets kind 2, so it builds the default job.
 */
package api.internal;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

public final class LifecycleRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public Object target;
    public Object argument;
    public Object holder;


    public LifecycleRunnable(h7.e_2 service, Intent intent, g5.m_2 taskSource) {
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

                    // The callback is replayed the events it missed, in order: c with its saved
                    // sub-bundle once created, then f, d and g for states 2, 3 and 4. A fragment
                    // in state 3 gives c, f and d but not g; state 5 adds only a null check.
                    if (activityLifecycleFragment.lifecycleState > 0) {
                        LifecycleCallback lifecycleCallback = (LifecycleCallback) target;
                        Bundle saved = activityLifecycleFragment.savedBundle;
                        // The sub-bundle is looked up under the argument key; with no saved
                        // bundle, the local null is passed.
                        lifecycleCallback.c(saved != null ? saved.getBundle((String)this.argument) : bundle);
                    }

                    // lifecycleState is read again before each step, so a change made during the
                    // replay affects the later steps.
                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 2) {
                        ((LifecycleCallback)this.target).f();
                    }

                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 3) {
                        ((LifecycleCallback)this.target).d();
                    }

                    if (((ActivityLifecycleFragment)this.holder).lifecycleState >= 4) {
                        ((LifecycleCallback)this.target).g();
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
                        lifecycleCallback.c(saved != null ? saved.getBundle((String) argument) : bundle);
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 2) {
                        ((LifecycleCallback)this.target).f();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 3) {
                        ((LifecycleCallback)this.target).d();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 4) {
                        ((LifecycleCallback)this.target).g();
                    }

                    if (((SupportLifecycleFragment)this.holder).lifecycleState >= 5) {
                        Objects.requireNonNull((LifecycleCallback)this.target);
                    }
                    return;
                }
            default:
                {
                    h7.e_2 service = (h7.e_2)this.target;
                    Intent intent = (Intent)this.argument;
                    g5.m_2 taskSource = (g5.m_2)this.holder;
                    Objects.requireNonNull(service);
                    try {
                        service.c(intent);
                    } finally {
                        // The finally block makes s(null) on the task source's a run even when
                        // service.c throws; the exception still propagates afterwards.
                        taskSource.a.s(null);
                    }
                    return;
                }
        }
    } //end of run()



}
