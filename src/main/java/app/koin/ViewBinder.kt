/*
 * Declares a stateless contract for setting the look and state of Android and Material widgets:
 * text styling, image loading and tinting, rounded or outlined backgrounds, and button, input,
 * tab, navigation and progress colors. Every method except loadImage takes its target view as the
 * first argument. The interface holds no fields and sets no required order of calls.
 */
package app.koin

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import net.cachapa.expandablelayout.ExpandableLayout

interface ViewBinder {

    fun setTimeAgo(view: MaterialTextView, format: String, date: String)
    fun setLabelBackground(view: MaterialTextView, borderColor: Int)
    fun setLabelStyle(view: MaterialTextView, appearance: Int)
    fun setRequiredMark(view: MaterialTextView, required: Boolean)
    fun setStartDrawableTint(view: MaterialTextView, color: Int)
    /**
     * oldPrice is nullable while textNewPrice is not, so a caller may pass only the current price.
     * The two Boolean flags must be passed on every call.
     */
    fun setTextWithStyle(view: MaterialTextView, oldPrice: String?, textNewPrice: String, isRtl: Boolean, isTallMonitor: Boolean)
    fun setEndDrawableTint(view: MaterialTextView, color: Int)
    fun setDrawablesTint(view: MaterialTextView, color: Int)

    fun setImageColorFilter(view: ImageView, color: Int)
    /**
     * The drawable is nullable, so callers may pass null as well as an actual image.
     */
    fun setImageDrawableCompat(view: AppCompatImageView, drawable: Drawable?)
    fun setImageResource(view: AppCompatImageView, resourceId: Int)
    /**
     * This is a member extension, so it can only be called where a ViewBinder is in scope as a
     * receiver, such as inside with(binder) or within an implementing class. T is bounded by Any,
     * yet url is nullable, so callers may pass null for any source type.
     */
    fun <T : Any> AppCompatImageView.loadImage(url: T?, corners: Float, strokeWidth: Float, strokeColor: Int, isCircle: Boolean, addTopCorners: Float, errorDrawable: Drawable?, imageAppearance: ProductImageAppearance?)

    fun setRoundedBackground(view: View, backgroundColor: Int, corners: Float)
    fun setRoundedBorder(view: View, color: Int, corners: Float)
    fun setOutlinedBackground(view: View, fillColor: Int, strokeColor: Int, corners: Float)

    fun setButtonStrokeColor(view: MaterialButton, color: Int)
    fun setButtonBackgroundTint(view: MaterialButton, color: Int)
    fun setButtonIconTint(view: MaterialButton, color: Int)
    fun setButtonEnabled(view: MaterialButton, enabled: Boolean)

    fun setBoxStrokeColor(view: TextInputLayout, color: Int)
    fun setEndIconColor(view: TextInputLayout, color: Int)

    fun setDrawablesColorFilter(view: TextInputEditText, color: Int)

    /**
     * The unchecked and checked colors are separate arguments, so each state gets its own color.
     */
    fun setRadioButtonTint(radioButton: RadioButton, uncheckedColor: Int, checkedColor: Int)
    fun setEndDrawable(view: MaterialTextView, color: Int, drawable: Drawable?)

    fun setCheckBoxTint(view: CheckBox, uncheckedColor: Int, checkedColor: Int)
    fun setExpanded(view: ExpandableLayout, expanded: Boolean)
    fun setSelectedBackground(view: View, selected: Boolean)
    fun setNavItemColors(view: BottomNavigationView, itemColor: Int, activeColor: Int)
    fun setProgressColor(view: ProgressBar, color: Int)
    fun setTabTextColor(view: TabLayout, color: Int)
    fun setTabIndicatorColor(view: TabLayout, color: Int)
}
