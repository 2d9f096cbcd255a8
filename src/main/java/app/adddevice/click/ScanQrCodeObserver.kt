/*
 * Hands scanned QR text to the fragment; both a value and an error dismiss the loading dialog and
 * cancel the pending restartScanTask.
 */
package app.adddevice.click

import com.selmelin.adddevice.pre.ScanQrCodeFragment
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScanQrCodeObserver(val fragment: ScanQrCodeFragment):Observer<String>{
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(result: String) {
        fragment.loadingDialog?.dismiss()
        fragment.handleScanResult(result)
        fragment.handler.removeCallbacks(fragment.restartScanTask)
    }
    override fun onError(e: Throwable) {
        fragment.loadingDialog?.dismiss()
        // an empty result is handed on when decoding fails
        fragment.handleScanResult("")
        fragment.handler.removeCallbacks(fragment.restartScanTask)
        // Any error, not only a decoding failure, reaches handleScanResult as an empty string
        // before being logged under logTag.
        Log.printErrStackTrace(fragment.logTag, e, "%s", e.message)
    }
}
