/*
 * Declares an alert dialog with a title, a message, an icon, a close icon and two sets of positive
 * and negative buttons. Each button role appears twice, as a plain button and a Column button, so
 * whoever shows the dialog has to wire up the set it displays. Cancelability and the colour scheme
 * arrive through abstract setters and are held in the nullable fields at the end.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class BaseAlertDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNegative;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNegativeColumn;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPositive;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPositiveColumn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;

    /**
     * Eight view arguments of only three types. The order in the subclass's super call must match
     * this list, because swapping two buttons or two texts still compiles.
     */
    public BaseAlertDialogBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            com.google.android.material.button.MaterialButton btnNegative,
            @NonNull
            com.google.android.material.button.MaterialButton btnNegativeColumn,
            @NonNull
            com.google.android.material.button.MaterialButton btnPositive,
            @NonNull
            com.google.android.material.button.MaterialButton btnPositiveColumn,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView imgClose,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView imgIcon,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtMessage,
            @NonNull
            com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        super(component, root, sdkInt);
        this.btnNegative = btnNegative;
        this.btnNegativeColumn = btnNegativeColumn;
        this.btnPositive = btnPositive;
        this.btnPositiveColumn = btnPositiveColumn;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setIsCancelable(
            @Nullable
            Boolean cancelable
    );

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    /**
     * Set through setIsCancelable. It is boxed, so null means "not
     * given", which is distinct from false.
     */
    @Nullable
    public Boolean mIsCancelable;
    @Nullable
    public ColorScheme mColorScheme;

    public static BaseAlertDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseAlertDialogBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_generic_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
