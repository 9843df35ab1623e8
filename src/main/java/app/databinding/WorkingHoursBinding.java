/*
 * Abstract binding for a single row of working hours with a day label and an hours label, whose
 * only bindable value is the colour scheme set through setColorScheme.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class WorkingHoursBinding extends ViewDataBinding {

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView hours;

    /**
     * Null until setColorScheme is called with a scheme.
     */
    @Bindable
    public ColorScheme mColorScheme;

    public WorkingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView day, TextView hours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.hours = hours;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
