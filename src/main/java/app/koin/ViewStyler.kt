/*
 * Styles Android and Material views for data binding by implementing the AppBindingAdapters
 * methods. Most methods build a GradientDrawable, ColorStateList, span or color filter from the
 * colors they are given, or from the lazily resolved app theme, and apply it to the view straight
 * away. Images follow a longer path: loadImage registers a one-shot pre-draw listener, and that
 * listener builds the Glide request once the view has a measured height. The only state shared
 * across calls is the theme wrapper, whose colorScheme supplies the default colors.
 */
package app.koin

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.base.AppContextWrapper
import binding.AppBindingAdapters
import app.util.UiHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import net.cachapa.expandablelayout.ExpandableLayout
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Holds no per-view state, so one instance can serve any number of bindings; every styling
 * decision comes from the arguments or the theme's colorScheme.
 */
class ViewStyler : AppBindingAdapters, KoinComponent {

    /**
     * Resolved through Koin on first access, in the lazy mode Koin picks for the platform, with
     * the KoinGetLazy object as initializer; no theme lookup happens before a method first reads a
     * theme color.
     */
    private val appContextWrapper: AppContextWrapper by lazy(KoinPlatformTools.defaultLazyMode(), KoinGetLazy(this, null, null))

    /**
     * Stroke width is 2 pixels, not dp. The eight radii are x/y pairs for top-left, top-right,
     * bottom-right and bottom-left, so one value rounds all four corners the same.
     */
    override fun setOutlinedBackground(view: View, fillColor: Int, strokeColor: Int, corners: Float) {
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(2, strokeColor)
            setColor(fillColor)
            cornerRadii = floatArrayOf(corners, corners, corners, corners, corners, corners, corners, corners)
        }

