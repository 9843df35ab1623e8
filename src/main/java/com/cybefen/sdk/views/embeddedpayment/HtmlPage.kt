/*
 * Builds the HTML page that hosts an embedded card form. generateHTML first derives the form's
 * heights from the card config and reads the base URL from ConfigManager into fields. It then
 * inserts those fields and the config's colors, sizes, hints and labels into a page that loads
 * session.js, initializes cybeFen and defines submit(). The page reports back through a global
 * Android object: a successful submit passes the session id to callExecutePayment, and a rejected
 * one passes the error to returnPaymentFailed.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.content.Context
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.network.ConfigManager

internal class HtmlPage(val context: Context) {

    /**
     * Height of each input in pixels, set by calculateHeights; it stays 0.0 until generateHTML
     * runs.
     */
    private var fieldHeight: Double = 0.0
    /**
     * Card height sent to the script; it equals config.cardHeight, or less when labels are hidden.
     */
    private var newCardHeight: Int = 0
    /**
     * Base URL that session.js is loaded from; it is refreshed on every generateHTML call.
     */
    private var environment: String = ""

    /**
     * Splits the card height into label space and input space, giving inputs the remainder divided
     * by 3.2. With cardHeight 200 and labels shown: labelsHeight is 128, newCardHeight stays 200,
     * and fieldHeight is (200 - 128) / 3.2 = 22.5. With labels hidden: labelsHeight is (32 *
     * 1.6).toInt() = 51, newCardHeight becomes 149, and fieldHeight is (149 - 51) / 3.2 = 30.625.
     */
    private fun calculateHeights(config: PaymentCardViewConfig) {
        newCardHeight = config.cardHeight
        // Define the height for labels text
        val labelsHeight = if (config.showLabels) 128 else (32 * 1.6).toInt()
        // reduce labels height from the card height
        if (!config.showLabels)
            newCardHeight -= labelsHeight

        // let inputs height is from the remaining space
        fieldHeight = ((newCardHeight - labelsHeight) / 3.2)
    }

    private fun setEnvironment() {
        environment = ConfigManager.getEmbeddedPaymentBaseURL()
    }

    fun generateHTML(config: PaymentCardViewConfig): String {
        // Both helpers must run before the template is built, because the string reads
        // fieldHeight, newCardHeight and environment. These fields are overwritten on each call,
        // so one instance can render different configs in turn.
        calculateHeights(config)
        setEnvironment()

        // Colors get a leading '#' here, so config colors are expected as bare hex digits. Null
        // hints and labels fall back to string resources from context, and all config values are
        // inserted unchanged inside JavaScript string literals.
        return """
          <!DOCTYPE html>
          <html lang="en">
          
          <head>
              <meta charset="UTF-8">
              <meta http-equiv="X-UA-Compatible" content="IE=edge">
              <meta name="viewport" content="width=device-width, initial-scale=1.0">
              <title>Payment Page</title>
              <style></style>
          </head>
          
          <body>
              <script src="$environment/cardview/v1/session.js"></script>
              <div id="card-element"></div>
            
          
          <script type="text/javascript">
              function callExecutePayment(sessionId) {
                Android.callExecutePayment(sessionId);
              }
              function returnPaymentFailed(error) {
                Android.returnPaymentFailed(error);
              }
          </script>
              <script>
                  var config = {
                      countryCode: "${config.countryCode}",
                      sessionId: "${config.sessionId}",
                      cardViewId: "card-element",
                      style: {
                          cardHeight: $newCardHeight,
                          input: {
                              color: "#${config.inputColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              inputHeight: "${fieldHeight}px",
                              inputMargin: "10px",
                              borderColor: "#${config.borderColor}",
                              borderWidth: "${config.borderWidth}px",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                              placeHolder: {
                                  holderName: "${config.cardHolderNameHint ?: context.getString(R.string.card_holder_name_hint)}",
                                  cardNumber: "${config.cardNumberHint ?: context.getString(R.string.card_number_hint)}",
                                  expiryDate: "${config.expiryDateHint ?: context.getString(R.string.expiry_date_hint)}",
                                  securityCode: "${config.cvvHint ?: context.getString(R.string.cvv_hint)}",
                              }
                          },
                          label: {
                              display: ${config.showLabels},
                              color: "#${config.labelColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              text: {
                                  holderName: "${config.cardHolderNameLabel ?: context.getString(R.string.card_holder_name_label)}",
                                  cardNumber: "${config.cardNumberLabel ?: context.getString(R.string.card_number_label)}",
                                  expiryDate: "${config.expiryDateLabel ?: context.getString(R.string.expiry_date_label)}",
                                  securityCode: "${config.cvvLabel ?: context.getString(R.string.cvv_label)}",
                              },
                          },
                          error: {
                              borderColor: "#${config.errorColor}",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                          },
                      },
                  };
                  this.cybeFen.init(config);
    
                  function submit() {
                    
                      this.cybeFen.submit() // this.cybeFen.submit(currency)
                          .then(function(response) {
                              var cardBrand = response.CardBrand;
                              callExecutePayment(response.SessionId);
                          })
                          .catch(function(error) {
                              returnPaymentFailed(error);
                          });
                         
                  };
              </script>
          
          </body>
          
          </html>
            """
    }

}
