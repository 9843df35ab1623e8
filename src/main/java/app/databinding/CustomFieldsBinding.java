/*
 * Abstract base binding exposing two recyclers, a header text and a separator view, plus a
 * color-scheme variable whose setter a concrete subclass supplies. inflate builds the binding from
 * the fragment_variants_dialog layout with the default binding component and returns it cast to
 * this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import app.theme.ColorScheme;

public abstract class CustomFieldsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // fields
    public final RecyclerView customFieldsRecycler;
    public final MaterialTextView txtHeader;
    public final RecyclerView variantsRecycler;
    public final View viewSeparator;
    /**
     * Starts as null until a scheme is assigned.
     */
    public ColorScheme mColorScheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView customFieldsRecycler
            , com.google.android.material.textview.MaterialTextView txtHeader
            , androidx.recyclerview.widget.RecyclerView variantsRecycler
            , android.view.View viewSeparator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customFieldsRecycler = customFieldsRecycler;
        this.txtHeader = txtHeader;
        this.variantsRecycler = variantsRecycler;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setColorScheme(ColorScheme ColorScheme);

    public static CustomFieldsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding created for that layout to extend this class; otherwise it
        // throws ClassCastException.
        return (CustomFieldsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_variants_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
