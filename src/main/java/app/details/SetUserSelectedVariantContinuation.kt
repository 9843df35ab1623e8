/*
 * Applies the user's variant choice after any running product load finishes, resets quantity to 1
 * and recomputes the final price.
 */
package app.details

import com.elnevik.storefrontapp.data.product.models.Product

suspend fun DetailsViewModel.setUserSelectedVariant(variant: Product) {
    if(jobProductById?.isActive == true){
        jobProductById?.join()
    }
    selectedVariant = variant
    this.pk = variant.pk
    this.quantity = 1
    _onUserSelectVariant.value = variant
    _onUpdateQuantity.value = quantity
    updateFinalPrice()
}
