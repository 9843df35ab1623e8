/*
 * Holds fixed references to a bottom-sheet list layout: a title, a recycler list, a handle view
 * and an included progress layout binding. It also declares setters for a colour scheme and a
 * show-progress flag, and the static inflate method builds the layout and returns it typed as this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorScheme;

public abstract class BottomSheetListBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mShowProgress;

    public final ProgressLayoutBinding cartProgressBarLayout;

    public final RecyclerView recyclerView;

    public final TextView titleTxt;

    public final View viewHandle;

    public BottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ProgressLayoutBinding cartProgressBarLayout, RecyclerView recyclerView, TextView titleTxt,
                                  View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartProgressBarLayout = cartProgressBarLayout;
        this.recyclerView = recyclerView;
        this.titleTxt = titleTxt;
        this.viewHandle = viewHandle;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setShowProgress(Boolean showProgress);

    public static BottomSheetListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // generic binding. The cast works only when that layout's binding class extends this one;
        // otherwise a ClassCastException is thrown. root and attachToRoot are passed through.
        return (BottomSheetListBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.multi_currency_bottom_sheet_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
