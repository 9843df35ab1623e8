/*
 * Abstract binding for a single title text view whose color scheme a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class TitleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final MaterialTextView txtTitle;
    public ColorScheme mColorScheme;

    public TitleTextBinding(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.txtTitle = materialTextView;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
