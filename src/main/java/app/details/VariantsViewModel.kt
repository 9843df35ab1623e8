/*
 * Works out the state of the variant picker for a product. updateProduct stores the product. Each
 * selectVariant call then rebuilds one VariantValues line per attribute, decides which values stay
 * enabled for the current selection, and moves other lines off choices that are no longer enabled.
 * It then posts the first matching variant to onProduct. Choices per attribute position live in
 * selectedVariantsValues and carry over between calls, and selectVariant has no effect until
 * updateProduct has supplied a product with variants.
 */
package app.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.product.models.variantsUI.AvailableValues
import com.elnevik.storefrontapp.data.product.models.variantsUI.SelectedVariant
import com.elnevik.storefrontapp.data.product.models.variantsUI.VariantValues

class VariantsViewModel(context: AppContextWrapper) : BaseViewModel(context) {

    private var product: Product? = null
    var validator: Boolean? = null
        private set
    private var selectedVariantProduct: Product? = null
    private var selectedVariant: SelectedVariant? = null
    private var variantsStructure: MutableList<VariantValues> = mutableListOf()
    private var selectedVariantsValues: MutableList<String> = mutableListOf()

    val onRefreshProduct: LiveData<Pair<Product, Boolean>> get() = _onRefreshProduct
    private val _onRefreshProduct = MutableLiveData<Pair<Product, Boolean>>()

    val onProduct: LiveData<Product> get() = _onProduct
    private val _onProduct: MutableLiveData<Product> = MutableLiveData()

    val onVariantValues: LiveData<List<VariantValues>> get() = _onVariantValues
    private val _onVariantValues: SingleLiveEvent<List<VariantValues>> = SingleLiveEvent()

    val onUpdateVariantValues: LiveData<List<VariantValues>> get() = _onUpdateVariantValues
    private val _onUpdateVariantValues: SingleLiveEvent<List<VariantValues>> = SingleLiveEvent()

    fun updateProduct(product: Product, validator: Boolean?) {
        this.validator = validator
        this.product = product
        // A null validator is published as false in the pair, while the field itself keeps the
        // null.
        _onRefreshProduct.value = Pair(product, validator == true)
    }

