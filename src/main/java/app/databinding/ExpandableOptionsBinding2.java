/*
 * Declares the views and state setters for an expandable options panel. The panel has a title bar,
 * a divider, an ExpandableLayout around the options list, a nested progress-layout binding and two
 * texts for the unavailable state. The constructor only stores views that the subclass has already
 * found in the inflated layout. Callers drive the panel through the five abstract setters. Each
 * has a matching public m-field that holds the last value, so the implementing subclass can read
 * all of them when it applies bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class ExpandableOptionsBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout layoutExpandable;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutOptions;
    /**
     * This is the binding of an included progress layout, not a view. Its own views and variables
     * are reached through this object.
     */
    @NonNull
    public final app.databinding.ProgressLayoutBinding layoutProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTxt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtUnavailable;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtUnavailableMsg;

    /**
     * Eight view arguments follow the three base arguments. Several share a type, so a subclass
     * that passes them in the wrong order still compiles.
     */
    public ExpandableOptionsBinding2(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            android.view.View divider,
            @NonNull
            net.cachapa.expandablelayout.ExpandableLayout layoutExpandable,
            @NonNull
            androidx.appcompat.widget.LinearLayoutCompat layoutOptions,
            @NonNull
            app.databinding.ProgressLayoutBinding layoutProgress,
            @NonNull
            androidx.constraintlayout.widget.ConstraintLayout layoutTitle,
            @NonNull
            com.google.android.material.textview.MaterialTextView titleTxt,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtUnavailable,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtUnavailableMsg
    ) {
        super(component, root, sdkInt);
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutOptions = layoutOptions;
        this.layoutProgress = layoutProgress;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
        this.txtUnavailable = txtUnavailable;
        this.txtUnavailableMsg = txtUnavailableMsg;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setIsCompleted(
            @Nullable
            Boolean isCompleted
    );

    public abstract void setIsExpanded(
            @Nullable
            Boolean isExpanded
    );

    public abstract void setIsUnavailable(
            @Nullable
            Boolean isUnavailable
    );

    public abstract void setShowProgress(
            @Nullable
            Boolean showProgress
    );

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    /**
     * These four are boxed Booleans, so each has three states: true, false, or null when never
     * set. Unboxing a null one throws NullPointerException.
     */
    @Nullable
    public Boolean mIsCompleted;
    @Nullable
    public Boolean mIsExpanded;
    @Nullable
    public Boolean mIsUnavailable;
    @Nullable
    public Boolean mShowProgress;
    @Nullable
    public ColorScheme mColorScheme;
}
