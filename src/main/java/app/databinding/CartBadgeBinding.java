/*
 * Binds a cart badge made of a cart image and a text view for a count. mCount holds the last count
 * given to the binding, and both view references are set once in the constructor and never change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CartBadgeBinding extends ViewDataBinding {

    public Integer mCount;

    public final MaterialTextView countTxt;

    public final AppCompatImageView imgCart;

    public CartBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialTextView countTxt, AppCompatImageView imgCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTxt = countTxt;
        this.imgCart = imgCart;
    }

}
