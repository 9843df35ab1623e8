package app.carousel.config

import android.view.View
import app.images.ItemMapper

/**
 * What a CarouselDialog shows: its [images], how each is bound ([itemMapper]), the [header]
 * laid over them and the page shown first.
 */
class CarouselConfig(val images: List<*>, val itemMapper: ItemMapper) {
    var header: View? = null
    var initialPosition: Int = 0
}
