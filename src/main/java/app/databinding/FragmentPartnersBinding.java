/*
 * Binds a list screen titled "our partners", made of a RecyclerView and an included toolbar
 * layout, to a ColorScheme. The constructor maps the three slots, registers the toolbar as a
 * contained binding and starts a full rebind. setColorScheme sets bit 0x4, and invalidateAll sets
 * 0x8 and also invalidates the toolbar. executeBindings recolors the root and forwards the scheme
 * to the toolbar on either bit, sets the title string only on a full rebind, and always flushes
 * the toolbar's pending bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentPartnersBinding extends ListScreenBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes text_with_back_btn_toolbar, whose binding goes into slot 1 of
        // the three-slot array.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"text_with_back_btn_toolbar"},
            new int[] {1},
            new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // 0x4: colorScheme changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentPartnersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPartnersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.ToolbarBinding2) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Registering the toolbar as a contained binding links its lifecycle to this one; without
        // it, the toolbar would not be tied to this binding's rebinds.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the toolbar's own
        // bindings, not only the values this class pushes into it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so callers that wait on
        // hasPendingBindings also wait for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int backgroundColor = 0;
        java.lang.String ourPartners = null;

        // 0xc is 0x4 | 0x8. For example, flags 0x4 from setColorScheme give 0x4 & 0xc = 4, so the
        // colors are refreshed, but 0x4 & 0x8 = 0, so the title is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            if (colorScheme != null) {
                // read backgroundColor
                backgroundColor = colorScheme.getBackgroundColor();
            }
        }
        // The resource string is looked up only on a full rebind, because nothing else can change
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            ourPartners = getRoot().getResources().getString(R.string.our_partners);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootContainer.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            // This passes the scheme through as it is, including null, so the toolbar applies its
            // own handling of a missing scheme.
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarLayout.setTitle(ourPartners);
        }
        // This runs on every pass, regardless of which flags were set, so values just passed to
        // the toolbar are applied now instead of on its own later frame.
        executeBindingsOn(this.toolbarLayout);
    }
}
