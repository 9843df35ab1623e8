/*
 * Bottom sheet that asks the user to confirm deleting an address. The confirm button tells the
 * caller's listener and then closes the sheet; cancel only closes it. With no listener set,
 * confirming just closes the sheet.
 */
package app.address2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.databinding.DeleteAddressDialogBinding
import com.makane.pizzasqrd.R

class DeleteAddressBottomSheet : BaseBottomSheetFragment() {
    lateinit var binding: DeleteAddressDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_address_bottom_sheet, container, false)
        binding.setColorScheme(appContextWrapper.colorScheme)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deleteAddressBtn.setOnClickListener {
            (listener)?.onDeleteConfirmed()
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }



    interface DeleteListener{
        fun onDeleteConfirmed()
    }

    /**
     * The listener lives only in this instance, so a copy that the system re-creates starts with
     * null here.
     */
    var listener: DeleteListener? = null

    companion object {
        const val TAG = "DeleteAddressBottomSheet"
    }
}
