/*
 * Binding base for a layout with no named views and no variables; it only forwards the tag object,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding2 extends ViewDataBinding {

    public EmptyLayoutBinding2(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
