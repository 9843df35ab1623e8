/*
 * Supplies pages to an auto image slider: banners are appended one at a time through
 * addBannerImage, and onBindViewHolder loads each item's url into its page with Glide. Clicks go
 * through the shared adBannerImg field, which both binding and the click handler set before
 * openBannerLink reads it. That method therefore opens the link of whichever banner was selected
 * last.
 */
package app.home.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ads.BannerImage
import com.smarteist.autoimageslider.SliderViewAdapter

class AdsBannerAdapter(private val context: Context) : SliderViewAdapter<AdsBannerAdapter.BannerViewHolder>() {
    /**
     * Entries may be null; a null entry binds with a null url, and clicking it opens nothing.
     */
    private var mAdsBannerItems: MutableList<BannerImage?> = mutableListOf()
    /**
     * Holds the single banner most recently bound or clicked, shared by all pages.
     */
    private var adBannerImg: BannerImage? = null

    override fun getCount(): Int {
        return mAdsBannerItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        // Inflating with a null root means the layout_* attributes on the item layout's root view
        // are ignored.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.image_ads_banner_slider_layout_item, null)
        return BannerViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) {
        adBannerImg = mAdsBannerItems[position]
        Glide.with(viewHolder.itemView)
            .load(adBannerImg?.url)
            .into(viewHolder.imageViewBackground)
        viewHolder.itemView.setOnClickListener {
            // neighbouring pages are bound ahead of time, so select the clicked banner again
            adBannerImg = mAdsBannerItems[position]
            openBannerLink(
                it
            )
        }
    }

    inner class BannerViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val imageViewBackground: AppCompatImageView = itemView.findViewById(R.id.iv_auto_image_slider)

    }

    fun addBannerImage(adBannerItem: BannerImage?) {
        mAdsBannerItems.add(adBannerItem)
        // Every add rebinds the whole slider, so adding n banners triggers n full refreshes.
        notifyDataSetChanged()
    }

    fun openBannerLink(view: View) {
        // Does nothing for a null banner or a null or empty link; otherwise it starts an
        // ACTION_VIEW intent with the link parsed as a Uri.
        if (adBannerImg != null && !adBannerImg?.link.isNullOrEmpty()) {
            val browserIntent = Intent("android.intent.action.VIEW", Uri.parse(adBannerImg?.link))
            context.startActivity(browserIntent)
        }
    }
}
