/*
 * Themes and configures a toolbar with a back button, a title and an optional action button. Each
 * setter stores its value and sets one bit: 1 scheme, 2 has-action, 4 title, 8 hide-back, 16
 * action drawable. q sets the full-rebind bit 32. i clears the flags under the lock and, for each
 * input, updates only the views that read it, using masks that pair that input's bit with 32. Both
 * buttons are hidden with INVISIBLE rather than GONE, so they keep their layout space.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class TextWithBackBtnToolbarBinding extends ToolbarBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id lookups and no includes, all five slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final AppBarLayout mboundView0;
    private long mDirtyFlags;

    public TextWithBackBtnToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setHasActionBtn(Boolean hasActionBtn) {
        this.mHasActionBtn = hasActionBtn;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setHideBackBtn(Boolean hideBackBtn) {
        this.mHideBackBtn = hideBackBtn;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(111);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorScheme colorScheme = this.mColorScheme;
        Boolean hasActionBtn = this.mHasActionBtn;
        String title = this.mTitle;
        Boolean hideBackBtn = this.mHideBackBtn;
        Drawable btnActionDrawable = this.mBtnActionDrawable;
        boolean actionButtonSafe = false;
        boolean hideBackSafe = false;
        int actionIconColor = 0;
        int titleColor = 0;
        int appBarColor = 0;
        int actionVisibility = 0;
        int backVisibility = 0;
        // Mask 33 is the scheme bit or a full rebind. With a null scheme the tint, title and app
        // bar colors all fall back to 0.
        if ((dirtyFlags & 33L) != 0 && colorScheme != null) {
            actionIconColor = colorScheme.getIconColor();
            titleColor = colorScheme.getTextColor();
            appBarColor = colorScheme.getToolbarColor();
        }
        if ((dirtyFlags & 34L) != 0) {
            // A null hasActionBtn unboxes to false, so the action button stays hidden unless the
            // flag is explicitly true.
            actionButtonSafe = ViewDataBinding.safeUnbox(hasActionBtn);
            if ((dirtyFlags & 34L) != 0) {
                if (actionButtonSafe) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if (!actionButtonSafe) {
                // 4 is View.INVISIBLE. The visibility stays 0 (VISIBLE) only when the flag is
                // true.
                actionVisibility = 4;
            }
        }
        if ((dirtyFlags & 40L) != 0) {
            // The back button has the opposite default: null or false keeps it VISIBLE, and only
            // true hides it.
            hideBackSafe = ViewDataBinding.safeUnbox(hideBackBtn);
            if ((dirtyFlags & 40L) != 0) {
                if (hideBackSafe) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if (hideBackSafe) {
                backVisibility = 4;
            }
        }
        if ((dirtyFlags & 33L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.btnAction, actionIconColor);
            // The back button is tinted with the same icon color as the action button.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.btnBack, actionIconColor);
            this.txtTitle.setTextColor(titleColor);
            // Background tint lists exist only from API 21, so on older devices the app bar and
            // toolbar keep the background from their layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(appBarColor));
                this.toolbar.setBackgroundTintList(ColorStateList.valueOf(appBarColor));
            }
        }
        if ((dirtyFlags & 34L) != 0) {
            this.btnAction.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 48L) != 0) {
            // Mask 48 is the drawable bit 16 or a full rebind. A drawable set while the button is
            // invisible is still applied, so it is in place when the button is shown.
            this.mBindingComponent.getBindingAdapters().setImageDrawableCompat(this.btnAction, btnActionDrawable);
        }
        if ((dirtyFlags & 40L) != 0) {
            this.btnBack.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 36L) != 0) {
            // Mask 36 limits this to title changes or a full rebind.
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBtnActionDrawable((Drawable) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (29 == variableId) {
            setHasActionBtn((Boolean) variable);
        }
        else if (36 == variableId) {
            setHideBackBtn((Boolean) variable);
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
            // Bit 32 is part of every mask in i, so the next pass refreshes every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setBtnActionDrawable(Drawable btnActionDrawable) {
        this.mBtnActionDrawable = btnActionDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    private TextWithBackBtnToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are the two image buttons, 1 the toolbar and 2 the title, in the parameter
        // order of ToolbarBinding2. Slot 0 is the app bar, kept here as mboundView0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3],
                (MaterialToolbar) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // i tints the buttons and sets the action image through mBindingComponent, so the
        // component must be supplied.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.btnAction.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
