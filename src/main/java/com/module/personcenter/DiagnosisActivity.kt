/*
 * Shows the diagnosis screen for the /home/diagnosis route by dropping the title bar, inflating
 * the diagnosis layout and then letting the base class set up the window.
 */
package com.module.personcenter

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.base.BaseActivity

@Route(path = "/home/diagnosis")
class DiagnosisActivity : BaseActivity() {

    private val diagnosisViewModel: PersonCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because window features
        // cannot be requested once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.diagnosis_activity)
        initWindow()
    }

}
