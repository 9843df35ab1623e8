/*
 * Holds the views of a two-language menu, a header plus a radio button and a label for each
 * language, together with the color scheme bound to them. A subclass implements setColorScheme and
 * applies the scheme to these views.
 */
package app.databinding;

import android.view.View;

import app.theme.ColorScheme;

public abstract class BottomSheetMenuLanguagesBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutVersion = 0;
    public final com.google.android.material.textview.MaterialTextView header;
    public final android.widget.RadioButton radioArabic;
    public final android.widget.RadioButton radioEnglish;
    public final com.google.android.material.textview.MaterialTextView txtArabic;
    public final com.google.android.material.textview.MaterialTextView txtEnglish;
    /**
     * Assigning this field directly triggers nothing by itself; the abstract setter is the path
     * that subclasses implement.
     */
    @androidx.databinding.Bindable
    public ColorScheme mColorScheme;

    public abstract void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme);
    public BottomSheetMenuLanguagesBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.textview.MaterialTextView header, android.widget.RadioButton radioArabic, android.widget.RadioButton radioEnglish, com.google.android.material.textview.MaterialTextView txtArabic, com.google.android.material.textview.MaterialTextView txtEnglish) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.radioArabic = radioArabic;
        this.radioEnglish = radioEnglish;
        this.txtArabic = txtArabic;
        this.txtEnglish = txtEnglish;
    }

}
