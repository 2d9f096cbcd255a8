/*
 * Shows a login screen where the user types a numeric code, using the email and region code passed
 * in the launching intent. onCreate inflates the view binding, adds this activity to
 * ActivityHolder's shared list, and hands the email, region code and the activity itself to
 * separate listener objects for the back icon, the send-code button and the login button. A text
 * watcher on the input field turns the login button on and off as text is typed or deleted.
 */
package com.module.usermanager.register.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

import com.module.base.BaseActivity
import com.module.usermanager.R
import com.module.usermanager.databinding.ActivityVerificationCodeLoginBinding

import app.account.password.VerificationCodeBackListener
import app.account.password.VerificationCodeSendListener
import app.account.password.VerificationCodeLoginClickListener
import app.location.ActivityHolder

class VerificationCodeLoginActivity : BaseActivity() {

  @JvmField val tag = "VerificationCodeLoginActivity"
  lateinit var binding: ActivityVerificationCodeLoginBinding
  @JvmField var path: String? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initWindow()
    // Registers this instance in the shared ActivityHolder.activities collection, which lives
    // outside this activity.
    ActivityHolder.activities.add(this)
    binding.phoneLayout.apply {
      setTouchDisabled(true)
      // Passing null for all four sides removes every compound drawable from the inner edit text.
      getEditTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // getStringExtra returns null when the extra is absent, and such nulls go unchanged to both
    // listeners below.
    val email = intent.getStringExtra("email")
    val regionCode = intent.getStringExtra("regionCode")
    // Kept in a field rather than a local, so it stays readable after onCreate returns.
    path = intent.extras?.getString("path")

    binding.appBar.apply {
      startIcon.setOnClickListener(VerificationCodeBackListener(this@VerificationCodeLoginActivity))
      titleText.setText(R.string.login_verification_code)
    }
    binding.countdownButton.apply {
      if (isEnabled) {
      }
      setOnClickListener(
        VerificationCodeSendListener(
          email, regionCode, this@VerificationCodeLoginActivity
        )
      )
    }

    binding.phoneLayout.findViewById<EditText>(R.id.et_input).addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?, start: Int, before: Int, count: Int
        ) {
          // The button is on only while the field holds at least one character; deleting the last
          // digit turns it off again.
          binding.loginButton.isEnabled = !(s == null || s.isEmpty())
        }

        override fun afterTextChanged(s: Editable?) {
        }
      })

    binding.phoneLayout.findViewById<EditText>(R.id.et_input).inputType =
      InputType.TYPE_CLASS_NUMBER

    // The login listener gets the same email and region code as the send-code listener, so both
    // act on the same account.
    binding.loginButton.setOnClickListener(
      VerificationCodeLoginClickListener(
        this@VerificationCodeLoginActivity,
        email,
        regionCode,
      )
    )
  }

  companion object {

      const val DEFAULT_VALUE = 0
    const val DEFAULT_CODE = 0
  }
}
