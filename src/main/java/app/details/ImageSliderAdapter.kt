/*
 * Feeds a slider with image URLs that are appended one at a time and loaded with Glide into each
 * page's image view.
 */
package app.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.makane.pizzasqrd.R
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageSliderAdapter(private val context: Context) : SliderViewAdapter<ImageSliderAdapter.ImageViewHolder>() {
    private val mImages: MutableList<String> = mutableListOf()

    override fun getCount(): Int {
        return mImages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageViewHolder {
        // Inflated without a parent, so the inflater does not apply the item root's layout
        // parameters.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.image_ads_banner_slider_layout_item, null)
        return ImageViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
        Glide.with(viewHolder.itemView)
            .load(mImages[position])
            .into(viewHolder.imageViewBackground)
    }

    inner class ImageViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val imageViewBackground: AppCompatImageView = itemView.findViewById(R.id.iv_auto_image_slider)
    }

    fun addImage(image: String) {
        mImages.add(image)
        // Every addition redraws the whole slider, so adding many images one by one redraws it
        // once per image.
        notifyDataSetChanged()
    }
}
