/*
 * Holds a loading flag as a mutable and read-only LiveData pair, a query string that starts empty,
 * and the disposable of the current request.
 */
package app.autocalibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class LoadingState {
    val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLiveData

    var query: String = ""

    var disposable: Disposable? = null
}
