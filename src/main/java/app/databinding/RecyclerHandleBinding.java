/*
 * Base binding for a layout holding a recycler list, a text view and a handle view, exposing those
 * views as non-null final fields plus a colour scheme that concrete subclasses apply when they
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorScheme;

public abstract class RecyclerHandleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View viewHandle;

    @Bindable
    public ColorScheme mColorScheme;

    public RecyclerHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView textView2, View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.viewHandle = viewHandle;
    }

    /**
     * FragmentOpeningTimesBinding stores the scheme in mColorScheme, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
