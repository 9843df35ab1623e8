/*
 * Declares the Retrofit HTTP interface that the app uses to reach its store backend for sign-in,
 * profile, addresses, checkout and payments, store and catalog data, cart, and order history, plus
 * two Google Maps web services. Each method is a suspend function returning a retrofit2 Response,
 * so a coroutine caller gets HTTP errors back as values instead of exceptions. Relative paths
 * resolve against the base URL of whichever Retrofit instance builds this interface. Backend
 * replies are wrapped in GenericResponse, while the Maps replies are parsed directly. List calls
 * page either by page_number and page_size, or by page_size plus an optional marker.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.ForgetPasswordRequest
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.ResendVerifyEmailRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.auth.models.VerifyGuestOtpRequest
import com.elnevik.storefrontapp.data.basket.models.AddQuantityRequest
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.RefreshCartRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResponse
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodResponse
import com.elnevik.storefrontapp.data.checkout.models.DistanceMatrix
import com.elnevik.storefrontapp.data.checkout.models.GeocodingResponse
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdRequest
import com.elnevik.storefrontapp.data.checkout.models.GetOnlinePaymentCheckoutIdResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime. A 4xx or 5xx status yields a Response whose
 * isSuccessful is false and whose body() is null, while a network failure is thrown from the
 * suspend call.
 */
interface ApiEndpoints {


    /**Auth **/

    @Headers("No-Authentication:true")
    @POST("apis/token/code/")
    suspend fun loginByPhoneNumber(
        @Body loginByPhoneNumberRequest: LoginByPhoneNumberRequest
    ): Response<Any>

    /**
     * Carries the same static No-Authentication:true header as loginByPhoneNumber above. Retrofit
     * sends the annotation text verbatim as a request header on every call of this method.
     */
    @Headers("No-Authentication:true")
    @POST("apis/token/")
    suspend fun verifyCode(@Body verifyCodeRequest: VerifyCodeRequest): Response<GenericResponse<VerifyCodeResponse>>

    /**
     * Unlike the two calls above, this one declares no No-Authentication header, so it goes out
     * with only the headers the client adds to ordinary calls.
     */
    @POST("apis/token/refresh/")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Response<GenericResponse<RefreshTokenResponse>>

    /**
     * Callers unwrap twice: first Response.body(), which is null on an error status, then the
     * GenericResponse inside it.
     */
    @GET("apis/user/get_user_info/")
    suspend fun getUserProfile(): Response<GenericResponse<UserProfile>>

    /**
     * The whole UserProfile is serialized as the JSON body by the converter configured on the
     * Retrofit instance, and the reply is parsed back into the same model.
     */
    @POST("apis/user/update_user_info/")
    suspend fun updateUserProfile(@Body userProfile: UserProfile): Response<GenericResponse<UserProfile>>

    /**
     * The result is Response<Any>, with no typed body, so success can only be read from the status
     * code.
     */
    @POST("apis/user/signout/")
    suspend fun logout(): Response<Any>

    @POST("apis/users/forget_password/")
    suspend fun forgetPassword(@Body forgetPasswordRequest: ForgetPasswordRequest): Response<Any>

    @POST("apis/user/reset_password/")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<Any>


    @POST("apis/users/signup/")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<GenericResponse<SignUpRequest>>

    @POST("apis/users/resend_verify_email/")
    suspend fun resendVerifyEmail(@Body resendVerifyEmailRequest: ResendVerifyEmailRequest): Response<Any>


    /**
     * Reuses LoginByPhoneNumberRequest as its body, so any field added to that model is sent here
     * too. Unlike loginByPhoneNumber, it declares no No-Authentication header.
     */
    @POST("apis/users/guest_verify_phone/")
    suspend fun verifyGuestPhone(@Body loginByPhoneNumberRequest: LoginByPhoneNumberRequest): Response<Any>

    @POST("apis/users/guest_verify_code/")
    suspend fun verifyGuestOtp(@Body verifyGuestOtpRequest: VerifyGuestOtpRequest): Response<Any>


    /**Address **/

    @GET("apis/user/list_addresses")
    suspend fun getAddressesList(
        @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int
    ): Response<GenericResponse<List<Address>>>


