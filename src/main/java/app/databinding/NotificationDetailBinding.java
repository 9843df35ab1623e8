/*
 * Declares the view holder for a notification detail screen. The constructor stores five child
 * views, located and cast by a subclass such as FragmentNotificationDetailsBinding, and the
 * m-prefixed fields keep the last values given to the abstract setters. In that subclass each
 * setter stores its field, sets a dirty bit and requests a rebind, and executeBindings then reads
 * these fields to fill the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class NotificationDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public String mBody;

  public ColorScheme mColorScheme;

  public String mDate;

  public Boolean mShowBranchesList;

  public String mTitle;

  /**
   * Passes the binding component, root and observed-field count up unchanged; the views arrive
   * already located and cast.
   */
  public NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView branchesRecyclerView, ToolbarBinding2 toolbarLayout, MaterialTextView txtDate,
      MaterialTextView txtName, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchesRecyclerView = branchesRecyclerView;
    this.toolbarLayout = toolbarLayout;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  public abstract void setBody(@Nullable String body);

  public abstract void setDate(@Nullable String date);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowBranchesList(@Nullable Boolean showBranchesList);

  public final RecyclerView branchesRecyclerView;

  public final ToolbarBinding2 toolbarLayout;

  public final MaterialTextView txtDate;

  public final MaterialTextView txtName;

  public final MaterialTextView txtTitle;

  public static NotificationDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (NotificationDetailBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_notification_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
