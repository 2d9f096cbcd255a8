package fenvatec.storage

import com.module.fenvatec.general.storage.StorageInfoFragment

/**
 * 存储信息回调处理器
 *
 * 收到事件后，若 ViewModel 中的标识非空，则重新加载存储信息。
 *
 * @param fragment 存储信息 Fragment 实例
 */
class StorageInfoCallback(
    private val fragment: StorageInfoFragment
) : Function1<String, Unit> {

    /**
     * @param it 事件参数（未使用）
     */
    override fun invoke(it: String) {
        // 标识为空时不加载
        if (fragment.viewModel.did.isNotEmpty()) {
            // 重新加载存储信息
            fragment.loadStorageInfo()
        }
    }
}
