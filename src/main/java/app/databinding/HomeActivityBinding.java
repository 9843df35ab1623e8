/*
 * Abstract binding for the main activity layout that holds its root container, an included
 * progress layout and the bottom navigation view, plus a color scheme field that subclasses bind
 * through setColorScheme.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public final ConstraintLayout drawerLayout;
    public final ProgressLayoutBinding layoutProgress;
    public final BottomNavigationView viewBottomNavigation;

    public app.theme.ColorScheme mColorScheme;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout drawerLayout
    , ProgressLayoutBinding layoutProgress
    , com.google.android.material.bottomnavigation.BottomNavigationView viewBottomNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutProgress = layoutProgress;
        this.viewBottomNavigation = viewBottomNavigation;
}

    public abstract void setColorScheme(app.theme.ColorScheme ColorScheme);

    /**
     * Inflates the activity_app layout with no parent and without attaching it, using the default
     * binding component, and casts the result to this type.
     */
    public static HomeActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return (HomeActivityBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.activity_app, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
