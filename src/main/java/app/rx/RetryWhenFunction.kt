package app.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RetryWhenFunction(
  maxRetries: Int,
  delay: Long,
  val retryException: (cause: Throwable) -> Boolean
) : Function<Flowable<out Throwable?>, Flowable<*>> {
  var retryCount = 0

  /**
   * Each error from attempts goes through RetryAttemptFunction, which is given this instance.
   */
  override fun apply(attempts: Flowable<out Throwable?>): Flowable<*> {
    return attempts.flatMap(RetryAttemptFunction(this))
  }
}
