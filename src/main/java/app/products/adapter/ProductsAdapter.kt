/*
 * Shows a list of products in a RecyclerView, where a row can be a product card, an ad banner or a
 * trailing "no items" row. getItemViewType picks the row kind, and createItemViewHolder inflates
 * the matching layout and holder. Each holder's bind then fills its binding from the item. The
 * hasMoreItems flag decides whether one extra row is added after a non-empty list. The image theme
 * is stored on the adapter and read by product rows each time they bind.
 */
package app.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.AdsBannerBindingBase
import app.databinding.NoItemsViewBinding
import app.databinding.ProductItemBinding3
import app.home.di.AdsBannerAdapter
import app.listeners.MultiClickListener
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.AdBannerListable
import com.elnevik.storefrontapp.data.Listable
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

/**
 * Display Products Items.
 * The adapter will handle displaying 3 different types of elements.
 * The 3 types are the Product element, No Items and Ads Banner.
 */
class ProductsAdapter : BaseListAdapter<Listable, BindingViewHolder<Listable>>() {
  /**
   * Read on every count and view-type query, so a change applies from the next layout pass.
   */
  private var hasMoreItems = false
  private var _imageTheme: ProductImageAppearance = ProductImageAppearance.Non

  override fun getItemCount(): Int {
    // Adds one row when the list has items and no more are expected. For example, 5 items with
    // hasMoreItems false gives a count of 6; with hasMoreItems true it gives 5.
    return if ((getList()?.isNotEmpty() == true).and(!hasMoreItems)) super.getItemCount().plus(1) else super.getItemCount()
  }

  override fun getItemViewType(position: Int): Int {
    // Order matters here: the ad banner check runs first, then the trailing-row check, and every
    // other row falls through to the base type.
    return when {
      getItem(position) is AdBannerListable -> TYPE_AD_BANNER
      // Matches the extra row added by getItemCount, at position == list size.
      position >= getList().size && !hasMoreItems -> TYPE_NO_ITEMS
      else -> super.getItemViewType(position)
    }
  }

