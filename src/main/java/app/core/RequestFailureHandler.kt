package app.core

import com.module.data.error.RequestFailedException
import io.reactivex.ObservableEmitter

// Passes a failed request on to the emitter as an error.
class RequestFailureHandler(private val emitter: ObservableEmitter<Void>) : (String, String?, String?) -> Unit {
  /**
   * All three values go into one exception; message and errMessage may be null.
   */
  override fun invoke(code: String, message: String?, errMessage: String?) {
    val error = RequestFailedException(code, message, errMessage)
    emitter.onError(error)
  }
}
