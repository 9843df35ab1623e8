/*
 * Holds the views of a confirmation dialog for deleting an address: a title and body text, cancel
 * and delete buttons, and a handle view. It also declares a setter for the colour scheme that
 * styles them. The view fields are final and are filled from the constructor arguments in the
 * order they are listed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class DeleteAddressDialogBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    public final MaterialTextView body;

    public final MaterialButton cancelBtn;

    public final MaterialButton deleteAddressBtn;

    public final MaterialTextView title;

    public final View viewHandle;

    public DeleteAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialTextView body, MaterialButton cancelBtn,
                                      MaterialButton deleteAddressBtn, MaterialTextView title, View viewHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cancelBtn = cancelBtn;
        this.deleteAddressBtn = deleteAddressBtn;
        this.title = title;
        this.viewHandle = viewHandle;
    }

    /**
     * mColorScheme holds the value last passed here, and the subclass applies it to the views.
     */
    public abstract void setColorScheme(ColorScheme colorScheme);

}
