/*
 * Abstract binding for an empty orders state with a box image, a title and a message, driven by a
 * noOrdersFound flag and the colour scheme.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class EmptyOrdersBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView boxImage;

    @NonNull
    public final MaterialTextView messageTxt;

    @NonNull
    public final MaterialTextView titleTxt;

    /**
     * A boxed Boolean, so besides true and false it is null until setNoOrdersFound is first
     * called.
     */
    @Bindable
    public Boolean mNoOrdersFound;

    @Bindable
    public ColorScheme mColorScheme;

    /**
     * Stores the three located views as final fields; the two bindable values are changed later
     * only through the abstract setters.
     */
    public EmptyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView boxImage, MaterialTextView messageTxt, MaterialTextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxImage = boxImage;
        this.messageTxt = messageTxt;
        this.titleTxt = titleTxt;
    }

    public abstract void setNoOrdersFound(@Nullable Boolean noOrdersFound);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
