/*
 * A second Gson TypeToken for EmptyData, identical to EmptyDataType.
 */
package app.device.mapper.base

import com.module.core.bean.param.EmptyData

internal class EmptyDataTypeAlt : com.google.gson.reflect.TypeToken<EmptyData>()
