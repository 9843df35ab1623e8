/*
 * Shows a list of images full screen in a ViewPager2. Its adapter draws each page as a fitted
 * ImageView and leaves the loading of every image to the config's item mapper. The Holder builds
 * the pager and its frame while the dialog is constructed, and the init block then installs that
 * frame as the content view.
 */
package app.carousel

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.carousel.config.CarouselConfig

/**
 * Full-screen dialog paging through the images of [config], with its header on top.
 */
class CarouselDialog(context: Context?, private val config: CarouselConfig) :
    Dialog(context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * Must stay above init: Kotlin runs initialisers in order, and setContentView reads
     * holder.root.
     */
    val holder = Holder()

    init {
        setContentView(holder.root)
    }

    fun setTouchOutside(touchOutside: Boolean) {
        setCanceledOnTouchOutside(touchOutside)
    }

    interface Callback {
        fun onClickClose()
    }

    inner class Holder {
        val callback = object : Callback {
            override fun onClickClose() = dismiss()
        }
        val pager = ViewPager2(context).apply {
            adapter = ImagesAdapter()
            // Set once the adapter is attached so the page count is known; false jumps there
            // without scrolling.
            setCurrentItem(config.initialPosition, false)
        }
        val root = FrameLayout(context).apply {
            addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added after the pager so the header is drawn on top of the images.
            config.header?.let { addView(it) }
        }
    }

    private inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = config.images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            config.itemMapper.bind(holder.itemView as ImageView, config.images[position])
        }
    }
}
