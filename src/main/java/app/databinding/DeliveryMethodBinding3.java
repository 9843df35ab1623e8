/*
 * Abstract binding for a delivery-method section: a title row, an expandable region, an options
 * list, a frame container, an unavailable title and message pair, a divider and an included
 * progress layout. Six bindable values, five Boolean flags plus the colour scheme, are kept in
 * m-prefixed fields. Each is set through its own abstract setter that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class DeliveryMethodBinding3 extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout fragmentSelectedContainer;

    @NonNull
    public final ConstraintLayout layoutDeliveryMethod;

    @NonNull
    public final ExpandableLayout layoutExpandable;

    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * progress is a nested binding for an included layout, so its views sit on that object rather
     * than on this class.
     */
    @NonNull
    public final ProgressLayoutBinding progress;

    @NonNull
    public final RecyclerView recyclerOptions;

    @NonNull
    public final MaterialTextView titleTxt;

    @NonNull
    public final MaterialTextView txtUnavailable;

    @NonNull
    public final MaterialTextView txtUnavailableMsg;

    /**
     * All five flags are boxed Booleans that default to null until their setters run, so a
     * subclass reading them must handle three states: null, true and false.
     */
    @Bindable
    public Boolean mIsExpanded;

    @Bindable
    public Boolean mIsDone;

    @Bindable
    public Boolean mShowProgress;

    @Bindable
    public Boolean mIsUnavailable;

    @Bindable
    public Boolean mShowRequiredTxt;

    @Bindable
    public ColorScheme mColorScheme;

    public DeliveryMethodBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, FrameLayout fragmentSelectedContainer, ConstraintLayout layoutDeliveryMethod,
        ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle, ProgressLayoutBinding progress,
        RecyclerView recyclerOptions, MaterialTextView titleTxt, MaterialTextView txtUnavailable,
        MaterialTextView txtUnavailableMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.fragmentSelectedContainer = fragmentSelectedContainer;
        this.layoutDeliveryMethod = layoutDeliveryMethod;
        this.layoutExpandable = layoutExpandable;
        this.layoutTitle = layoutTitle;
        this.progress = progress;
        this.recyclerOptions = recyclerOptions;
        this.titleTxt = titleTxt;
        this.txtUnavailable = txtUnavailable;
        this.txtUnavailableMsg = txtUnavailableMsg;
    }

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setIsDone(@Nullable Boolean isDone);

    public abstract void setShowProgress(@Nullable Boolean showProgress);

    public abstract void setIsUnavailable(@Nullable Boolean isUnavailable);

    public abstract void setShowRequiredTxt(@Nullable Boolean showRequiredTxt);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
