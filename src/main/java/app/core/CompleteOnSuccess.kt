package app.core

import h.a.m_2

// Completes the emitter once the request has answered successfully.
class CompleteOnSuccess(private val emitter: m_2<Void>) : (String) -> Unit {
  /**
   * The response body is not read; reaching this call means success.
   */
  override fun invoke(json: String) {
    emitter.a()
  }
}
