/*
 * Declares the abstract binding for a child-collection row. It holds one text view fixed at
 * construction plus bindable collection-name and color-scheme fields, which concrete subclasses
 * fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.theme.ColorScheme;

public abstract class ChildCollectionsItemBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;


    //region _____Variables_____

    @Bindable
    public String mCollectionName;

    @Bindable
    public ColorScheme mColorScheme;

    @NonNull
    public final MaterialTextView text;

    // endregion Variables


    public ChildCollectionsItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView text) {
        // localFieldCount goes straight to ViewDataBinding, and the text view arrives already
        // resolved rather than being looked up here.
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }


    public abstract void setCollectionName(@NonNull final String collectionName);

    public abstract void setColorScheme(@NonNull ColorScheme colorScheme);
}