    fun selectVariant(key: String?, value: String?) {
        // A fresh list on each call, so a list posted by an earlier call is not changed by this
        // one.
        variantsStructure = ArrayList()

        // if listOfAllVariants is null or empty, return
        val listOfAllVariants = product?.variants
        // With no variants nothing is posted, and earlier choices stay as they were.
        if (listOfAllVariants.isNullOrEmpty()) return
        // pickDefaultVariant = first of all listOfAllVariants
        val pickDefaultVariant = listOfAllVariants[0]
        // get its attributes, if null, pass an empty list.
        val listOfVariantsAttributes = pickDefaultVariant?.attributes ?: mutableListOf()

        // initialize the selectedVariantsValues until listOfVariantsAttributes as empty String
        if (selectedVariantsValues.isEmpty())
            // Filled only while empty, so choices from earlier calls carry over; it gives one slot
            // per attribute so the indexed write below has a target.
            for (singleVariantAttribute in listOfVariantsAttributes)
                selectedVariantsValues.add("")

        if (key != null) { // if user select a variant
            // get its key line index (index of of listOfVariantsAttributes)
            val indexOfKeyLine = listOfVariantsAttributes.indexOfFirst { singleVariantAttributesLine -> singleVariantAttributesLine?.key == key }
            // init selectedVariant
            selectedVariant = if (value != null) SelectedVariant(indexOfKeyLine, value) else null
            selectedVariant?.value?.let { newValue -> selectedVariantsValues[indexOfKeyLine] = newValue }
        } else {// if key is null (user not select): set the default selected variant (as first available instead of first existing when quantity = 0)
            // always pick valid variant.
            val selectedVariantIndex =
                if (product?.trackQuantity == true)
                    // A missing quantity counts as 0. If no variant is in stock, the index is -1
                    // and no default is set.
                    listOfAllVariants.indexOfFirst { singleVariantFromAllVariants -> (singleVariantFromAllVariants?.quantity ?: 0) > 0 }
                else 0


            if (selectedVariantIndex >= 0) {
                selectedVariant =
                    SelectedVariant(
                        0,
                        listOfAllVariants[selectedVariantIndex]?.attributes?.get(0)?.value?:"")

                // Replaces every choice with that variant's values, with null values becoming
                // empty strings.
                selectedVariantsValues = listOfAllVariants[selectedVariantIndex]?.attributes?.map { singleVariantAttribute ->
                    singleVariantAttribute.value ?: ""
                } as ArrayList<String>
            }
        }

        for ((pickedVariantAttributeIndex, singleVariantAttributes) in listOfVariantsAttributes.withIndex()) {
            val variantValues = VariantValues()

            // construct initialize new VariantValues with example
            // { key: color, availableValues[green, available],[red not available],[black available]
            variantValues.key = singleVariantAttributes?.key ?: ""
            // availableIndividualValues = [green, green, red,black] for example
            val availableIndividualValues = listOfAllVariants.map { singleVariantFromAllVariants ->
                // [green, red, black]
                val singleVariantOfIndividualVariant = AvailableValues()

                singleVariantOfIndividualVariant.value = singleVariantFromAllVariants?.attributes
                    ?.get(pickedVariantAttributeIndex)
                    ?.value ?: ""
                // isEnabled = (green available equal  green) true ,(red available equal  red) true , (black available equal  black) true

                val listOfValues =
                    singleVariantFromAllVariants?.attributes?.map { singleVariant -> singleVariant?.value }
                        ?: emptyList()

                // isEnabled = (false or null) false
                singleVariantOfIndividualVariant.isEnabled =
                    ((listOfValues.contains(selectedVariant?.value)) ||
                            ((selectedVariant?.index) == pickedVariantAttributeIndex))

                singleVariantOfIndividualVariant
            }
            variantValues.availableValues = ArrayList()

            // Merges duplicates: the first occurrence is kept and becomes enabled if any later
            // duplicate is enabled, so green off followed by green on gives one enabled green.
            for (newGroupedVariant in availableIndividualValues) {
                //filter the same value
                val sameValuesWithAvailable = variantValues.availableValues.filter { availableValue -> availableValue.value == newGroupedVariant.value}
                //if not contained add otherwise check enabled
                if (sameValuesWithAvailable.isEmpty())
                    variantValues.availableValues.add(newGroupedVariant)
                else if (newGroupedVariant.isEnabled)
                    sameValuesWithAvailable.firstOrNull()?.isEnabled = newGroupedVariant.isEnabled
            }
            val index = pickedVariantAttributeIndex
            // Lines other than the selected one keep their choice only if it matches an enabled
            // value; otherwise the first enabled value, or an empty string, replaces it.
            // Exceptions here are printed, and the line is still added as built.
            if (selectedVariant?.index != index) {
                // if the selected color is not available, pick first available
                try {
                    val exists = variantValues.availableValues.filter { availableValue ->
                        availableValue.value == selectedVariantsValues[index]
                                && availableValue.isEnabled
                    }
                    if (exists.isEmpty())
                    selectedVariantsValues[index] =
                        variantValues.availableValues.firstOrNull { availableValue -> availableValue.isEnabled }?.value
                            ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            variantsStructure.add(variantValues)
        }

        // The first variant whose values include all choices, in any order, is posted; if none
        // matches, onProduct keeps its previous value.
        for (singleVariantFromAllVariants in listOfAllVariants) {
            val availableAttributes = singleVariantFromAllVariants?.attributes?.map { attribute -> attribute?.value } ?: emptyList()
            if (availableAttributes.containsAll(selectedVariantsValues)) {
                selectedVariantProduct = singleVariantFromAllVariants
                _onProduct.value = selectedVariantProduct
                break
            }
        }

        // Flags, on each line, the value equal to that line's choice, reading the choice at the
        // same position as the line.
        if (selectedVariantsValues.isNotEmpty()) {
            for (i in 0..variantsStructure.size - 1) {
                for (j in 0..variantsStructure[i].availableValues.size - 1) {
                    if (selectedVariantsValues[i] == variantsStructure[i].availableValues[j].value) {
                        variantsStructure[i].availableValues[j].isSelected = true
                    }
                }
            }
        }

        // Calls carrying a key emit on onUpdateVariantValues, while the keyless default pass emits
        // on onVariantValues instead.
        if (key != null) {
            _onUpdateVariantValues.value = variantsStructure
            return
        }
        _onVariantValues.value = variantsStructure
    }

}