        view.setBackground(shapeDrawable)
    }
    override fun setTabIndicatorColor(tabLayout: TabLayout, color: Int) {
        tabLayout.setSelectedTabIndicatorColor(color)
    }
    override fun setRadioButtonTint(radioButton: RadioButton, uncheckedColor: Int, checkedColor: Int) {
        // ColorStateList returns the first entry whose states match, and the negated attribute
        // matches only when the button is not checked, so the two entries never overlap.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            uncheckedColor,
            checkedColor
        )
        radioButton.buttonTintList = ColorStateList(colorStates, colors)
    }
    override fun setTabTextColor(tabLayout: TabLayout, color: Int) {
        tabLayout.setTabTextColors(ColorStateList.valueOf(color))
    }
    /**
     * The new price always comes first and takes the theme primary color. With a null oldPrice
     * nothing else is appended, so the view shows only the new price.
     */
    override fun setTextWithStyle(textView: MaterialTextView, oldPrice: String?, textNewPrice: String, isRtl: Boolean, isTallMonitor: Boolean) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(textNewPrice)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(getAppTheme().colorScheme.primaryColor),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (oldPrice != null) {
            // RTL example: an old price of length 9 goes after three spaces on the same line,
            // while one of length 10 on a view that is not tall drops to a new line. LTR text
            // always breaks onto a new line.
            if (isRtl) {
                if (oldPrice.length > 9 && !isTallMonitor) {
                    spannableStringBuilder.append("\n")
                } else {
                    spannableStringBuilder.append("   ")
                }
            } else {
                spannableStringBuilder.append("\n")
            }
            // The strike tag is rendered through Html.fromHtml, which yields its own strikethrough
            // span; API 24 and up need the mode flag, and older releases use the one-argument
            // overload.
            val old = "<strike>$oldPrice</strike>"
            spannableStringBuilder.append(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                old,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(old))
        }

        // Passing BufferType.SPANNABLE keeps the color and strike spans set above.
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }
    override fun setEndIconColor(textInputLayout: TextInputLayout, color: Int) {
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(color))
    }

    /**
     * Gives other code the same theme wrapper; every call returns the single lazily created
     * instance.
     */
    fun getAppTheme(): AppContextWrapper = appContextWrapper

    override fun setButtonIconTint(materialButton: MaterialButton, color: Int) {
        materialButton.setIconTint(ColorStateList.valueOf(color))
    }
    override fun setButtonStrokeColor(materialButton: MaterialButton, color: Int) {
        materialButton.setStrokeColor(ColorStateList.valueOf(color))
    }
    /**
     * A selected view gets a filled 30-pixel-radius pill with no border. An unselected view gets
     * the same shape with the unselected fill and a 2-pixel border, so both states keep the same
     * outer size.
     */
    override fun setSelectedBackground(view: View, selected: Boolean) {
        if (selected) {
            val shapeDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE

                setColor(getAppTheme().colorScheme.selectedBackgroundColor)
                cornerRadii = floatArrayOf(30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f)
            }
            view.setBackground(shapeDrawable)
        } else {
            val shapeDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(2, getAppTheme().colorScheme.borderColor)
                setColor(getAppTheme().colorScheme.unselectedBackgroundColor)
                cornerRadii = floatArrayOf(30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f)
            }

            view.setBackground(shapeDrawable)

        }
    }
    override fun setExpanded(expandableLayout: ExpandableLayout, isExpanded: Boolean) {
        expandableLayout.setExpanded(isExpanded)
    }
    override fun setCheckBoxTint(checkBox: CheckBox, uncheckedColor: Int, checkedColor: Int) {
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            uncheckedColor,
            checkedColor
        )
        checkBox.buttonTintList = ColorStateList(colorStates, colors)
    }
    /**
     * Fill always comes from the theme's label background color; only the 2-pixel border color
     * changes per call. Corners use a fixed 10-pixel radius.
     */
    override fun setLabelBackground(materialTextView: MaterialTextView, borderColor: Int) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = ColorStateList.valueOf(getAppTheme().colorScheme.labelBackgroundColor)
            cornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
            setStroke(2, borderColor)
        }
        materialTextView.background = drawable
    }

    override fun setImageResource(appCompatImageView: AppCompatImageView, resourceId: Int) {
        appCompatImageView.setImageResource(resourceId)
    }
    /**
     * Same shape as setOutlinedBackground but without a stroke, so only the fill and corner radius
     * are drawn.
     */
    override fun setRoundedBackground(view: View, backgroundColor: Int, corners: Float) {
        val myGradient = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = ColorStateList.valueOf(backgroundColor)
            cornerRadii = floatArrayOf(corners, corners, corners, corners, corners, corners, corners, corners)
        }
        view.setBackground(myGradient)
    }

     /**
      * A null drawable leaves the image the view already shows in place, rather than clearing it.
      */
     override fun setImageDrawableCompat(appCompatImageView: AppCompatImageView, drawable: Drawable?) {
         drawable?.let{
             appCompatImageView.setImageDrawable(it)
         }
     }
    /**
     * compoundDrawablesRelative is ordered start, top, end, bottom. Only index 2 is replaced, and
     * the other three are passed back unchanged.
     */
    override fun setEndDrawable(materialTextView: MaterialTextView, color: Int, drawableCompat: Drawable?) {
        val currentDrawables = materialTextView.compoundDrawablesRelative
        drawableCompat?.let{
            it.setTint(color)
            it.setTintMode(PorterDuff.Mode.SRC_IN)
            // setCompoundDrawablesRelative draws nothing for a drawable without bounds, so the
            // intrinsic size is set first; a 24x24 icon gets bounds 0,0,24,24.
            val height = it.intrinsicHeight
            it.setBounds(0, 0, it.intrinsicWidth, height)
            materialTextView.setCompoundDrawablesRelative(currentDrawables[0], currentDrawables[1], it, currentDrawables[3])
        } ?: run {
            materialTextView.setCompoundDrawablesRelative(currentDrawables[0], currentDrawables[1], null, currentDrawables[3])
        }
    }
    /**
     * Changes each non-null compound drawable in place and never calls setCompoundDrawables again.
     * Empty slots are skipped, and a view with no drawables is left as it is.
     */
    override fun setDrawablesColorFilter(textInputEditText: TextInputEditText, color: Int) {
        val currentDrawables = textInputEditText.compoundDrawablesRelative
            currentDrawables.forEach {
                it?.let {
                    it.setColorFilter(
                        PorterDuffColorFilter(
                            color,
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }
            }
    }
    override fun setButtonBackgroundTint(materialButton: MaterialButton, color: Int) {
        materialButton.setBackgroundTintList(ColorStateList.valueOf(color))
    }
    /**
     * The checked state must come before the empty state array, because an empty array matches
     * every state; in the reverse order active items would take itemColor too.
     */
    override fun setNavItemColors(bottomNavigationView: BottomNavigationView, itemColor: Int, activeColor: Int) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val moreColors = intArrayOf(
                activeColor,
                itemColor
            )

            val colorStateList = ColorStateList(states, moreColors)

            bottomNavigationView.itemIconTintList = colorStateList  // Tint for icons
            bottomNavigationView.itemTextColor = colorStateList

    }
    override fun setImageColorFilter(appCompatImageView: ImageView, color: Int) {
        appCompatImageView.setColorFilter(color)
    }
    /**
     * Only alpha and clickability change. isEnabled is left alone, so state-based colors on the
     * button do not switch, and a disabled button shows at half opacity.
     */
    override fun setButtonEnabled(materialButton: MaterialButton, enabled: Boolean) {
        if (enabled){
            materialButton.alpha = 1.0f
            materialButton.isClickable = true
        } else {
            materialButton.alpha = 0.5f
            materialButton.isClickable = false
        }
    }

    /**
     * The span runs from the original text length to the end, covering the space and the asterisk.
     * For example, "Name" becomes "Name *" with the color on range 4 to 6. When required is false
     * the text is left untouched.
     */
    override fun setRequiredMark(textView: MaterialTextView, required: Boolean) {
        if(required){
            val text = textView.text
            val spannableStringBuilder = SpannableStringBuilder()

            spannableStringBuilder.append(text)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append("*")
            // The span end is exclusive, so text typed or appended after the mark does not take on
            // the mark color.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(getAppTheme().colorScheme.requiredMarkColor), text.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * All four entries use the same color, so the box stroke stays the same when focused, hovered,
     * enabled or in any other state; the empty last entry matches whatever the earlier ones miss.
     */
    override fun setBoxStrokeColor(textInputLayout: TextInputLayout, color: Int) {
        val colorStateList = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ), intArrayOf(color, color, color, color))

        textInputLayout.setBoxStrokeColorStateList(colorStateList)
    }

    /**
     * With no fill color set, only the 2-pixel outline is drawn, and the view's content shows
     * through the inside.
     */
    override fun setRoundedBorder(view: View, color: Int, corners: Float) {
        val outlineBorder = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(2, color) // Border color and thickness
            cornerRadii = floatArrayOf(
                corners, corners,
                corners, corners,
                corners, corners,
                corners, corners
            )
        }
        view.setBackground(outlineBorder)
    }
    /**
     * 1 gives a primary fill with a matching border, 2 a secondary border over a transparent
     * inside, and 3 a tertiary fill with a matching border. Any other value leaves the current
     * background in place.
     */
    override fun setLabelStyle(materialTextView: MaterialTextView, appearance: Int) {
        when(appearance){
            1->{
                val shapeDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(getAppTheme().colorScheme.primaryColor)
                    cornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
                    setStroke(2, getAppTheme().colorScheme.primaryColor)

                }
                materialTextView.setBackground(shapeDrawable)
            }
            2->{
                val shapeDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
                    setStroke(2, getAppTheme().colorScheme.secondaryColor)

                }
                materialTextView.setBackground(shapeDrawable)
            }
            3->{
                val shapeDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(getAppTheme().colorScheme.tertiaryColor)
                    cornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
                    setStroke(2, getAppTheme().colorScheme.tertiaryColor)

                }
                materialTextView.setBackground(shapeDrawable)
            }
        }
    }
    /**
     * Extension function on the image view, so the body runs with the view as this;
     * this@ViewStyler passes the styler itself into the listener.
     */
    override fun <T : Any> AppCompatImageView.loadImage(
        url: T?,
        corners: Float,
        strokeWidth: Float,
        strokeColor: Int,
        isCircle: Boolean,
        addTopCorners: Float,
        errorDrawable: Drawable?,
        imageAppearance: ProductImageAppearance?,
    ) {
        if (url != null) {
            // Load once the view is measured, so its height can be sent with the request
            viewTreeObserver.addOnPreDrawListener(
                PreDrawImageLoader(
                    this,
                    url,
                    this@ViewStyler,
                    corners = corners,
                    strokeWidth = strokeWidth,
                    strokeColor = strokeColor,
                    isCircle = isCircle,
                    addTopCorners = addTopCorners,
                    error = errorDrawable,
                    imageAppearance = imageAppearance

                )
            )
        } else {
            // Clearing cancels any Glide load still pending for this view, so a late result cannot
            // replace the default image set next.
            Glide.with(context).clear(this)
            setImageResource(R.drawable.ic_default_product_image)
        }
    }
    /**
     * Holds every request option until the first pre-draw, when the view has a measured size. It
     * is built per call and drops itself after one run.
     */
    private class PreDrawImageLoader(
        private val view: AppCompatImageView,
        private val url:Any,
        private val viewStyler: ViewStyler,
        private val corners: Float,
        private val strokeWidth: Float,
        private val strokeColor: Int,
        private val isCircle: Boolean,
        private val addTopCorners: Float,
        private val error: Drawable?,
        private val imageAppearance: ProductImageAppearance?
    ): ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed before any work so the request is built once. Without this, every frame
            // would start another Glide load.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            // Only strings that URLUtil accepts as URLs get the height parameter; resource ids and
            // other models pass through as they are. With measuredHeight 300, a URL without '?'
            // gains '?height=300', and one that already has a query gains '&height=300'.
            val heightParam = if (URLUtil.isValidUrl(url.toString())){
                "$url${if (url.toString().contains('?')) "&" else "?"}height=${view.measuredHeight}"
            }else{
                url
            }

            // error() applies to failed loads; a null error drawable means Glide shows no
            // fallback.
            val gilder = Glide.with(view.context)
                .asDrawable()
                .load(heightParam)
                .error(error)

           // A non-null imageAppearance takes priority over the individual corner and circle
           // arguments, which are then ignored apart from corners for rounded shapes. The spread
           // operator passes the two-element array into MultiTransformation's vararg, so
           // CenterCrop always runs first.
           val transformation =  imageAppearance?.run {
                MultiTransformation(
                    * arrayOf(
                        CenterCrop(),
                        when (this) {
                            ProductImageAppearance.Circular -> CircleCrop()
                            // Rectangular and RoundEdge give the same result here, since both
                            // round by corners truncated to an int; 12.7f becomes 12 pixels, and
                            // corners of 0 leave square edges.
                            ProductImageAppearance.Rectangular, ProductImageAppearance.RoundEdge -> RoundedCorners(corners.toInt())
                            ProductImageAppearance.Non -> FitCenter()
                        }
                    )
                )
            }?: run {
                   // Legacy flags are checked in a fixed order, so a circle wins over corners. For
                   // example, isCircle false, corners 0 and addTopCorners 16 round only the
                   // top-left and top-right corners by 16, leaving the bottom corners at 0.
                   if (isCircle && strokeWidth > 0f) {
                       CropCircleWithBorderTransformation(strokeWidth.toInt(), strokeColor)
                   } else if (isCircle) {
                       CircleCrop()
                   } else if (corners > 0f) {
                       MultiTransformation(
                           CenterCrop(),
                           RoundedCorners(corners.toInt())
                       )
                   } else if (addTopCorners > 0f) {
                       MultiTransformation(
                           CenterCrop(),
                           GranularRoundedCorners(
                               addTopCorners,
                               addTopCorners,
                               0f,
                               0f
                           )
                       )

                   } else {
                       // The fallback when no shape is requested: the whole image is scaled to fit
                       // inside the view without cropping.
                       FitCenter()
                   }
               }
            gilder.transform(transformation)
                .into(view)
            // Returning true lets the current frame draw. The image arrives later, when Glide
            // delivers it into the view.
            return true
        }
    }
    /**
     * Tints every compound drawable and gives each its intrinsic bounds before setting them back.
     */
    override fun setDrawablesTint(materialTextView: MaterialTextView, color: Int) {
        val currentDrawables = materialTextView.compoundDrawablesRelative
        // Nulls are added for empty slots so the list always has four entries, and index 0 to 3
        // map back to start, top, end and bottom.
        val resultDrawable = mutableListOf<Drawable?>()
        currentDrawables.forEach {
            it?.let {
                it.setTint(color)
                val height = it.intrinsicHeight
                it.setBounds(0, 0, it.intrinsicWidth, height)
                resultDrawable.add(it)
            } ?: run {
                resultDrawable.add(null)
            }
        }
        materialTextView.setCompoundDrawablesRelative(
            resultDrawable[0],
            resultDrawable[1],
            resultDrawable[2],
            resultDrawable[3])
    }
    /**
     * Does nothing when the end slot is empty. Otherwise it tints that drawable with SRC_IN, so
     * the color takes the drawable's shape.
     */
    override fun setEndDrawableTint(materialTextView: MaterialTextView, color: Int) {
        val currentDrawables = materialTextView.compoundDrawablesRelative
        if (currentDrawables[2] != null) {
            val drawableCompat =
                currentDrawables[2]
            drawableCompat?.setTint(color)
            drawableCompat?.setTintMode(PorterDuff.Mode.SRC_IN)
            // The slot was checked as non-null above, so the intrinsic height here is present, and
            // the non-null assertion below relies on that check.
            val height = currentDrawables[2]?.getIntrinsicHeight()
            currentDrawables[2]?.getIntrinsicWidth()?.let {
                drawableCompat?.setBounds(
                    0, 0,
                    it,
                    height!!
                )
            }
            materialTextView.setCompoundDrawablesRelative(
                currentDrawables[0],
                currentDrawables[1],
                drawableCompat,
                currentDrawables[3]
            )
        }
    }
    /**
     * The parsed date is compared with the current time. A date string that does not match format
     * makes SimpleDateFormat.parse throw ParseException.
     */
    override fun setTimeAgo(textView: MaterialTextView, format:String, date: String) {
        with(textView.context){
            val outputFormat  = SimpleDateFormat(format)
            val compareFormat = outputFormat.parse(date)
            val currentDate = Calendar.getInstance().getTimeInMillis()
            val difference =  currentDate - compareFormat.getTime()
            // Conversion truncates milliseconds, so a gap of 59,999 ms counts as 59 seconds.
            val differenceInSeconds =  TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS)

            // Worked ranges: 150 s shows 2 minutes, 2640 s shows 44 minutes, 3600 s shows the
            // one-hour string, 7200 s shows 2 hours and 75600 s shows 21 hours. Integer division
            // drops remainders, so 5400 s shows 1 hour.
            val dateOfOrder = when(differenceInSeconds){
                in 0..59-> {
                    getString(R.string.notification_date_seconds, differenceInSeconds)
                }
                in 60..2640 -> {
                    getString(R.string.notification_date_minutes, differenceInSeconds/60)
                }
                in 2641..5340 ->{
                    getString(R.string.hour_ago)
                }
                in 5341..75600 ->{
                    getString(R.string.notification_date_hours, differenceInSeconds/60/60)
                }
                else -> {
                    // Gaps over 75600 seconds, and negative gaps from dates in the future, fall
                    // through here to the formatted date.
                    UiHelper.formatTime(date)
                }
            }
            textView.setText(dateOfOrder)
        }
    }

    /**
     * Mirrors setEndDrawableTint for slot 0: it returns early when there is no start drawable, and
     * keeps the top, end and bottom drawables.
     */
    override fun setStartDrawableTint(materialTextView: MaterialTextView, color: Int) {
        val currentDrawables = materialTextView.compoundDrawablesRelative
        if (currentDrawables[0] != null) {
            val drawableCompat =
                currentDrawables[0]
            drawableCompat?.setTint(color)
            drawableCompat?.setTintMode(PorterDuff.Mode.SRC_IN)
            val height = currentDrawables[0]?.getIntrinsicHeight()
            currentDrawables[0]?.getIntrinsicWidth()?.let {
                drawableCompat?.setBounds(
                    0, 0,
                    it,
                    height!!
                )
            }
            materialTextView.setCompoundDrawablesRelative(
                drawableCompat,
                currentDrawables[1],
                currentDrawables[2],
                currentDrawables[3]
            )
        }
    }
    /**
     * Requires the indeterminate drawable to be a LayerDrawable whose layer with id progressShape
     * is a ScaleDrawable. Any other drawable makes one of the casts throw.
     */
    override fun setProgressColor(progressBar: ProgressBar, color: Int) {
        val circularProgressDrawable = progressBar.getIndeterminateDrawable()
        val layer = circularProgressDrawable as LayerDrawable
        val mall: ScaleDrawable = layer.findDrawableByLayerId(R.id.progressShape) as ScaleDrawable
        // The filter goes on that single layer, so other layers of the indeterminate drawable keep
        // their colors.
        mall.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The background has square corners. Elevation is set on the view itself, so the shadow
     * follows the view's outline.
     */
    override fun setCardBackground(view: View, backgroundColor: Int, strokeColor: Int, elevation: Float) {
        view.setBackground(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            setStroke(2, strokeColor)
        })
        view.elevation = elevation
    }

    /**
     * The icon gets the same color as the text through setEndDrawable, and a null icon clears the
     * end slot.
     */
    override fun setTextColorWithIcon(materialTextView: MaterialTextView, color: Int, icon: Drawable?) {
        materialTextView.setTextColor(color)
        setEndDrawable(materialTextView, color, icon)
    }

    /**
     * Sets only the default hint color; a focused field's hint color is left unchanged.
     */
    override fun setInputLayoutColor(textInputLayout: TextInputLayout, color: Int) {
        textInputLayout.defaultHintTextColor = ColorStateList.valueOf(color)
    }
}
