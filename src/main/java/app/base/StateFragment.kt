package app.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.activity.observers.AppNavigator
import app.databinding.LayoutStateBinding
import app.util.DateFormatter
import app.util.UiHelper
import com.makane.pizzasqrd.R
import java.util.Locale
import org.koin.android.ext.android.inject

abstract class StateFragment : Fragment() {

    /**
     * an enum type that declares all the possible screen states fragments
     * can display
     */
    enum class ScreenState
    {
        NO_INTERNET,
        EMPTY,
        NOTHING,
        GENERAL
    }

    /**
     * a listener object used to declare actions
     * needed when screen state is shown (ie retry, back)
     */
    private lateinit var listener: AppNavigator

    /**
     * the data binding variable for the state screen (no internets)
     */
    private var screenStateBinding: LayoutStateBinding? = null

    /**
     * the app context wrapper, injected through koin
     */
    val appContextWrapper: AppContextWrapper by inject()

    /**
     * called when the user clicks on the retry button
     */
    fun requestRetry(){
        listener.onRetry()
    }

    /**
     * forwards a back request to the listener
     */
    fun requestBack() {
        listener.onBack()
    }

    /**
     * forwards a next request to the listener
     */
    fun requestNext(){
        listener.onNext()
    }

    /**
     * opens a payment page in the browser, then forwards a next request to the listener
     */
    fun requestNext(payment_url: String){
        if (payment_url.isNotBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payment_url)))
        }
        listener.onNext()
    }

    /**
     * called when the screen's request completed: leaves the screen
     */
    open fun onRequestSuccess() {
        activity?.onBackPressed()
    }

    /**
     * shows or hides the state layout
     */
    fun updateErrorLayoutVisibility(show: Boolean) {
        if (show) showStateLayout() else hideStateLayout()
    }

    /**
     * forwards a previous request to the listener
     */
    fun requestPrevious(){
        listener.onPrevious()
    }

    /**
     * forwards a skip request to the listener
     */
    fun requestSkip(){
        listener.onSkip()
    }

    /**
     * gets the current device language
     */
    fun getCurrentLanguage(): String{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0].language
        } else {
            Locale.getDefault().language
        }
    }

    /**
     * called to display the state layout
     */
    open fun showStateLayout(){
        screenStateBinding?.stateLayout?.visibility = View.VISIBLE
    }

    /**
     * called to hide the state layout
     */
    open fun hideStateLayout(){
        screenStateBinding?.stateLayout?.visibility = View.GONE
    }

    /**
     * assigns the state screen to a binding variable
     */
    fun bindScreenState(screenBinding: LayoutStateBinding) {
        screenStateBinding = screenBinding
        screenStateBinding?.button?.setOnClickListener { requestRetry() }
    }

    /**
     * called when the screen or tab is visible
     */
    open fun onPageVisible(visible: Boolean) {}

    /**
     * notify the activity to refresh the data (if applicable)
     */
    fun notifyRefresh()
    {
        listener.onRefresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is AppNavigator) {
            context
        } else {
            throw RuntimeException("$context must implement OnKpiSelectedListener")
        }
    }

    /**
     * observes any changes fired by the models live data
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getScreenViewModel()?.showProgress?.observe(viewLifecycleOwner, Observer {
            if (childFragmentManager.findFragmentByTag(Constants.DIALOG_TAG) == null)
                onLoadingChanged(it)
        })

        getScreenViewModel()?.showLoadMoreProgress?.observe(viewLifecycleOwner, Observer {
            onLoadingChanged(it)
        })


        getScreenViewModel()?.toastRid?.observe(viewLifecycleOwner, Observer { msgRes ->
            DateFormatter.hideKeyboard(this@StateFragment)
            activity?.let { activity -> view.rootView?.let {
                showMessageRes(msgRes, true)
            }
            }
        })

        getScreenViewModel()?.toast?.observe(viewLifecycleOwner, Observer { msg ->

            DateFormatter.hideKeyboard(this@StateFragment)
            activity?.let { activity -> view.rootView?.let {
                showMessage(msg, true)
            }
            }
        })

        // sets up the state screen based on the emitted screen state
        getScreenViewModel()?.screenState?.observe(viewLifecycleOwner, Observer {
            when (it) {
                ScreenState.NOTHING -> {
                    screenStateBinding?.stateLayout?.visibility = View.GONE
                }
                ScreenState.NO_INTERNET -> {
                    screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                    screenStateBinding?.image?.setImageResource(R.drawable.ic_no_internet)
                    screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1)
                    screenStateBinding?.descTV?.setText(R.string.noInternetMsg2)
                }
                ScreenState.EMPTY -> {
                    showStateLayout()
                }
                ScreenState.GENERAL -> {
                    screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                    screenStateBinding?.image?.setImageResource(R.drawable.ic_wrong)
                    screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1Domain)
                    screenStateBinding?.descTV?.setText(R.string.error_general)
                }
                null -> {}
            }
        })
    }

    /**
     * shows or hides the progress through the listener
     */
    open fun onLoadingChanged(isLoading: Boolean){
        if(!isLoading)
            listener.hideProgress()
        else
            listener.showProgress()
    }

    /**
     * called to display a snackbar with a string resource text
     */
    fun showMessageRes(msg: Int, isShort: Boolean){
        DateFormatter.hideKeyboard(this)
        activity?.let { activity -> view?.rootView?.let {
                UiHelper.showCustomSnackbar(getString(msg), isShort, activity, appContextWrapper)
            }
        }
    }

    /**
     * called to display a snackbar with a string text
     */
    fun showMessage(msg: String?, isShort: Boolean){
        DateFormatter.hideKeyboard(this)

        activity?.let { activity -> view?.rootView?.let {
                if (msg != null) {
                    UiHelper.showCustomSnackbar(msg, isShort, activity, appContextWrapper)
                }
            }
        }
    }

    open fun getScreenViewModel(): BaseViewModel? {
        return null
    }

}
