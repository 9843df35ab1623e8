/*
 * Adapts the checkout calls of ApiEndpoints to the CheckoutDataSource interface. Each method
 * forwards its arguments to one endpoint call and passes the result to RepoResponse.create. If
 * that call throws an Exception, the method passes the exception to RepoResponse.create instead,
 * so callers get a RepoResponse rather than an Exception. The only state is the endpoints object
 * and the geocoding key, both fixed at construction, so the methods can be called in any order.
 */
package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.GeocodingResponse
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdRequest
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The geocodeApiKey is read only by getGeoLocationByLatLng; every other method uses just the
 * endpoints object.
 */
class CheckoutRemoteDataSource(
    private val endpoints: ApiEndpoints,
    private val geocodeApiKey: String
) : CheckoutDataSource {

    override suspend fun getSupportedCountries(): RepoResponse<GenericResponse<List<AddressCountry>>> {
        return try {
            RepoResponse.create(endpoints.getSupportedCountries())
        } catch (e: Exception) {
            // Every method ends in this same catch, so a failure inside the endpoint call comes
            // back as a value instead of leaving the suspend function.
            RepoResponse.create(e)
        }
    }

    override suspend fun getShippingRate(
        request: ShippingRateRequest
    ): RepoResponse<GenericResponse<List<ShippingRateResponse>>> {
        return try {
            RepoResponse.create(endpoints.getShippingRate(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getPaymentMethods(): RepoResponse<GenericResponse<PaymentMethodsResponse>> {
        return try {
            // The fixed true argument is sent on every call, so callers of getPaymentMethods
            // cannot change it.
            RepoResponse.create(endpoints.getPaymentMethods(true))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * The payload type is Any, so whatever the server returns for a placed order is left untyped
     * for the caller to interpret.
     */
    override suspend fun placeOrder(
        request: PlaceOrderRequest
    ): RepoResponse<GenericResponse<Any>> {
        return try {
            RepoResponse.create(endpoints.placeOrder(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun createOrder(
        request: CreateOrderRequest
    ): RepoResponse<GenericResponse<CreateOrderResponse>> {
        return try {
            RepoResponse.create(endpoints.createOrder(request))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun addPayment(
        addPaymentRequest: AddPaymentRequest
    ): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return try {
            RepoResponse.create(endpoints.addPayment(addPaymentRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * Returns the same AddPaymentResponse type as addPayment, so callers can handle both results
     * alike.
     */
    override suspend fun verify3DSecure(
        verify3DSecureRequest: Verify3DSecureRequest
    ): RepoResponse<GenericResponse<AddPaymentResponse>> {
        return try {
            RepoResponse.create(endpoints.verify3DSecure(verify3DSecureRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getCustomFields(
        deliveryMethod: String,
        paymentMethod: String
    ): RepoResponse<GenericResponse<List<CustomField>>> {
        return try {
            // Both strings are forwarded unchanged in this order, with no check for blank values.
            RepoResponse.create(endpoints.getCustomFields(deliveryMethod, paymentMethod))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getHyperPayCheckoutId(
        orderId: Int
    ): RepoResponse<GenericResponse<GetOnlinePaymentCheckoutIdResponse>> {
        return try {
            // Wraps the bare orderId in a GetOnlinePaymentCheckoutIdRequest because the endpoint
            // takes a request object rather than the id alone.
            RepoResponse.create(
                endpoints.getOnlinePaymentCheckoutId(GetOnlinePaymentCheckoutIdRequest(orderId))
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * Unlike the other methods, the result is not wrapped in GenericResponse; the
     * GeocodingResponse goes straight into the RepoResponse.
     */
    override suspend fun getGeoLocationByLatLng(
        language: String,
        lat: Double,
        lng: Double
    ): RepoResponse<GeocodingResponse> {
        return try {
            // The coordinates are joined into one string using Double's default formatting, e.g.
            // lat 24.7 and lng 46.6 become "24.7,46.6". The stored key goes first and the language
            // last.
            RepoResponse.create(
                endpoints.getGeoLocationByLatLng(
                    geocodeApiKey,
                    "$lat,$lng",
                    language
                )
            )
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodResponse>> {
        return try {
            // Takes no arguments, so the result depends only on the endpoint.
            RepoResponse.create(endpoints.getDeliveryMethods())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }
}
