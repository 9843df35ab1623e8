package app.images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows one carousel item, an image URL, in its ImageView.
 */
object ItemMapper {
    fun bind(imageView: ImageView, item: Any?) {
        Glide.with(imageView).load(item).into(imageView)
    }
}
