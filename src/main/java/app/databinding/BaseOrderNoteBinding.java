/*
 * Declares an order-note block: a ConstraintLayout holding a note heading and the note body text.
 * The only bindable variable is the colour scheme, declared abstract here and kept in
 * mColorScheme. There is no variable for the note's content, so that text can only be changed
 * through the orderNoteBody view field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class BaseOrderNoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noteLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderNote;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderNoteBody;

    public BaseOrderNoteBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            androidx.constraintlayout.widget.ConstraintLayout noteLayout,
            @NonNull
            com.google.android.material.textview.MaterialTextView orderNote,
            @NonNull
            com.google.android.material.textview.MaterialTextView orderNoteBody
    ) {
        super(component, root, sdkInt);
        this.noteLayout = noteLayout;
        this.orderNote = orderNote;
        this.orderNoteBody = orderNoteBody;
    }

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    @Nullable
    public ColorScheme mColorScheme;
}
