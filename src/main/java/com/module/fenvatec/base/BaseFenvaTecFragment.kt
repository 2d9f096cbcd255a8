/*
 * Shows a loading dialog for fragments, creating it on first use with a fixed message and reusing
 * that instance on later calls.
 */
package com.module.fenvatec.base

import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.obrora.uikit.dialog.loading.LoadingDialog

open class BaseFenvaTecFragment : BaseFragment() {
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity(), getString(R.string.remote_setting_loading))
        }
        loadingDialog?.show()
    }
}
