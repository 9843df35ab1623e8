package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.theme.ColorScheme;

public abstract class EmailFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final MaterialButton submit;

    @Bindable
    public ColorScheme mColorScheme;

    public EmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText email, TextInputLayout emailInput, TextView emailTitle, TextView message,
        MaterialButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailInput = emailInput;
        this.emailTitle = emailTitle;
        this.message = message;
        this.submit = submit;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public static EmailFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (EmailFormBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_forget_password, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
