/*
 * Abstract binding for one variant option with a title text. A subclass binds the variant's
 * available values and the color scheme through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues;

import app.theme.ColorScheme;

public abstract class VariantBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final MaterialTextView titleTV;

    public AvailableValues mAvailableValues;
    public ColorScheme mColorScheme;

    public VariantBinding(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.titleTV = materialTextView;
    }

    public abstract void setAvailableValues(AvailableValues availableValues);

    public abstract void setColorScheme(ColorScheme colorScheme);
}
