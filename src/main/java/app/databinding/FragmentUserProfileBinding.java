/*
 * Applies a ColorScheme to the widgets of a user profile screen: the toolbar and app bar, the row
 * icons and arrows, several labels, the orders, personal-information and address-book rows, and
 * the sign-out button. setColorScheme stores the scheme and sets dirty bit 2, and q sets the
 * full-rebind bit 4. i takes the flags under the lock and repaints every colored view when either
 * bit is set. An included state layout sits in bindings slot 20; q resets it, o polls it, and i
 * calls it on every pass. Views without a named field are kept as mboundView fields taken straight
 * from the mapped bindings array.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentUserProfileBinding extends AccountMenuBinding {
    /**
     * Declares 21 binding slots. The state layout included inside slot 6 is placed in slot 20,
     * which the private constructor casts to LayoutStateBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView14;
    private final TextView mboundView18;
    private final TextView mboundView3;
    private final ConstraintLayout mboundView6;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(6, new String[] {"state_layout"}, new int[] {20}, new int[] {R.layout.state_layout});
        // No view is looked up by id alone, so every slot comes from the layout's binding tags.
        sViewsWithIds = null;
    }

    public FragmentUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // its bit again and is picked up on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorScheme colorScheme = this.mColorScheme;
        int menuIconColor = 0;
        int titleTextColor = 0;
        int textColor = 0;
        int appBarColor = 0;
        int defaultColor = 0;
        int buttonColor = 0;
        int iconColor = 0;
        // Mask 6 covers bit 2 from setColorScheme and bit 4 from q. With a null scheme every color
        // stays 0, and the views below are still repainted with color 0.
        if ((dirtyFlags & 6L) != 0 && colorScheme != null) {
            // Despite its name, menuIconColor holds the scheme's background color and paints the
            // root view below.
            menuIconColor = colorScheme.getBackgroundColor();
            titleTextColor = colorScheme.getTextColor();
            textColor = colorScheme.getAccentColor();
            appBarColor = colorScheme.getToolbarColor();
            // defaultColor and buttonColor both come from the card color, so the orders row, the
            // personal-information row and the address-book container always match.
            defaultColor = colorScheme.getCardColor();
            buttonColor = colorScheme.getCardColor();
            iconColor = colorScheme.getIconColor();
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.addressBookIcon, textColor);
            this.appbar.setBackground(new ColorDrawable(appBarColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.arrow, textColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imgMenu, iconColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.listIcon, textColor);
            this.mboundView0.setBackground(new ColorDrawable(menuIconColor));
            this.mboundView10.setTextColor(textColor);
            this.mboundView14.setTextColor(textColor);
            this.mboundView18.setTextColor(textColor);
            // Only the label in slot 3 and the toolbar title use the text color. The other labels,
            // the arrows and the sign-out button use the accent color.
            this.mboundView3.setTextColor(titleTextColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.myAddressArrow, textColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.myAddressBookContainer, buttonColor, 10.0f);
            this.myOrders.setBackground(new ColorDrawable(defaultColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.myOrdersArrow, textColor);
            this.myPersonalInformation.setBackground(new ColorDrawable(defaultColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.profileIcon, textColor);
            this.selectBranch.setTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setButtonStrokeColor(this.signout, textColor);
            this.mBindingComponent.getBindingAdapters().setButtonIconTint(this.signout, textColor);
            this.signout.setTextColor(textColor);
            this.toolbar.setTitleTextColor(titleTextColor);
        }
        // Runs whether or not any flag was set, so the included layout's binding is reached on
        // every pass of this one.
        executeBindingsOn(this.layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are zero.
        if (this.layoutState.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only bit 4, which mask 6 in i
            // matches.
            this.mDirtyFlags = 4L;
        }
        this.layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    /**
     * The casts must follow the parameter order of the AccountMenuBinding constructor; slot 20 is
     * the included state layout. The 1 passed along matches the single included binding.
     */
    private FragmentUserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[16], (AppBarLayout) bindings[1],
                (ImageView) bindings[9], (AppCompatImageView) bindings[4], (LayoutStateBinding) bindings[20],
                (ImageView) bindings[12], (ImageView) bindings[17], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[11], (ImageView) bindings[13], (ConstraintLayout) bindings[7],
                (ImageView) bindings[8], (MaterialTextView) bindings[5], (MaterialButton) bindings[19],
                (MaterialToolbar) bindings[2]);
        // All bits are set here until q below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // i reaches several views through mBindingComponent, so the component has to be present
        // from construction on.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.addressBookIcon.setTag(null);
        this.appbar.setTag(null);
        this.arrow.setTag(null);
        this.imgMenu.setTag(null);
        setContainedBinding(this.layoutState);
        this.listIcon.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.myAddressArrow.setTag(null);
        this.myAddressBookContainer.setTag(null);
        this.myOrders.setTag(null);
        this.myOrdersArrow.setTag(null);
        this.myPersonalInformation.setTag(null);
        this.profileIcon.setTag(null);
        this.selectBranch.setTag(null);
        this.signout.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root so this binding can be found again from its view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the next pass of i paints every colored view, even if setColorScheme is
        // never called.
        invalidateAll();
    }
}
