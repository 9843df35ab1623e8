/*
 * Binds an address add/edit form with five variables: color scheme, enabled state,
 * second-address-line visibility, required marks and toolbar title. Each setter, or setVariable by
 * id, records a dirty bit and requests a rebind. executeBindings later reads those bits and
 * updates only the view groups whose mask matches. Colors come from the ColorScheme, while the
 * enabled flag toggles field editability, the edit/save button pair and the box fill. An included
 * toolbar binding receives the scheme and title and is flushed at the end of every pass. The
 * dirty-flag word is shared state, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class FragmentAddEditAddressBinding extends AddressFormBinding
{

    /**
     * Tells mapBindings that slot 33 holds the included toolbar layout under the root at slot 0,
     * so it becomes a child binding instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 34 and 35, so mapBindings still
     * collects them.
     */
    private static final SparseIntArray sViewsWithIds;
    // bits: 0x2 showAddress2, 0x4 showAsMandatory, 0x8 isEnabled, 0x10 colorScheme, 0x20 title, 0x40 rebind all
    private long mDirtyFlags;
    /**
     * Root layout at slot 0; its background follows the scheme background color.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Plain view at slot 22 that only receives the divider color as its background.
     */
    private final View mboundView22;

    public FragmentAddEditAddressBinding(DataBindingComponent databindingcomponent, View view)
    {
        // mapBindings walks the hierarchy and fills a 36-slot array, which the private constructor
        // unpacks by index.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 36, sIncludes, sViewsWithIds));
    }

    private FragmentAddEditAddressBinding(DataBindingComponent databindingcomponent, View view, Object views[])
    {
        // Views are handed to the parent by slot position. This order must match the slots
        // mapBindings filled, or a view is cast to the wrong type.
        super(databindingcomponent, view, 1, (MaterialButton)views[32], (TextInputLayout)views[8], (TextInputEditText)views[9], (MaterialTextView)views[7], (TextInputLayout)views[11], (TextInputEditText)views[12], (MaterialTextView)views[10], (FrameLayout)views[35], (TextInputLayout)views[17], (TextInputEditText)views[18], (MaterialTextView)views[16], (NestedScrollView)views[34], (TextInputLayout)views[14], (TextInputEditText)views[15], (MaterialTextView)views[13], (TextInputLayout)views[26], (TextInputEditText)views[27], (MaterialTextView)views[25], (TextInputLayout)views[2], (TextInputEditText)views[3], (MaterialTextView)views[1], (TextInputLayout)views[5], (TextInputEditText)views[6], (MaterialTextView)views[4], (TextView)views[24], (LinearLayout)views[20], (MaterialTextView)views[19], (EditText)views[23], (MaterialButton)views[31], (MaterialTextView)views[21], (ToolbarBinding)views[33], (TextInputLayout)views[29], (TextInputEditText)views[30], (MaterialTextView)views[28]);
        // All bits are set while construction runs; invalidateAll at the end narrows this to the
        // rebind-all bit.
        mDirtyFlags = -1L;
        // Fails at construction when no binding component is supplied, because every tint, stroke
        // and required-mark update goes through mBindingComponent.getViewBinder().
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the tags mapBindings used to locate each view, leaving the tags free for other
        // uses.
        EditAddressBtn.setTag(null);
        addressLine1.setTag(null);
        addressLine1ET.setTag(null);
        addressLine1Title.setTag(null);
        addressLine2.setTag(null);
        addressLine2ET.setTag(null);
        addressLine2Title.setTag(null);
        cityET.setTag(null);
        cityETField.setTag(null);
        cityTitle.setTag(null);
        countryET.setTag(null);
        countryETField.setTag(null);
        countryTitle.setTag(null);
        emailET.setTag(null);
        emailETField.setTag(null);
        emailTitle.setTag(null);
        firstName.setTag(null);
        firstNameET.setTag(null);
        firstNameTitle.setTag(null);
        lastName.setTag(null);
        lastNameET.setTag(null);
        lastNameTitle.setTag(null);
        mboundView0 = (ConstraintLayout)views[0];
        mboundView0.setTag(null);
        mboundView22 = (View)views[22];
        mboundView22.setTag(null);
        mobileErrorMsg.setTag(null);
        mobileNumberContainer.setTag(null);
        mobileNumberTitle.setTag(null);
        phoneET.setTag(null);
        saveAddressBtn.setTag(null);
        selectCountryCode.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarLayout);
        zipCodeET.setTag(null);
        zipCodeETField.setTag(null);
        zipCodeTitle.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; no variable reaches the views until it runs.
        invalidateAll();
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify with the BR id that setVariable also uses, then request a rebind. No view changes
     * until executeBindings runs.
     */
    @Override
    public void setColorScheme(ColorScheme colorscheme)
    {
        mColorScheme = colorscheme;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    /**
     * A null value is stored as given; executeBindings unboxes it to false, so the form shows as
     * disabled.
     */
    @Override
    public void setIsEnabled(Boolean boolean1)
    {
        mIsEnabled = boolean1;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    /**
     * Affects only the second address line and its title; null hides them.
     */
    @Override
    public void setShowAddress2(Boolean boolean1)
    {
        mShowAddress2 = boolean1;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * Drives the required mark on eight titles; the second address line's title is not among them.
     */
    @Override
    public void setShowAsMandatory(Boolean boolean1)
    {
        mShowAsMandatory = boolean1;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    /**
     * The title goes only to the toolbar binding.
     */
    @Override
    public void setTitle(String s)
    {
        mTitle = s;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Applies pending changes in groups keyed by dirty masks, each of which includes the
     * rebind-all bit 64, so a full invalidate refreshes every group. Example: with only
     * setIsEnabled(false) pending, the flags are 8, which hits the 72 and 88 groups (editability,
     * button visibility, box fill) but not the 80, 68, 66 or 96 groups.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showAddress2 = mShowAddress2;
        Boolean showAsMandatory = mShowAsMandatory;
        Boolean isEnabled = mIsEnabled;
        ColorScheme colorScheme = mColorScheme;
        String title = mTitle;
        // 66 is rebind-all plus showAddress2.
        long address2Flags = dirtyFlags & 66L;
        int saveVisibility = 8;
        int address2Visibility;
        if(address2Flags != 0L)
        {
            // safeUnbox maps null to false, so an unset flag hides the line: 8 is View.GONE and 0
            // is View.VISIBLE.
            boolean show = ViewDataBinding.safeUnbox(showAddress2);
            if(address2Flags != 0L)
                dirtyFlags |= show ? 4096L : 2048L;
            if(!show)
                address2Visibility = 8;
            else
                address2Visibility = 0;
        } else
        {
            // A default only; it is not applied, because the visibility group is guarded by the
            // same 66 mask.
            address2Visibility = 0;
        }
        boolean mandatory;
        // 68 is rebind-all plus showAsMandatory.
        if((dirtyFlags & 68L) != 0L)
            mandatory = ViewDataBinding.safeUnbox(showAsMandatory);
        else
            mandatory = false;
        // 88 is rebind-all, isEnabled and colorScheme. The box fill depends on both the enabled
        // state and the scheme, so both are resolved when either changes.
        long enabledFlags = dirtyFlags & 88L;
        boolean enabled;
        int borderColor;
        int editVisibility;
        int textColor;
        int buttonColor;
        int backgroundColor;
        int iconTintColor;
        int errorColor;
        int dividerColor;
        int hintColor;
        int buttonTextColor;
        if(enabledFlags != 0L)
        {
            enabled = ViewDataBinding.safeUnbox(isEnabled);
            if(enabledFlags != 0L)
            {
                // Records the fill branch: 256 selects the scheme background and 128 the disabled
                // color, read when the box color is chosen below.
                if(enabled)
                    dirtyFlags |= 256L;
                else
                    dirtyFlags |= 128L;
            }
            if((dirtyFlags & 72L) != 0L)
            {
                if(enabled)
                    dirtyFlags |= 1024L | 0x4000L;
                else
                    dirtyFlags |= 512L | 8192L;
            }
            // The border color is read whenever this group runs, because the outlined phone
            // container needs it together with the box color.
            if(colorScheme != null)
                borderColor = colorScheme.getBorderColor();
            else
                borderColor = 0;
            // The edit and save buttons are exclusive. Example: isEnabled false gives
            // editVisibility 0 while saveVisibility keeps its initial 8; true gives the reverse.
            if((dirtyFlags & 72L) != 0L)
            {
                if(enabled)
                    editVisibility = 8;
                else
                    editVisibility = 0;
                if(enabled)
                    saveVisibility = 0;
            } else
            {
                saveVisibility = 0;
                editVisibility = 0;
            }
            // A null scheme leaves every color at 0, which the color group then applies as fully
            // transparent.
            if((dirtyFlags & 80L) != 0L && colorScheme != null)
            {
                textColor = colorScheme.getTextColor();
                buttonColor = colorScheme.getButtonColor();
                errorColor = colorScheme.getErrorColor();
                backgroundColor = colorScheme.getBackgroundColor();
                // The edit button's icon tint reuses the button text color.
                iconTintColor = colorScheme.getButtonTextColor();
                dividerColor = colorScheme.getDividerColor();
                hintColor = colorScheme.getHintColor();
                buttonTextColor = colorScheme.getButtonTextColor();
            } else
            {
                textColor = 0;
                buttonColor = 0;
                backgroundColor = 0;
                iconTintColor = 0;
                errorColor = 0;
                dividerColor = 0;
                hintColor = 0;
                buttonTextColor = 0;
            }
        } else
        {
            enabled = false;
            textColor = 0;
            buttonColor = 0;
            borderColor = 0;
            saveVisibility = 0;
            editVisibility = 0;
            backgroundColor = 0;
            iconTintColor = 0;
            errorColor = 0;
            dividerColor = 0;
            hintColor = 0;
            buttonTextColor = 0;
        }
        // 96 is rebind-all plus title.
        long titleFlags = dirtyFlags & 96L;
        // Only the candidate whose bit was set above can be non-zero.
        int enabledBoxColor = (dirtyFlags & 256L) != 0L && colorScheme != null ? colorScheme.getBackgroundColor() : 0;
        int disabledBoxColor = (dirtyFlags & 128L) != 0L && colorScheme != null ? colorScheme.getDisabledColor() : 0;
        long boxFlags = dirtyFlags & 88L;
        int boxColor;
        // Example: enabled with a scheme yields the scheme background, disabled yields the
        // disabled color, and no scheme yields 0.
        if(boxFlags != 0L)
            boxColor = enabled ? enabledBoxColor : disabledBoxColor;
        else
            boxColor = 0;
        // Color group (80, rebind-all plus colorScheme): every themed view is recolored in one
        // pass, including the toolbar.
        if((dirtyFlags & 80L) != 0L)
        {
            mBindingComponent.getViewBinder().setButtonBackgroundTint(EditAddressBtn, buttonColor);
            EditAddressBtn.setTextColor(buttonTextColor);
            EditAddressBtn.setIconTint(ColorStateList.valueOf(iconTintColor));
            mBindingComponent.getViewBinder().setBoxStrokeColor(addressLine1, borderColor);
            addressLine1.setErrorTextColor(ColorStateList.valueOf(errorColor));
            addressLine1ET.setTextColor(textColor);
            addressLine1ET.setHintTextColor(hintColor);
            addressLine1Title.setTextColor(textColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(addressLine2, borderColor);
            addressLine2.setErrorTextColor(ColorStateList.valueOf(errorColor));
            addressLine2ET.setTextColor(textColor);
            addressLine2ET.setHintTextColor(hintColor);
            addressLine2Title.setTextColor(textColor);
            mBindingComponent.getViewBinder().setEndIconColor(cityET, dividerColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(cityET, borderColor);
            cityET.setErrorTextColor(ColorStateList.valueOf(errorColor));
            cityETField.setTextColor(textColor);
            cityETField.setHintTextColor(hintColor);
            cityTitle.setTextColor(textColor);
            mBindingComponent.getViewBinder().setEndIconColor(countryET, dividerColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(countryET, borderColor);
            countryET.setErrorTextColor(ColorStateList.valueOf(errorColor));
            countryETField.setTextColor(textColor);
            countryETField.setHintTextColor(hintColor);
            countryTitle.setTextColor(textColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(emailET, borderColor);
            emailET.setErrorTextColor(ColorStateList.valueOf(errorColor));
            emailETField.setTextColor(textColor);
            emailETField.setHintTextColor(hintColor);
            emailTitle.setTextColor(textColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(firstName, borderColor);
            firstName.setErrorTextColor(ColorStateList.valueOf(errorColor));
            firstNameET.setTextColor(textColor);
            firstNameET.setHintTextColor(hintColor);
            firstNameTitle.setTextColor(textColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(lastName, borderColor);
            lastName.setErrorTextColor(ColorStateList.valueOf(errorColor));
            lastNameET.setTextColor(textColor);
            lastNameET.setHintTextColor(hintColor);
            lastNameTitle.setTextColor(textColor);
            mboundView0.setBackground(new ColorDrawable(backgroundColor));
            mboundView22.setBackground(new ColorDrawable(dividerColor));
            mobileErrorMsg.setTextColor(errorColor);
            mobileNumberTitle.setTextColor(textColor);
            phoneET.setTextColor(textColor);
            phoneET.setHintTextColor(hintColor);
            mBindingComponent.getViewBinder().setButtonBackgroundTint(saveAddressBtn, buttonColor);
            saveAddressBtn.setTextColor(buttonTextColor);
            mBindingComponent.getViewBinder().setEndDrawableTint(selectCountryCode, dividerColor);
            // The toolbar receives the scheme object rather than individual colors.
            toolbarLayout.setColorScheme(colorScheme);
            mBindingComponent.getViewBinder().setBoxStrokeColor(zipCodeET, borderColor);
            zipCodeET.setErrorTextColor(ColorStateList.valueOf(errorColor));
            zipCodeETField.setTextColor(textColor);
            zipCodeETField.setHintTextColor(hintColor);
            zipCodeTitle.setTextColor(textColor);
        }
        // Editability group (72): the input fields and country-code selector follow the enabled
        // flag, and the two buttons swap visibility.
        if((dirtyFlags & 72L) != 0L)
        {
            EditAddressBtn.setVisibility(editVisibility);
            addressLine1.setEnabled(enabled);
            addressLine2.setEnabled(enabled);
            cityET.setEnabled(enabled);
            countryET.setEnabled(enabled);
            emailET.setEnabled(enabled);
            firstName.setEnabled(enabled);
            lastName.setEnabled(enabled);
            phoneET.setEnabled(enabled);
            saveAddressBtn.setVisibility(saveVisibility);
            selectCountryCode.setEnabled(enabled);
            zipCodeET.setEnabled(enabled);
        }
        // Box group (88): fills depend on both the enabled state and the scheme.
        if(boxFlags != 0L)
        {
            addressLine1.setBoxBackgroundColor(boxColor);
            addressLine2.setBoxBackgroundColor(boxColor);
            cityET.setBoxBackgroundColor(boxColor);
            countryET.setBoxBackgroundColor(boxColor);
            emailET.setBoxBackgroundColor(boxColor);
            firstName.setBoxBackgroundColor(boxColor);
            lastName.setBoxBackgroundColor(boxColor);
            // The phone container gets its fill and border through the view binder in one call,
            // with the border color and a fixed 10F alongside the box color.
            mBindingComponent.getViewBinder().setOutlinedBackground(mobileNumberContainer, boxColor, borderColor, 10F);
            zipCodeET.setBoxBackgroundColor(boxColor);
        }
        // Required-mark group (68).
        if((dirtyFlags & 68L) != 0L)
        {
            mBindingComponent.getViewBinder().setRequiredMark(addressLine1Title, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(cityTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(countryTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(emailTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(firstNameTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(lastNameTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(mobileNumberTitle, mandatory);
            mBindingComponent.getViewBinder().setRequiredMark(zipCodeTitle, mandatory);
        }
        // Visibility group (66): the second address line and its title hide together.
        if((dirtyFlags & 66L) != 0L)
        {
            addressLine2.setVisibility(address2Visibility);
            addressLine2Title.setVisibility(address2Visibility);
        }
        if(titleFlags != 0L)
            toolbarLayout.setTitle(title);
        // Runs on every pass, so the toolbar's pending changes, including the ones just set, are
        // applied now.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Also reports work pending in the included toolbar, so the root does not count as settled
     * while the toolbar still has changes.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(toolbarLayout.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters. A value of the wrong type fails with
     * ClassCastException, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (48 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowAddress2((Boolean) variable);
        }
        else if (89 == variableId) {
            setShowAsMandatory((Boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 64 alone matches every group mask in
            // executeBindings.
            mDirtyFlags = 64L;
        }
        // The toolbar is invalidated too, so its views refresh along with the parent.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    static 
    {
        // 36 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {
            "text_with_back_btn_elevation_toolbar"
        }, new int[] {
            33
        }, new int[] {
            R.layout.text_with_back_btn_elevation_toolbar
        });
        // The ids for slots 34 and 35 come from two different R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cybefen.sdk.R.id.container, 34);
        sViewsWithIds.put(R.id.btnContainer, 35);
    }
}
