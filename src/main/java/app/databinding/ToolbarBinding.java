/*
 * Holds a toolbar with a back button, an optional action button and a title text. Six values are
 * set through abstract setters: the action button's drawable and its colour, the colour scheme,
 * whether an action button exists, whether the back button is hidden, and the title. The m fields
 * hold the values last set, and the subclass applies them to the four views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Paired with mBtnActionDrawableColor, which is a boxed Integer and may be null when no colour
     * has been given.
     */
    public Drawable mBtnActionDrawable;

    public Integer mBtnActionDrawableColor;

    public ColorScheme mColorScheme;

    /**
     * Both flags are boxed Booleans and may be null until they are set.
     */
    public Boolean mHasActionBtn;

    public Boolean mHideBackBtn;

    public String mTitle;

    public final AppCompatImageView btnAction;

    public final AppCompatImageView btnBack;

    public final MaterialToolbar toolbar;

    public final MaterialTextView txtTitle;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView btnAction, AppCompatImageView btnBack, MaterialToolbar toolbar,
                          MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public abstract void setBtnActionDrawableColor(Integer btnActionDrawableColor);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setHasActionBtn(Boolean hasActionBtn);

    public abstract void setHideBackBtn(Boolean hideBackBtn);

    /**
     * The title value is stored in mTitle and shown in txtTitle by the subclass.
     */
    public abstract void setTitle(String title);

    public abstract void setBtnActionDrawable(Drawable btnActionDrawable);

}
