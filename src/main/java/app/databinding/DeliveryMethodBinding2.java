/*
 * Binds a delivery-method card's views to six variables: title, description, completion,
 * unavailability, logged-in state and a color scheme. Each setter stores its value, sets one bit
 * in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears those bits
 * under the lock, then pushes only the affected values into the views. Bits 0x1 through 0x20
 * belong to the variables and 0x40 to invalidateAll. Higher bits are set only on the local copy,
 * to record which branch of a conditional was taken. Tint, background and end-drawable work goes
 * through the supplied component's binding adapters, so a component must be present.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DeliveryMethodBinding2 extends DeliveryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the fragment container is found by its view id, into slot 9; mapBindings fills the
        // other slots from the layout itself.
        sViewsWithIds.put(R.id.fragment_delivery_method_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeliveryMethodBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 10 view slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeliveryMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The slot index in each
        // cast decides which view feeds each base-class field, so changing the layout's views
        // means updating these indexes.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView)bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout)bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView)bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout)bindings[8]
            , (com.google.android.material.textview.MaterialTextView)bindings[5]
            , (com.google.android.material.textview.MaterialTextView)bindings[4]
            , (com.google.android.material.textview.MaterialTextView)bindings[6]
            , (com.google.android.material.textview.MaterialTextView)bindings[7]
        );
        // Fails early if no DataBindingComponent was supplied, because executeBindings calls
        // getBindingAdapters on it for the image tint, the outlined backgrounds and the title's
        // end drawable.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.guestDeliveryMethodContainer.setTag(null);
        this.img.setTag(null);
        this.loggedInDeliveryMethod.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x40 and schedules the first full bind; until
        // that pass runs, the views keep their layout values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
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
        else if (23 == variableId) {
            setDesc((String) variable);
        }
        else if (44 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (57 == variableId) {
            setIsUnavailable((Boolean) variable);
        }
        else if (60 == variableId) {
            setLoggedInUser((Boolean) variable);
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every variable mask tested in
            // executeBindings and so already covers any pending per-variable bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setDesc(@Nullable String desc) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify
        // listeners of the property id, then request a rebind. The scheduled pass therefore always
        // sees both the new value and its bit.
        this.mDesc = desc;
        synchronized (this) {
            // 0x2 only re-sets the description text, through mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsCompleted(@Nullable Boolean isCompleted) {
        this.mIsCompleted = isCompleted;
        synchronized (this) {
            // 0x4 reaches the title's end drawable and tint through mask 0x4c.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsUnavailable(@Nullable Boolean isUnavailable) {
        this.mIsUnavailable = isUnavailable;
        synchronized (this) {
            // 0x1 drives the visibility of txtDesc, txtUnavailable and txtUnavailableMsg through
            // mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLoggedInUser(@Nullable Boolean loggedInUser) {
        this.mLoggedInUser = loggedInUser;
        synchronized (this) {
            // 0x10 switches between the logged-in and guest containers through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // 0x8 feeds every color read. It is also in mask 0x4c, because the title tint is the
            // scheme's completed or pending color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // 0x20 only re-sets the title text, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step. A setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isUnavailable
        Boolean isUnavailable = mIsUnavailable;
        // desc
        String desc = mDesc;
        // isCompleted
        Boolean isCompleted = mIsCompleted;
        int isUnavailableViewVISIBLEViewGONE = 0;
        int descViewVISIBLEViewGONE = 0;
        int colorSchemeCompletedColor = 0;
        int colorSchemePendingColor = 0;
        boolean isCompletedBoolean = false;
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        boolean isCompletedNotNull = false;
        Drawable isCompletedTitleDrawable = null;
        int colorSchemeCompletedColorColorSchemePendingColor = 0;
        // loggedInUser
        Boolean loggedInUser = mLoggedInUser;
        int colorSchemeSurfaceColor = 0;
        int colorSchemeTitleColor = 0;
        int colorSchemeImageTint = 0;
        int colorSchemeStrokeColor = 0;
        int colorSchemeTextColor = 0;
        int loggedInUserViewVISIBLEViewGONE = 0;
        int loggedInUserBooleanViewGONEViewVISIBLE = 0;
        // title
        String title = mTitle;

        // Example: setIsUnavailable(TRUE) sets bit 0x1, so txtUnavailable and txtUnavailableMsg
        // become VISIBLE and txtDesc GONE. A null value unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x41L) != 0) {
            // read isUnavailable
            isUnavailableViewVISIBLEViewGONE = safeUnbox(isUnavailable) ? View.VISIBLE : View.GONE;
            // read !isUnavailable
            descViewVISIBLEViewGONE = safeUnbox(isUnavailable) ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x41L) != 0) {
                if(safeUnbox(isUnavailable)) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Mask 0x4c recomputes whenever completion, the scheme or everything changed, since the
        // title's icon and tint depend on both.
        if ((dirtyFlags & 0x4cL) != 0) {
            // read isCompleted
            isCompletedBoolean = safeUnbox(isCompleted);
            if((dirtyFlags & 0x4cL) != 0) {
                // Bit 0x10000 marks the completed branch, and 0x8000 plus 0x80 mark the other one;
                // these local bits pick which color and icon are read below.
                if(safeUnbox(isCompleted)) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if(colorScheme != null) {
                // read colorScheme.getSurfaceColor()
                colorSchemeSurfaceColor = colorScheme.getSurfaceColor();
                // read colorScheme.getTitleColor()
                colorSchemeTitleColor = colorScheme.getTitleColor();
                // read colorScheme.getImageTint()
                colorSchemeImageTint = colorScheme.getImageTint();
                // read colorScheme.getStrokeColor()
                colorSchemeStrokeColor = colorScheme.getStrokeColor();
                // read colorScheme.getTextColor()
                colorSchemeTextColor = colorScheme.getTextColor();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read loggedInUser
            loggedInUserViewVISIBLEViewGONE = safeUnbox(loggedInUser) ? View.VISIBLE : View.GONE;
            // read loggedInUser ? View.GONE : View.VISIBLE
            loggedInUserBooleanViewGONEViewVISIBLE = safeUnbox(loggedInUser) ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x50L) != 0) {
                if(safeUnbox(loggedInUser)) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x80 is set for both FALSE and null, because safeUnbox(null) is false. This null check
        // separates them, so only an explicit FALSE gets the red info icon.
        if ((dirtyFlags & 0x80L) != 0) {
            // read isCompleted != null
            isCompletedNotNull = isCompleted != null;
            if((dirtyFlags & 0x80L) != 0) {
                if(isCompletedNotNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (isCompletedNotNull) {
                // read isCompleted != null ? @drawable/ic_info_red : null
                isCompletedTitleDrawable = AppCompatResources.getDrawable(txtTitle.getContext(), R.drawable.ic_info_red);
            }
        }
        // Only the color that the chosen branch needs is read from the scheme; with a null scheme
        // it stays 0.
        if((dirtyFlags & 0x18000L) != 0) {
            if((dirtyFlags & 0x10000L) != 0) {
                    if(colorScheme != null) {
                        // read colorScheme.getCompletedColor()
                        colorSchemeCompletedColor = colorScheme.getCompletedColor();
                    }
            }

            if((dirtyFlags & 0x8000L) != 0) {
                    if(colorScheme != null) {
                        // read colorScheme.getPendingColor()
                        colorSchemePendingColor = colorScheme.getPendingColor();
                    }
            }
        }
        // Trace: TRUE gives the green done icon and the completed color. FALSE gives the red info
        // icon chosen above and the pending color. null gives no icon and the pending color, which
        // is 0 without a scheme.
        if((dirtyFlags & 0x4cL) != 0) {
            if (isCompletedBoolean) {
                // read isCompleted ? @drawable/ic_done_green
                isCompletedTitleDrawable = AppCompatResources.getDrawable(txtTitle.getContext(), R.drawable.ic_done_green);
            }
            // read isCompleted ? colorSchemeCompletedColor : colorSchemePendingColor
            colorSchemeCompletedColorColorSchemePendingColor = isCompletedBoolean ? colorSchemeCompletedColor : colorSchemePendingColor;
        } else {
            isCompletedTitleDrawable = null;
        }
        // The guest and logged-in containers always get opposite visibilities, so exactly one of
        // them shows.
        if ((dirtyFlags & 0x50L) != 0) {
            this.guestDeliveryMethodContainer.setVisibility(loggedInUserBooleanViewGONEViewVISIBLE);
            this.loggedInDeliveryMethod.setVisibility(loggedInUserViewVISIBLEViewGONE);
        }
        // With a null scheme every color here is 0 and is applied as 0.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.img, colorSchemeImageTint);
            // Both outlined containers get the same surface and stroke colors.
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.loggedInDeliveryMethod, colorSchemeSurfaceColor, colorSchemeStrokeColor, 10.0F);
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView2, colorSchemeSurfaceColor, colorSchemeStrokeColor, 10.0F);
            this.txtDesc.setTextColor(colorSchemeTextColor);
            this.txtTitle.setTextColor(colorSchemeTitleColor);
            this.txtUnavailable.setTextColor(colorSchemeTextColor);
            this.txtUnavailableMsg.setTextColor(colorSchemeTextColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, desc);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.txtDesc.setVisibility(descViewVISIBLEViewGONE);
            this.txtUnavailable.setVisibility(isUnavailableViewVISIBLEViewGONE);
            this.txtUnavailableMsg.setVisibility(isUnavailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        // Color and drawable are passed together, so the adapter receives a matching pair computed
        // in the same pass.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.txtTitle, colorSchemeCompletedColorColorSchemePendingColor, isCompletedTitleDrawable);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
