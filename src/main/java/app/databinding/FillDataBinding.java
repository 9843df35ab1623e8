/*
 * Binds a container holding a text view and a hint, colouring them from a colour scheme.
 * executeBindings reads mColorScheme once per dirty pass and applies text colours, a rounded
 * border and a rounded background through the binding component's adapters. invalidateAll sets the
 * single flag 0x2 that triggers the whole pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class FillDataBinding extends BaseFillDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags;

  /**
   * The root layout is held here because the superclass receives only the two text views.
   */
  private final ConstraintLayout mboundView0;

  public FillDataBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are reserved: root in slot 0, fillData in slot 1, hint in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FillDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (TextView) bindings[2]
        );
    // All bits are marked at first, then invalidateAll narrows them to 0x2.
    this.mDirtyFlags = -1L;
    // executeBindings calls mBindingComponent.getBindingAdapters(), so a null component is
    // rejected here.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.fillData.setTag(null);
    this.hint.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
      // Accepts no variable id: every call returns false.
      variableSet = false;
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
    long dirtyFlags = 0;
    // The flags are taken and cleared atomically, so an invalidation during the pass queues
    // another one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ColorScheme colorScheme = mColorScheme;
    int ColorSchemeContainerColor = 0;
    int ColorSchemePrimaryTextColor = 0;
    int ColorSchemeSecondaryTextColor = 0;

    // Mask 0x3 includes the full-rebind bit 0x2. A null scheme leaves all three colours at 0
    // (transparent).
    if ((dirtyFlags & 0x3L) != 0) {
        if(colorScheme != null) {
            // read colorScheme.SecondaryTextColor
            ColorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
            // read colorScheme.PrimaryTextColor
            ColorSchemePrimaryTextColor = colorScheme.getPrimaryTextColor();
            // read colorScheme.ContainerColor
            ColorSchemeContainerColor = colorScheme.getContainerColor();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        this.fillData.setTextColor(ColorSchemeSecondaryTextColor);
        // The border uses the same secondary colour as the fillData text, with 5f as the last
        // argument.
        this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.fillData, ColorSchemeSecondaryTextColor, 5f);
        this.hint.setTextColor(ColorSchemePrimaryTextColor);
        // The root gets the container colour as its rounded background, with 10f as the last
        // argument.
        this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.mboundView0, ColorSchemeContainerColor, 10f);
    }
  }
}
