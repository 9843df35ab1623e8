/*
 * Colors a forgotten-password form from a color scheme: title, message, email field with its input
 * layout, and submit button. With one setter, bit 0x1 marks a scheme change and 0x2 a full rebind.
 * executeBindings clears both and applies every color when either is set. The root constraint
 * layout is held here, and the other five views are held in the base class.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class FragmentForgetPasswordBinding extends EmailFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full rebind applies every color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        ColorScheme colorScheme = this.mColorScheme;
        // Set at declaration because the else branch below does not assign it.
        int emailTextColorColor = 0;
        int submitTextColorColor;
        int mboundView0BackgroundGetColorPrimaryColor;
        int emailInputErrorTextColor;
        int emailInputBoxStrokeErrorColor;
        int buttonBackgroundColor;

        // A null scheme makes every color 0, and those zeros are still applied.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            emailInputErrorTextColor = colorScheme.getErrorColor();
            mboundView0BackgroundGetColorPrimaryColor = colorScheme.getBackgroundColor();
            // One text color serves the email text, its hint, the title and the message.
            emailTextColorColor = colorScheme.getTextColor();
            buttonBackgroundColor = colorScheme.getPrimaryColor();
            emailInputBoxStrokeErrorColor = colorScheme.getBorderColor();
            submitTextColorColor = colorScheme.getButtonTextColor();
        } else {
            emailInputErrorTextColor = 0;
            mboundView0BackgroundGetColorPrimaryColor = 0;
            submitTextColorColor = 0;
            buttonBackgroundColor = 0;
            emailInputBoxStrokeErrorColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.email.setTextColor(emailTextColorColor);
            this.email.setHintTextColor(emailTextColorColor);
            // The helper text takes the border color, while the error text takes the error color.
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.emailInput, emailInputBoxStrokeErrorColor);
            this.emailInput.setErrorTextColor(android.content.res.ColorStateList.valueOf((emailInputErrorTextColor)));
            this.emailTitle.setTextColor(emailTextColorColor);
            this.mboundView0.setBackground(new ColorDrawable(mboundView0BackgroundGetColorPrimaryColor));
            this.message.setTextColor(emailTextColorColor);
            this.submit.setTextColor(submitTextColorColor);
            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its own background.
            if(android.os.Build.VERSION.SDK_INT >= 21) {
                this.submit.setBackgroundTintList(android.content.res.ColorStateList.valueOf(buttonBackgroundColor));
            }
        }
    }

    public FragmentForgetPasswordBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root in 0, the two text views in 1 and 2, the input layout in 3, the edit
        // text in 4 and the button in 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
        );
        // Fails early without a binding component, since executeBindings calls getBindingAdapters() on it to set
        // the helper text color.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.email.setTag(null);
        this.emailInput.setTag(null);
        this.emailTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.submit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
