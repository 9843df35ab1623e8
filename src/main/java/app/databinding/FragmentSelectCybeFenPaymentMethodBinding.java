/*
 * Binds a payment-method selection screen made of a header text and a RecyclerView inside a
 * ConstraintLayout root, with the color scheme as its single variable. setColorScheme sets bit 1
 * and q() sets the full-rebind bit 4. i() repaints only the root background when either bit is
 * present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import theme.ColorScheme;

public class FragmentSelectCybeFenPaymentMethodBinding extends HeaderListBinding  {

    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * No includes, so only the views-with-ids table is built: header to slot 1 and recyclerView to
     * slot 2, slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSelectCybeFenPaymentMethodBinding(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the other concrete bindings here, the constructor does not call h(ViewBinder.class),
     * and i() never uses mBindingComponent.
     */
    private FragmentSelectCybeFenPaymentMethodBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();

    }

    /**
     * Marks every variable as changed and schedules a rebind.
     */
    @Override
    public void q(){
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        v();
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        a(15);
        super.v();
    }

    /**
     * Applies the changed variables to the views.
     */
    @Override
    public void i() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;

        int backgroundColor = 0;

        // 5 is 1|4. Example: after q() the flags are 4, 4&5 is nonzero, and the background is
        // painted from the scheme, or with color 0 if none is set yet.
        if ((dirtyFlags & 5L) != 0) {

            if (colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.ViewIds.header, 1);
            sViewsWithIds.put(R.ViewIds.recyclerView, 2);
    }

}
