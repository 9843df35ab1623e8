/*
 * Supplies a fragment's arguments bundle on demand, failing with IllegalStateException when the
 * fragment has no arguments set.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import androidx.fragment.app.Fragment

public final class ArgumentsProvider(
    public final val fragment: Fragment
) : Function0<Bundle> {
    public override operator fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
