/*
 * Binds a delivery-options sheet whose only bound input is a colour scheme, and which embeds a
 * progress layout as a child binding. A scheme change or full refresh recolours the sheet
 * background, the title, the save button and the handle, and forwards the same scheme to the
 * child. The child is then executed from this binding's executeBindings, so both are updated in
 * one pass. invalidateAll and hasPendingBindings also reach into the child, which keeps parent and
 * child in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentStandardDeliveryMethodBinding extends DeliveryOptionsSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root layout, includes one full_screen_progress layout. mapBindings places
        // that layout in slot 4 as its own binding object.
        sIncludes.setIncludes(0
                , new String[]{"full_screen_progress"}
                , new int[]{4}
                , new int[]{R.layout.full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerOptions, 5);
        // These three views carry ids only, so their slots are passed to the superclass without
        // their tags being cleared.
        sViewsWithIds.put(org.koin.android.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.fragmentSelectedContainer, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentStandardDeliveryMethodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentStandardDeliveryMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ProgressLayoutBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.layoutDeliveryMethod.setTag(null);
        // Registering the included binding makes it a child of this one, so it rebinds as part of
        // this binding's pass.
        setContainedBinding(this.progress);
        this.save.setTag(null);
        this.titleTxt.setTag(null);
        this.viewHandle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // runs the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit and 0x8 is the colour-scheme bit from setColorScheme.
            // executeBindings acts on either of them through the mask 0x28.
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full refresh also redraws the progress layout.
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, so anyone waiting on this binding
        // also waits for the progress layout.
        if (this.progress.hasPendingBindings()) {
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
        else if (45 == variableId) {
            setIsDone((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsDone(@Nullable Boolean IsDone) {
        this.mIsDone = IsDone;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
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
        // Example: after setColorScheme alone, dirtyFlags is 0x8, and 0x8 & 0x28 is nonzero, so
        // the block below runs. With no bits set, the pass only executes the child.
        long colorSchemeDirtyFlags = dirtyFlags & 0x28L;
        int backgroundColor = 0;
        int textColor;
        int secondaryColor;
        int buttonHandleColor;
        int saveTextColor;

        // With a null scheme every colour stays 0, which Android draws as fully transparent, and
        // the null scheme is still forwarded to the progress layout.
        if (colorSchemeDirtyFlags != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            secondaryColor = colorScheme.getSecondaryColor();
            buttonHandleColor = colorScheme.getButtonHandleColor();
            saveTextColor = colorScheme.getSaveTextColor();
        } else {
            textColor = 0;
            secondaryColor = 0;
            buttonHandleColor = 0;
            saveTextColor = 0;
        }
        if (colorSchemeDirtyFlags != 0) {
            this.layoutDeliveryMethod.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            this.progress.setColorScheme(colorScheme);
            this.save.setTextColor(saveTextColor);
            this.titleTxt.setTextColor(textColor);
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, buttonHandleColor, 10.0F);
            // setBackgroundTintList exists on View only from API 21, so on older devices the
            // button keeps its default background.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.save.setBackgroundTintList(android.content.res.ColorStateList.valueOf(secondaryColor));
            }
        }
        // The child runs its pending bindings after it has been given the scheme, so it picks up
        // the new colours in this same pass.
        executeBindingsOn(this.progress);
    }

    public static FragmentStandardDeliveryMethodBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentStandardDeliveryMethodBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_delivery_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
