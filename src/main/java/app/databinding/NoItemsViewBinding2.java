/*
 * Paints the background of an empty-list placeholder from a colour scheme. Bit 0x1 marks a new
 * scheme and bit 0x2 a full refresh. executeBindings takes both bits under the lock and, if either
 * is set, gives lastItemLayout a solid ColorDrawable in the scheme's background colour.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class NoItemsViewBinding2 extends NoItemsViewBinding {

  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the coloured layout. Slots 2 to 4 are reached only by id and receive no values, so
    // the array size is 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.noItemsTV, 3);
    sViewsWithIds.put(org.koin.android.R.id.line3, 4);
  }
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  public NoItemsViewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    ColorScheme colorSchemeVal = mColorScheme;
    int colorSchemeBackground = 0;
    // A null scheme leaves the colour at 0, so the layout gets a transparent background instead of
    // keeping its previous one.
    if ((dirtyFlags & 0x3L) != 0) {

      if (colorSchemeVal != null) {
        colorSchemeBackground = colorSchemeVal.getBackgroundColor();
      }
      this.lastItemLayout.setBackground(new ColorDrawable(colorSchemeBackground));
    }
  }
  @Override
  public boolean hasPendingBindings() {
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
      else {
          variableSet = false;
      }
          return variableSet;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This runs from the constructor and replaces the starting -1L, so only the refresh bit
        // remains before the first pass.
        mDirtyFlags = 0x2L;
    }
    // rebind binders
    requestRebind();
  }
  @Override
  public void setColorScheme(ColorScheme ColorScheme) {
    
    this.mColorScheme = ColorScheme;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      requestRebind();
  }
  
  private NoItemsViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[1]
      , (View) bindings[2]
      , (View) bindings[4]
      , (MaterialTextView) bindings[3]
      );
    // Clears the binding tag the layout used to find this view once it has been mapped.
    this.lastItemLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
