/*
 * Holds the display text and color for one order history row. The reorder flag is read through
 * isCanBeReordered, and a nested holder lets callers fetch AppContextWrapper from Koin.
 */
package app.orders

import app.base.AppContextWrapper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class OrderHistoryItemUiModel(
    val orderStatus: String,
    val orderStatusTextColor: Int,
    val orderCreatedDate: String,
    private val orderId: String,
    val orderNumber: String,
    val orderDescription: String,
    private val canBeReordered: Boolean
) {

    val isCanBeReordered: Boolean
        get() = canBeReordered

    class AppContextHolder : KoinComponent {
        val appContextWrapper: AppContextWrapper by inject()
    }
}
