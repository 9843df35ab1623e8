/*
 * Binding base for a custom-field divider whose only variable is a color scheme, set through an
 * abstract setter. inflate builds the view_separator_custom_fields layout and casts the resulting
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public abstract class DividerCustomFieldBinding extends ViewDataBinding {

    public DividerCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ColorScheme mColorScheme;

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    @NonNull
    public static DividerCustomFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes that layout's binding is a DividerCustomFieldBinding; any other
        // non-null type would throw ClassCastException.
        return (DividerCustomFieldBinding) inflateInternal(inflater, R.layout.view_separator_custom_fields, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
