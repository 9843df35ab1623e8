package util

import android.widget.EditText

object ViewTextHelper {
    /** The field's text without surrounding blanks, "" when it has none. */
    fun getText(editText: EditText): String = editText.text?.toString()?.trim() ?: ""
}
