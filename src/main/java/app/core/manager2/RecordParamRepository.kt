/*
 * Implements PaymentApi by forwarding the device id and parameter string to ActivityUtils on the
 * /dev/normal path, returning its Observable unchanged.
 */
package app.core.manager2

import data.api.payment.PaymentApi
import app.core.ActivityUtils
import io.reactivex.Observable

class RecordParamRepository: PaymentApi {

    /**
     * Only charge goes through requestWithTimeouts, which takes 60 as its extra argument.
     */
    override fun charge(did: String, param: String): Observable<String> {
        return ActivityUtils.requestWithTimeouts("/dev/normal", param, did, 60)
    }

    override fun refund(did: String, param: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", param, did)
    }

    override fun fetchReceipt(did: String, param: String): Observable<String> {
        return ActivityUtils.request("/dev/normal", param, did)
    }
}
