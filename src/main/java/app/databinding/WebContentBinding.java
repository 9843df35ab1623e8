/*
 * Binds a page that shows web content beneath an included toolbar, with a colour scheme setter for
 * styling. The static inflate method builds the layout, and the toolbar binding and web view are
 * fixed in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    /**
     * Included layout binding, so toolbar values are set through this object rather than through
     * separate views here.
     */
    public final ToolbarBinding2 toolbarLayout;

    public final WebView webview;

    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ToolbarBinding2 toolbarLayout, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.webview = webview;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static WebContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException when the layout's binding does not extend this class.
        return (WebContentBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_static_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
