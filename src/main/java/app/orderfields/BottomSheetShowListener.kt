/*
 * Configures a bottom sheet dialog at the moment it is shown. For any variant other than 0 or 1,
 * it first caps the sheet's frame height at 80% of the activity's screen height. In every case it
 * then opens the sheet fully expanded.
 */
package app.orderfields

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

class BottomSheetShowListener(
    private val fragment: BaseBottomSheetFragment,
    private val variant: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast throws if the shown dialog is not a BottomSheetDialog.
        val bsd = di as BottomSheetDialog
        if (variant != 0 && variant != 1) {
            // Limit the sheet to 80% of the screen height
            val layout = bsd.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val params: ViewGroup.LayoutParams? = layout?.layoutParams
            // On a 2000-pixel-tall display, 2000 * 0.8 gives 1600 pixels; toInt truncates any
            // fraction.
            val height =
                (fragment.requireActivity().resources.displayMetrics.heightPixels * 0.8).toInt()
            if (params != null) {
                params.height = height
            }
            layout?.layoutParams = params
        }
        bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bsd.behavior.skipCollapsed = false
    }


}
