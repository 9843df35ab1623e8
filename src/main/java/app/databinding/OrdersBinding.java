/*
 * Declares the abstract base of the orders screen binding. It holds the guideline, the recycler
 * view and the included toolbar binding as public fields, plus the variables a concrete subclass
 * reads when it binds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class OrdersBinding extends ViewDataBinding {

    // static fields

    public static final int DEFAULT_VALUE = 0;

    // views
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // included layouts
    public final ToolbarBinding2 toolbarLayout;
    // variables
    public app.theme.ColorScheme mColorScheme;
    public java.lang.Boolean mNoOrdersFound;
    public java.lang.String mTitle;


    /**
     * Passes the binding component, the root and the field count to ViewDataBinding, and keeps the
     * views that subclasses bind.
     */
    public OrdersBinding(Object __bindingComponent, android.view.View __root, int __fieldId, androidx.constraintlayout.widget.Guideline guideline2, androidx.recyclerview.widget.RecyclerView recyclerView, ToolbarBinding2 toolbarLayout) {
        super(__bindingComponent, __root, __fieldId);
        this.guideline2 = guideline2;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }


    // variable abstract methods

    public abstract void setNoOrdersFound(java.lang.Boolean mNoOrdersFound);

    public abstract void setColorScheme(app.theme.ColorScheme mColorScheme);

    public static OrdersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (OrdersBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_orders_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
