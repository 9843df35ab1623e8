/*
 * Declares the view references and bindable values for an expandable note section: a divider, the
 * ExpandableLayout, a title row, the note EditText and a title label. A concrete subclass receives
 * the mapped views through the constructor and implements the three setters. inflate builds that
 * subclass from the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public abstract class ExpandableNoteBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final View divider;
    @NonNull
    public final ExpandableLayout layoutExpandable;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final EditText note;
    @NonNull
    public final MaterialTextView titleTxt;
    /**
     * These hold the last values given to the setters, and each may be null.
     */
    @Nullable
    public ColorScheme mColorScheme;
    @Nullable
    public Boolean mIsExpanded;
    @Nullable
    public Boolean mShowRequiredTxt;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    public ExpandableNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ExpandableLayout layoutExpandable
        , ConstraintLayout layoutTitle
        , EditText note
        , MaterialTextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutTitle = layoutTitle;
        this.note = note;
        this.titleTxt = titleTxt;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setShowRequiredTxt(@Nullable Boolean showRequiredTxt);

    public static ExpandableNoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding registered for it, and the
        // cast expects that to be an ExpandableNoteBinding. With attachToRoot false the new view
        // is not added to root.
        return (ExpandableNoteBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_place_order_note_standard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
