/*
 * Holds the OTP verification screen's views: four EditTexts num1 to num4, a continue button, a
 * resend-code button, a text view, a LinearLayout inside a NestedScrollView and an included
 * toolbar binding. Only the color scheme is bound. Reading what is entered in the four fields is
 * left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

public abstract class OtpVerificationBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ColorScheme mColorScheme;

  /**
   * Ten views arrive already located and cast, and each goes into a final field.
   */
  public OtpVerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueBtn, LinearLayout linearLayout, NestedScrollView nestedScrollView,
      EditText num1, EditText num2, EditText num3, EditText num4, MaterialButton resendCode,
      TextView textView, ToolbarBinding2 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.resendCode = resendCode;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public final MaterialButton continueBtn;

  public final LinearLayout linearLayout;

  public final NestedScrollView nestedScrollView;

  public final EditText num1;

  public final EditText num2;

  public final EditText num3;

  public final EditText num4;

  public final MaterialButton resendCode;

  public final TextView textView;

  /**
   * toolbarLayout is itself a binding, so its color and title are set through its own setters.
   */
  public final ToolbarBinding2 toolbarLayout;

  public static OtpVerificationBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (OtpVerificationBaseBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_email_verification_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