    /**
     * Returns the saved Address inside the wrapper, whereas deleteAddress below is typed to return
     * a list of addresses.
     */
    @POST("apis/user/add_address/")
    suspend fun saveAddress(@Body address: Address): Response<GenericResponse<Address>>

    /**
     * Deletion is a POST that carries the full Address as its JSON body, not an HTTP DELETE.
     */
    @POST("apis/user/delete_address/")
    suspend fun deleteAddress(@Body address: Address): Response<GenericResponse<List<Address>>>


    @POST("apis/user/update_address/")
    suspend fun updateAddress(@Body address: Address): Response<GenericResponse<Address>>


    /**CheckOut **/

    @GET("apis/store/get_payment_methods/")
    suspend fun getPaymentMethods(@Query("only_enabled") onlyEnabled: Boolean): Response<GenericResponse<PaymentMethodsResponse>>


    @GET("apis/store/get_delivery_methods/")
    suspend fun getDeliveryMethods(): Response<GenericResponse<DeliveryMethodResponse>>


    /**
     * Both values go out as query parameters that Retrofit URL-encodes, so callers pass the raw
     * method identifiers.
     */
    @GET("apis/store/list_order_custom_fields")
    suspend fun getCustomFields(
        @Query("delivery_method") deliveryM: String,
        @Query("payment_method") paymentM: String
    ): Response<GenericResponse<List<CustomField>>>


    @Headers("ignore-headers:true")
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    suspend fun getGeoLocationByLatLng(
        @Query("key") key: String,
        @Query("latlng") latlng: String,
        @Query("language") language: String,
    ): Response<GeocodingResponse>


    /**
     * The URL is also absolute, so the base URL is bypassed. The Distance Matrix service takes one
     * or more locations per parameter, separated by a pipe. For example, one origin 24.71,46.67
     * and one destination 24.80,46.70 give a single row holding a single element.
     */
    @Headers("ignore-headers:true")
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    suspend fun getDistanceMatrix(
        @Query("key") key: String,
        @Query("origins") origins: String,
        @Query("destinations") destinations: String,
    ): Response<DistanceMatrix>


    /**
     * Uses a v3 path, while the other order calls use v2. The reply is a list with one
     * ShippingRateResponse per entry the server returns.
     */
    @POST("apis/v3/orders/get_shipping_rate/")
    suspend fun getShippingRate(@Body request: ShippingRateRequest): Response<GenericResponse<List<ShippingRateResponse>>>

    /**
     * Shares AddPaymentResponse with addPayment, so the first payment attempt and the 3-D Secure
     * confirmation are both parsed by one model.
     */
    @POST("apis/v2/payments/verify_3ds_payment/")
    suspend fun verify3DSecure(
        @Body verify3DSecureRequest: Verify3DSecureRequest
    ): Response<GenericResponse<AddPaymentResponse>>

    @POST("apis/v2/payments/add_payment/")
    suspend fun addPayment(
        @Body addPaymentRequest: AddPaymentRequest
    ): Response<GenericResponse<AddPaymentResponse>>


    /**
     * Returns a typed CreateOrderResponse, while placeOrder further down posts to its own path and
     * gets back an untyped payload.
     */
    @POST("apis/v2/orders/create_order/")
    suspend fun createOrder(
        @Body request: CreateOrderRequest
    ): Response<GenericResponse<CreateOrderResponse>>

    @POST("apis/payments/get_payment_data/")
    suspend fun getOnlinePaymentCheckoutId(
        @Body getOnlinePaymentCheckoutIdRequest: GetOnlinePaymentCheckoutIdRequest
    ): Response<GenericResponse<GetOnlinePaymentCheckoutIdResponse>>


    /**Store **/
    @GET("apis/store/currency_conversion_rates/")
    suspend fun updateCurrenciesExchangeRate(): Response<GenericResponse<CurrencyExchangeRateResponse>>

    @GET("apis/store/get_store_status/")
    suspend fun getStoreStatus(): Response<GenericResponse<StoreStatus>>


    @GET("apis/store/get_store_info/")
    suspend fun getStoreInfo(): Response<GenericResponse<Store>>


    @GET("apis/store/get_supported_countries/")
    suspend fun getSupportedCountries(): Response<GenericResponse<List<AddressCountry>>>


