/*
 * Builds the retryWhen handler: each error from the attempts stream is flatMapped through a
 * RetryWithDelayFunction that holds this instance, so it can read these limits and retryCount.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RetryWhenFunction(
  val maxRetries: Int,
  val delay: Long,
  val retryException: (cause: Throwable) -> Boolean
) : Function<Observable<out Throwable?>, Observable<*>> {
  @JvmField
  var retryCount = 0

  override fun apply(attempts: Observable<out Throwable?>): Observable<*> {
    return attempts.flatMap(RetryWithDelayFunction(this))
  }
}
