/*
 * Binds a notification's detail screen: title, body and date texts, an optional branches list and
 * an included back-button toolbar. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings takes the bits under the lock, updates only the views whose
 * inputs changed, then runs the toolbar's pending bindings. The date is formatted through the
 * binding component, and the toolbar title is a fixed string resource set only on a full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentNotificationDetailsBinding extends NotificationDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the scroll root, 1 the inner ConstraintLayout that includes the
    // toolbar at slot 6, 2 the title, 3 the date, 4 the branches list and 5 the body text.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"text_with_back_btn_toolbar"},new int[] {6},new int[] {R.layout.text_with_back_btn_toolbar});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x2 is the body, 0x4 the date, 0x8 the color scheme, 0x10 the title, 0x20 the branches
   * flag and 0x40 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentNotificationDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[]bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (ToolbarBinding2) bindings[6]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[2]
        );
    // Fails early without a binding component, since the date is formatted through it.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.branchesRecyclerView.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included toolbar binding as a child of this one.
    this.setContainedBinding(toolbarLayout);
    this.txtDate.setTag(null);
    this.txtName.setTag(null);
    this.txtTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public void setBody(@Nullable String Body) {
    this.mBody = Body;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(111);
    requestRebind();
  }

  @Override
  public void setShowBranchesList(@Nullable Boolean ShowBranchesList) {
    this.mShowBranchesList = ShowBranchesList;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(90);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String body = mBody;
    String date = mDate;
    ColorScheme colorScheme = mColorScheme;
    String title = mTitle;
    Boolean showBranchesList = mShowBranchesList;

    int colorSchemeStartColor = 0;
    int colorSchemeFontColor = 0;
    int colorSchemeSubTextColor = 0;
    int showBranchesListViewVISIBLEViewGONE = 0;
    boolean showBranchesListJavaLangObjectNull = false;

    // 0x48 covers a scheme change or a full invalidation. With a null scheme all three colors stay
    // 0, which is transparent.
    if ((dirtyFlags & 0x48L) != 0) {
      if(colorScheme != null) {
        colorSchemeStartColor = colorScheme.getScreenColor();
        colorSchemeFontColor = colorScheme.getFontColor();
        colorSchemeSubTextColor = colorScheme.getSubTextColor();
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Null counts as false, so setShowBranchesList(null) leaves the list GONE.
      if(showBranchesList != null) {
        showBranchesListJavaLangObjectNull = showBranchesList;
        showBranchesListJavaLangObjectNull = safeUnbox(showBranchesListJavaLangObjectNull);
      }
      if ((dirtyFlags & 0x60L) != 0) {
        if(showBranchesListJavaLangObjectNull) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

      // the branches list is shown only while showBranchesList is true
      showBranchesListViewVISIBLEViewGONE = showBranchesListJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x60L) != 0) {
      this.branchesRecyclerView.setVisibility(showBranchesListViewVISIBLEViewGONE);
    }
    // The background uses the screen color, the date uses the sub-text color, and both the title
    // and body texts use the font color. The scheme is also passed to the toolbar.
    if ((dirtyFlags & 0x48L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorSchemeStartColor));
      this.toolbarLayout.setColorScheme(colorScheme);
      this.txtDate.setTextColor(colorSchemeSubTextColor);
      this.txtName.setTextColor(colorSchemeFontColor);
      this.txtTitle.setTextColor(colorSchemeFontColor);
    }
    // The title is a fixed resource, so it is set only on a full invalidation and never on a
    // single setter call.
    if ((dirtyFlags & 0x40L) != 0) {
      this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.notifications));
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Runs on a date change (0x4) or a full invalidation, passing the pattern string unchanged
      // along with the raw date.
      mBindingComponent.getBindingAdapters().setTimeAgo(this.txtDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", date);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // The body text goes into txtName.
      TextViewBindingAdapter.setText(this.txtName, body);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.txtTitle, title);
    }

    // Applies the toolbar changes made above within this same pass.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work also counts as pending for this screen.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (9 == variableId) {
          setBody((String) variable);
      }
      else if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (20 == variableId) {
          setDate((String) variable);
      }
      else if (90 == variableId) {
          setShowBranchesList((Boolean) variable);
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
    synchronized(this) {
      // 0x40 alone matches every mask used in executeBindings, so the next pass rebinds all views
      // and sets the toolbar title.
      mDirtyFlags = 0x40L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

}
