/*
 * Turns LiveData emissions into side-menu UI actions. One observer class serves many streams, and
 * its integer code fixes both the expected value type and the action taken. That action is a
 * fragment callback, navigation to the static page screen, or an opening-times bottom sheet.
 */
package app.sidemenu

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.openingtimes.OpeningTimesBottomSheet
import com.elnevik.storefrontapp.data.store.models.OpenTime
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.menu.SideMenuFragment

/**
 * Routes a LiveData change to the [SideMenuFragment] handler selected by [longDesc].
 */
class SideMenuObserver(private val fragment: SideMenuFragment, private val longDesc: Int) : Observer<Any> {
    override fun onChanged(it: Any?) {
        // Each branch casts the untyped value, so a wrong type fails with a ClassCastException,
        // and only code 2 accepts null. Any code outside 0 to 8 falls through to the
        // notification-count branch.
        when(longDesc) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onStaticPagesChanged(it as List<StaticPage>
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onAboutUsVisibilityChanged(it as Boolean
                )
            }
            2 -> {
                // Example: code 2 with "About" navigates with a null page and aboutUsText set to
                // "About".
                val directions = SideMenuDirections.toStaticPage(null, it as String?)
                NavHostFragment.findNavController(fragment).navigate(directions)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onOpeningTimesVisibilityChanged(it as Boolean
                )
            }
            4 -> {
                // Each emission creates and shows a new sheet in the fragment's child fragment
                // manager.
                val bottomSheet = OpeningTimesBottomSheet()
                @Suppress("UNCHECKED_CAST")
                bottomSheet.setOpeningTimes(it as ArrayList<OpenTime>)
                bottomSheet.show(fragment.childFragmentManager, "OpeningBottomSheetFragment")
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onLanguagesVisibilityChanged(it as Boolean
                )
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onMultiCurrencyVisibilityChanged(it as Boolean
                )
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onOurPartnersVisibilityChanged(it as Boolean
                )
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onContactUsVisibilityChanged(it as Boolean
                )
            }
            else -> fragment.onNotificationCountChanged(it as String)
        }
    }
}
