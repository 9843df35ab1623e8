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
}
