/*
 * Holds the observable state of the Wdr screen. Each MutableLiveData is a Java field for writers,
 * and a read-only LiveData view of the same object serves observers. wdrData and message are plain
 * fields that nothing observes.
 */
package app.remote.wdr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.model.ValueHolder
import com.module.core.bean.param.WdrData

class WdrStore {
  @JvmField val wdrLiveData = MutableLiveData<ValueHolder<WdrData>>()
  val wdrResult: LiveData<ValueHolder<WdrData>> = wdrLiveData
  @JvmField var wdrData: WdrData? = null

  @JvmField val closeEvent = MutableLiveData<ValueHolder<Unit>>()

  @JvmField var message: String = ""
  @JvmField val toastLiveData = MutableLiveData<ValueHolder<String>>()
  val toastResult: LiveData<ValueHolder<String>> = toastLiveData

  @JvmField val toggleLiveData = MutableLiveData<ValueHolder<Boolean>>()
  val toggleResult: LiveData<ValueHolder<Boolean>> = toggleLiveData
}
