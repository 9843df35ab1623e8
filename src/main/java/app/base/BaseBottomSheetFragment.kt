/*
 * Base bottom sheet whose subclasses supply a view model and a root view; once the view exists,
 * the view model's progress, load-more progress and toast LiveData are observed through
 * BottomSheetObserver instances tagged 0 to 3, bound to the view lifecycle, and setViewVisible
 * switches the supplied view between VISIBLE and GONE.
 */
package app.base

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.getKoinScope

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
  /**
   * Resolved from the fragment's Koin scope on first access and cached afterwards.
   */
  val appContextWrapper: AppContextWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoinScope().get()
  }

  open fun getBottomSheetViewModel(): BaseViewModel? {
    return null
  }

  open fun getSheetView(): View? {
    return  null
  }
  open fun setViewVisible(setVisible:Boolean) {
    if(setVisible) {
      getSheetView()?.visibility = View.VISIBLE
    } else {
      getSheetView()?.visibility = View.GONE
    }
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // When getBottomSheetViewModel returns null, nothing is observed.
    getBottomSheetViewModel()?.showProgress?.observe(viewLifecycleOwner,BottomSheetObserver<Boolean?>(this, 0))
    getBottomSheetViewModel()?.showLoadMoreProgress?.observe(viewLifecycleOwner,BottomSheetObserver<Boolean?>(this, 1))
    getBottomSheetViewModel()?.toastRid?.observe(viewLifecycleOwner,BottomSheetObserver<Int?>(this, 2))
    getBottomSheetViewModel()?.toast?.observe(viewLifecycleOwner,BottomSheetObserver<String?>(this, 3))
  }
  companion object {
    val DEFAULT_STATE: Int = 0
  }
}
