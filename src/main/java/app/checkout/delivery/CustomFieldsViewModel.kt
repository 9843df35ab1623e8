/*
 * Declares three observable streams for a custom-fields screen: a list of custom fields paired
 * with a string, a list of validation strings, and a list of field requests. Each is held in a
 * private mutable holder and exposed only as read-only LiveData.
 */
package app.checkout.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.CustomField

class CustomFieldsViewModel(
    context: AppContextWrapper,
    private val productDataSource: ProductDataSource
) : BaseViewModel(context) {

    companion object {

    }

    /**
     * The getter below returns this same instance typed as LiveData, so only this class can post a
     * new field list and its paired string.
     */
    private val mutableOnRefreshProduct: MutableLiveData<Pair<List<CustomField>, String>> = MutableLiveData()
    val onRefreshProduct: LiveData<Pair<List<CustomField>, String>>
        get() = mutableOnRefreshProduct

    /**
     * Both one-shot streams use SingleLiveEvent internally but expose only the LiveData type,
     * which keeps that type hidden from observers.
     */
    private val mutableOnValidationResult: SingleLiveEvent<List<String>> = SingleLiveEvent()
    val onValidationResult: LiveData<List<String>>
        get() = mutableOnValidationResult

    private val mutableOnResultList: SingleLiveEvent<List<CustomFieldsRequest>> = SingleLiveEvent()
    val onResultList: LiveData<List<CustomFieldsRequest>>
        get() = mutableOnResultList

}
