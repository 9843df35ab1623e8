/*
 * Binds a contact-us screen. It has a call-us label with a phone container and number text, a
 * follow-us section whose icon row holds five social buttons, and two separators. Its toolbar is
 * itself a ToolbarBinding2 rather than a view. The mobile number and color scheme are the only
 * variables, kept in public fields that subclasses fill through the abstract setters. The
 * constructor passes the first three arguments up and keeps the fourteen children as final
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class FragmentContactUsBinding extends ViewDataBinding {

    /**
     * Children are assigned by position, so callers must pass them in exactly this order: several
     * share a type, and a swap would still compile.
     */
    public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView CallUsTxt, MaterialButton facebookBtn, ConstraintLayout followUsContainer, MaterialTextView followUsTxt, LinearLayout iconContainer, MaterialButton instagramBtn, ConstraintLayout phoneContainer, MaterialTextView phoneNumberTxt, MaterialButton snapchatBtn, ToolbarBinding2 toolbarLayout, MaterialButton twitterBtn, View viewSeparator1, View viewSeparator2, MaterialButton youtubeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CallUsTxt = CallUsTxt;
        this.facebookBtn = facebookBtn;
        this.followUsContainer = followUsContainer;
        this.followUsTxt = followUsTxt;
        this.iconContainer = iconContainer;
        this.instagramBtn = instagramBtn;
        this.phoneContainer = phoneContainer;
        this.phoneNumberTxt = phoneNumberTxt;
        this.snapchatBtn = snapchatBtn;
        this.toolbarLayout = toolbarLayout;
        this.twitterBtn = twitterBtn;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.youtubeBtn = youtubeBtn;
    }

    public final MaterialTextView CallUsTxt;

    public final MaterialButton facebookBtn;

    public final ConstraintLayout followUsContainer;

    public final MaterialTextView followUsTxt;

    public final LinearLayout iconContainer;

    public final MaterialButton instagramBtn;

    /**
     * Kept as a String, so the number's format is whatever the setter receives.
     */
    public String mMobileNumber;

    public final ConstraintLayout phoneContainer;

    public final MaterialTextView phoneNumberTxt;

    public ColorScheme mColorScheme;

    public final MaterialButton snapchatBtn;

    public final ToolbarBinding2 toolbarLayout;

    public final MaterialButton twitterBtn;

    public final View viewSeparator1;

    public final View viewSeparator2;

    public final MaterialButton youtubeBtn;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setMobileNumber(@Nullable String mobileNumber);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

}
