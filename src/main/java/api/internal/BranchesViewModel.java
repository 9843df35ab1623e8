/*
 * What the lifecycle fragments offer their callbacks: the activity that hosts them.
 */
package api.internal;

import android.app.Activity;

public interface BranchesViewModel {
    Activity getHostActivity();
}
