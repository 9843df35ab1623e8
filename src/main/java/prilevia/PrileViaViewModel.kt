/*
 * Holds the cart items and issue messages handed over by the sheet and republishes each list
 * through LiveData. A null or empty list is stored but not published, so observers keep the last
 * non-empty list.
 */
package prilevia

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.IssueMessage

class PrileViaViewModel(appContextWrapper: AppContextWrapper) :
    BaseViewModel(appContextWrapper) {

    /**
     * Stored as passed, including null; the sheet observes only the LiveData.
     */
    private var cartItems: ArrayList<CartItem>? = null
    private var issuesMessages: ArrayList<IssueMessage>? = null


    private val _onCartItems = MutableLiveData<ArrayList<CartItem>>()
    val onCartItems: LiveData<ArrayList<CartItem>> = _onCartItems

    private val _onIssuesMessages = MutableLiveData<ArrayList<IssueMessage>>()
    val onIssuesMessages: LiveData<ArrayList<IssueMessage>> = _onIssuesMessages

    fun setCartItems(cartItems: ArrayList<CartItem>?) {
        Log.d("PrileViaVie", "setCartItems: cartItems ${cartItems}")

        this.cartItems = cartItems

        cartItems?.apply {
            if (isNotEmpty()) {
                // Assigned through value, so these setters must run on the main thread.
                _onCartItems.value = this
            }
        }

    }

    fun setIssuesMessages(issuesMessages: ArrayList<IssueMessage>?) {
        Log.d("PrileViaVie", "setCartItemsIssuesMessages: issuesMessages ${issuesMessages}")
        this.issuesMessages = issuesMessages

        issuesMessages?.apply {
            if (isNotEmpty()) {
                _onIssuesMessages.value = this
            }
        }

    }




}
