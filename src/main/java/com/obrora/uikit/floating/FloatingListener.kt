package com.obrora.uikit.floating

/** Listener of a floating overlay; every callback is optional. */
interface FloatingListener
