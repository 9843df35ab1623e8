/*
 * Declares the suspending checkout operations: delivery and payment method lookups, shipping
 * rates, order creation and placement, country and custom-field lists, reverse geocoding, and the
 * online payment steps. Each call returns a RepoResponse, and all but geocoding wrap their payload
 * in a GenericResponse. RepoCheckoutModule binds this interface twice: a remote implementation
 * under a name, and an unnamed repository that receives that remote implementation, so callers
 * that inject the unnamed binding go through the repository.
 */
package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.GeocodingResponse
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface CheckoutDataSource {

    suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>>

    suspend fun createOrder(request: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>>

    suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<List<ShippingRateResponse>>>

    /**
     * The payload is typed as Any, so callers get no typed result body.
     */
    suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<Any>>

    suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>>

    suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>>

    suspend fun getGeoLocationByLatLng(
        language: String,
        lat: Double,
        lng: Double
    ): RepoResponse<GeocodingResponse>

    suspend fun getCustomFields(
        deliveryMethod: String,
        paymentMethod: String
    ): RepoResponse<GenericResponse<List<CustomField>>>

    /**
     * Takes a numeric order id and returns the checkout id response used for online payment.
     */
    suspend fun getHyperPayCheckoutId(orderId: Int): RepoResponse<GenericResponse<GetOnlinePaymentCheckoutIdResponse>>

    suspend fun addPayment(addPaymentRequest: AddPaymentRequest): RepoResponse<GenericResponse<AddPaymentResponse>>

    /**
     * Returns the same AddPaymentResponse type as addPayment.
     */
    suspend fun verify3DSecure(verify3DSecureRequest: Verify3DSecureRequest): RepoResponse<GenericResponse<AddPaymentResponse>>
}
