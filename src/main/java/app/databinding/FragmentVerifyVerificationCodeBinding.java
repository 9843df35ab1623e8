/*
 * Abstract binding for a verification-code screen. It has four separate digit inputs (num1 to
 * num4), a phone label, a timer, change-phone text, resend and continue buttons inside a scroll
 * view, and an included toolbar binding. The constructor stores each view in argument order, and a
 * subclass implements setColorScheme.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

public abstract class FragmentVerifyVerificationCodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final TextView changePhone;
    public final MaterialButton continueBtn;
    public final LinearLayout linearLayout;
    public final NestedScrollView nestedScrollView;
    public final EditText num1;
    public final EditText num2;
    public final EditText num3;
    public final EditText num4;
    public final TextView phone;
    public final MaterialButton resendCode;
    public final TextView textView;
    public final TextView textView3;
    public final TextView timer;
    public final ToolbarBinding2 toolbarLayout;
    public ColorScheme mColorScheme;

    /**
     * Parameter names are shifted against the fields. Parameter textView3 goes to field textView,
     * textView4 goes to field textView3, and textView5 goes to field timer. Callers must therefore
     * pass views strictly by position.
     */
    public FragmentVerifyVerificationCodeBinding(Object obj, View view, int i, TextView textView, MaterialButton materialButton, LinearLayout linearLayout, NestedScrollView nestedScrollView, EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView textView2, MaterialButton materialButton2, TextView textView3, TextView textView4, TextView textView5, ToolbarBinding2 toolbarBinding2) {
        super(obj, view, i);
        this.changePhone = textView;
        this.continueBtn = materialButton;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.num1 = editText;
        this.num2 = editText2;
        this.num3 = editText3;
        this.num4 = editText4;
        this.phone = textView2;
        this.resendCode = materialButton2;
        this.textView = textView3;
        this.textView3 = textView4;
        this.timer = textView5;
        this.toolbarLayout = toolbarBinding2;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static FragmentVerifyVerificationCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentVerifyVerificationCodeBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_verify_verification_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
