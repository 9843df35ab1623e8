/*
 * Binds the contact-us screen from a mobile number and a color scheme: a phone number text, social
 * buttons, two separators, the root background and an included toolbar. Setters set bit 0x2
 * (number) or 0x4 (scheme) and request a rebind, and invalidateAll sets 0x8, the full-refresh bit.
 * executeBindings takes and clears the bits, rewrites only the matching groups, forwards the
 * scheme and a title to the toolbar binding, and finally calls executeBindingsOn on the toolbar. invalidateAll
 * and hasPendingBindings also cascade to the toolbar, so the two behave as one unit.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentContactUsBinding2 extends FragmentContactUsBinding {

    // region            _____CONFIG CLASS_____
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include of text_with_back_btn_toolbar, whose binding lands
        // in slot 10. The array has 15 slots in all.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}
                , new int[]{10}, new int[]{R.layout.text_with_back_btn_toolbar});
        // Slots 11 to 14 are found by id and passed to the superclass, but nothing here binds
        // values to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneContainer, 11);
        sViewsWithIds.put(R.id.followUsContainer, 12);
        sViewsWithIds.put(R.id.followUsTxt, 13);
        sViewsWithIds.put(R.id.iconContainer, 14);
    }

    // endregion

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentContactUsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentContactUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the superclass's parameter order, which differs from slot order.
        // Slot 10 holds the toolbar's own binding object, not a view.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[1]
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (MaterialTextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (MaterialButton) bindings[5]
                , (ConstraintLayout) bindings[11]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[8]
                , (ToolbarBinding2) bindings[10]
                , (MaterialButton) bindings[6]
                , (View) bindings[3]
                , (View) bindings[9]
                , (MaterialButton) bindings[7]
        );

        mDirtyFlags = -1L;

        ensureBindingComponentIsNotNull(ViewBinder.class);

        this.CallUsTxt.setTag(null);
        this.facebookBtn.setTag(null);
        this.instagramBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberTxt.setTag(null);
        this.snapchatBtn.setTag(null);
        // Registers the toolbar binding as a child of this one, matching the cascades in
        // invalidateAll and hasPendingBindings.
        setContainedBinding(this.toolbarLayout);
        this.twitterBtn.setTag(null);
        this.viewSeparator1.setTag(null);
        this.viewSeparator2.setTag(null);
        this.youtubeBtn.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //region         _____Run_Update_And_Bindings_____

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh also rebinds its own views.
        this.toolbarLayout.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending for this screen, even when this binding's
        // own flags are clear.
        if (this.toolbarLayout.hasPendingBindings()) {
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
        else if (65 == variableId) {
            setMobileNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        String mobileNumber = this.mMobileNumber;

        int colorSchemeBackgroundColor = 0;
        int colorSchemePrimaryTextColor = 0;
        int colorSchemeSeparatorColor = 0;
        int colorSchemeSocialIconColor = 0;
        ColorScheme colorScheme = this.mColorScheme;


        // region FragmentContactUSBinding View Attributes Binding


        // region FragmentContactUSBinding region _____Bind mobileNumber related attributes_____

        if ((0xaL & dirtyFlags) != 0L) {
            // Mask 0xa is the number bit 0x2 plus full refresh 0x8. A null number is handed to
            // TextViewBindingAdapter.setText as is.
            TextViewBindingAdapter.setText(this.phoneNumberTxt, mobileNumber);
        }

        // endregion


        // region FragmentContactUSBinding region _____Calculate Color related attributes_____

        if ((0xcL & dirtyFlags) != 0L) {
            // A null scheme leaves the four colors at 0, so backgrounds and text become
            // transparent. The toolbar still receives the null scheme below.
            if (colorScheme != null) {
                // region _____True Attributes_____
                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                colorSchemePrimaryTextColor = colorScheme.getPrimaryTextColor();
                colorSchemeSeparatorColor = colorScheme.getSeparatorColor();
                colorSchemeSocialIconColor = colorScheme.getSocialIconColor();
            }
        }


        // region FragmentContactUSBinding region _____Bind Color related attributes_____

        if ((dirtyFlags & 0xcL) != 0L) {
            this.CallUsTxt.setTextColor(colorSchemePrimaryTextColor);

            // All five social buttons share the social icon color as their background, set through
            // the binding component.
            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.facebookBtn, colorSchemeSocialIconColor);

            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.instagramBtn, colorSchemeSocialIconColor);

            ColorDrawable colorDrawable = new ColorDrawable(colorSchemeBackgroundColor);
            this.mboundView0.setBackground(colorDrawable);

            this.phoneNumberTxt.setTextColor(colorSchemePrimaryTextColor);

            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.snapchatBtn, colorSchemeSocialIconColor);

            this.toolbarLayout.setColorScheme(colorScheme);

            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.twitterBtn, colorSchemeSocialIconColor);

            colorDrawable = new ColorDrawable(colorSchemeSeparatorColor);
            this.viewSeparator1.setBackground(colorDrawable);

            // Each separator gets its own ColorDrawable instance instead of sharing one.
            colorDrawable = new ColorDrawable(colorSchemeSeparatorColor);
            this.viewSeparator2.setBackground(colorDrawable);

            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.youtubeBtn, colorSchemeSocialIconColor);
        }

        // endregion


        // region FragmentContactUSBinding region _____Bind toolbar title related attributes_____

        if ((dirtyFlags & 0x8L) != 0L) {
            // The title is applied only on a full refresh (0x8). For example, after only
            // setColorScheme the flags are 0x4, and 0x4 & 0x8 is 0, so the toolbar keeps its
            // current title.
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.contact_us));
        }

        // endregion

        // endregion


        // Execute the pending bindings of the included toolbar
        executeBindingsOn(this.toolbarLayout);
    }

    //endregion Run_Update_And_Bindings


    //region _____Setters_____

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setMobileNumber(@Nullable String mobileNumber) {
        this.mMobileNumber = mobileNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    //endregion Setters

}