  override fun onBindViewHolder(holder: BindingViewHolder<Listable>, position: Int) {
    // The trailing row has no list item behind it, so it skips the base binding entirely.
    if (holder is NoItemsViewHolder) return
    super.onBindViewHolder(holder, position)
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Listable> {
    val context = parent.context
    // Any view type other than the two constants gets the product layout.
    return when (viewType) {
      TYPE_NO_ITEMS -> {
        val viewDataBinding: NoItemsViewBinding = DataBindingUtil.inflate(
          LayoutInflater.from(context), R.layout.no_items_view,
          parent, false, DataBindingUtil.getDefaultComponent()
        )
        NoItemsViewHolder(viewDataBinding)
      }
      TYPE_AD_BANNER -> {
        val viewDataBinding: AdsBannerBindingBase = DataBindingUtil.inflate(
          LayoutInflater.from(
            context
          ), R.layout.item_view_adbanner,
          parent, false, DataBindingUtil.getDefaultComponent()
        )
        AdBannerViewHolder(viewDataBinding)
      }
      else -> {
        val viewDataBinding: ProductItemBinding3 = DataBindingUtil.inflate(
          LayoutInflater.from(context), R.layout.view_item_products,
          parent, false, DataBindingUtil.getDefaultComponent()
        )
        ProductViewHolder(viewDataBinding)
      }
    }
  }

  fun setHasMoreItems(hasMoreItems: Boolean) {
    this.hasMoreItems = hasMoreItems
  }

  /**
   * Product rows read this value when they bind, so rows bound earlier keep the old theme until
   * they are bound again.
   */
  fun setImageTheme(value: ProductImageAppearance) {
    _imageTheme = value
  }

  /**
   * View types supplied by the base adapter reach createItemViewHolder's else branch.
   */
  companion object {
    const val TYPE_NO_ITEMS = 1
    const val TYPE_AD_BANNER = 2
  }

  inner class NoItemsViewHolder(binding: NoItemsViewBinding) :
    BindingViewHolder<Listable>(binding) {
    override fun bind(position: Int, item: Listable?) {
      val viewDataBinding = getViewDataBinding() as NoItemsViewBinding
      viewDataBinding.setColorScheme(appContextWrapper.colorScheme)
      viewDataBinding.executePendingBindings()
    }
  }

  inner class AdBannerViewHolder(binding: AdsBannerBindingBase) : BindingViewHolder<Listable>(
    binding
  ) {

    override fun bind(position: Int, item: Listable?) {
      val adsBannerListableBase = getViewDataBinding() as AdsBannerBindingBase
      val listable = item as? AdBanner

      val context = adsBannerListableBase.root.context
      if (listable != null) {
        // Only ads with placement 1 are kept. A null data list makes the filter result null, which
        // the emptiness check below treats as no ads.
        listable.data?.filter {
          return@filter it.placement == 1
        }.let { data ->
          if (data.isNullOrEmpty()) {
            adsBannerListableBase.setShowAds(false)
            return@let
          } else {
            // Only the first matching ad is shown, and later matches are ignored.
            val ad = data[0]
            adsBannerListableBase.setShowAds(true)
            // If the ad has no images, ads stay visible but no adapter or image is set.
            ad.images?.let { images ->
              val adsBannerAdapter = AdsBannerAdapter(context)
              images.forEach {
                adsBannerAdapter.addBannerImage(it)
              }
              // Type 2 rotates all images in the slider. Any other type shows only the first
              // image, which is clickable. A type 2 ad with a null rotation_duration gets no
              // slider setup.
              if (ad.type == 2) {
                ad.rotation_duration?.let { rotationDuration ->
                  setupSlider(rotationDuration.toInt(), adsBannerListableBase)
                }
              } else {
                adsBannerListableBase.setShowSingleAd(true)
                adsBannerListableBase.setSingleAdImage(images.firstOrNull()?.url)

                adsBannerListableBase.imgSingleAd.setOnClickListener(
                  MultiClickListener(
                    ad, context, 7
                  )
                )
              }
              // The adapter is attached to the slider in both branches, including the single-image
              // case.
              adsBannerListableBase.adsBannerSlider.setSliderAdapter(adsBannerAdapter)
            }
          }
        }
      }
      adsBannerListableBase.executePendingBindings()
    }

    private fun setupSlider(
      rotationDuration: Int,
      adsBannerListableBase: AdsBannerBindingBase
    ) {
      adsBannerListableBase.setShowSingleAd(false)
      adsBannerListableBase.adsBannerSlider.setIndicatorAnimation(IndicatorAnimationType.NONE)
      adsBannerListableBase.adsBannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
      adsBannerListableBase.adsBannerSlider.setAutoCycleDirection(0)
      adsBannerListableBase.adsBannerSlider.setIndicatorSelectedColor(appContextWrapper.colorScheme.selectedColor)
      adsBannerListableBase.adsBannerSlider.setIndicatorUnselectedColor(appContextWrapper.colorScheme.unselectedColor)
      // The rotation duration is passed as seconds between slides, and startAutoCycle runs last,
      // after all the settings are in place.
      adsBannerListableBase.adsBannerSlider.setScrollTimeInSec(rotationDuration)
      adsBannerListableBase.adsBannerSlider.setAutoCycle(true)
      adsBannerListableBase.adsBannerSlider.setAutoCycleDirection(2)
      adsBannerListableBase.adsBannerSlider.startAutoCycle()
    }

  }

  inner class ProductViewHolder(binding: ProductItemBinding3) : BindingViewHolder<Listable>
    (binding) {

    override fun bind(position: Int, item: Listable?) {
      val productItemBinding = getViewDataBinding() as ProductItemBinding3
      productItemBinding.setColorScheme(appContextWrapper.colorScheme)
      productItemBinding.setImageTheme(_imageTheme)
      if (item != null) {
        val product = item as? Product
        // Clears the bitmap left over from a recycled row before the new product is bound.
        productItemBinding.thumbIV.setImageBitmap(null)
        productItemBinding.setProduct(product)
        productItemBinding.setPercentage(product?.promotions?.percentage?.toDouble()?.toInt())
        // Null parts become empty strings. For example, a discount of 5 and currency USD give "5
        // USD " with a trailing space.
        productItemBinding.setAmountDiscount(
          "${product?.promotions?.getAmountDiscount().orEmpty()} ${product?.price?.finalCurrency.orEmpty()} ")
      }
      productItemBinding.executePendingBindings()
    }

  }
}
