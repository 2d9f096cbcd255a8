package com.common.item.factory

import android.view.View
import app.ui.model.item.CheckExpandItem
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.NextItem
import com.module.fenvatec.R

/** A row that opens another page (item type 101), its sub label below and its value at the end. */
fun createTextItem(id: Int, label: String, subLabel: String, value: String): NextItem =
    NextItem(id, label, 101, subLabel, View.VISIBLE, value, if (value.isEmpty()) View.GONE else View.VISIBLE)

/** A check row of a nested node list (item type 11); its icon is the given drawable. */
fun createCheckItem(id: Int, label: String, checkedResId: Int = R.drawable.motion_check_selector): CheckExpandItem =
    CheckExpandItem(id, label, "", View.GONE, View.GONE, View.GONE, checkedResId, 11)

/** A seek bar row (item type 2) with its end texts, unit and number of steps. */
fun createSeekItem(id: Int, label: String, min: Int, max: Int, seekBarMinDesc: String, seekBarMaxDesc: String,
                   unit: String, step: Int): IndicatorSeekBarItem =
    IndicatorSeekBarItem(id, label, 2, "", View.GONE, min, max, seekBarMinDesc, seekBarMaxDesc, unit, step, false)

fun String?.formatUnit(): String = this ?: ""
