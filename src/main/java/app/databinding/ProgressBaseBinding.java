/*
 * Abstract binding for layouts whose only named view is an included progress layout, keeping a
 * public color scheme field that subclasses set through setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final ProgressLayoutBinding layoutProgress;

    public app.theme.ColorScheme mColorScheme;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProgressLayoutBinding layoutProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
}

    public abstract void setColorScheme(app.theme.ColorScheme ColorScheme);

}
