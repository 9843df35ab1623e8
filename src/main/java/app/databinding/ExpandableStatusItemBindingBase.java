/*
 * Declares a status item whose title row sits above an ExpandableLayout holding an options list,
 * with a divider between them. Its variables are a color scheme, an expanded flag and a completed
 * flag. A concrete subclass implements the three setters, storing these fields and refreshing the
 * title, expansion and divider from them. The flags are boxed Booleans, so the setters may be
 * handed null and the subclass has to choose what null means.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class ExpandableStatusItemBindingBase extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;
    // views
    public final View divider;
    public final ExpandableLayout layoutExpandable;
    public final LinearLayoutCompat layoutOptions;
    public final ConstraintLayout layoutTitle;
    public final MaterialTextView titleTxt;
    // data members
    public ColorScheme mColorScheme;
    public Boolean mIsExpanded;
    public Boolean mIsCompleted;

    /**
     * The views arrive already found by the subclass and are assigned once to final public fields,
     * so they cannot be swapped after construction.
     */
    public ExpandableStatusItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                           View divider, ExpandableLayout layoutExpandable, LinearLayoutCompat layoutOptions, ConstraintLayout layoutTitle, MaterialTextView titleTxt) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutOptions = layoutOptions;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
    }

    /**
     * @param value The variable value
     */
    public abstract void setIsCompleted(Boolean value);

    /**
     * @param value The variable value
     */
    public abstract void setIsExpanded(Boolean value);

    /**
     * @param value The variable value
     */
    public abstract void setColorScheme(ColorScheme value);

    public static ExpandableStatusItemBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ExpandableStatusItemBindingBase) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_shipping_rates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
