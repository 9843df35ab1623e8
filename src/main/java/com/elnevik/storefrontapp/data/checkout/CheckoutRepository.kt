/*
 * Implements CheckoutDataSource by forwarding every checkout call to another CheckoutDataSource,
 * first switching to Dispatchers.IO with withContext. Callers can therefore call these suspend
 * functions from the main dispatcher, and they resume on their own context once the delegate
 * returns. Results, and any exception the delegate throws, pass through unchanged. The class keeps
 * no state besides the delegate, so calls have no required order.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delegate has the same interface type, so any CheckoutDataSource can be wrapped here; nothing
 * is cached or retried.
 */
class CheckoutRepository(private val remoteDataSource: CheckoutDataSource) : CheckoutDataSource {
    override suspend fun addPayment(addPaymentRequest: AddPaymentRequest): RepoResponse<GenericResponse<AddPaymentResponse>> =
        withContext(Dispatchers.IO) {
            // The request object is handed on as is, with no validation at this layer.
            remoteDataSource.addPayment(addPaymentRequest)
        }

    override suspend fun createOrder(request: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>> =
        withContext(Dispatchers.IO) {
                // The extra indentation has no effect; the result is returned directly as the
                // lambda's last expression.
                remoteDataSource.createOrder(request)
        }

    override suspend fun getCustomFields(
        deliveryMethod: String,
        paymentMethod: String
    ): RepoResponse<GenericResponse<List<CustomField>>> =
        withContext(Dispatchers.IO) {
            // Both arguments are Strings, so swapping deliveryMethod and paymentMethod would still
            // compile; they must keep this order.
            remoteDataSource.getCustomFields(deliveryMethod, paymentMethod)
        }

    override suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryMethods()
        }

    override suspend fun getGeoLocationByLatLng(
        language: String,
        lat: Double,
        lng: Double
    ): RepoResponse<GeocodingResponse> = withContext(Dispatchers.IO) {
        // Unlike the other calls, this result is a bare GeocodingResponse, not wrapped in
        // GenericResponse, so callers read it differently.
        remoteDataSource.getGeoLocationByLatLng(language, lat, lng)
    }

    override suspend fun getHyperPayCheckoutId(orderId: Int): RepoResponse<GenericResponse<GetOnlinePaymentCheckoutIdResponse>> =
        withContext(Dispatchers.IO) {
            // The order id is passed through unchanged; no range check is made here.
            remoteDataSource.getHyperPayCheckoutId(orderId)
        }

    override suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getPaymentMethods()
        }

    override suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<List<ShippingRateResponse>>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getShippingRate(request)
        }

    override suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getSupportedCountries()
        }

    override suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<Any>> =
        withContext(Dispatchers.IO) {
                // The payload type is Any, so callers cannot rely on typed data from a successful
                // placeOrder.
                remoteDataSource.placeOrder(request)
        }

    override suspend fun verify3DSecure(verify3DSecureRequest: Verify3DSecureRequest): RepoResponse<GenericResponse<AddPaymentResponse>> =
        withContext(Dispatchers.IO) {
            // Returns the same AddPaymentResponse type as addPayment, so one handler can process
            // both results.
            remoteDataSource.verify3DSecure(verify3DSecureRequest)
        }

}
