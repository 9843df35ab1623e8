package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class RadioOptionBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialRadioButton radioOption;

    @NonNull
    public final MaterialTextView txtPrice;

    @NonNull
    public final MaterialTextView txtTitle;

    @Bindable
    public String mCurrency;

    @Bindable
    public String mPrice;

    @Bindable
    public String mTitle;

    @Bindable
    public Boolean mIsSelected;

    @Bindable
    public Boolean mAllOptionsFree;

    @Bindable
    public ColorScheme mColorScheme;

    public RadioOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRadioButton radioOption, MaterialTextView txtPrice, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOption = radioOption;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    public abstract void setCurrency(@Nullable String currency);

    public abstract void setPrice(@Nullable String price);

    public abstract void setTitle(@Nullable String title);

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setAllOptionsFree(@Nullable Boolean allOptionsFree);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
