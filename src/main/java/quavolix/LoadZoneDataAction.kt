/*
 * Turns a successful load result into the view model's zone list. Each zone's x, y, w and h
 * becomes a ZoneRect, and the rebuilt list is published through rectsMutable. Non-success results
 * are ignored.
 */
package quavolix

import app.common.util.ResultUtils
import app.result.Result
import com.module.core.bean.param.QuavoLixData
import com.module.fenvatec.general.quavolix.QuavoLixFragment
import widget.zone.ZoneRect

internal class LoadZoneDataAction(private val fragment: QuavoLixFragment) : (Result<*>) -> Unit {
    override fun invoke(it: Result<*>) {
        if (ResultUtils.isSuccess(it)) {
            with(fragment) {
                // This cast throws if a success result carries anything other than a ChannelBean.
                val data = (it as Result.Success<*>).data as QuavoLixData.ChannelBean
                viewModel.channel = viewModel.repository.defaultChannel
                // When zoneInfo is null, the existing rect list and its published value stay as
                // they were.
                data.zoneInfo?.run {
                    viewModel.rectList.clear()
                    forEach { zoneInfo ->
                        viewModel.rectList.add(ZoneRect(
                            zoneInfo.rect.x,
                            zoneInfo.rect.y,
                            zoneInfo.rect.w,
                            zoneInfo.rect.h))
                    }
                    viewModel.rectsMutable.value = viewModel.rectList
                }
            }
        }
    }
}
