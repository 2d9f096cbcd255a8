package app.core

import io.reactivex.ObservableEmitter

// Completes the emitter once the request has answered successfully.
class CompleteOnSuccess(private val emitter: ObservableEmitter<Void>) : (String) -> Unit {
  /**
   * The response body is not read; reaching this call means success.
   */
  override fun invoke(json: String) {
    emitter.onComplete()
  }
}
