/*
 * Abstract base binding for a phone entry screen. It holds a continue button, a phone edit field,
 * a country selector and several texts inside a nested scroll view, plus an included toolbar
 * binding. It declares a Boolean title flag and a color scheme as variables, with abstract setters
 * that a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.theme.ColorScheme;

public abstract class PhoneEntryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // fields
    public final MaterialButton continueBtn;
    public final TextView fieldRequired;
    public final NestedScrollView nestedScrollView;
    public final EditText phone;
    public final MaterialTextView selectCountry;
    public final TextView textView;
    public final TextView textView3;
    /**
     * This is the included toolbar's binding object, so the toolbar's views are reached through it
     * rather than as direct fields here.
     */
    public final ToolbarBinding2 toolbarLayout;
    /**
     * Boxed, so it can be null as well as true or false. It starts as null.
     */
    public Boolean mShowTitleTxt;
    public ColorScheme mColorScheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public PhoneEntryBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton continueBtn
            , android.widget.TextView fieldRequired
            , androidx.core.widget.NestedScrollView nestedScrollView
            , android.widget.EditText phone
            , com.google.android.material.textview.MaterialTextView selectCountry
            , android.widget.TextView textView
            , android.widget.TextView textView3
            , ToolbarBinding2 toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueBtn = continueBtn;
        this.fieldRequired = fieldRequired;
        this.nestedScrollView = nestedScrollView;
        this.phone = phone;
        this.selectCountry = selectCountry;
        this.textView = textView;
        this.textView3 = textView3;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setShowTitleTxt(Boolean ShowTitleTxt);
    public abstract void setColorScheme(ColorScheme ColorScheme);
}
