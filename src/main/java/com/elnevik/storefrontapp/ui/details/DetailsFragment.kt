/*
 * Shows the details screen for a single product and keeps it in step with a Koin-provided
 * DetailsViewModel. Once the binding is inflated, onViewCreated asks the view model to load the
 * product named by the navigation arguments. It then registers observers that push each emitted
 * value into the data-bound layout, the image slider, the ad banner, the HTML description WebView
 * and two child fragments (variants and custom fields). Clicks and pull-to-refresh go back to the
 * view model. The child fragments report variant picks and option prices back through the
 * DetailsCallback methods. The store mode is cached in a field, and setProductImages reads it when
 * choosing between a single image and the slider.
 */
package com.elnevik.storefrontapp.ui.details

import app.home.di.AdsBannerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.base.BaseViewModel
import app.base.StateFragment
import androidx.lifecycle.viewModelScope
import cc.shinichi.library.ImagePreview
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.databinding.BaseProductBinding
import app.details.DetailsCallback
import app.details.DetailsFragmentArgs
import app.details.DetailsViewModel
import app.details.ImageSliderAdapter
import app.details.addToCart
import app.details.setUserSelectedVariant
import kotlinx.coroutines.launch
import java.util.EnumMap
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.UiUtils

/**
 * Implements DetailsCallback so that VariantsFragment and CustomFieldsFragment can call back into
 * this screen once setListener(this) has registered it.
 */
class DetailsFragment : StateFragment(), DetailsCallback {
    val viewModel: DetailsViewModel by viewModel()
    /**
     * Supplies productId and cartItem, which are handed to setCartItemAndLoad when the view is
     * created.
     */
    private val args: DetailsFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseProductBinding
    /**
     * Stays null until onCurrentStoreMode emits. Images already bound are not redrawn when it
     * changes; only later setProductImages calls see the new mode.
     */
    private var currentStoreMode: EnumStoreMode? = null

    override fun onProductSelected(product: Product) {
        // Launched on the view model's scope rather than the fragment's, so the work is tied to
        // the view model's lifetime and not to this view.
        viewModel.viewModelScope.launch { viewModel.setUserSelectedVariant(product) }
    }

    override fun onCartUpdated() {
        // Called after a cart change so the add-to-cart button can be used again.
        viewModel.enableButton()
    }

    override fun getScreenViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = BaseProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setColorScheme(appContextWrapper.colorScheme)

            // Starts loading before any observer below is registered.
            this@DetailsFragment.viewModel.setCartItemAndLoad(args.productId, args.cartItem)

            // Swallows move events so the description does not scroll on its own
            webviewDesc.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

