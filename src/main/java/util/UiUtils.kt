package util

import android.content.Context
import android.util.TypedValue

object UiUtils {
    /** dp in the context's display metrics, in whole pixels. */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
