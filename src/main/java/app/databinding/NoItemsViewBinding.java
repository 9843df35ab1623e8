/*
 * Abstract binding for an empty-state row. It holds a layout, two line views and a message text,
 * and leaves color-scheme binding to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class NoItemsViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout lastItemLayout;
    public final View line2;
    public final View line3;
    public final MaterialTextView noItemsTV;
    public ColorScheme mColorScheme;

    /**
     * view2 and view3 become line2 and line3 in that order.
     */
    public NoItemsViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, View view3, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.lastItemLayout = constraintLayout;
        this.line2 = view2;
        this.line3 = view3;
        this.noItemsTV = materialTextView;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
