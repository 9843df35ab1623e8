/*
 * Text helpers of the input screens: a text view's text as a String, its changes as LiveData, and
 * a LiveData that passes on a value only once its source has stayed unchanged for a given time.
 */
package app.extensions

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun TextView.textString(): String = text.toString()

fun TextView.textChanges(): LiveData<String> {
    val changes = MutableLiveData<String>()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            changes.value = s?.toString() ?: ""
        }
    })
    return changes
}

fun TextView.textLiveData(): LiveData<String> = textChanges()

fun <T> LiveData<T>.debounce(durationMillis: Long): LiveData<T> {
    val debounced = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    debounced.addSource(this) { value ->
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable { debounced.value = value }.also { handler.postDelayed(it, durationMillis) }
    }
    return debounced
}
