/*
 * Gives the shared password sign-in base class the broker name and its widgets. Each getter looks
 * its widget up afresh by id instead of reading it from the binding.
 */
package com.meltatra.stockradars.Login.YuantaLogin

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.meltatra.stockradars.Login.BrokerPasswordLoginActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityLoginYuantaMvpBinding

/**
 * Yuanta sign-in (broker "yuanta"). Its binding binds no view, so they are looked up by id.
 */
class YuantaLoginMvpActivity : BrokerPasswordLoginActivity() {

    private val binding by lazy { ActivityLoginYuantaMvpBinding.inflate(layoutInflater) }

    override val brokerName = "yuanta"
    /**
     * findViewById searches the activity's content view. These getters find the widgets only once
     * the root from inflateView has been set as content. The lazy binding is made on the first
     * inflateView call.
     */
    override val inputUsername get() = findViewById<EditText>(R.id.input_username)
    override val inputPassword get() = findViewById<EditText>(R.id.input_password)
    override val nextButton get() = findViewById<View>(R.id.next_button)
    override val showHidePassword get() = findViewById<View>(R.id.showHidePassword)
    override val rememberCheckBox get() = findViewById<CheckBox>(R.id.checkBox)
    override val versionApp get() = findViewById<TextView>(R.id.versionApp)
    override val disclaimer get() = findViewById<View>(R.id.disclaimerdesc)

    override fun inflateView(): View = binding.root
}
