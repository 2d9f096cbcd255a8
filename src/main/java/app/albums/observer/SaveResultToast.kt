/*
 * Shows a short success or failure toast for a save result; as an object, one instance serves
 * every caller.
 */
package app.albums.observer

import com.blankj.utilcode.util.ToastUtils
import com.module.albums.R

internal object SaveResultToast : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        if (isSaved) {
            ToastUtils.showShort(R.string.albums_fragment_save_file_success)
        } else {
            ToastUtils.showShort(R.string.albums_fragment_save_file_failed)
        }
    }
}
