/*
 * Binds a state layout made of a title, a description, an image and a button inside a
 * ConstraintLayout, with a color scheme as its only variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class LayoutStateBinding extends ViewDataBinding {

    public LayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, MaterialTextView descTV, AppCompatImageView image, ConstraintLayout stateLayout, MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.descTV = descTV;
        this.image = image;
        this.stateLayout = stateLayout;
        this.titleTV = titleTV;
    }

    public final MaterialButton button;

    public final MaterialTextView descTV;

    public final AppCompatImageView image;

    /**
     * Set through setColorScheme, which subclasses implement; this class never reads the field, so
     * anything done with it depends on the subclass.
     */
    public ColorScheme mColorScheme;

    public final ConstraintLayout stateLayout;

    public final MaterialTextView titleTV;

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

}
