package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import v8.ColorScheme;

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

}