    /**
     * Through the Kotlin default, calling getListCollections() with no argument sends
     * collection_type=collection-page.
     */
    @GET("apis/collections/list_collections/")
    suspend fun getListCollections(
        @Query("collection_type") collectionType: String = "collection-page"
    ): Response<GenericResponse<List<Collections>>>

    @GET("apis/store/list_ads/")
    suspend fun getAdsBanner(): Response<GenericResponse<AdBanner>>

    @GET("apis/collections/list_extended_collections/")
    suspend fun getListExtendedCollections(): Response<GenericResponse<List<Collections>>>

    /**
     * The Int is written as decimal text, so 42 becomes ?product_id=42.
     */
    @GET("apis/products/get_product/")
    suspend fun getProductById(@Query("product_id") productId: Int): Response<GenericResponse<Product>>

    /**
     * Paging uses a cursor. When marker is null, Retrofit leaves the parameter out, so the first
     * request is ?slug=s&page_size=20. Later requests add &marker=n with whatever value the caller
     * supplies.
     */
    @GET("apis/products/list_products/")
    suspend fun getListProductBySlug(
        @Query("slug") slug: String,
        @Query("page_size") pageSize: Int,
        @Query("marker") marker: Int?
    ): Response<GenericResponse<ListProducts>>


    /** Cart **/

    @POST("apis/v2/carts/initialize_cart/")
    suspend fun initializeCart(
    ): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/carts/add_quantity/")
    suspend fun addCartsQuantity(
        @Body request: AddQuantityRequest
    ): Response<GenericResponse<CartResponse>>

    /**
     * The cart id is a String sent as the id query parameter of a GET, unlike the other cart
     * calls, which post a JSON body.
     */
    @GET("apis/v2/carts/get_cart/")
    suspend fun getCart(
        @Query("id") cartId: String
    ): Response<GenericResponse<CartResponse>>

    @POST("apis/v2/carts/add_to_cart/")
    suspend fun addToCart(
        @Body request: AddToCartRequest
    ): Response<GenericResponse<CartResponse>>

    /**
     * Posts a RefreshCartRequest and gets back the same CartResponse shape as the other cart
     * calls, so one model covers every cart reply.
     */
    @POST("apis/v2/carts/refresh_cart/")
    suspend fun refreshCart(
        @Body request: RefreshCartRequest
    ): Response<GenericResponse<CartResponse>>


    // search
    @GET("apis/products/search/")
    suspend fun refreshToken(
        @Query("query") query: String,
        @Query("page_size") pageSize: Int,
        @Query("marker") marker: Int?
    ): Response<GenericResponse<ListProducts>>


    /**
     * Takes no parameters, so which order counts as last is decided entirely on the server side.
     */
    @GET("apis/v2/orders/get_last_order/")
    suspend fun getLastOrder(
    ): Response<GenericResponse<LastOrderResponse>>

    /**
     * Follows the same marker rule as the product list: a null marker omits the parameter and asks
     * for the first page of pageSize orders.
     */
    @GET("apis/v2/orders/list_orders/")
    suspend fun getOrdersHistory(
        @Query("page_size") pageSize: Int,
        @Query("marker") marker: Int?
    ): Response<GenericResponse<OrderHistoryResponse>>

    /**
     * Typed as GenericResponse<Any>, so only the wrapper and the HTTP status are usable without
     * further casting.
     */
    @POST("apis/v2/orders/place_order/")
    suspend fun placeOrder(
        @Body request: PlaceOrderRequest
    ): Response<GenericResponse<Any>>

    /**
     * Retrofit URL-encodes query, so text with spaces or symbols can be passed raw. A null marker
     * omits the parameter for the first page of results.
     */
    @GET("apis/products/search/")
    suspend fun searchProductByQuery(
        @Query("query") query: String,
        @Query("page_size") pageSize: Int,
        @Query("marker") marker: Int?
    ): Response<GenericResponse<ListProducts>>

    /**
     * Posts a ReorderRequest and returns a ReorderResponse inside the same wrapper used by the
     * other order calls.
     */
    @POST("apis/v2/orders/reorder/")
    suspend fun reorder(
        @Body reorderRequest: ReorderRequest
    ): Response<GenericResponse<ReorderResponse>>

}
