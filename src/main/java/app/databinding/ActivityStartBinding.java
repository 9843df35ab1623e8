/*
 * Base binding for the start screen. It holds seven view references, one of them an included
 * LayoutStateBinding, plus the color scheme variable, and leaves setColorScheme and the binding
 * logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ActivityStartBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.textview.MaterialTextView appNameTV;
    public final com.google.android.material.textview.MaterialTextView hintTV;
    public final LayoutStateBinding layoutState;
    public final androidx.appcompat.widget.AppCompatImageView logoIV;
    public final androidx.appcompat.widget.AppCompatImageView makaneTxt;
    public final com.google.android.material.textview.MaterialTextView poweredByTxt;
    public final android.widget.ProgressBar progressSplash;
    // variables
    public ColorScheme mColorScheme;

    /**
     * A subclass passes in each view cast from its mapped bindings; the fields are final, so they
     * stay fixed for the binding's lifetime.
     */
    public ActivityStartBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView appNameTV
        , com.google.android.material.textview.MaterialTextView hintTV
        , app.databinding.LayoutStateBinding layoutState
        , androidx.appcompat.widget.AppCompatImageView logoIV
        , androidx.appcompat.widget.AppCompatImageView makaneTxt
        , com.google.android.material.textview.MaterialTextView poweredByTxt
        , android.widget.ProgressBar progressSplash
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appNameTV = appNameTV;
        this.hintTV = hintTV;
        this.layoutState = layoutState;
        this.logoIV = logoIV;
        this.makaneTxt = makaneTxt;
        this.poweredByTxt = poweredByTxt;
        this.progressSplash = progressSplash;
    }

    /**
     * Abstract, so the concrete binding decides how a new scheme marks its views for rebinding.
     */
    public abstract void setColorScheme(final ColorScheme ColorScheme);

    /**
     * A public constant set to 0 once in the static initializer; nothing in this class reads it.
     */
    public static final int defaultState;

    static {
        defaultState = 0;
    }

    public static ActivityStartBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return (ActivityStartBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.activity_start, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
