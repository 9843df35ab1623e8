/*
 * Declares an issue row made of an icon and a title text. The issue text and the colour scheme
 * arrive through abstract setters. The last values are kept in mIssueTxt and mColorScheme for the
 * implementing subclass to read when it fills the row.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class BaseIssueItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTxt;

    public BaseIssueItemBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView imageView,
            @NonNull
            com.google.android.material.textview.MaterialTextView titleTxt
    ) {
        super(component, root, sdkInt);
        this.imageView = imageView;
        this.titleTxt = titleTxt;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setIssueTxt(
            @Nullable
            String issueText
    );

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    /**
     * Nullable, like the argument of setIssueTxt, so a row can exist with no text yet.
     */
    @Nullable
    public String mIssueTxt;
    @Nullable
    public ColorScheme mColorScheme;

    public static BaseIssueItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseIssueItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_cart_issue, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
