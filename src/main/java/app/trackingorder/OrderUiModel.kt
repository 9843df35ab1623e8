/*
 * Turns a last-order API response into the strings, icon, progress value and flags that an
 * order-tracking screen shows. OrderUiMapper.toUiModel first picks a branch by delivery method and
 * then by order state to fill these values. It then runs a separate check for late store
 * deliveries, reformats the target date and copies the order's own data. formatTimeLeft supplies
 * the remaining-time text for pickup and delivery orders, or null once the target time has passed.
 * The mapper keeps no state between calls, so each response maps on its own.
 */
package app.trackingorder

import android.annotation.SuppressLint
import android.content.Context
import app.base.AppContextWrapper
import app.util.DateFormatter
import app.util.UiHelper
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.EnumDeliveryMethod
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.trackingorder.Address
import com.elnevik.storefrontapp.data.trackingorder.EnumOrderState
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the display values for one order. toUiModel fills the constructor by position, so title,
 * message, message2 and timingMessage receive the title, subTitle, subTitle2 and timeLeft locals
 * in that order, and sorryMessage receives the note local. Reordering these parameters would
 * silently swap texts on screen.
 */
data class OrderUiModel(

    val title: String? = null,
    val message: String? = null,
    val message2: String? = null,
    val timingMessage: String? = null,
    val image: Int? = 0,
    val progress: Int? = 0,
    val isShowHint: Boolean = false,
    val sorryMessage: String = "",
    val showSorryMessage: Boolean = false,

    val orderID: String = "",
    val purchases: List<Purchase>? = null,
    val notes: String? = null,
    val total: String? = null,
    val deliveryMethod: String = "",
    val paymentMethod: String = "",
    val address: Address? = null,
    val isDelivery: Boolean = false,
    val targetDeliveryDate: String? = null,

    ) {

    /**
     * Koin-aware mapper whose only entry point is toUiModel. Every result depends on the response
     * and the Context passed in, plus the current clock.
     */
    class OrderUiMapper : KoinComponent {

        /**
         * Resolved lazily from the Koin graph on first access, so Koin must already be started
         * before this property is read.
         */
        private val appContextWrapper by inject<AppContextWrapper>()


        /**
         * Builds every field in local variables and hands them to the constructor once at the end.
         * Text comes from the given Context's resources, and the icon is a drawable id. The date
         * parsing steps below throw ParseException for a targetDeliveryDate that does not match
         * the expected patterns.
         */
        fun toUiModel(apiModel: LastOrderResponse, context: Context): OrderUiModel {

            // Unknown methods and states fall back to an empty "order received" step
            var title: String? = ""
            var subTitle: String? = ""
            var subTitle2: String? = ""
            var timeLeft: String? = ""
            // Progress moves in steps: 25 for PLACED, 50 for ACCEPTED, 75 for SHIPPED and 100 for
            // DELIVERED, in every delivery method that handles that state.
            var getProgress: Int? = 25
            var image: Int? = R.drawable.ic_order_received

            // Only ACCEPTED pickup and delivery orders, ACCEPTED store visits and SHIPPED
            // deliveries turn this on. For ACCEPTED deliveries, the late check further down can
            // reset it.
            var showHint: Boolean = false

            // Stays empty unless the late-delivery check below finds the target time already past.
            // It becomes the model's sorryMessage.
            var note: String = ""

            var showOrderSorryMessage = false

            var orderID: String = ""
            var purchases: List<Purchase>? = null
            var orderNote: String? = null
            var total: String? = null
            // Localised label of the delivery method, stored in the model's deliveryMethod field.
            // It stays empty when the method key is not recognised.
            var receipt_methud: String = ""
            var address: Address? = null
            // Set only inside the STORE_DELIVERY branch, including its unknown-state case. Every
            // other method leaves it false.
            var isDelivery: Boolean = false
            var targetDeliveryDate: String? = null


            // Compares the raw payment key with each PaymentMethod2 apiKey. An unmatched or null
            // key gives an empty label rather than an error.
            var paymentMethod = when (apiModel.paymentMethod) {

                PaymentMethod2.CASH_ON_DELIVERY.apiKey() -> context.getString(R.string.payment_method_cash_on_delivery)

                PaymentMethod2.CREDIT_CART.apiKey() -> context.getString(R.string.payment_method_credit_card)

                PaymentMethod2.BANK_TRANSFER.apiKey() -> context.getString(R.string.payment_method_bank_transfer)

                else -> ""
            }

            val deliveryMethod = apiModel.deliveryMethod
            // The outer branch chooses the method label and message set. The inner branch on
            // apiModel.state chooses the step. A state with no matching case keeps the defaults
            // declared above, except in STORE_DELIVERY, which has its own reset.
            when {

                // Pickup orders show a countdown only while ACCEPTED. The other states show only
                // fixed texts.
                deliveryMethod == EnumDeliveryMethod.STORE_PICKUP.apiKey() -> {
                    receipt_methud = context.getString(R.string.orders_delivery_store_pickup_flat)
                    when {
                        //We received your order.
                        apiModel.state == EnumOrderState.PLACED.apiKey() -> {
                            title = context.getString(R.string.thank_you_txt)
                            subTitle = context.getString(R.string.we_recived_your_order_msg)
                            getProgress = 25
                            image = R.drawable.ic_order_received
                        }
                        //We have received your order and are working on it at the moment
                        apiModel.state == EnumOrderState.ACCEPTED.apiKey() -> {
                            title = context.getString(R.string.in_progress_txt)
                            subTitle = context.getString(R.string.your_pickup_order_being_prepared_msg)
                            subTitle2 = context.getString(R.string.your_order_will_be_ready_in_msg)
                            // With no target date, timeLeft is empty but subTitle2 keeps its
                            // lead-in text. When formatTimeLeft returns null because the target is
                            // already past, subTitle2 is cleared too, so no dangling "ready in"
                            // label shows.
                            timeLeft = apiModel.targetDeliveryDate?.let {
                                formatTimeLeft(it, context) ?: "".also { subTitle2 = "" }
                            } ?: ""
                            image = R.drawable.ic_pickup_inprogress
                            getProgress = 50
                            showHint = true

                        }
                        //Your order is ready, you can come to pick it up any time
                        apiModel.state == EnumOrderState.SHIPPED.apiKey() -> {
                            title = context.getString(R.string.ready_for_pickup_txt)
                            subTitle = context.getString(R.string.come_pickup_any_time_msg)
                            getProgress = 75
                            image = R.drawable.ic_done
                        }
                        //Thank you for picking up your order
                        apiModel.state == EnumOrderState.DELIVERED.apiKey() -> {
                            title = context.getString(R.string.thank_you_for_pickingup_order_msg)
                            getProgress = 100
                            image = R.drawable.ic_order_completed
                        }
                    }
                }

                // Store visits show the booked time through UiHelper.formatTime instead of a
                // countdown. A missing target date leaves timeLeft empty while the "scheduled at"
                // text remains.
                deliveryMethod == EnumDeliveryMethod.STORE_VISIT.apiKey() -> {
                    receipt_methud = context.getString(R.string.orders_delivery_store_visit_flat)
                    when {
                        //We received your order at your booked time
                        apiModel.state == EnumOrderState.PLACED.apiKey() -> {
                            title = context.getString(R.string.thank_you_txt)
                            subTitle = context.getString(R.string.we_recived_your_order_at_booked_time_msg)
                            getProgress = 25
                            image = R.drawable.ic_order_received
                        }
                        //We received your order and we are preparing for your visit.
                        apiModel.state == EnumOrderState.ACCEPTED.apiKey() -> {
                            title = context.getString(R.string.preparations_in_progress)
                            subTitle = context.getString(R.string.we_are_excited_and_preparing_for_your_visit_msg)
                            subTitle2 = context.getString(R.string.your_visit_scheduled_at_msg)
                            apiModel.targetDeliveryDate?.let { timeLeft = UiHelper.formatTime(it) }
                            image = R.drawable.ic_dish
                            getProgress = 50
                            showHint = true
                        }
                        //Setting up your table our team is happy and looking forward to your kind visit.
                        apiModel.state == EnumOrderState.SHIPPED.apiKey() -> {
                            title = context.getString(R.string.waiting_for_your_kind_visit_txt)
                            subTitle = context.getString(R.string.our_team_is_happy_and_looking_forward_to_your_kind_visit_msg)
                            subTitle2 = context.getString(R.string.your_visit_scheduled_at_msg)
                            apiModel.targetDeliveryDate?.let { timeLeft = UiHelper.formatTime(it) }
                            image = R.drawable.ic_table
                            getProgress = 75
                            showHint = false
                        }
                        //Thank you for your visit! We are looking forward to see you again.
                        apiModel.state == EnumOrderState.DELIVERED.apiKey() -> {
                            // An empty title, so only the combined thank-you sentence shows for a
                            // finished visit.
                            title = ""
                            subTitle = context.getString(R.string.thank_you_for_your_visit_msg) + ", " + context.getString(R.string.we_are_looking_forward_to_see_you_again_msg)
                            getProgress = 100
                            image = R.drawable.ic_order_completed
                        }

                    }
                }
                // The only method that sets isDelivery. Its ACCEPTED state is checked again after
                // this block for lateness.
                deliveryMethod == EnumDeliveryMethod.STORE_DELIVERY.apiKey() -> {
                    receipt_methud = context.getString(R.string.orders_delivery_store_delivery_flat)
                    when {
                        //We received your order.
                        apiModel.state == EnumOrderState.PLACED.apiKey() -> {
                            title = context.getString(R.string.thank_you_txt)
                            subTitle = context.getString(R.string.we_recived_your_order_msg)
                            getProgress = 25
                            image = R.drawable.ic_order_received
                            isDelivery = true
                        }
                        //We have received your order and are working on it at the moment
                        apiModel.state == EnumOrderState.ACCEPTED.apiKey() -> {
                            title = context.getString(R.string.in_progress_txt)
                            subTitle = context.getString(R.string.your_order_being_prepared_msg)
                            subTitle2 = context.getString(R.string.your_order_will_arrive_in_msg)
                            // Same countdown rule as pickup: a past target yields empty timeLeft
                            // and subTitle2. For ACCEPTED deliveries, the late check below then
                            // also raises the sorry message.
                            timeLeft = apiModel.targetDeliveryDate?.let {
                                formatTimeLeft(it, context) ?: "".also { subTitle2 = "" }
                            } ?: ""
                            image = R.drawable.ic_dish
                            getProgress = 50
                            isDelivery = true
                            showHint = true

                        }
                        //preparing for your order and is on its way
                        apiModel.state == EnumOrderState.SHIPPED.apiKey() -> {
                            title = context.getString(R.string.on_the_way_txt)
                            subTitle = context.getString(R.string.your_order_being_prepared_msg)
                            subTitle2 = context.getString(R.string.your_order_will_arrive_in_msg)

                            // Unlike ACCEPTED, a past target keeps a subtitle here but replaces it
                            // with the delay apology. For example, a van order whose target was
                            // ten minutes ago shows the apology text and an empty timeLeft.
                            timeLeft = apiModel.targetDeliveryDate?.let {

                                val left = formatTimeLeft(it, context)
                                if (left == null)
                                    subTitle2 = context.getString(R.string.sorry_for_the_delay_msg)
                                left ?: ""

                            } ?: ""

                            image = R.drawable.ic_van
                            getProgress = 75
                            isDelivery = true
                            showHint = true
                        }
                        //Your order hase arrived - your order has been delivered to your address
                        apiModel.state == EnumOrderState.DELIVERED.apiKey() -> {
                            title = context.getString(R.string.order_is_here_txt)
                            subTitle = context.getString(R.string.your_order_has_arrived_msg)
                            getProgress = 100
                            image = R.drawable.ic_order_completed
                            isDelivery = true
                        }

                        // Unknown state
                        else -> {
                            // Resets every value to the PLACED-like defaults while still marking
                            // the order as a delivery.
                            title = ""
                            subTitle = ""
                            subTitle2 = ""
                            timeLeft = ""
                            showHint = false
                            getProgress = 25
                            image = R.drawable.ic_order_received
                            isDelivery = true
                        }
                    }
                }

                // Dine-in never shows a countdown or hint. Its SHIPPED step sets only a title, so
                // subTitle stays empty.
                deliveryMethod == EnumDeliveryMethod.DINE_IN.apiKey() -> {
                    receipt_methud = context.getString(R.string.orders_delivery_Dine_in_flat)
                    when {

                        //Thank you for ordering with us, we received your order.
                        apiModel.state == EnumOrderState.PLACED.apiKey() -> {

                            title = context.getString(R.string.thank_you_txt)
                            subTitle = context.getString(R.string.we_recived_your_order_msg)
                            getProgress = 25
                            image = R.drawable.ic_order_received
                        }

                        //We have received your order and we are on it. Our kitchen will prepare your food as soon as possible
                        apiModel.state == EnumOrderState.ACCEPTED.apiKey() -> {

                            title = context.getString(R.string.in_progress_txt)

                            subTitle = context.getString(R.string.your_order_being_prepared_msg)


                            getProgress = 50
                            image = R.drawable.ic_dish
                        }
                        //Your order is ready
                        apiModel.state == EnumOrderState.SHIPPED.apiKey() -> {

                            title = context.getString(R.string.ready_for_pickup_txt)

                            getProgress = 75
                            image = R.drawable.ic_done


                        }
                        //Hope you enjoyed the experience
                        apiModel.state == EnumOrderState.DELIVERED.apiKey() -> {

                            title = context.getString(R.string.hope_you_enjoyed_the_experience_txt)
                            subTitle = context.getString(R.string.we_are_looking_forward_to_see_you_again_msg)


                            getProgress = 100
                            image = R.drawable.ic_order_completed
                        }

                    }

                }

                else -> {
                    // With an unrecognised method, no label is set. Only PLACED is matched, and
                    // its values equal the defaults, so any state produces the same placed-looking
                    // step.
                    receipt_methud = ""
                    when {

                        // Placed Order
                        apiModel.state == EnumOrderState.PLACED.apiKey() -> {

                            title = ""
                            subTitle = ""
                            getProgress = 25
                            image = R.drawable.ic_order_received
                        }


                    }
                }
            }

            // Runs after the branch above, so it overrides showHint for ACCEPTED deliveries. A
            // target before now hides the hint and raises the sorry message. Any other target
            // forces the hint on.
            apiModel.targetDeliveryDate?.let {
                if ((apiModel.deliveryMethod == EnumDeliveryMethod.STORE_DELIVERY.apiKey()) && apiModel.state == EnumOrderState.ACCEPTED.apiKey()) {
                    // A "." in the text marks fractional seconds, for example
                    // "2024-05-01T12:30:00.250" against "2024-05-01T12:30:00". The parse uses the
                    // device's default locale and time zone.
                    val dateComparator = if (it.contains("."))
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    else
                        "yyyy-MM-dd'T'HH:mm:ss"

                    val sourceFormat = SimpleDateFormat(dateComparator)
                    if (sourceFormat.parse(it).before(Date())) {

                        showHint = false
                        showOrderSorryMessage = true
                        note = context.getString(R.string.sorry_for_delay_message)

                    } else {
                        showHint = true
                    }
                }
            }

            // The fixed pattern has no milliseconds. DateFormat.parse(String) does not need to
            // consume the whole text, so a trailing ".SSS" is left unread rather than rejected.
            targetDeliveryDate = apiModel.targetDeliveryDate?.let {
                val time = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.ENGLISH
                ).parse(it)
                // A null parse result leaves targetDeliveryDate null.
                return@let time?.let { it1 -> DateFormatter.formatDate(it1) }
            }

            // The order number is passed as the format argument of the order string resource.
            orderID = context.getString(R.string.order, apiModel.number)
            purchases = apiModel.purchases
            orderNote = apiModel.orderNote
            total = apiModel.total
            address = apiModel.address

            // The arguments are positional and must follow the constructor's parameter order
            // exactly.
            return OrderUiModel(
                title, subTitle, subTitle2, timeLeft, image,
                getProgress, showHint, note, showOrderSorryMessage,
                orderID, purchases, orderNote, total,
                receipt_methud, paymentMethod, address, isDelivery, targetDeliveryDate
            )
        }

        /**
         * Returns null when the target is already past. Otherwise it returns the remaining whole
         * minutes as day, hour and minute text from plural-free format strings. The Date is parsed
         * with the default locale, which the lint suppression allows.
         */
        @SuppressLint("SimpleDateFormat")
        fun formatTimeLeft(txt: String, context: Context): String? {

            // Same pattern choice as the late check in toUiModel, so both accept the same two
            // timestamp shapes.
            val dateComparator = if (txt.contains("."))

                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            else
                "yyyy-MM-dd'T'HH:mm:ss"
            val sourceFormat = SimpleDateFormat(dateComparator)
            var orderDate = sourceFormat.parse(txt)
            val currentTime = Calendar.getInstance().time

            // A target equal to now is not before it, so it falls through and yields the
            // zero-minutes text.
            if (orderDate.before(currentTime))
                return null
            // Get msec from each, and subtract.
            var diffInMs = currentTime.time - orderDate.time

            // The difference is now minus target, which is zero or negative here. Integer division
            // truncates toward zero before abs, so a target 90,500 ms ahead gives -1 and then 1
            // minute.
            var diffInMin = Math.abs(diffInMs / (60 * 1000)).toInt()
            var minute = UiHelper.getMinute(diffInMin).toInt()
            // Whole days use diffInMin directly: 1,500 minutes gives 1 day. The hour and minute
            // parts come from UiHelper.getMinute's result instead.
            val days = diffInMin / (24 * 60)
            val hours = minute / 60
            val minutes = minute % 60 % 60
            val result = when {
                //days
                (diffInMin) >= 24 * 60 -> {
                    // Picks the shortest string that omits zero parts. For example, zero hours and
                    // zero minutes prints days only.
                    when {
                        hours == 0 && minutes == 0 -> context.getString(R.string.daysLeft,
                            days)

                        hours == 0 -> context.getString(R.string.daysMinutes,
                            days, minutes)

                        minutes == 0 -> {
                            context.getString(R.string.daysHours, days, hours)
                        }



                        else -> context.getString(R.string.daysHoursMinutes,
                            days, hours, minutes
                        )
                    }
                }
                //hours
                (diffInMin) >= 60 -> {
                    // The zero test reads minutes derived from getMinute, but the printed values
                    // come straight from diffInMin. For example, 90 minutes prints 1 hour and 30
                    // minutes when that test is non-zero.
                    when {
                        minutes == 0 -> context.getString(R.string.hoursLeft,
                            ((diffInMin) / 60))
                        else -> context.getString(R.string.hoursMinutes,
                            ((diffInMin) / 60), ((diffInMin) % 60) % 60
                        )

                    }
                }
                // Under an hour shows the minute count alone. For example, a target 45 minutes
                // ahead prints 45.
                diffInMin < 60 -> {
                    context.getString(R.string.minutes, (diffInMin))
                }

                else -> ""
            }
            return result

        }
    }
}
