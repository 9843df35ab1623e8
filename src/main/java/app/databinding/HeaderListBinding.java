/*
 * Declares a header text above a RecyclerView, with a header label and a color scheme as
 * variables. Only setColorScheme is abstract, so this type offers no setter for mHeaderLabel and
 * exposes it only as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class HeaderListBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;
    // views
    public final MaterialTextView header;
    public final RecyclerView recyclerView;
    // variable members
    public String mHeaderLabel;
    public ColorScheme mColorScheme;

    /**
     * Both views come already mapped from the subclass and are kept as final public fields for
     * callers.
     */
    public HeaderListBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView header, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * @param colorScheme The variable value
     */
    public abstract void setColorScheme(ColorScheme colorScheme);
}
