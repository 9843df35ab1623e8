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

    fun setFormattedPrice(view: MaterialTextView, price: String, currency: String)
    fun setTextColor(view: MaterialTextView, color: Int)
    fun setTextAppearance(view: MaterialTextView, appearance: Int)
    fun setTextAllCaps(view: MaterialTextView, allCaps: Boolean)
    fun setTextGravity(view: MaterialTextView, gravity: Int)
    fun setTextWithStyle(view: MaterialTextView, style: String?, text: String, prefix: Boolean, suffix: Boolean)
    fun setTextMaxLines(view: MaterialTextView, maxLines: Int)
    fun setTextHighlightColor(view: MaterialTextView, color: Int)

    fun setImageResource(view: ImageView, resourceId: Int)
    fun setImageColorFilter(view: ImageView, color: Int)
    fun setImageDrawableCompat(view: AppCompatImageView, drawable: Drawable?)
    fun setImageTint(view: AppCompatImageView, color: Int)
    fun <T : Any> AppCompatImageView.loadImage(url: T?, corners: Float, strokeWidth: Float, strokeColor: Int, isCircle: Boolean, addTopCorners: Float, errorDrawable: Drawable?, imageAppearance: ProductImageAppearance?)

    fun setViewBackgroundAlpha(view: View, backgroundColor: Int, alpha: Float)
    fun setViewElevation(view: View, color: Int, elevation: Float)
    fun setViewTransform(view: View, rotation: Int, translationX: Int, translationY: Float)

    fun setButtonTextColor(view: MaterialButton, textColor: Int)
    fun setButtonBackgroundColor(view: MaterialButton, backgroundTintColor: Int)
    fun setButtonIconTint(view: MaterialButton, iconTint: Int)
    fun setButtonChecked(view: MaterialButton, isChecked: Boolean)

    fun setHelperTextColor(view: TextInputLayout, textColor: Int)
    fun setEndIconColor(view: TextInputLayout, textColor: Int)
    fun setBoxBackgroundColor(view: TextInputLayout, backgroundTintColor: Int)

    fun setInputTextColor(view: TextInputEditText, color: Int)

    fun setCompoundDrawableTint(radioButton: RadioButton, color: Int, position: Int)
    fun setCompoundDrawables(view: MaterialTextView, position: Int, drawableRes: Drawable?)

    fun setCheckBoxTint(view: CheckBox, color: Int, position: Int)
    fun setExpanded(view: ExpandableLayout, expanded: Boolean)
    fun setViewVisible(view: View, visible: Boolean)
    fun setNavItemColors(view: BottomNavigationView, backgroundTintMode: Int, backgroundTintList: Int)
    fun setProgressValue(view: ProgressBar, progress: Int)
    fun setTabGravity(view: TabLayout, tabGravity: Int)
    fun setTabMode(view: TabLayout, tabMode: Int)
}
