/*
 * Themes a contact form with name, email and phone fields and a save button, using a ColorScheme
 * plus five Boolean flags. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, then recomputes only the
 * values whose inputs changed. The first-name, phone and email flags each toggle an error label
 * and also pick that field's outline color between the scheme's accent and hint colors, so they
 * combine with the scheme bit. Rounded backgrounds and box strokes go through ViewBinder adapters
 * taken from the binding component, which the constructor requires.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FormBinding extends FormBindingBase {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final NestedScrollView mboundView0;

    /**
     * The bits are: 0x1 last-name flag, 0x2 phone flag, 0x4 first-name flag, 0x10 email-mandatory,
     * 0x20 email flag, 0x40 color scheme and 0x80 full refresh. Starting at -1 applies everything
     * on the first pass. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // There are 26 slots: index 0 is the NestedScrollView root, and 1 through 25 are the views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIsEmailMandatory(Boolean IsEmailMandatory) {
        this.mIsEmailMandatory = IsEmailMandatory;
        synchronized (this) {
            // 0x10 is tested only by the 0x90 mask, so this value affects nothing but the
            // visibility of the email required marker.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowEmailRequiredTxt(Boolean ShowEmailRequiredTxt) {
        this.mShowEmailRequiredTxt = ShowEmailRequiredTxt;
        synchronized (this) {
            // 0x20 feeds both the 0xa0 mask, for the email error label, and the 0xe0 mask, for the
            // email outline color, which also depends on the scheme.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setShowFNameRequiredTxt(Boolean ShowFNameRequiredTxt) {
        this.mShowFNameRequiredTxt = ShowFNameRequiredTxt;
        synchronized (this) {
            // The first-name flag drives the outline color of both the first-name and last-name
            // inputs, as well as the first-name error label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setShowLNameRequiredTxt(Boolean ShowLNameRequiredTxt) {
        this.mShowLNameRequiredTxt = ShowLNameRequiredTxt;
        synchronized (this) {
            // 0x1 appears only in the 0x81 mask, so this flag changes only the last-name error
            // label's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setShowPhoneRequiredTxt(Boolean ShowPhoneRequiredTxt) {
        this.mShowPhoneRequiredTxt = ShowPhoneRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setShowRequiredTxt(Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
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
            // The flags are taken and cleared under the lock, so setters called while this pass
            // runs mark work for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every computation in this pass sees one
        // consistent set of values.
        java.lang.Boolean showLNameRequiredTxt = mShowLNameRequiredTxt;
        java.lang.Boolean showPhoneRequiredTxt = mShowPhoneRequiredTxt;
        java.lang.Boolean showFNameRequiredTxt = mShowFNameRequiredTxt;
        java.lang.Boolean isEmailMandatory = mIsEmailMandatory;
        java.lang.Boolean showEmailRequiredTxt = mShowEmailRequiredTxt;
        ColorScheme mColorScheme = this.mColorScheme;
        int lastNameErrorVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0 = false;
        int phoneErrorVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0 = false;
        int firstNameErrorVisibility = 0;
        int emailRequiredVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0 = false;
        int emailErrorVisibility = 0;
        int vColorSchemePrimaryTextColor = 0;
        int colorSchemeAccentColor = 0;
        int vColorSchemeErrorColor = 0;
        int vColorSchemeOnPrimaryColor = 0;
        int vColorSchemeBackgroundColor = 0;
        int vColorSchemeSurfaceColor = 0;
        int phoneLineDividerColor = 0;
        int vColorSchemeHintColor = 0;
        int nameInputStrokeColor = 0;
        int phoneNumberLayoutColor = 0;
        int emailInputStrokeColor = 0;
        // Runs when the last-name flag changed or on a full refresh. safeUnbox treats a null
        // Boolean as false, so a null hides the label.
        if ((dirtyFlags & 0x81L) != 0) {

            lastNameErrorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(showLNameRequiredTxt)
                    ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x81L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(showLNameRequiredTxt)) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0xc2 means the phone flag, the scheme or a full refresh, because the phone outline color
        // depends on both the flag and the scheme. The narrower 0x82 covers only the error label,
        // which ignores the scheme.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0 = androidx.databinding.ViewDataBinding.safeUnbox(showPhoneRequiredTxt);
            if ((dirtyFlags & 0x82L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Setting 0x2000 when the flag is true, or 0x1000 when it is false, tells the later
            // color reads whether the accent or the hint color is needed. For example, a new
            // scheme with the phone flag true gives 0x40, which matches 0xc2, which sets 0x2000,
            // so the 0x22800 block reads the accent color.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            if ((dirtyFlags & 0x82L) != 0) {
                    // read showPhoneRequiredTxt ? View.VISIBLE : View.GONE
                    phoneErrorVisibility = androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0 = androidx.databinding.ViewDataBinding.safeUnbox(showFNameRequiredTxt);
            // Bit 0x800 when the flag is true, or 0x400 when it is false, requests the accent or
            // the hint color for the two name outlines.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            if ((dirtyFlags & 0x84L) != 0) {
                    // read ShowFNameRequiredTxt ? View.VISIBLE : View.GONE
                    firstNameErrorVisibility = androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
        }
        // Only this flag or a full refresh matters here. The required marker shows when email is
        // mandatory and is gone otherwise, including when the value is null.
        if ((dirtyFlags & 0x90L) != 0) {

            boolean androidxDatabindingViewDataBindingSafeUnboxIsEmailMandatory0 = androidx.databinding.ViewDataBinding.safeUnbox(isEmailMandatory);
            if ((dirtyFlags & 0x90L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmailMandatory0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read IsEmailMandatory ? View.VISIBLE : View.GONE
                    emailRequiredVisibility = androidxDatabindingViewDataBindingSafeUnboxIsEmailMandatory0
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0 = androidx.databinding.ViewDataBinding.safeUnbox(showEmailRequiredTxt);
            // Bit 0x20000 when the flag is true, or 0x10000 when it is false, selects which scheme
            // color the email outline needs.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            if ((dirtyFlags & 0xa0L) != 0) {
                    // read showEmailRequiredTxt ? View.VISIBLE : View.GONE
                    emailErrorVisibility = androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
        }
        // Any scheme change or full refresh rereads every fixed color; with a null scheme they all
        // remain 0.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (mColorScheme != null) {
                // read colorScheme.textColor
                vColorSchemePrimaryTextColor = mColorScheme.getTextColor();
                // read colorScheme.accentColor
                colorSchemeAccentColor = mColorScheme.getAccentColor();
                // read colorScheme.errorColor
                vColorSchemeErrorColor = mColorScheme.getErrorColor();
                // read colorScheme.onAccentColor
                vColorSchemeOnPrimaryColor = mColorScheme.getOnAccentColor();
                // read colorScheme.backgroundColor
                vColorSchemeBackgroundColor = mColorScheme.getBackgroundColor();
                // read colorScheme.surfaceColor
                vColorSchemeSurfaceColor = mColorScheme.getSurfaceColor();
                // read colorScheme.dividerColor
                phoneLineDividerColor = mColorScheme.getDividerColor();
            }
        }
        // 0x22800 combines the three "flag true" bits (0x800 first name, 0x2000 phone, 0x20000
        // email). The accent color is therefore fetched whenever any outlined field needs it, even
        // if the scheme itself did not change.
        if ((dirtyFlags & 0x22800L) != 0) {

            if (mColorScheme != null) {
                // read colorScheme.accentColor
                colorSchemeAccentColor = mColorScheme.getAccentColor();
            }
        }
        // 0x11400 combines the matching "flag false" bits (0x400, 0x1000, 0x10000), so the hint
        // color is fetched only when some field shows its idle outline. If all three flags are
        // true, it stays 0 and no ternary below picks it.
        if ((dirtyFlags & 0x11400L) != 0) {

            if (mColorScheme != null) {
                // read colorScheme.hintColor
                vColorSchemeHintColor = mColorScheme.getHintColor();
            }
        }
        // Both name inputs share this color. For example, with the first-name flag false and a
        // scheme present, both outlines get the hint color.
        if ((dirtyFlags & 0xc4L) != 0) {
                // read ShowFNameRequiredTxt ? @colorSchemeAccentColor : @colorSchemeHintColor
                nameInputStrokeColor = androidxDatabindingViewDataBindingSafeUnboxShowFNameRequiredTxt0
                    ? colorSchemeAccentColor
                    : vColorSchemeHintColor;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // read showPhoneRequiredTxt ? @colorSchemeAccentColor : @colorSchemeHintColor
                phoneNumberLayoutColor = androidxDatabindingViewDataBindingSafeUnboxShowPhoneRequiredTxt0
                    ? colorSchemeAccentColor
                    : vColorSchemeHintColor;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // read showEmailRequiredTxt ? @colorSchemeAccentColor : @colorSchemeHintColor
                emailInputStrokeColor = androidxDatabindingViewDataBindingSafeUnboxShowEmailRequiredTxt0
                    ? colorSchemeAccentColor
                    : vColorSchemeHintColor;
        }
        // Colors that depend only on the scheme are reapplied together. The required markers and
        // error labels use the accent color, while the TextInputLayouts' own error text uses the
        // error color.
        if ((dirtyFlags & 0xc0L) != 0) {

            // setBackgroundTintList on a View needs API 21, so older devices keep the button's
            // default tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                btnSave.setBackgroundTintList(ColorStateList.valueOf(colorSchemeAccentColor));
            }
            btnSave.setTextColor(vColorSchemeOnPrimaryColor);
            edtEmail.setTextColor(vColorSchemePrimaryTextColor);
            edtFirstName.setTextColor(vColorSchemePrimaryTextColor);
            edtLastName.setTextColor(vColorSchemePrimaryTextColor);
            edtPhoneNumber.setTextColor(vColorSchemePrimaryTextColor);
            emailErrorTxt.setTextColor(colorSchemeAccentColor);
            emailInput.setErrorTextColor(ColorStateList.valueOf(vColorSchemeErrorColor));
            emailTxt.setTextColor(vColorSchemePrimaryTextColor);
            firstNameErrorTxt.setTextColor(colorSchemeAccentColor);
            firstNameInput.setErrorTextColor(ColorStateList.valueOf(vColorSchemeErrorColor));
            firstNameTxt.setTextColor(vColorSchemePrimaryTextColor);
            lastNameErrorTxt.setTextColor(colorSchemeAccentColor);
            lastNameInput.setErrorTextColor(ColorStateList.valueOf(vColorSchemeErrorColor));
            lastNameTxt.setTextColor(vColorSchemePrimaryTextColor);
            mboundView0.setBackground(new ColorDrawable(vColorSchemeBackgroundColor));
            mobileTxt.setTextColor(vColorSchemePrimaryTextColor);
            phoneErrorTxt.setTextColor(colorSchemeAccentColor);
            phoneLine.setBackground(new ColorDrawable(phoneLineDividerColor));
            titleTxt.setTextColor(vColorSchemePrimaryTextColor);
            txtEmailRequired.setTextColor(colorSchemeAccentColor);
            txtFirstNameRequired.setTextColor(colorSchemeAccentColor);
            txtLastNameRequired.setTextColor(colorSchemeAccentColor);
            txtPhoneRequired.setTextColor(colorSchemeAccentColor);
            txtSelectCountry.setTextColor(vColorSchemePrimaryTextColor);

            // viewHandle gets a rounded surface-colored background from the ViewBinder adapter,
            // with a radius argument of 10.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, vColorSchemeSurfaceColor, 10.0f);

        }
        // Each visibility and stroke update below uses the same mask that computed its value, so a
        // view is touched only when its input changed.
        if ((dirtyFlags & 0xa0L) != 0) {

            emailErrorTxt.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.emailInput, emailInputStrokeColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            firstNameErrorTxt.setVisibility(firstNameErrorVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.firstNameInput, nameInputStrokeColor);
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.lastNameInput, nameInputStrokeColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            lastNameErrorTxt.setVisibility(lastNameErrorVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The phone row gets a rounded background in the accent or hint color chosen above,
            // rather than a box stroke.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.layoutPhoneNumber, phoneNumberLayoutColor, 10.0f);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            phoneErrorTxt.setVisibility(phoneErrorVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            txtEmailRequired.setVisibility(emailRequiredVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches by property id to the matching setter. The cast throws ClassCastException if
        // the value has the wrong type, and an unknown id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (46 == variableId) {
            setIsEmailMandatory((Boolean) variable);
        }
        else if (94 == variableId) {
            setShowEmailRequiredTxt((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowFNameRequiredTxt((Boolean) variable);
        }
        else if (99 == variableId) {
            setShowLNameRequiredTxt((Boolean) variable);
        }
        else if (102 == variableId) {
            setShowPhoneRequiredTxt((Boolean) variable);
        }
        else if (105 == variableId) {
            setShowRequiredTxt((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this single bit forces a full
            // recompute.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // 0x40 appears in the 0xc0, 0xc2, 0xc4 and 0xe0 masks, so it refreshes the fixed
            // colors and the three outline colors but not the visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        // Throws if no DataBindingComponent was supplied, because executeBindings calls
        // getBindingAdapters on it.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the tags on the bound views once mapBindings has resolved them.
        this.btnSave.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.emailErrorTxt.setTag(null);
        this.emailInput.setTag(null);
        this.emailTxt.setTag(null);
        this.firstNameErrorTxt.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameTxt.setTag(null);
        this.lastNameErrorTxt.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameTxt.setTag(null);
        this.layoutPhoneNumber.setTag(null);
        // The root scroll view is held in this class, which sets its background in
        // executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileTxt.setTag(null);
        this.phoneErrorTxt.setTag(null);
        this.phoneLine.setTag(null);
        this.titleTxt.setTag(null);
        this.txtEmailRequired.setTag(null);
        this.txtFirstNameRequired.setTag(null);
        this.txtLastNameRequired.setTag(null);
        this.txtPhoneRequired.setTag(null);
        this.txtSelectCountry.setTag(null);
        this.viewHandle.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

}
