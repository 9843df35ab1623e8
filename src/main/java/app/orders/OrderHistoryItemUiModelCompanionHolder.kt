/*
 * A class that cannot be instantiated; its only member is an empty companion object.
 */
package app.orders

class OrderHistoryItemUiModelCompanionHolder private constructor() {

    companion object
}
