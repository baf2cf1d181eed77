/*
 * Fills in the shared password login flow with this screen's own layout and views, leaving all
 * behaviour to the base class.
 */
package com.meltatra.stockradars.Login.KimEngLogin

import android.view.View
import com.meltatra.stockradars.Login.BrokerPasswordLoginActivity
import com.meltatra.stockradars.databinding.ActivityLoginKimengBinding

/**
 * Kim Eng sign-in (broker "keitrade").
 */
class KimEngLoginActivity : BrokerPasswordLoginActivity() {

    /**
     * Inflated on first use, which is the base class's inflateView call in onCreate; the
     * overridden view properties all read from this one binding afterwards.
     */
    private val binding by lazy { ActivityLoginKimengBinding.inflate(layoutInflater) }

    override val brokerName = "keitrade"
    override val inputUsername get() = binding.inputUsername
    override val inputPassword get() = binding.inputPassword
    override val nextButton: View get() = binding.nextButton
    override val showHidePassword: View get() = binding.showHidePassword
    override val rememberCheckBox get() = binding.checkBox
    override val versionApp get() = binding.versionApp
    override val disclaimer: View get() = binding.disclaimerdesc

    override fun inflateView(): View = binding.root
}
