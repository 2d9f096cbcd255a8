package app.rx;

import com.tencent.mars.xlog.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

// Decides per error whether to resubscribe after a delay or to pass the error on.
public final class RetryWithDelayFunction implements Function<Throwable, Observable<Long>> {
  public final RetryWhenFunction owner;

  public RetryWithDelayFunction(final RetryWhenFunction owner) {
    this.owner = owner;
  }

  @Override
  public final Observable<Long> apply(Throwable throwable) {
    Observable<Long> observable;
    // A true result from shouldRetry passes the error on at once without counting it; a null
    // shouldRetry means every error is counted.
    Function1 shouldRetry = owner.getRetryException();
    if (shouldRetry != null && (Boolean) shouldRetry.invoke(
        throwable)) {
      Log.e("RxRetryWithDelay",
          "skip retry error: " + throwable);
      observable = Observable.error(throwable);
    }
    else {
      Log.e("RxRetryWithDelay",
          "retryCount: " + owner.retryCount + " error: " + throwable);
      // Incremented before the check: errors 1 to maxRetries get the delay observable, the next
      // one an error. The count is never reset here.
      if (++owner.retryCount <= owner.getMaxRetries()) {
        observable = Observable.timer(owner.getDelay(), TimeUnit.MILLISECONDS);
      } else {
        observable = Observable.error(throwable);
      }
    }
    return observable;
  }
}
