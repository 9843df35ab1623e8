/*
 * Base binding for a bottom-sheet header with a title label, an info label and a handle view. It
 * is bound to a color scheme, a title string and styled info text. A subclass implements the
 * setters and applies the values, and inflate builds that subclass from the layout.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final MaterialTextView txtInfo;
    @NonNull
    public final MaterialTextView txtTitle;
    @NonNull
    public final View viewHandle;
    @Nullable
    public ColorScheme mColorScheme;
    /**
     * Declared as Spanned rather than String, so the info text can carry styling spans.
     */
    @Nullable
    public Spanned mInfo;
    @Nullable
    public String mTitle;

    public SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView txtInfo
        , MaterialTextView txtTitle
        , View viewHandle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
        this.viewHandle = viewHandle;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public abstract void setInfo(@Nullable Spanned info);

    public abstract void setTitle(@Nullable String title);

    public static SectionHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast expects the binding registered for this layout to extend SectionHeaderBinding.
        return (SectionHeaderBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.bottom_sheet_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
