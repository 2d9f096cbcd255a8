/*
 * Captures EmptyData as a Gson TypeToken for typed JSON parsing.
 */
package app.device.mapper.base

import com.module.core.bean.param.EmptyData

internal class EmptyDataType : com.google.gson.reflect.TypeToken<EmptyData>()
