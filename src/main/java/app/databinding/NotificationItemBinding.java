/*
 * Abstract binding for a notification row. It holds seven view references fixed at construction
 * and seven variables: title, body, date, read state, last-item flag, mHaseBranches and color
 * scheme. Callers supply the variables through the abstract setters, and a concrete subclass
 * applies them to the views. Variable fields start as Java defaults (null) until their setter
 * runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView bodyText;
    public final MaterialTextView dateText;
    public final View divider;
    public final AppCompatImageView readImg;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView viewBranches;
    public String mBody;
    public Boolean mIsRead;
    public Boolean mIsLastItem;
    public String mDate;
    public ColorScheme mColorScheme;
    public String mTitle;
    public Boolean mHaseBranches;

    static {
        NONE = 0;
    }

    /**
     * Four arguments share the type MaterialTextView, so swapping two of them still compiles but
     * wires the wrong view. The assignments below fix which argument becomes bodyText, dateText,
     * titleText and viewBranches.
     */
    public NotificationItemBinding(Object obj, View view, int localFieldCount, MaterialTextView materialTextView, MaterialTextView dateTextView, View dividerView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView titleTextView, MaterialTextView branchesTextView) {
        super(obj, view, localFieldCount);
        this.bodyText = materialTextView;
        this.dateText = dateTextView;
        this.divider = dividerView;
        this.readImg = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.titleText = titleTextView;
        this.viewBranches = branchesTextView;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setBody(String str);

    public abstract void setHaseBranches(Boolean bool);

    public abstract void setIsLastItem(Boolean bool);

    public abstract void setIsRead(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setDate(String str);

    public static NotificationItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (NotificationItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.notification_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
