package com.module.dbroom

import android.app.Application

object DbInitHelper {
    @JvmStatic
    var sApplication: Application? = null
}
