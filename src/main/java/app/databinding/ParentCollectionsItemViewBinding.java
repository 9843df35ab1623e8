/*
 * Binds a collection header row that shows a name, may show an expand arrow, and opens or closes
 * an expandable section. Each setter stores its value and sets one dirty bit: 1 name, 2 expanded,
 * 4 scheme, 8 has-children. q sets the full-rebind bit 16, and i matches masks against these bits
 * to pick which views to touch. Bits 32 to 1024 are set only inside i, to record which branch of a
 * Boolean was taken; 256 marks an item with children. The end drawable depends on expansion,
 * scheme and children at once, so a change to any of them redoes it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;
import androidx.appcompat.content.res.AppCompatResources;

public class ParentCollectionsItemViewBinding extends CollectionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is looked up by id, landing in slot 5. The other views come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ParentCollectionsItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setHasChilds(Boolean hasChilds) {
        this.mHasChilds = hasChilds;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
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
        String collectionName = this.mCollectionName;
        Boolean isExpanded = this.mIsExpanded;
        ColorScheme colorScheme = this.mColorScheme;
        Boolean hasChilds = this.mHasChilds;
        boolean expandedSafe = false;
        boolean hasChildsSafe = false;
        int dividerVisibility = 0;
        int backgroundColor = 0;
        int titleColor = 0;
        int dividerColor = 0;
        int iconColor = 0;
        Drawable arrowDrawable = null;
        if ((dirtyFlags & 18L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expansion state behaves as
            // collapsed.
            expandedSafe = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 18L) != 0) {
                if (expandedSafe) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 256L) != 0) {
                if (expandedSafe) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // When expanded, divider1 is hidden with GONE (8); when collapsed, it is shown with
            // VISIBLE (0).
            dividerVisibility = expandedSafe ? 8 : 0;
        }
        // Mask 30 is bits 2, 4, 8 and 16, the inputs that feed the end drawable. The inner mask 20
        // limits the background, title and divider colors to scheme changes or a full rebind.
        if ((dirtyFlags & 30L) != 0) {
            if ((dirtyFlags & 20L) != 0 && colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
                titleColor = colorScheme.getTextColor();
                dividerColor = colorScheme.getDividerColor();
            }
            // The icon color is read on any mask-30 change, not only a scheme change, because the
            // drawable is tinted again every time it is reset.
            if (colorScheme != null) {
                iconColor = colorScheme.getIconColor();
            }
            // A null hasChilds counts as no children. That leaves bit 256 unset, so no arrow is
            // loaded.
            hasChildsSafe = ViewDataBinding.safeUnbox(hasChilds);
            if ((dirtyFlags & 30L) != 0) {
                if (hasChildsSafe) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }
        // The arrow is only needed when the item has children
        if ((dirtyFlags & 256L) != 0) {
            // Expansion is read again because this block can run when only hasChilds or the scheme
            // changed, in which case the first block never unboxed it.
            expandedSafe = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 18L) != 0) {
                if (expandedSafe) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 256L) != 0) {
                if (expandedSafe) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // Example: hasChilds true and isExpanded false load ic_arrow_down. Once isExpanded
            // becomes true, mask 30 matches bit 2 and ic_arrow_up is loaded instead.
            arrowDrawable = AppCompatResources.getDrawable(this.titleTxt.getContext(), expandedSafe ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        // With no children the drawable is null, so the end-drawable call below removes any arrow
        // set on an earlier pass.
        Drawable titleDrawable = (dirtyFlags & 30L) != 0 && hasChildsSafe ? arrowDrawable : null;
        if ((dirtyFlags & 20L) != 0) {
            this.divider.setBackground(new ColorDrawable(dividerColor));
            this.divider1.setBackground(new ColorDrawable(dividerColor));
            this.parentConstraintLayout.setBackground(new ColorDrawable(backgroundColor));
            this.titleTxt.setTextColor(titleColor);
        }
        // Bit 2 or a full rebind drives both divider1's visibility and the expandable layout's
        // state, so the two always change together.
        if ((dirtyFlags & 18L) != 0) {
            this.divider1.setVisibility(dividerVisibility);
            this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, expandedSafe);
        }
        if ((dirtyFlags & 17L) != 0) {
            // Mask 17 is the name bit 1 or a full rebind, so a name change alone leaves the
            // colors, arrow and expansion untouched.
            TextViewBindingAdapter.setText(this.titleTxt, collectionName);
        }
        if ((dirtyFlags & 30L) != 0) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, iconColor, titleDrawable);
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
        if (14 == variableId) {
            setCollectionName((String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (31 == variableId) {
            setHasChilds((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask used in i, so the next pass redoes all views.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setCollectionName(String collectionName) {
        this.mCollectionName = collectionName;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    private ParentCollectionsItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the CollectionItemBinding constructor: 4 and 2 are plain
        // views, 3 the expandable layout, 0 the root, 5 the recycler and 1 the title.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[2], (ExpandableLayout) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // i reaches the expandable layout and the title's end drawable through mBindingComponent,
        // so the component must be supplied.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.layoutExpandable.setTag(null);
        this.parentConstraintLayout.setTag(null);
        this.titleTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
