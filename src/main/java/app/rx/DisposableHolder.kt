/*
 * Holds a single process-wide Disposable slot, and @JvmField makes it a plain static field shared
 * by every caller.
 */
package app.rx

import io.reactivex.disposables.Disposable

object DisposableHolder {
  @JvmField
  var disposable: Disposable? = null
}
