/*
 * Exception holding only its message, constructible only within its own module.
 */
package app.request.error

class ApiResultException internal constructor(result: String, message: String?) : Exception(message) {
  override val message: String? = message
}
