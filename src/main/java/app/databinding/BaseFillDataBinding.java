/*
 * Abstract binding holding a filled-value text view, a hint text view and a color-scheme variable.
 * Unlike the sibling bases it declares no abstract setter, so on this class mColorScheme is
 * exposed only as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFillDataBinding extends ViewDataBinding {
    public final MaterialTextView fillData;
    public final TextView hint;
    public ColorScheme mColorScheme;

    public BaseFillDataBinding(Object obj, View view, int localFieldCount, MaterialTextView materialTextView, TextView textView) {
        super(obj, view, localFieldCount);
        this.fillData = materialTextView;
        this.hint = textView;
    }
}
