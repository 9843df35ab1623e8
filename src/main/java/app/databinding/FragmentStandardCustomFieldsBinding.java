/*
 * Binds a custom-fields fragment layout: a container for option views and an error text, with an
 * error string and a colour scheme as variables. The static inflate method creates the binding
 * straight from the fragment_custom_fields layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public abstract class FragmentStandardCustomFieldsBinding extends ViewDataBinding {
  public final LinearLayoutCompat layoutOptions;

  public final MaterialTextView txtError;

  public String mError;

  public ColorScheme mColorScheme;

  public FragmentStandardCustomFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutOptions, MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOptions = layoutOptions;
    this.txtError = txtError;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public abstract void setError(String error);

  public static FragmentStandardCustomFieldsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component. The cast holds only if that layout
    // yields a binding of this type; otherwise it throws ClassCastException.
    return (FragmentStandardCustomFieldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_fields, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
