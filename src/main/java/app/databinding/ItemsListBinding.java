/*
 * Abstract base binding for a list section with a count label, a recycler and a view-all text. Its
 * variables are a String count and a color scheme, set through abstract setters. inflate builds it
 * from the fragment_standard_cart layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorScheme;

public abstract class ItemsListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // fields
    public final TextView itemsCount;
    public final RecyclerView itemsRv;
    public final TextView viewAllBtn;
    /**
     * The count is held as a String, so it arrives already formatted for display.
     */
    public String mCount;
    public ColorScheme mColorScheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemsListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView itemsCount
            , androidx.recyclerview.widget.RecyclerView itemsRv
            , android.widget.TextView viewAllBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemsCount = itemsCount;
        this.itemsRv = itemsRv;
        this.viewAllBtn = viewAllBtn;
    }

    public abstract void setCount(String Count);
    public abstract void setColorScheme(ColorScheme ColorScheme);

    public static ItemsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for the layout does not extend
        // this class.
        return (ItemsListBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
