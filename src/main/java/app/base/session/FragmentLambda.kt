/*
 * Shows the fragment's loading indicator for true and dismisses it for false.
 */
package app.base.session

import com.module.base.BaseFragment

internal class FragmentLambda(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) fragment.showLoading() else fragment.dismissLoading()
    }
}
