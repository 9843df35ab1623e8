/*
 * Declares the views and variables for a radio-button row with a branch name, a separate text and
 * a color scheme. A concrete subclass supplies the setters that store these fields and refresh the
 * views. The view fields are final and set once, from views the subclass has already mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class BranchRadioBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;
    // views
    public final RadioButton radioBranchName;
    public final MaterialTextView txt;
    // data members
    public Boolean mIsChecked;
    public String mBranchName;
    public ColorScheme mColorScheme;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding and sizes its table of observed
     * fields.
     */
    public BranchRadioBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioBranchName, MaterialTextView txt) {
        super(bindingComponent, root, localFieldCount);
        this.radioBranchName = radioBranchName;
        this.txt = txt;
    }

    /**
     * @param IsChecked The variable value
     */
    public abstract void setIsChecked(Boolean IsChecked);

    /**
     * @param BranchName The variable value
     */
    public abstract void setBranchName(String BranchName);

    /**
     * @param ColorScheme The variable value
     */
    public abstract void setColorScheme(ColorScheme ColorScheme);
}
