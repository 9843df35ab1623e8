/*
 * Binds a collection list item: a ConstraintLayout root painted with the scheme's background
 * colour, and a text showing the collection name in the scheme's text colour. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under a lock and updates only the views whose inputs changed. invalidateAll marks a full
 * rebind, which refreshes both colours and text.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class ChildCollectionsItemViewBinding extends ChildCollectionsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the
   * full-rebind bit alone.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ChildCollectionsItemViewBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings collects 2 views from the tree: index 0 is the root and index 1 is the text.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private ChildCollectionsItemViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers from the views once they have been mapped.
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int backgroundColor = 0;
    ColorScheme mColorScheme = this.mColorScheme;
    java.lang.String mCollectionName = this.mCollectionName;
    int textColor = 0;

    // dirty bits: 0x1 colorScheme, 0x2 collectionName, 0x4 full rebind
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null scheme both colours stay 0, so the background becomes a fully transparent
        // ColorDrawable and the text colour is set to 0.
        if (mColorScheme != null) {
          backgroundColor = mColorScheme.getBackgroundColor();
          textColor = mColorScheme.getTextColor();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
      this.text.setTextColor(textColor);
    }
    // Example: if only setCollectionName ran, the flags are 0x2. Then 0x2 & 0x5 is 0, so the
    // colours are untouched, while 0x2 & 0x6 is 2, so the text updates.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.text, mCollectionName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      if (14 == variableId) {
          setCollectionName((java.lang.String) variable);
      }
      else if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setColorScheme(ColorScheme ColorScheme) {

    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setCollectionName(java.lang.String CollectionName) {

    this.mCollectionName = CollectionName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
}
