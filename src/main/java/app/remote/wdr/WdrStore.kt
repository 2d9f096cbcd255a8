package app.remote.wdr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.model.ValueHolder
import com.module.core.bean.param.WdrData

class WdrStore {
  val wdrLiveData = MutableLiveData<ValueHolder<WdrData>>()
  /**
   * Read-only views expose the mutable LiveData, and every value is wrapped in ValueHolder.
   */
  val wdrResult: LiveData<ValueHolder<WdrData>> = wdrLiveData
  /**
   * Holds the last loaded data; it is null until assigned.
   */
  var wdrData: WdrData? = null

  val closeEvent = MutableLiveData<ValueHolder<Unit>>()

  var message: String = ""
  val toastLiveData = MutableLiveData<ValueHolder<String>>()
  val toastResult: LiveData<ValueHolder<String>> = toastLiveData

  val toggleLiveData = MutableLiveData<ValueHolder<Boolean>>()
  val toggleResult: LiveData<ValueHolder<Boolean>> = toggleLiveData
}
