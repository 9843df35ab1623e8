/*
 * Inflates the close layout without a parent and wraps its ConstraintLayout root together with the
 * close ImageView, throwing when that view cannot be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makane.pizzasqrd.R;

import androidx.viewbinding.ViewBindings;

public final class CloseLayoutBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    private final ConstraintLayout rootView;

    private CloseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close) {
        this.rootView = rootView;
        this.close = close;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.close_layout, null, false);
        int id;
        // The labelled block gives a single exit for a missing view: a found view returns inside
        // it, and break falls through to the error path below.
        missingId: {
            id = R.id.close;
            ImageView  imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            return new CloseLayoutBinding((ConstraintLayout) rootView, imageView6);
        }
        // The resource name of the missing id is looked up so it can go into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
