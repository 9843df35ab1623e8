package binding

import android.graphics.drawable.Drawable
import android.view.View
import app.koin.ViewBinder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * The binding adapters that the bindings reach through `DataBindingComponent.getBindingAdapters()`: those of
 * [ViewBinder] and the few below. Implemented by app.koin.ViewStyler.
 */
interface AppBindingAdapters : ViewBinder {
    fun setCardBackground(view: View, backgroundColor: Int, strokeColor: Int, elevation: Float)
    fun setTextColorWithIcon(view: MaterialTextView, color: Int, icon: Drawable?)
    fun setInputLayoutColor(view: TextInputLayout, color: Int)
}