            // Makes the root visible only after the description page has finished loading;
            // exceptions thrown while setting the visibility are swallowed.
            webviewDesc.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    try {
                        binding.root.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }
            }

            btnAddQuantity.setOnClickListener { this@DetailsFragment.viewModel.increaseQuantity() }
            btnRemoveQuantity.setOnClickListener { this@DetailsFragment.viewModel.decreaseQuantity() }
            toolbarLayout.run {
                btnBack.setOnClickListener { closePage() }
                btnAction.setOnClickListener { shareProduct() }
            }
            btnAddToCart.setOnClickListener { addToCart() }

            refreshLayout.run {
                setOnRefreshListener {
                    refreshPage()
                }
            }

            // Every observer is tied to viewLifecycleOwner, so it stops receiving values when this
            // view is destroyed, even if the fragment itself lives on.
            this@DetailsFragment.viewModel.run {
                adsBanner.observe(viewLifecycleOwner, ::showAdBanners)
                // Forwards pre-filled custom field values to the child fragment; if that fragment
                // is not in the container, the value is dropped.
                onPreFilledCustomFieldsFounded.observe(viewLifecycleOwner) {
                    (childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as CustomFieldsFragment?)?.viewModel?.postRefreshResult(it)
                }
                // A pre-filled variant is shown with auto-selection on. The first product bind, by
                // contrast, passes false.
                onPreFilledVariant.observe(viewLifecycleOwner) {
                    showVariants(it, true)
                }
                onProduct.observe(viewLifecycleOwner, ::bindProduct)
                onUserSelectVariant.observe(viewLifecycleOwner) {
                    productPricesUpdated(it)
                }
                onUpdateQuantity.observe(viewLifecycleOwner, ::bindQuantity)
                onUpdateFinalPrice.observe(viewLifecycleOwner, ::setAddToCartText)
                onVariantPricesChanged.observe(viewLifecycleOwner) {
                    updatePriceLabels(it)
                }
                // This stream and onButtonDisabled both feed updateLoadingState, so whichever
                // emits last decides whether the button is enabled.
                onAddedToCart.observe(viewLifecycleOwner, ::updateLoadingState)

                onCurrentStoreMode.observe(viewLifecycleOwner, ::applyStoreMode)
                validateVariants.observe(viewLifecycleOwner, ::scrollToVariants)
                validateCustomField.observe(viewLifecycleOwner, ::scrollToCustomField)
                outOfStock.observe(viewLifecycleOwner, ::updateOutOfStockVisibility)
                onButtonDisabled.observe(viewLifecycleOwner, ::updateLoadingState)
            }
        }
    }


    /**
     * While the pull-to-refresh spinner is active, loading changes drive that spinner instead of
     * the base indicator. A false value stops it, so later calls go to the base class again.
     */
    override fun onLoadingChanged(show: Boolean) {
        val refreshLayout = binding.refreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.setRefreshing(show)
        } else {
            super.onLoadingChanged(show)
        }
    }

    private fun addToCart() {
        viewModel.viewModelScope.launch { viewModel.addToCart() }
    }

    private fun closePage() {
        // Has no effect when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    private fun refreshPage() {
        viewModel.reloadParentProduct()
    }

    /**
     * Shares the bound product's URL as plain text; nothing happens when there is no bound item or
     * its url is null. The chooser has no title.
     */
    private fun shareProduct() {
        binding.mItem?.url?.let {
            val activity = requireActivity()
            val shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setText(it)
                .setType("text/plain")
                .intent
            activity.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    private fun updateOutOfStockVisibility(outOfStock: Boolean) {
        binding.outOfStockLayer.isVisible = outOfStock
    }

    /**
     * Binds product images.
     *
     * @param images List of product images
     */
    fun setProductImages(images: List<String>?) {

        // With a null or empty list, the slider is hidden and a placeholder drawable is shown
        // instead.
        if (images.isNullOrEmpty()) {
            binding.imageSlider.visibility = ImageView.INVISIBLE
            binding.imgProduct.visibility = View.VISIBLE
            binding.imgProduct.setImageResource(R.drawable.ic_product_image)
            return
        }
        // One image, or any number of images in FLAT store mode, uses the static image view; for
        // example, three images in FLAT mode show only the first.
        if (images.size == 1 || currentStoreMode == EnumStoreMode.FLAT) {
            binding.imageSlider.visibility = ImageView.INVISIBLE
            binding.imgProduct.visibility = View.VISIBLE
            binding.setProductImage(images.first())
            // Tapping opens a full-screen preview of the whole list, so the other images in FLAT
            // mode stay reachable there.
            binding.imgProduct.setOnClickListener {
                ImagePreview.getInstance()
                    .setContext(requireActivity())
                    .setImageList(images)
                    .setShowDownButton(false)
                    .start()
            }
        } else {
            // A fresh adapter is built on every call, so images from a previous variant do not
            // carry over.
            val adapter = ImageSliderAdapter(requireContext())
            for (image in images) {
                adapter.addImage(image)
            }
            binding.imageSlider.visibility = ImageView.VISIBLE
            binding.imgProduct.visibility = ImageView.INVISIBLE
            binding.imageSlider.setSliderAdapter(adapter)
            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.NONE) //set indicator animation by using IndicatorAnimations.
            binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.imageSlider.setAutoCycleDirection(0)
            binding.imageSlider.indicatorSelectedColor = requireContext().getColor(R.color.colorPrimary)
            binding.imageSlider.indicatorUnselectedColor = appContextWrapper.colorScheme.onPrimaryColor
            // The slider moves to the next image every 3 seconds.
            binding.imageSlider.scrollTimeInSec = 3
            binding.imageSlider.startAutoCycle()
        }
    }
    /**
     * The container is made visible even if no VariantsFragment is found. The listener is
     * registered on every call, but the product is passed on only once the child is added.
     */
    private fun showVariants(product: Product, autoSelectVariants: Boolean?) {
        binding.fragmentVariants.visibility = View.VISIBLE
        val variantFragment = childFragmentManager.findFragmentById(R.id.fragmentVariants)
        (variantFragment as VariantsFragment?)?.let { fragment ->
            fragment.setListener(this)
            if (fragment.isAdded) {
                fragment.viewModel.updateProduct(
                    product, autoSelectVariants
                )
            }
        }

    }

    override fun onOptionPricesChanged(optionPrices: EnumMap<EnumCustomFields, Double>) {
        viewModel.setCustomFieldsPriceMap(optionPrices)
    }

    /**
     * Inverts the flag: a true value (busy, or already added) disables the add-to-cart button.
     */
    private fun updateLoadingState(value: Boolean) {
        binding.setIsButtonEnabled(!value)
    }

    /**
     * Only caches the mode; it does not redraw images that are already shown.
     */
    private fun applyStoreMode(value: EnumStoreMode?) {
        currentStoreMode = value

    }

    private fun setAddToCartText(disableButtonText: String?) {
        (binding.btnAddToCart).setText(disableButtonText)
    }

    /**
     * A null banner changes nothing. Only entries whose placement equals 2 are kept, and only the
     * first of those is used. If none match, ads are hidden; if that entry has no images, the ad
     * flags stay as they were.
     */
    private fun showAdBanners(data: AdBanner?) {
        data?.let {
            val ads = data.data?.filter { it.placement == 2 }

            if (ads.isNullOrEmpty())
                binding.setShowAds(false)
            else {
                val ad = ads[0]
                ad.images?.let { images ->
                    binding.setShowAds(true)
                    val adapter = AdsBannerAdapter(requireContext())
                    for (image in images) {
                        adapter.addBannerImage(image)
                    }

                    // Type 2 with a rotation duration shows an auto-cycling slider that uses that
                    // duration as its interval. Any other type shows only the first image as a
                    // single ad.
                    when (ad.type) {
                        2 -> {
                            ad.rotation_duration?.let {
                                binding.setShowSingleAd(false)
                                binding.adsBannerSlider.run {
                                    setIndicatorAnimation(IndicatorAnimationType.NONE)
                                    setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                                    setAutoCycleDirection(0)
                                    scrollTimeInSec = it.toInt()
                                    isAutoCycle = true
                                    setAutoCycleDirection(2)
                                    startAutoCycle()
                                }
                            }
                        }
                        else -> {
                            binding.setShowSingleAd(true)
                            binding.setSingleAdImage(images.firstOrNull()?.url)
                            // The tap opens the first image's link in an external viewer; it does
                            // nothing when that link is null.
                            binding.imgSingleAd.setOnClickListener {
                                images.firstOrNull()?.link?.let { url ->
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            }
                        }
                    }
                    // The adapter is attached in both branches, including the single-ad case.
                    binding.adsBannerSlider.setSliderAdapter(adapter)
                }
            }
        }
    }

    /**
     * The Boolean in the pair decides whether variants are shown here. When it is true, variants
     * appear only through the pre-filled or validation paths.
     */
    private fun bindProduct(data: Pair<Product, Boolean>) {
        val product = data.first
        binding.setItem(product)
        binding.setNewPrice(product.getPromotionsPrice())
        // The old price is shown only when promotions exist; otherwise it is cleared to null.
        binding.setOldPrice(if (product.promotions != null) product.price?.value else null)

        // Images are bound here only for a non-null, empty variant list. Products with variants
        // get their images from productPricesUpdated once a variant is chosen, and a null list
        // binds none here.
        if (product.variants?.isEmpty() == true) {
            setProductImages(product.images)
        }
        if (!data.second) {
            showVariants(product, autoSelectVariants = false)
        }

        val customFieldsFragment = childFragmentManager.findFragmentById(R.id.fragmentCustomFields)
        (customFieldsFragment as CustomFieldsFragment?)?.let { fragment ->
            fragment.setListener(this)
            if (fragment.isAdded) {
                // Refreshes the fields together with the product's currency, so option prices can
                // be labelled.
                fragment.viewModel.refreshFields(
                    product.customFields,
                    product.price?.finalCurrency
                )
            }
        }
        val typography = appContextWrapper.typography
        // A transparent background lets the screen's own colour show behind the HTML.
        binding.webviewDesc.setBackgroundColor(Color.TRANSPARENT)
        // With an empty description, nothing is loaded, so the WebView keeps whatever it showed
        // before and onPageFinished is not triggered by this bind.
        if (!product.description.isNullOrEmpty()) {
            // Text runs right-to-left only when the device language is Arabic.
            val direction: String = if (
                Locale.getDefault().language == "ar"
            ) {
                "rtl"
            } else {
                "ltr"
            }
            // The mask drops the alpha byte; for example, textColor 0xFF336699 becomes "#336699".
            val hexStr =
                String.format(Locale.US, "#%06x", appContextWrapper.colorScheme.textColor and 0x00ffffff)
            // The font name and path come from the app typography. The description is inserted
            // as-is, so its own markup renders inside the body.
            val html = "<html>" +
                    "<head>" + "<style type='text/css'>" + "@font-face {" + "font-family: " + typography.apiKey() + "; " + "src: url('" + typography.fontPath() + "')}" + " body {" + "font-family: " + typography.apiKey() + ";" + "font-size: normal; " + "color: " + hexStr + "; " + "margin: 0; padding: 0; " + "direction: " + direction + ";}" + "</style>" + "</head>" + "<body>" + product.description + "</body>" + "</html>"
            // With this base URL, relative URLs such as the font path resolve against the app's
            // resources.
            binding.webviewDesc.loadDataWithBaseURL(
                "file:///android_res/",
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun bindQuantity(qty: Int?) {
        // Flushing the binding right away updates the quantity label in this frame, not on the
        // next one.
        binding.setQuantity(qty)
        binding.executePendingBindings()
    }

    /**
     * Runs after a variant is picked, so the images and prices shown are those of the chosen
     * variant.
     */
    private fun productPricesUpdated(product: Product) {
        setProductImages(product.images)
        binding.setNewPrice(product.getPromotionsPrice())
        val productPrice =
            if (product.promotions != null) product.price?.value else null
        binding.setOldPrice(productPrice)
    }

    private fun scrollToVariants(product: Product) {
        showVariants(product, true)
        // Scrolls to the variants container's y position inside its parent after refreshing it
        // with auto-selection on.
        binding.nestedScrollView.scrollTo(
            0,
            binding.fragmentVariants.y.toInt()
        )
    }

    /**
     * Does nothing if the fragment is missing or cannot locate the field. Example: scrollY 200,
     * offsetY 900, margin 100 and a 56dp bar at 3x density (168px) give a target of 200 + 900 -
     * 100 - 168 = 832.
     */
    private fun scrollToCustomField(field: CustomField) {
        val customFieldsFragment =
            childFragmentManager.findFragmentById(R.id.fragmentCustomFields)
        (customFieldsFragment as? CustomFieldsFragment)?.let { fragment ->
            fragment.getFieldOffsetY(field)?.let { offsetY ->
                val bottomNavSize = UiUtils.dpToPx(requireContext(), 56f)
                val margin = 100
                val nestedScrollView = binding.nestedScrollView
                nestedScrollView.scrollTo(
                    0,
                    nestedScrollView.scrollY + offsetY.toInt() - margin - bottomNavSize
                )
            }
        }
    }

    /**
     * The first value of the pair is the new price and the second is the old price.
     */
    private fun updatePriceLabels(prices: Pair<String?, String?>) {
        binding.setNewPrice(prices.first)
        binding.setOldPrice(prices.second)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
