/*
 * Declares the binding for a list screen holding a RecyclerView and an included toolbar. The
 * toolbar's own binding, ToolbarBinding2, is exposed as toolbarLayout so its variables can be set
 * on it directly. A path and a scheme are bindable fields, but only the scheme has an abstract
 * setter here, for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final ToolbarBinding2 toolbarLayout;
    /**
     * No setter for this field is declared in this class.
     */
    @Bindable
    public String mPath;
    @Bindable
    public ColorScheme mColorScheme;

    public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, ToolbarBinding2 toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbarLayout = toolbarLayout;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public abstract void setColorScheme(@Nullable app.theme.ColorScheme colorScheme);

    public static ListScreenBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ListScreenBinding2) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_partners, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
