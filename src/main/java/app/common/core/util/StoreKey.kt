package app.common.core.util

import android.util.Base64

/** The key a Wi-Fi password is kept under: the SSID in URL-safe Base64 without padding. */
fun String.toStoreKey(): String =
    Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
