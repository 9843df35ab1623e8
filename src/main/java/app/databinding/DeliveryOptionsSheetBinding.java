/*
 * Holds typed references to the views of a delivery-options sheet and the variables its layout
 * expressions read, leaving a concrete subclass to push those values into the views. The
 * constructor only stores the references it is handed, and the superclass receives the tag object,
 * root view and count of observed local fields. Only setIsDone, setIsExpanded and setColorScheme
 * are declared as abstract setters, so mShowRequiredTxt has no setter on this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorScheme;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DeliveryOptionsSheetBinding extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout fragmentSelectedContainer;
    public final ConstraintLayout layoutDeliveryMethod;
    public final ProgressLayoutBinding progress;
    public final RecyclerView recyclerOptions;
    public final MaterialButton save;
    public final NestedScrollView scrollView;
    public final MaterialTextView titleTxt;
    public final View viewHandle;
    public Boolean mIsDone;
    public Boolean mIsExpanded;
    public ColorScheme mColorScheme;
    public Boolean mShowRequiredTxt;

    static {
        NONE = 0;
    }

    /**
     * Each view argument goes to the field of matching type. progress is typed as
     * ProgressLayoutBinding, not as a view, so the views inside it are reached through that
     * binding.
     */
    public DeliveryOptionsSheetBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ConstraintLayout constraintLayout, ProgressLayoutBinding progressLayoutBinding, RecyclerView recyclerView, MaterialButton materialButton, NestedScrollView nestedScrollView, MaterialTextView materialTextView, View handleView) {
        super(obj, view, localFieldCount);
        this.fragmentSelectedContainer = frameLayout;
        this.layoutDeliveryMethod = constraintLayout;
        this.progress = progressLayoutBinding;
        this.recyclerOptions = recyclerView;
        this.save = materialButton;
        this.scrollView = nestedScrollView;
        this.titleTxt = materialTextView;
        this.viewHandle = handleView;
    }

    public abstract void setIsDone(Boolean bool);

    public abstract void setIsExpanded(Boolean bool);

    public abstract void setColorScheme(ColorScheme colorScheme);
}
