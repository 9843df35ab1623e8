/*
 * Generic checked cast that throws IllegalStateException naming both classes on mismatch, and
 * MFSDKMain, which does the work behind MFSDK.
 */
package com.cybefen.sdk.views

import android.app.Activity
import com.cybefen.sdk.data.repository.MFSDKPaymentRepository
import com.cybefen.sdk.domain.CallCallBackURL
import com.cybefen.sdk.domain.CancelRecurringPayment
import com.cybefen.sdk.domain.CancelToken
import com.cybefen.sdk.domain.DirectPayment
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.domain.GetPaymentStatus
import com.cybefen.sdk.domain.InitiatePayment
import com.cybefen.sdk.domain.InitiateSession
import com.cybefen.sdk.domain.LoadConfig
import com.cybefen.sdk.domain.SendPayment
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.base.BaseResponseModel
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.network.RetrofitBuilder
import com.cybefen.sdk.utils.Const
import com.cybefen.sdk.utils.ErrorsEnum
import com.cybefen.sdk.utils.MFCountry
import com.cybefen.sdk.utils.MFEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

internal inline fun <reified T> Any.cast(): T {
    return this as? T ?: error("It was not possible to cast ${this::class.java} to ${T::class.java}")
}

/**
 * Does the work behind MFSDK: keeps the settings given at init, loads the country config once, runs
 * each use case off the main thread and turns its answer or failure into an MFResult.
 */
internal object MFSDKMain {

    var toolBarTitle: String = ""
    var toolBarTitleColor: Int = 0
    var toolBarBackgroundColor: Int = 0
    var isShowToolBar: Boolean = true

    fun init(apiKey: String, country: MFCountry, environment: MFEnvironment) {
        Const.apiKey = "Bearer $apiKey"
        ConfigManager.setUserConfig(UserConfig(environment, country))
    }

    /** A new set on each call: the base URL is read when the API client is built. */
    private fun interactors(): Interactors {
        val gateWay = MFSDKPaymentRepository(RetrofitBuilder.paymentAPIs())
        return Interactors(
            LoadConfig(gateWay), SendPayment(gateWay), InitiatePayment(gateWay), GetPaymentStatus(gateWay),
            CancelRecurringPayment(gateWay), CancelToken(gateWay), ExecutePayment(gateWay),
            DirectPayment(gateWay), CallCallBackURL(gateWay), InitiateSession(gateWay)
        )
    }

    fun callInitiatePayment(
        request: MFInitiatePaymentRequest,
        apiLang: String,
        callBack: (MFResult<MFInitiatePaymentResponse>) -> Unit
    ) {
        Const.apiLang = apiLang
        launchCall({ interactors ->
            val response = interactors.initiatePayment(request)
            response.failure() ?: MFResult.Success(response.response ?: MFInitiatePaymentResponse(ArrayList()))
        }, callBack)
    }

    /**
     * Makes the invoice for the chosen payment method (or the embedded card form's session), then asks
     * the invoice's status: only a Paid invoice is a success. The invoice's PaymentURL page is not
     * opened here.
     */
    fun callExecutePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        callBack: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        Const.apiLang = apiLang
        if (request.paymentMethodId == null && request.sessionId == null) {
            val error = ErrorsEnum.EXECUTE_PAYMENT_WITHOUT_PAYMENT_METHOD_ID_ERROR
            callBack.invoke("", MFResult.Fail(MFError(error.statusCode, error.errorMessage)))
            return
        }
        var invoiceId = ""
        launchCall({ interactors ->
            val executed = interactors.executePayment(request)
            executed.failure() ?: run {
                invoiceId = executed.response?.invoiceId?.toString() ?: ""
                val status = interactors.getPaymentStatus(MFGetPaymentStatusRequest(invoiceId = invoiceId))
                status.failure() ?: status.response.let {
                    if (it?.invoiceStatus == "Paid") MFResult.Success(it)
                    else MFResult.Fail(
                        MFError(ErrorsEnum.PAYMENT_TRANSACTION_FAILED_ERROR.statusCode, it?.invoiceStatus)
                    )
                }
            }
        }, { result -> if (!activity.isFinishing) callBack.invoke(invoiceId, result) })
    }

    private fun BaseResponseModel.failure(): MFResult.Fail? =
        if (isSuccess == true) null
        else MFResult.Fail(MFError(ErrorsEnum.BAD_REQUEST_ERROR.statusCode, message))

    private fun <T> launchCall(block: suspend (Interactors) -> MFResult<T>, callBack: (MFResult<T>) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    when {
                        Const.apiKey.removePrefix("Bearer ").isBlank() -> fail(ErrorsEnum.CONFIG_API_KEY_ERROR)
                        !ConfigManager.isConfigLoaded() && !loadConfig() -> fail(ErrorsEnum.CONFIG_BASE_URL_ERROR)
                        ConfigManager.getBaseURL().isEmpty() -> fail(ErrorsEnum.CONFIG_BASE_URL_ERROR)
                        else -> block(interactors())
                    }
                } catch (e: HttpException) {
                    fail(ErrorsEnum.values().firstOrNull { it.statusCode == e.code() } ?: ErrorsEnum.UN_KNOWN_ERROR)
                } catch (e: IOException) {
                    fail(ErrorsEnum.INTERNET_CONNECTION_ERROR)
                } catch (e: Exception) {
                    MFResult.Fail(MFError(ErrorsEnum.UN_KNOWN_ERROR.statusCode, e.message))
                }
            }
            callBack.invoke(result)
        }
    }

    private suspend fun loadConfig(): Boolean {
        val countries = interactors().loadConfig() ?: return false
        ConfigManager.setCountries(countries)
        return ConfigManager.isConfigLoaded()
    }

    private fun fail(error: ErrorsEnum) = MFResult.Fail(MFError(error.statusCode, error.errorMessage))
}
