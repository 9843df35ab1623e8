/*
 * Bundles one instance of each domain use case, covering config loading, session setup, payment
 * initiation, sending, execution and direct payment, status lookup, callback URL invocation, and
 * cancellation of tokens and recurring payments. These are held in one immutable value, so view
 * code can receive all of them as a single constructor argument.
 */
package com.cybefen.sdk.views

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

internal data class Interactors(
    val loadConfig: LoadConfig,
    val sendPayment: SendPayment,
    val initiatePayment: InitiatePayment,
    val getPaymentStatus: GetPaymentStatus,
    val cancelRecurringPayment: CancelRecurringPayment,
    val cancelToken: CancelToken,
    val executePayment: ExecutePayment,
    val directPayment: DirectPayment,
    val callCallBackURL: CallCallBackURL,
    val initiateSession: InitiateSession
)
