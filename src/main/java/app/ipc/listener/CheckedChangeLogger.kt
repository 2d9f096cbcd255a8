/*
 * Copies each checked value into the shared BooleanRef, so any holder of the same ref sees it,
 * then logs it under fragment.logTag.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref

class CheckedChangeLogger(
    private val flag: Ref.BooleanRef,
    private val fragment: IpcPreviewFragment
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        flag.element = checked
        Log.e(
            fragment.logTag,
            "Checked is $checked"
        )
    }
}
