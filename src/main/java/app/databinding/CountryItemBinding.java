/*
 * Binds one country row, which has a single text view for the country name, together with the
 * colour scheme used to style it. Instances come from the static inflate method, and the scheme is
 * supplied afterwards through setColorScheme.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class CountryItemBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    public final TextView countryName;

    public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView countryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryName = countryName;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static CountryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the inflated layout's binding extends this class; any other binding
        // causes a ClassCastException.
        return (CountryItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.country_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
