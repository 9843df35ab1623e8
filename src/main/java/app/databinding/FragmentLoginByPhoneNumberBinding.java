/*
 * Binds the phone-number login screen to two inputs, a show-title flag and a ColorScheme, and
 * pushes them into its views and the included toolbar binding. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies the property id and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The constructor maps the inflated views into a nine-slot array, tags the root with this
 * binding and ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import app.koin.ViewBinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

public class FragmentLoginByPhoneNumberBinding extends PhoneEntryBinding {

    /**
     * Slot 0, the root, includes the toolbar layout, whose binding lands at index 7;
     * nestedScrollView is found only by id and lands at index 8, giving the nine slots that
     * mapBindings is asked for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{7}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
    }

    /**
     * Bit 0x2 marks showTitleTxt, 0x4 the colour scheme and 0x8 a full invalidation; 0x10 and 0x20
     * are only ever set on the local copy inside executeBindings. It starts as all ones, but the
     * constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mboundView0;

    public FragmentLoginByPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowTitleTxt(Boolean ShowTitleTxt) {
        this.mShowTitleTxt = ShowTitleTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs while views are being
            // updated sets its bit again and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showTitleTxt_ = mShowTitleTxt;
        String stringValueOf = null;
        ColorScheme colorScheme_ = mColorScheme;

        // 0xa is the showTitleTxt bit plus the full-invalidation bit. Example: after only
        // setColorScheme the flags are 0x4, 0x4 & 0xa is 0 and the title is left alone, while
        // invalidateAll's 0x8 passes both this mask and the 0xc colour mask.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null Boolean unboxes to false, so an unset flag picks the emptyText resource as
            // the title.
            boolean showTitleTxtGetActionRequest = ViewDataBinding.safeUnbox(showTitleTxt_);
            if ((dirtyFlags & 0xaL) != 0) {
                if (showTitleTxtGetActionRequest) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            stringValueOf = showTitleTxtGetActionRequest
                    ? getRoot().getResources().getString(R.string.checkout_text)
                    : getRoot().getResources().getString(R.string.emptyText);
        }
        int colorSchemeGetBackgroundHighlight = 0, colorSchemeGetTextInverse = 0, colorSchemeGetMainDark = 0, colorSchemeGetActionRequest = 0, colorSchemeGetAccentHighlight = 0, colorSchemeGetMainLight = 0;
        // 0x3L << 2 is 0xc, the colour-scheme bit plus the full-invalidation bit. With a null
        // scheme the six colours stay 0 and are still applied below, and the toolbar receives
        // null.
        if ((dirtyFlags & (0x3L << 2)) != 0 && colorScheme_ != null) {
            colorSchemeGetBackgroundHighlight = colorScheme_.getBackgroundColor();
            colorSchemeGetTextInverse = colorScheme_.getTextColor();
            colorSchemeGetMainDark = colorScheme_.getAccentColor();
            colorSchemeGetActionRequest = colorScheme_.getIconColor();
            colorSchemeGetAccentHighlight = colorScheme_.getBorderColor();
            colorSchemeGetMainLight = colorScheme_.getButtonTextColor();
        }
        if ((dirtyFlags & (0x3L << 2)) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices only the button's
            // text colour follows the scheme.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                continueBtn.setBackgroundTintList(ColorStateList.valueOf(colorSchemeGetMainDark));
            }
            continueBtn.setTextColor(colorSchemeGetMainLight);
            fieldRequired.setTextColor(colorSchemeGetMainDark);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetBackgroundHighlight));
            phone.setTextColor(colorSchemeGetTextInverse);
            phone.setHintTextColor(colorSchemeGetTextInverse);
            // The binding component's elevation helper gets the scheme's border colour and a fixed
            // 7.0f for both the phone field and the country selector.
            mBindingComponent.getBindingAdapters().setRoundedBorder(phone, colorSchemeGetAccentHighlight, 7.0f);
            mBindingComponent.getBindingAdapters().setEndDrawableTint(selectCountry, colorSchemeGetActionRequest);
            mBindingComponent.getBindingAdapters().setRoundedBorder(selectCountry, colorSchemeGetAccentHighlight, 7.0f);
            textView.setTextColor(colorSchemeGetTextInverse);
            textView3.setTextColor(colorSchemeGetTextInverse);
            toolbarLayout.setColorScheme(colorScheme_);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarLayout.setTitle(stringValueOf);
        }

        // Runs the included toolbar's own pending work in the same pass, so the scheme and title
        // set just above take effect now.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the included toolbar counts as well, so this binding reads as dirty
        // until both are bound.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (108 == variableId) {
            setShowTitleTxt((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x8 alone hits both masks in executeBindings, so every
            // view is rebound. The toolbar keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x2L << 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L << 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentLoginByPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                ((int) (long) (1l)),
                (MaterialButton) bindings[6],
                (TextView) bindings[5],
                (NestedScrollView) bindings[8],
                (EditText) bindings[4],
                (MaterialTextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ToolbarBinding2) bindings[7]
        );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a binding component providing ViewBinder
        // must be present; the check runs at construction instead of failing at the first bind.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        continueBtn.setTag(null);
        fieldRequired.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        phone.setTag(null);
        selectCountry.setTag(null);
        textView.setTag(null);
        textView3.setTag(null);
        setContainedBinding(toolbarLayout);
        // Tagging the root with this binding lets it be retrieved later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
