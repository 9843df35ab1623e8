/*
 * Abstract binding for a bottom sheet that has a drag-handle view, a text view and a fragment
 * container. A subclass supplies the color-scheme binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.theme.ColorScheme;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final FragmentContainerView fragmentContainer;
    public final TextView textContainer;
    public final View viewHandle;
    public ColorScheme mColorScheme;

    /**
     * view2 becomes viewHandle; the view argument is the root passed on to ViewDataBinding.
     */
    public BottomSheetBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, TextView textView, View view2) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        this.textContainer = textView;
        this.viewHandle = view2;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
