/*
 * Declares the view handles and bindable variables for a delivery-method section: a title row, an
 * expandable area with an options list, an unavailable message, a progress include and a container
 * for a selected fragment. The constructor only stores the views it is given, the six variable
 * setters are abstract for concrete subclasses to implement, and inflate builds an instance from
 * the layout through the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;
import app.theme.ColorScheme;

public abstract class DeliveryMethodBinding extends ViewDataBinding
{

    /**
     * Always 0, assigned in the static block.
     */
    public static final int zeroConstant;
    public final View divider;
    public final FrameLayout fragmentSelectedContainer;
    public final ConstraintLayout layoutDeliveryMethod;
    public final ExpandableLayout layoutExpandable;
    public final ConstraintLayout layoutTitle;
    /**
     * Backing fields for the bindable variables; nothing in this class writes them.
     */
    public ColorScheme mColorScheme;
    public Boolean mIsDone;
    public Boolean mIsExpanded;
    public Boolean mIsUnavailable;
    public Boolean mShowProgress;
    public Boolean mShowRequiredTxt;
    /**
     * Binding of an included progress layout, held as a child binding rather than a plain view.
     */
    public final ProgressLayoutBinding progress;
    public final RecyclerView recyclerOptions;
    public final MaterialTextView titleTxt;
    public final MaterialTextView txtUnavailable;
    public final MaterialTextView txtUnavailableMsg;

    public DeliveryMethodBinding(Object databindingcomponent, View view, int i, View view1, FrameLayout framelayout, ConstraintLayout constraintlayout, ExpandableLayout expandablelayout, ConstraintLayout constraintlayout1, 
            ProgressLayoutBinding cartprogressbarlayout, RecyclerView recyclerview, MaterialTextView materialtextview, MaterialTextView materialtextview1, MaterialTextView materialtextview2)
    {
        // view is the root, and i is the local field count passed unchanged to ViewDataBinding.
        super(databindingcomponent, view, i);
        divider = view1;
        fragmentSelectedContainer = framelayout;
        layoutDeliveryMethod = constraintlayout;
        layoutExpandable = expandablelayout;
        layoutTitle = constraintlayout1;
        progress = cartprogressbarlayout;
        recyclerOptions = recyclerview;
        titleTxt = materialtextview;
        txtUnavailable = materialtextview1;
        txtUnavailableMsg = materialtextview2;
    }

    public abstract void setColorScheme(ColorScheme colorscheme);

    public abstract void setIsDone(Boolean boolean1);

    public abstract void setIsExpanded(Boolean boolean1);

    public abstract void setIsUnavailable(Boolean boolean1);

    public abstract void setShowProgress(Boolean boolean1);

    public abstract void setShowRequiredTxt(Boolean boolean1);

    static 
    {
        zeroConstant = 0;
    }

    /**
     * Uses the default binding component, so any adapters that need a component must be registered
     * globally. The result is cast to this abstract type from whatever binding class the runtime
     * creates for the layout.
     */
    public static DeliveryMethodBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (DeliveryMethodBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_delivery_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
