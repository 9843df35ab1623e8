/*
 * Binds a quantity stepper made of minus and plus buttons around a text view. It stores a colour
 * scheme, a quantity and a flag for disabling the buttons, each supplied through its own abstract
 * setter, and the subclass applies them to the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class QuantityStepperBinding extends ViewDataBinding {

    public ColorScheme mColorScheme;

    public Boolean mMakeBtnsDisabled;

    /**
     * Boxed Integer, so it may be null before a quantity is set.
     */
    public Integer mQuantity;

    public final MaterialButton btnMinus;

    public final MaterialButton btnPlus;

    public final MaterialTextView textView;

    public QuantityStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton btnMinus, MaterialButton btnPlus, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.textView = textView;
    }

    /**
     * The flag is a boxed Boolean, so null is a third possible value besides true and false.
     */
    public abstract void setMakeBtnsDisabled(Boolean makeBtnsDisabled);

    public abstract void setQuantity(Integer quantity);

    public abstract void setColorScheme(ColorScheme colorScheme);

}
