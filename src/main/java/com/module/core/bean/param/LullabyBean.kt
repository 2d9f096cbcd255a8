/*
 * Describes one lullaby entry by its index, numeric type and name, as Gson parses it.
 */
package com.module.core.bean.param

import com.google.gson.annotations.SerializedName

data class LullabyBean(
    @SerializedName("index")
    var index: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("name")
    var name: String

)
