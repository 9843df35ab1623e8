package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import v8.ColorScheme;

public abstract class BottomSheetListBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    public Boolean mShowProgress;

    public final CartProgressBarLayout cartProgressBarLayout;

    public final RecyclerView recyclerView;

    public final TextView titleTxt;

    public final View viewHandle;

    public BottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CartProgressBarLayout cartProgressBarLayout, RecyclerView recyclerView, TextView titleTxt,
                                  View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartProgressBarLayout = cartProgressBarLayout;
        this.recyclerView = recyclerView;
        this.titleTxt = titleTxt;
        this.viewHandle = viewHandle;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

}
