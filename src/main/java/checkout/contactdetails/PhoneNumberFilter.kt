package checkout.contactdetails

import android.text.InputFilter
import android.text.Spanned

/** Input filter of the phone number fields: lets through digits, and a plus only as the first character. */
object PhoneNumberFilter : InputFilter {

    val instance: InputFilter get() = this

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isDigit() || (c == '+' && dstart == 0 && kept.isEmpty())) kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }
}
