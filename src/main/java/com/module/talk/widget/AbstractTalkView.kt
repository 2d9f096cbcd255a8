package com.module.talk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Host of a talk panel's own binding (half or full duplex). */
open class AbstractTalkView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
