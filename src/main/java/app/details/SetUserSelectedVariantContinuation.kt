package app.details

import com.elnevik.storefrontapp.data.product.models.Product

suspend fun DetailsViewModel.setUserSelectedVariant(variant: Product) {
    if(jobProductById?.isActive == true){
        jobProductById?.join()
    }
    setSelectedVariant(variant)
    this.pk = variant.pk
    this.setQuantity(1);
    getUserSelectVariantMutable().value = variant
    quantityMutable.value = quantity
    updateFinalPrice()
}
