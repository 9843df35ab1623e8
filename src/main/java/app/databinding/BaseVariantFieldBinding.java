/*
 * Declares one product variant field: its name text, a required-marker text and a RecyclerView for
 * the values to choose from. The VariantValues item, the marker string and the colour scheme
 * arrive through abstract setters. They are held in nullable m-fields that the implementing
 * subclass reads when it fills these views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues;

import app.theme.ColorScheme;

public abstract class BaseVariantFieldBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtFieldName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtRequired;

    public BaseVariantFieldBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtFieldName,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtRequired
    ) {
        super(component, root, sdkInt);
        this.recyclerView = recyclerView;
        this.txtFieldName = txtFieldName;
        this.txtRequired = txtRequired;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setItem(
            @Nullable
            VariantValues item
    );

    /**
     * The marker is a string rather than a flag, so the caller chooses its wording. Null is
     * accepted.
     */
    public abstract void setRequiredText(
            @Nullable
            String requiredText
    );

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    @Nullable
    public VariantValues mItem;
    @Nullable
    public String mRequiredText;
    @Nullable
    public ColorScheme mColorScheme;

    public static BaseVariantFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseVariantFieldBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_product_variant_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
