package app.openingtimes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnevik.storefrontapp.data.store.models.OpenTime

/**
 * Keeps the opening times the sheet shows, so that a re-created sheet shows them again.
 */
class OpeningTimesViewModel : ViewModel() {
    val openingTimes = MutableLiveData<List<OpenTime>>()
}
