/*
 * Abstract binding for a map-based address picker screen. It holds the toolbar, the back, confirm
 * and my-location buttons, the marker image, the map container and the address texts. The concrete
 * subclass implements setColorScheme. The constructor only stores the views it is given, in
 * argument order, after forwarding the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class MapPickerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatImageButton back;
    public final MaterialButton confirm;
    public final MaterialTextView deliveryAddress;
    public final TextView deliveryAddressTitle;
    public final ConstraintLayout headerLayout;
    public final FrameLayout mapContainer;
    public final ImageView marker;
    public final FloatingActionButton myLocation;
    public final MaterialTextView searchInput;
    public final Toolbar toolbar;
    public ColorScheme mColorScheme;

    /**
     * Arguments map by position, and the two MaterialTextView parameters are easy to swap: the
     * first becomes deliveryAddress and the second becomes searchInput.
     */
    public MapPickerBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, MaterialTextView materialTextView, TextView textView, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, FloatingActionButton floatingActionButton, MaterialTextView materialTextView2, Toolbar toolbar) {
        super(obj, view, i);
        this.back = appCompatImageButton;
        this.confirm = materialButton;
        this.deliveryAddress = materialTextView;
        this.deliveryAddressTitle = textView;
        this.headerLayout = constraintLayout;
        this.mapContainer = frameLayout;
        this.marker = imageView;
        this.myLocation = floatingActionButton;
        this.searchInput = materialTextView2;
        this.toolbar = toolbar;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);
}
