/*
 * Finds the single web view of a static-content layout and wraps it with the root. inflate builds
 * the view tree, adds it to the parent if asked, and fails fast if the web view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makane.pizzasqrd.R;

import androidx.viewbinding.ViewBindings;

public final class StaticContentBinding {

    private final ConstraintLayout rootView;

    public final WebView webview;

    private StaticContentBinding(ConstraintLayout rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static StaticContentBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_static_content_standrard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        WebView webview = (WebView) ViewBindings.findChildViewById(root, R.id.webview);
        // The exception names the missing id's resource, so a layout without this view fails at
        // once instead of later when the web view is used.
        if (webview == null) {
            String missingId = root.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new StaticContentBinding((ConstraintLayout) root, webview);
    }
}
