/*
 * When the garbage collector finalizes this object, it passes the wrapped result's g to
 * BasePendingResult.i before running the inherited finalize; nothing happens before collection.
 */
package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;



    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.i(this.result.g);
        super.finalize();
    } //end of finalize

    public PendingResultReleaser(BasePendingResult bp) {
        this.result = bp;
    } //end of constructor
}
