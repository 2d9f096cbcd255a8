/*
 * Turns an error string into a short toast: known error codes map to localized resource strings,
 * and any other string is shown unchanged.
 */
package app.lullaby.listener

import com.blankj.utilcode.util.ToastUtils
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R

class ErrorToastAction(private val fragment: LullabiesFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // Matching is exact and case-sensitive, so "no_permission" shows
        // R.string.err_no_permission, while "No_Permission" falls to else and is toasted as it is.
        val msg = when(it) {
            "no_permission" -> fragment.getString(R.string.err_no_permission)
            "device_upgrading" -> fragment.getString(R.string.err_dev_upgrading)
            "parameter_error" -> fragment.getString(R.string.err_parameter_err)
            "not_support" -> fragment.getString(R.string.err_not_support)
            "operation_failed" -> fragment.getString(R.string.err_operation_failed)
            "function_busy" -> fragment.getString(R.string.err_function_busy)
            // Has reached the maximum
            "Has reached the maximum" -> fragment.getString(R.string.lullaby_reached_maximum)
            // Adding another lullaby
            "Adding another lullaby" -> fragment.getString(R.string.lullaby_adding_another)
            else -> it
        }
        ToastUtils.showShort(msg)
    }

}
