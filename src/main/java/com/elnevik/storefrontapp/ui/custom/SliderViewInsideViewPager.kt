/*
 * Adapts an image SliderView to sit inside a ViewPager2 without the two fighting over horizontal
 * swipes. On attach it finds the nearest ViewPager2 ancestor. During a drag it turns off that
 * pager's user input, and turns it back on at up or cancel. Because this view intercepts every
 * touch, its children never get touches directly, so a short gesture is treated as a tap and
 * replayed as callOnClick on the visible slider page. Every event is then passed on to the
 * slider's own pager.
 */
package com.elnevik.storefrontapp.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.smarteist.autoimageslider.SliderView
import kotlin.math.abs

class SliderViewInsideViewPager : SliderView {
    private var parentViewPager: ViewPager2? = null
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * Maximum movement in pixels along each axis for a gesture to still count as a tap.
     */
    private val CLICK_ACTION_THRESHOLD = 100
    private var currentItem: Int = -1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as View?
        while (v != null && v !is ViewPager2) {
            val parent = v.parent ?: return null
            v = if (parent is View) {
                parent as View
            } else {
                return null
            }
        }
        return v as? ViewPager2
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parentViewPager = getParentViewPager()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when ((event.action and MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_MOVE -> {
                // Disabling the outer pager here stops it from taking over the swipe while the
                // slider scrolls.
                parentViewPager?.isUserInputEnabled = false
            }
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parentViewPager?.isUserInputEnabled = true

                val endX: Float = event.x
                val endY: Float = event.y
                if (isAClick(startX, endX, startY, endY)) {
                    try {
                        // scrollX plus left padding gives the x of the current page's left edge in
                        // the pager's content, and the child spanning that x is the visible page.
                        val pageX = sliderPager.scrollX + sliderPager.paddingLeft
                        sliderPager.children.firstOrNull { it.left <= pageX && pageX < it.right }
                            ?.callOnClick()
                    }catch (e : Exception){
                    }
                }
            }
        }
        return getSliderPager().onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = abs(startX - endX)
        val differenceY = abs(startY - endY)
        // For example, a down at (50,50) and an up at (120,130) give 70 and 80, which is a tap. An
        // up at (160,60) gives 110 on x, which is not a tap.
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD)
    }
}
