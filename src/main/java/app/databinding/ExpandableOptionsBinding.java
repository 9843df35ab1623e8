/*
 * Abstract base binding for an expandable options section. It holds a title row, an expandable
 * body with an options list, texts for the unavailable state, a divider and an included progress
 * binding. Five Boolean variables and a color scheme are declared with abstract setters for a
 * concrete subclass. inflate builds the binding from the fragment_payment_methods layout with the
 * default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;
import app.theme.ColorScheme;

public abstract class ExpandableOptionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // fields
    public final View divider;
    public final ExpandableLayout layoutExpandable;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutOptions;
    /**
     * This field holds the included layout's binding object rather than a view, so that layout's
     * views are reached through it, for example through getRoot().
     */
    public final ProgressLayoutBinding layoutProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    public final com.google.android.material.textview.MaterialTextView titleTxt;
    public final com.google.android.material.textview.MaterialTextView txtUnavailable;
    public final com.google.android.material.textview.MaterialTextView txtUnavailableMsg;
    /**
     * The variables are boxed Booleans, so each one can be null as well as true or false. All of
     * them start as null.
     */
    public Boolean mShowRequiredTxt;
    public Boolean mIsExpanded;
    public Boolean mIsUnavailable;
    public Boolean mIsDone;
    public Boolean mShowProgress;
    public ColorScheme mColorScheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExpandableOptionsBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View divider
            , net.cachapa.expandablelayout.ExpandableLayout layoutExpandable
            , androidx.appcompat.widget.LinearLayoutCompat layoutOptions
            , ProgressLayoutBinding layoutProgress
            , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
            , com.google.android.material.textview.MaterialTextView titleTxt
            , com.google.android.material.textview.MaterialTextView txtUnavailable
            , com.google.android.material.textview.MaterialTextView txtUnavailableMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutOptions = layoutOptions;
        this.layoutProgress = layoutProgress;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
        this.txtUnavailable = txtUnavailable;
        this.txtUnavailableMsg = txtUnavailableMsg;
    }

    public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);
    public abstract void setIsExpanded(Boolean IsExpanded);
    public abstract void setIsUnavailable(Boolean IsUnavailable);
    public abstract void setIsDone(Boolean IsDone);
    public abstract void setShowProgress(Boolean ShowProgress);

    public abstract void setColorScheme(ColorScheme ColorScheme);

    public static ExpandableOptionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding created for that layout to extend this class; otherwise it
        // throws ClassCastException.
        return (ExpandableOptionsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_payment_methods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
