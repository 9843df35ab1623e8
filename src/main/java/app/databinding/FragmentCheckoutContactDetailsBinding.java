/*
 * Binds the checkout contact-details form to the contact-form properties inherited from
 * ContactFormBinding. Each setter stores a value, marks its bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads those flags, works out strings, colours, drawables and
 * visibilities, and pushes them onto the views. isFlat switches between one full-name field and
 * separate first-name, last-name and email fields, and the show*RequiredTxt values choose each
 * required label's string. isDone and isExpanded drive the title icon and colour and the
 * collapsible section with its arrow, while colorScheme tints almost every view. mDirtyFlags is
 * shared between the setters and the binding pass and is only read or written under the instance
 * lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Every view except the root layout and the arrow image is handed up to ContactFormBinding. The
 * values read in executeBindings, such as mError, mIsFlat and mColorScheme, are inherited fields
 * that the setters below write.
 */
public class FragmentCheckoutContactDetailsBinding extends ContactFormBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are looked up by id. Here that is only
     * layoutTitle, which lands in slot 24 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.makane.pizzasqrd.R.id.layoutTitle, 24);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Private to this class, so executeBindings here is what sets its arrow drawable and icon
     * tint.
     */
    private final AppCompatImageView mboundView2;

    public FragmentCheckoutContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 25-slot array, indices 0 to 24. The
        // private constructor unpacks it, so the size must cover the highest slot used, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each cast index must match the view type the superclass parameter
        // expects. A wrong index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Fails at construction unless the DataBindingComponent provides a ViewBinder. The
        // mBindingComponent.getBindingAdapters() calls in executeBindings depend on that component.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // Tags are cleared once the views have been resolved, so the layout's lookup tags do not
        // stay on the views.
        this.divider.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtFullName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.layoutExpandable.setTag(null);
        this.layoutPhoneNumber.setTag(null);
        // Slot 0 is the root ConstraintLayout, which later receives the scheme's background
        // colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneLine.setTag(null);
        this.titleTxt.setTag(null);
        this.txtEmailHint.setTag(null);
        this.txtEmailRequired.setTag(null);
        this.txtError.setTag(null);
        this.txtFirstNameHint.setTag(null);
        this.txtFirstNameRequired.setTag(null);
        this.txtFullNameHint.setTag(null);
        this.txtFullNameRequired.setTag(null);
        this.txtLastNameHint.setTag(null);
        this.txtLastNameRequired.setTag(null);
        this.txtPhoneNumberHint.setTag(null);
        this.txtPhoneRequired.setTag(null);
        this.txtSelectCountry.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get
        // initial values even before any setter is called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means a setter or invalidateAll has run since the last executeBindings cleared
        // the flags.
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
        else if (27 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setIsDone((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setIsEmailMandatory((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setIsFlat((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setShowEmailRequiredTxt((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setShowFNameRequiredTxt((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setShowFullNameRequiredTxt((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setShowLNameRequiredTxt((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setShowPhoneRequiredTxt((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is the catch-all bit and is part of every mask tested in executeBindings
            // (0x1001, 0x1004, 0x1040 and so on), so the next pass recomputes and reapplies
            // everything. The value is assigned rather than OR-ed, which also replaces any
            // single-property bits already pending.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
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
        // Flags are copied and cleared in one locked step. A setter that runs during this pass ORs
        // its bit into the fresh zero mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each property is read once into a local, so every branch below sees the same value for
        // the whole pass.
        java.lang.Boolean showPhoneRequiredTxt = mShowPhoneRequiredTxt;
        java.lang.String error = mError;
        java.lang.Boolean isEmailMandatory = mIsEmailMandatory;
        java.lang.Boolean showEmailRequiredTxt = mShowEmailRequiredTxt;
        java.lang.Boolean showFullNameRequiredTxt = mShowFullNameRequiredTxt;
        ColorScheme colorScheme = mColorScheme;
        java.lang.Boolean isDone = mIsDone;
        java.lang.Boolean showLNameRequiredTxt = mShowLNameRequiredTxt;
        java.lang.Boolean isFlat = mIsFlat;
        java.lang.Boolean showFNameRequiredTxt = mShowFNameRequiredTxt;
        java.lang.Boolean isExpanded = mIsExpanded;

        // Derived values start at 0, null or false. Each is assigned only when its source bit is
        // dirty and is applied only by a later step that tests the same mask, so a stale default
        // is never pushed to a view.
        java.lang.String showPhoneRequiredTxtTxtPhoneRequiredAndroidStringRequiredTxtPhoneRequiredAndroidStringRequiredStar = null;
        int errorTxtErrorVISIBLEErrorTxtErrorGONE = 0;
        java.lang.String showEmailRequiredTxtEmailRequiredAndroidStringRequiredEmailRequiredAndroidStringRequiredStar = null;
        java.lang.String showFullNameRequiredTxtFullNameRequiredAndroidStringRequiredFullNameRequiredAndroidStringRequiredStar = null;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeIconColor = 0;
        int colorSchemeDividerColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeBorderColor = 0;
        int colorSchemeFieldColor = 0;
        java.lang.Boolean isDoneJavaLangObjectNullIsDoneBooleanFALSE = false;
        Drawable isDoneTitleTxtGetContextGetResourcesGetDrawableRDrawableIcDoneGreenIsDoneNull = null;
        java.lang.String showLNameRequiredTxtLastNameRequiredAndroidStringRequiredLastNameRequiredAndroidStringRequiredStar = null;
        java.lang.Boolean isFlatJavaLangObjectNullIsFlatBooleanFALSE = false;
        java.lang.Boolean isFlatIsFlatBooleanFALSE = false;
        int isFlatFullNameRequiredVISIBLEFullNameRequiredGONE = 0;
        int isFlatFNameLayoutVISIBLEFNameLayoutGONE = 0;
        java.lang.String showFNameRequiredTxtFirstNameRequiredAndroidStringRequiredFirstNameRequiredAndroidStringRequiredStar = null;
        java.lang.Boolean isExpandedJavaLangObjectNullIsExpandedBooleanFALSE = false;
        Drawable isExpandedMboundView2GetContextGetResourcesGetDrawableRDrawableIcArrowUpIsExpandedRDrawableIcArrowDown = null;
        java.lang.Boolean isEmailMandatoryJavaLangObjectNullIsEmailMandatoryBooleanFALSE = false;
        int titleTxtColor = 0;
        int colorSchemeTitleColor = 0;
        int isFlatBooleanEmailVISIBLEEmailGONE = 0;

        // Phone required label: runs when showPhoneRequiredTxt (bit 0x1) or a full rebind is
        // pending.
        if ((dirtyFlags & 0x1001L) != 0) {

                if((dirtyFlags & 0x1001L) != 0) {
                    // safeUnbox treats null as false. For example, showPhoneRequiredTxt = null
                    // gives R.string.required_star and TRUE gives R.string.required_field, both
                    // looked up from the label's own resources.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showPhoneRequiredTxt)) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read showPhoneRequiredTxt ? @string/required_field : @string/required_star
                showPhoneRequiredTxtTxtPhoneRequiredAndroidStringRequiredTxtPhoneRequiredAndroidStringRequiredStar = androidx.databinding.ViewDataBinding.safeUnbox(showPhoneRequiredTxt)
 ? txtPhoneRequired.getResources().getString(R.string.required_field) : txtPhoneRequired.getResources().getString(R.string.required_star);
        }
        // Error message: any non-null error makes txtError VISIBLE. Null sets GONE, which also
        // removes the view's space from the layout.
        if ((dirtyFlags & 0x1004L) != 0) {

                if((dirtyFlags & 0x1004L) != 0) {
                    if((error) != (null)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read error != null ? View.VISIBLE : View.GONE
                errorTxtErrorVISIBLEErrorTxtErrorGONE = (error) != (null) ? View.VISIBLE : View.GONE;
        }
        // Email required label follows the same rule as the phone label, driven by bit 0x10.
        if ((dirtyFlags & 0x1010L) != 0) {

                if((dirtyFlags & 0x1010L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showEmailRequiredTxt)) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // read showEmailRequiredTxt ? @string/required_field : @string/required_star
                showEmailRequiredTxtEmailRequiredAndroidStringRequiredEmailRequiredAndroidStringRequiredStar = androidx.databinding.ViewDataBinding.safeUnbox(showEmailRequiredTxt)
 ? txtEmailRequired.getResources().getString(R.string.required_field) : txtEmailRequired.getResources().getString(R.string.required_star);
        }
        // Full-name required label follows the same rule, driven by bit 0x20.
        if ((dirtyFlags & 0x1020L) != 0) {

                if((dirtyFlags & 0x1020L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showFullNameRequiredTxt)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read showFullNameRequiredTxt ? @string/required_field : @string/required_star
                showFullNameRequiredTxtFullNameRequiredAndroidStringRequiredFullNameRequiredAndroidStringRequiredStar = androidx.databinding.ViewDataBinding.safeUnbox(showFullNameRequiredTxt)
 ? txtFullNameRequired.getResources().getString(R.string.required_field) : txtFullNameRequired.getResources().getString(R.string.required_star);
        }
        // Bit 0x40 means the ColorScheme object was replaced, so all seven base colours are read
        // again together.
        if ((dirtyFlags & 0x1040L) != 0) {

                // With a null scheme every colour stays 0. The views below then get fully
                // transparent ColorDrawables and a text colour of 0.
                if (colorScheme != null) {
                    // read colorScheme.getBorderColor()
                    colorSchemeBorderColor = colorScheme.getBorderColor();
                    // read colorScheme.getIconColor()
                    colorSchemeIconColor = colorScheme.getIconColor();
                    // read colorScheme.getTextColor()
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.getAccentColor()
                    colorSchemeAccentColor = colorScheme.getAccentColor();
                    // read colorScheme.getBackgroundColor()
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.getDividerColor()
                    colorSchemeDividerColor = colorScheme.getDividerColor();
                    // read colorScheme.getFieldColor()
                    colorSchemeFieldColor = colorScheme.getFieldColor();
                }
        }
        // Mask 0x10c0 covers isDone (0x80) and colorScheme (0x40), because the title colour
        // depends on both values.
        if ((dirtyFlags & 0x10c0L) != 0) {

                // read isDone == null ? false : isDone
                isDoneJavaLangObjectNullIsDoneBooleanFALSE = (isDone) == (null) ? (false) : (isDone);

                if((dirtyFlags & 0x10c0L) != 0) {
                    // The chosen branch is recorded in the local flags. 0x10000 makes the later
                    // colour step read getSuccessColor, and 0x8000 makes it read getTitleColor.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isDoneJavaLangObjectNullIsDoneBooleanFALSE)) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // The green done icon is loaded only when isDone is true; otherwise the title gets
                // a null icon.
                isDoneTitleTxtGetContextGetResourcesGetDrawableRDrawableIcDoneGreenIsDoneNull = androidx.databinding.ViewDataBinding.safeUnbox(isDoneJavaLangObjectNullIsDoneBooleanFALSE) ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green) : null;
        }
        // Last-name required label, driven by bit 0x100.
        if ((dirtyFlags & 0x1100L) != 0) {

                if((dirtyFlags & 0x1100L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showLNameRequiredTxt)) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read showLNameRequiredTxt ? @string/required_field : @string/required_star
                showLNameRequiredTxtLastNameRequiredAndroidStringRequiredLastNameRequiredAndroidStringRequiredStar = androidx.databinding.ViewDataBinding.safeUnbox(showLNameRequiredTxt)
 ? txtLastNameRequired.getResources().getString(R.string.required_field) : txtLastNameRequired.getResources().getString(R.string.required_star);
        }
        // Mask 0x1208 includes isEmailMandatory (0x8) as well as isFlat (0x200), because the
        // email-required visibility worked out further down depends on both.
        if ((dirtyFlags & 0x1208L) != 0) {

                // read isFlat == null ? false : isFlat
                isFlatJavaLangObjectNullIsFlatBooleanFALSE = (isFlat) == (null) ? (false) : (isFlat);

                if((dirtyFlags & 0x1200L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isFlatJavaLangObjectNullIsFlatBooleanFALSE)) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // Unboxed once and reused by the email-required calculation below. Example: isFlat
                // = TRUE makes the full-name views VISIBLE and the first-name, last-name and email
                // views GONE; null or FALSE gives the reverse.
                isFlatIsFlatBooleanFALSE = androidx.databinding.ViewDataBinding.safeUnbox(isFlatJavaLangObjectNullIsFlatBooleanFALSE);
                // read isFlat ? View.VISIBLE : View.GONE
                isFlatFullNameRequiredVISIBLEFullNameRequiredGONE = androidx.databinding.ViewDataBinding.safeUnbox(isFlatJavaLangObjectNullIsFlatBooleanFALSE) ? View.VISIBLE : View.GONE;
                // read isFlat ? View.GONE : View.VISIBLE
                isFlatFNameLayoutVISIBLEFNameLayoutGONE = androidx.databinding.ViewDataBinding.safeUnbox(isFlatJavaLangObjectNullIsFlatBooleanFALSE) ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x1208L) != 0) {
                        // Only a non-flat form sets bit 0x40000000, and that bit is the only path
                        // on which isEmailMandatory is read in this pass.
                        if(!isFlatIsFlatBooleanFALSE) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
        }
        // First-name required label, driven by bit 0x400.
        if ((dirtyFlags & 0x1400L) != 0) {

                if((dirtyFlags & 0x1400L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(showFNameRequiredTxt)) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read showFNameRequiredTxt ? @string/required_field : @string/required_star
                showFNameRequiredTxtFirstNameRequiredAndroidStringRequiredFirstNameRequiredAndroidStringRequiredStar = androidx.databinding.ViewDataBinding.safeUnbox(showFNameRequiredTxt)
 ? txtFirstNameRequired.getResources().getString(R.string.required_field) : txtFirstNameRequired.getResources().getString(R.string.required_star);
        }
        // isExpanded (0x800): a null value counts as collapsed.
        if ((dirtyFlags & 0x1800L) != 0) {

                // read isExpanded == null ? false : isExpanded
                isExpandedJavaLangObjectNullIsExpandedBooleanFALSE = (isExpanded) == (null) ? (false) : (isExpanded);

                if((dirtyFlags & 0x1800L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isExpandedJavaLangObjectNullIsExpandedBooleanFALSE)) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // Example: isExpanded = TRUE loads ic_arrow_up, while null or FALSE loads
                // ic_arrow_down.
                isExpandedMboundView2GetContextGetResourcesGetDrawableRDrawableIcArrowUpIsExpandedRDrawableIcArrowDown = AppCompatResources.getDrawable(mboundView2.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isExpandedJavaLangObjectNullIsExpandedBooleanFALSE) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // On every other path this local keeps its default false. Because the later test is
        // !isFlat && isEmailMandatory, the flat form does not need this value.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read isEmailMandatory == null ? false : isEmailMandatory
                isEmailMandatoryJavaLangObjectNullIsEmailMandatoryBooleanFALSE = (isEmailMandatory) == (null) ? (false) : (isEmailMandatory);
        }
        // Bits 0x18000 can only come from the isDone branch above. So at most one of the two title
        // colours is read, and only when isDone, colorScheme or a full rebind is pending.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (colorScheme != null) {
                    if((dirtyFlags & 0x10000L) != 0) {
                        // read colorScheme.getSuccessColor()
                        titleTxtColor = colorScheme.getSuccessColor();
                        }
                    if((dirtyFlags & 0x8000L) != 0) {
                        // read colorScheme.getTitleColor()
                        colorSchemeTitleColor = colorScheme.getTitleColor();
                        }
                }
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

                // read isDone ? colorScheme.getSuccessColor() : colorScheme.getTitleColor()
                titleTxtColor = androidx.databinding.ViewDataBinding.safeUnbox(isDoneJavaLangObjectNullIsDoneBooleanFALSE) ? titleTxtColor : colorSchemeTitleColor;
        }
        if ((dirtyFlags & 0x1208L) != 0) {

                if((dirtyFlags & 0x1208L) != 0) {
                    // Example: isFlat = FALSE with isEmailMandatory = TRUE gives VISIBLE. isFlat =
                    // TRUE gives GONE whatever isEmailMandatory holds, and a null isEmailMandatory
                    // also gives GONE.
                    if(!isFlatIsFlatBooleanFALSE && isEmailMandatoryJavaLangObjectNullIsEmailMandatoryBooleanFALSE) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read !isFlat && isEmailMandatory ? View.VISIBLE : View.GONE
                isFlatBooleanEmailVISIBLEEmailGONE = !isFlatIsFlatBooleanFALSE && isEmailMandatoryJavaLangObjectNullIsEmailMandatoryBooleanFALSE ? View.VISIBLE : View.GONE;
        }
        // Roles of the scheme colours: the text colour goes to inputs, hints and the title; the
        // accent colour to required labels and the error; the divider colour to the divider and
        // the phone line.
        if ((dirtyFlags & 0x1040L) != 0) {

            this.divider.setBackground(new ColorDrawable(colorSchemeDividerColor));
            this.edtEmail.setTextColor(colorSchemeTextColor);
            this.edtFirstName.setTextColor(colorSchemeTextColor);
            this.edtFullName.setTextColor(colorSchemeTextColor);
            this.edtLastName.setTextColor(colorSchemeTextColor);
            this.edtPhoneNumber.setTextColor(colorSchemeTextColor);
            // The phone input gets a filled background using the field colour plus a border. The
            // other inputs and the phone layout below get a border only, and every call passes
            // 10.0f.
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.edtPhoneNumber, colorSchemeFieldColor, colorSchemeBorderColor, 10.0f);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.phoneLine.setBackground(new ColorDrawable(colorSchemeDividerColor));
            this.titleTxt.setTextColor(colorSchemeTextColor);
            this.txtEmailHint.setTextColor(colorSchemeTextColor);
            this.txtEmailRequired.setTextColor(colorSchemeAccentColor);
            this.txtError.setTextColor(colorSchemeAccentColor);
            this.txtFirstNameHint.setTextColor(colorSchemeTextColor);
            this.txtFirstNameRequired.setTextColor(colorSchemeAccentColor);
            this.txtFullNameHint.setTextColor(colorSchemeTextColor);
            this.txtFullNameRequired.setTextColor(colorSchemeAccentColor);
            this.txtLastNameHint.setTextColor(colorSchemeTextColor);
            this.txtLastNameRequired.setTextColor(colorSchemeAccentColor);
            this.txtPhoneNumberHint.setTextColor(colorSchemeTextColor);
            this.txtPhoneRequired.setTextColor(colorSchemeAccentColor);
            this.txtSelectCountry.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtEmail, colorSchemeBorderColor, 10.0f);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtFirstName, colorSchemeBorderColor, 10.0f);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtFullName, colorSchemeBorderColor, 10.0f);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtLastName, colorSchemeBorderColor, 10.0f);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.layoutPhoneNumber, colorSchemeBorderColor, 10.0f);
            // Tints the arrow image with the scheme's icon colour.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, colorSchemeIconColor);
        }
        // Only isFlat or a full rebind (0x1200) reapplies these visibilities, so a change to
        // isEmailMandatory alone leaves the fields untouched. The email input and its hint share
        // the first/last-name value and are hidden in flat mode.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.edtEmail.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.edtFirstName.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.edtFullName.setVisibility(isFlatFullNameRequiredVISIBLEFullNameRequiredGONE);
            this.edtLastName.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.txtEmailHint.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.txtFirstNameHint.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.txtFirstNameRequired.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.txtFullNameHint.setVisibility(isFlatFullNameRequiredVISIBLEFullNameRequiredGONE);
            this.txtFullNameRequired.setVisibility(isFlatFullNameRequiredVISIBLEFullNameRequiredGONE);
            this.txtLastNameHint.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
            this.txtLastNameRequired.setVisibility(isFlatFNameLayoutVISIBLEFNameLayoutGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                // The section state and the arrow drawable come from the same unboxed value and
                // are applied in the same step.
                this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, isExpandedJavaLangObjectNullIsExpandedBooleanFALSE);
                this.mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, isExpandedMboundView2GetContextGetResourcesGetDrawableRDrawableIcArrowUpIsExpandedRDrawableIcArrowDown, 0.0f, 0.0f, 0, false, 0.0f, null, null);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {
                // Sets the title colour together with the done icon, or with a null icon when
                // isDone is false.
                this.mBindingComponent.getBindingAdapters().setTextColorWithIcon(this.titleTxt, titleTxtColor, isDoneTitleTxtGetContextGetResourcesGetDrawableRDrawableIcDoneGreenIsDoneNull);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                // Each required label's text is set under its own property bit or the full-rebind
                // bit, so changing one flag rewrites only that label.
                TextViewBindingAdapter.setText(this.txtEmailRequired, showEmailRequiredTxtEmailRequiredAndroidStringRequiredEmailRequiredAndroidStringRequiredStar);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
                // Tested against 0x1208 rather than 0x1200, so a change to isEmailMandatory alone
                // still updates this label's visibility.
                this.txtEmailRequired.setVisibility(isFlatBooleanEmailVISIBLEEmailGONE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
                // The error text and its visibility are updated together whenever error changes.
                TextViewBindingAdapter.setText(this.txtError, error);
                this.txtError.setVisibility(errorTxtErrorVISIBLEErrorTxtErrorGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                TextViewBindingAdapter.setText(this.txtFirstNameRequired, showFNameRequiredTxtFirstNameRequiredAndroidStringRequiredFirstNameRequiredAndroidStringRequiredStar);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                TextViewBindingAdapter.setText(this.txtFullNameRequired, showFullNameRequiredTxtFullNameRequiredAndroidStringRequiredFullNameRequiredAndroidStringRequiredStar);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                TextViewBindingAdapter.setText(this.txtLastNameRequired, showLNameRequiredTxtLastNameRequiredAndroidStringRequiredLastNameRequiredAndroidStringRequiredStar);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
                TextViewBindingAdapter.setText(this.txtPhoneRequired, showPhoneRequiredTxtTxtPhoneRequiredAndroidStringRequiredTxtPhoneRequiredAndroidStringRequiredStar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showPhoneRequiredTxt
        0x4L: error
        0x8L: isEmailMandatory
        0x10L: showEmailRequiredTxt
        0x20L: showFullNameRequiredTxt
        0x40L: colorScheme
        0x80L: isDone
        0x100L: showLNameRequiredTxt
        0x200L: isFlat
        0x400L: showFNameRequiredTxt
        0x800L: isExpanded
        0x1000L: null
    flag mapping end*/
    @Override
    public void setShowPhoneRequiredTxt(java.lang.Boolean ShowPhoneRequiredTxt) {
        // The value is stored before the dirty bit is marked, so the pass that requestRebind
        // schedules reads the new value. notifyPropertyChanged informs observers of this binding.
        this.mShowPhoneRequiredTxt = ShowPhoneRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setError(java.lang.String Error) {
        // Same pattern as the other setters, marking bit 0x4. The next pass updates both the error
        // text and its visibility.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsEmailMandatory(java.lang.Boolean IsEmailMandatory) {
        // Marks 0x8, which falls inside the 0x1208 mask, so the email-required visibility is
        // recomputed, but not the 0x1200 field visibilities.
        this.mIsEmailMandatory = IsEmailMandatory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowEmailRequiredTxt(java.lang.Boolean ShowEmailRequiredTxt) {
        this.mShowEmailRequiredTxt = ShowEmailRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setShowFullNameRequiredTxt(java.lang.Boolean ShowFullNameRequiredTxt) {
        this.mShowFullNameRequiredTxt = ShowFullNameRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        // Marks 0x40, which repaints every scheme colour and also recomputes the title colour,
        // since 0x40 is in mask 0x10c0.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsDone(java.lang.Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowLNameRequiredTxt(java.lang.Boolean ShowLNameRequiredTxt) {
        this.mShowLNameRequiredTxt = ShowLNameRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsFlat(java.lang.Boolean IsFlat) {
        // Marks 0x200, which recomputes all the flat and non-flat visibilities, including the
        // email-required label.
        this.mIsFlat = IsFlat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setShowFNameRequiredTxt(java.lang.Boolean ShowFNameRequiredTxt) {
        this.mShowFNameRequiredTxt = ShowFNameRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(java.lang.Boolean IsExpanded) {
        // Marks 0x800, which updates both the expandable section and the arrow drawable.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

}
