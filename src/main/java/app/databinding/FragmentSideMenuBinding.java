/*
 * Binds the side-menu layout to three inputs: a colour scheme, an optional version name and a flag
 * that shows or hides the notification counter. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * pushes only the affected values into the views. Colours are applied either directly or through
 * the binding component's getBindingAdapters() helper. As a result, the binding component must be non-null, and
 * executeBindings must run after the setters before the views reflect them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentSideMenuBinding extends MenuNavigationBinding  {

    /**
     * No layouts are included. The views listed below have ids but no bound expressions, and they
     * get fixed slots 26 to 30 at the end of the 31-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.layoutContainer, 27);
        sViewsWithIds.put(R.id.text_notifications, 28);
        sViewsWithIds.put(R.id.staticPagesRecycler, 29);
        sViewsWithIds.put(R.id.version_layout, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated root once through mapBindings into a 31-element array, where each index
     * is one view slot. It then hands that array to the private constructor.
     */
    public FragmentSideMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor exactly. Each cast picks the array
     * slot for that view, so a wrong index would assign the wrong view or throw
     * ClassCastException.
     */
    private FragmentSideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for tints, so this check makes a missing
        // binding component fail here at construction rather than later during a bind pass.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the view tags that mapBindings used to locate each bound view, so those views no
        // longer carry binding markers.
        this.branchesBackIV.setTag(null);
        this.currentBranch.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.imageClose.setTag(null);
        // The root container and the image at slot 10 are bound but are not exposed by the
        // superclass, so this class keeps them as private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.notificationCounter.setTag(null);
        this.notificationDivider.setTag(null);
        this.notificationTxt.setTag(null);
        this.recyclerDivider.setTag(null);
        this.textAboutUs.setTag(null);
        this.textBranches.setTag(null);
        this.textContactUs.setTag(null);
        this.textLanguages.setTag(null);
        this.textMultiCurrency.setTag(null);
        this.textOpeningTimes.setTag(null);
        this.textOurPartners.setTag(null);
        this.txtHeader.setTag(null);
        this.txtTitle.setTag(null);
        this.versionDivider.setTag(null);
        this.versionTxt.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings applies every colour, the
        // counter visibility and the version text, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 stands for a full invalidation. Every mask checked in executeBindings (0xa, 0xc,
        // 0x9) includes it, so this single bit re-applies all three groups of views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings. A flag set on another thread is
        // therefore seen here and never lost between the read and the clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (101 == variableId) {
            setShowNotificationCounter((Boolean) variable);
        }
        else if (114 == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is kept as null. executeBindings later unboxes it to false, which hides the
     * counter.
     */
    @Override
    public void setShowNotificationCounter(@Nullable Boolean ShowNotificationCounter) {
        this.mShowNotificationCounter = ShowNotificationCounter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The numeric id identifies this property to listeners of the observable binding. The same
        // number must be used wherever this property is observed.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
        // Copies and clears the flags atomically. A setter that runs while this pass is applying
        // values sets a fresh bit, which triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionName = mVersionName;
        int privateNotificationCounterVisibility = 0;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeSecondaryTextColor = 0;
        int colorSchemeDividerColor = 0;
        int colorSchemeIconColor = 0;
        int colorSchemeCounterTextColor = 0;
        ColorScheme colorScheme = mColorScheme;
        int colorSchemePrimaryDividerColor = 0;
        java.lang.Boolean showNotificationCounter = mShowNotificationCounter;
        boolean showNotificationCounterBoolean = false;

        // Mask 0xa is colorScheme (0x2) or a full invalidation (0x8). For example, after only
        // setVersionName the flags are 0x1, so 0x1 & 0xa is 0 and no colours are read.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null scheme every colour stays 0, which is fully transparent ARGB.
                // Backgrounds and text then become invisible rather than throwing.
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.secondaryTextColor
                    colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                    // read colorScheme.dividerColor
                    colorSchemeDividerColor = colorScheme.getDividerColor();
                    // read colorScheme.iconColor
                    colorSchemeIconColor = colorScheme.getIconColor();
                    // read colorScheme.primaryDividerColor
                    colorSchemePrimaryDividerColor = colorScheme.getPrimaryDividerColor();
                    // read colorScheme.counterTextColor
                    colorSchemeCounterTextColor = colorScheme.getCounterTextColor();
                }
        }
        // Mask 0xc is showNotificationCounter (0x4) or a full invalidation. safeUnbox turns a null
        // Boolean into false, so the counter is GONE until the value is explicitly true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read showNotificationCounter == true
                showNotificationCounterBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNotificationCounter);
            // The 0x10 and 0x20 bits are set only on the local copy, to record which visibility
            // branch was chosen. They never reach mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(showNotificationCounterBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read showNotificationCounter ? View.VISIBLE : View.GONE
                privateNotificationCounterVisibility = ((showNotificationCounterBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is written only when its own bit or a full invalidation is set, so
            // changing the colours alone does not touch the counter.
            this.notificationCounter.setVisibility(privateNotificationCounterVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // icon tints go through the app's binding adapter instance held by the binding component
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.branchesBackIV, colorSchemeIconColor);
            this.currentBranch.setTextColor(colorSchemeSecondaryTextColor);
            // Only divider1 uses the primary divider colour; every other divider uses
            // dividerColor. A new ColorDrawable is created for each view on each pass, so no
            // drawable is shared between views.
            this.divider1.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemePrimaryDividerColor));
            this.divider2.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.divider3.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.divider4.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.divider5.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.divider6.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imageClose, colorSchemeIconColor);
            // The root container's background takes the scheme's backgroundColor. A null scheme
            // leaves it transparent.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView10, colorSchemeIconColor);
            this.notificationCounter.setTextColor(colorSchemeCounterTextColor);
            this.notificationDivider.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.notificationTxt, colorSchemeIconColor);
            this.notificationTxt.setTextColor(colorSchemeTextColor);
            this.recyclerDivider.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textAboutUs, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textAboutUs, colorSchemeIconColor);
            this.textAboutUs.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textBranches, colorSchemeIconColor);
            this.textBranches.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textContactUs, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textContactUs, colorSchemeIconColor);
            this.textContactUs.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textLanguages, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textLanguages, colorSchemeIconColor);
            this.textLanguages.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textMultiCurrency, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setDrawablesTint(this.textMultiCurrency, colorSchemeIconColor);
            this.textMultiCurrency.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textOpeningTimes, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textOpeningTimes, colorSchemeIconColor);
            this.textOpeningTimes.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.textOurPartners, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setStartDrawableTint(this.textOurPartners, colorSchemeIconColor);
            this.textOurPartners.setTextColor(colorSchemeTextColor);
            this.txtHeader.setTextColor(colorSchemeTextColor);
            this.txtTitle.setTextColor(colorSchemeTextColor);
            this.versionDivider.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerColor));
            this.versionTxt.setTextColor(colorSchemeTextColor);
        }
        // Mask 0x9 is versionName (0x1) or a full invalidation. The text is set through
        // TextViewBindingAdapter.setText, so a null versionName goes to that adapter unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.versionTxt, versionName);
        }
    }

    /**
     * Sets the variable value ColorScheme to the Binding Object
     */
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        // Setting the scheme sets bit 0x2. The next pass then re-applies every colour and tint in
        // the 0xa block, but it leaves visibility and the version text alone.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): versionName
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): showNotificationCounter
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/

}
