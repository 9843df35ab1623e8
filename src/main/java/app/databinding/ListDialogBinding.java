/*
 * Holds a dialog's list and header views together with a bindable title and color scheme, which a
 * subclass applies. The static inflate method builds it from the fragment_option_dialog layout
 * using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.theme.ColorScheme;

public abstract class ListDialogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final com.google.android.material.textview.MaterialTextView txtHeader;
    @androidx.databinding.Bindable
    public String mTitle;
    @androidx.databinding.Bindable
    public ColorScheme mColorScheme;

    public abstract void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme);
    public abstract void setTitle(@androidx.annotation.Nullable String Title);
    public ListDialogBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.google.android.material.textview.MaterialTextView txtHeader) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.txtHeader = txtHeader;
    }

public static ListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, and the cast requires
    // that layout's binding to be a ListDialogBinding.
    return (ListDialogBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_option_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

}
