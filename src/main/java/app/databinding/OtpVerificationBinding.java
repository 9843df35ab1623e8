/*
 * Binds a code-entry screen to a single color scheme: a prompt, four EditTexts, a continue button,
 * resendCode and an included toolbar. setColorScheme stores the scheme, sets bit 0x2 and schedules
 * a rebind. executeBindings applies the colors when bit 0x2 or the invalidate-all bit 0x4 is set,
 * and passes the scheme on to the toolbar binding. The toolbar is a child binding, so pending
 * checks, full invalidation and every pass here reach it too.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class OtpVerificationBinding extends OtpVerificationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that slot 7 of the 11 holds the included toolbar layout, which sits under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0

                , new String[] {"text_with_back_btn_toolbar"}
                , new int[] {7}

                , new int[] {R.layout.text_with_back_btn_toolbar}

        );

        // These three views have no bound values; they are found by id so the base class can
        // expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.resendCode, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OtpVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is cast to ToolbarBinding2 rather than a View, because slot 7 holds an
        // included layout's binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton)bindings[6]
            , (android.widget.LinearLayout)bindings[9]
            , (androidx.core.widget.NestedScrollView)bindings[8]
            , (android.widget.EditText)bindings[2]
            , (android.widget.EditText)bindings[3]
            , (android.widget.EditText)bindings[4]
            , (android.widget.EditText)bindings[5]
            , (com.google.android.material.button.MaterialButton)bindings[10]
            , (android.widget.TextView)bindings[1]
            , (ToolbarBinding2) bindings[7]
        );
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.textView.setTag(null);
        // Registers the included toolbar binding as contained by this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, since this binding
        // runs the toolbar's pass.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh redraws it and not just this
        // screen.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized (this) {
            // Bit 0x2 belongs to the scheme and 0x4 to invalidateAll; mask 0x6 covers both.
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeSecondaryTextColor = 0;
        android.graphics.drawable.Drawable mboundView0ViewBackground = null;
        int colorSchemeAccentColor = 0;
        int colorSchemeButtonTextColor = 0;


        // With a null scheme every color stays 0, so the background becomes a ColorDrawable of 0
        // and the text colors are 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if(colorScheme != null) {
                // read colorScheme.getBackgroundColor()
                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                // read colorScheme.getSecondaryTextColor()
                colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                // read colorScheme.getAccentColor()
                colorSchemeAccentColor = colorScheme.getAccentColor();
                // read colorScheme.getButtonTextColor()
                colorSchemeButtonTextColor = colorScheme.getButtonTextColor();
            }
            if((dirtyFlags & 0x6L) != 0) {
                    // read new ColorDrawable(colorScheme.getBackgroundColor())
                    mboundView0ViewBackground = new ColorDrawable(colorSchemeBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // existing tint.
            if (getBuildSdkInt() >= 21) {
                this.continueBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorSchemeAccentColor));
            }
            this.continueBtn.setTextColor(colorSchemeButtonTextColor);
            this.mboundView0.setBackground(mboundView0ViewBackground);
            this.num1.setTextColor(colorSchemeAccentColor);
            this.num2.setTextColor(colorSchemeAccentColor);
            this.num3.setTextColor(colorSchemeAccentColor);
            this.num4.setTextColor(colorSchemeAccentColor);
            this.textView.setTextColor(colorSchemeSecondaryTextColor);
            // Hands the same scheme to the toolbar, which marks it dirty there; the call below
            // then binds it in this same pass.
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        // Runs outside the 0x6 check, so changes set directly on the toolbar are still applied
        // whenever this screen rebinds.
        ToolbarBinding2.executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
