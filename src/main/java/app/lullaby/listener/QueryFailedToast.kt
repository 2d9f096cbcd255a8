/*
 * Shows a fixed query-failed toast and ignores the string it receives.
 */
package app.lullaby.listener

import com.blankj.utilcode.util.ToastUtils
import com.module.lullaby.R

object QueryFailedToast : (String) -> Unit {

    override fun invoke(it: String) {
        ToastUtils.showShort(R.string.lullaby_query_failed)
    }
}
