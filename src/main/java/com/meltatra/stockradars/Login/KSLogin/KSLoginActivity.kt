/*
 * Supplies this screen's layout and views to the shared password login flow; all the behaviour
 * lives in the base class.
 */
package com.meltatra.stockradars.Login.KSLogin

import android.view.View
import com.meltatra.stockradars.Login.BrokerPasswordLoginActivity
import com.meltatra.stockradars.databinding.ActivityLoginKsBinding

/**
 * KS sign-in (broker "kstradeplus").
 */
class KSLoginActivity : BrokerPasswordLoginActivity() {

    /**
     * Lazy, so the layout is first inflated when the base class calls inflateView in onCreate, and
     * every view property below then reads from that same binding.
     */
    private val binding by lazy { ActivityLoginKsBinding.inflate(layoutInflater) }

    override val brokerName = "kstradeplus"
    override val inputUsername get() = binding.inputUsername
    override val inputPassword get() = binding.inputPassword
    override val nextButton: View get() = binding.nextButton
    override val showHidePassword: View get() = binding.showHidePassword
    override val rememberCheckBox get() = binding.checkBox
    override val versionApp get() = binding.versionApp
    override val disclaimer: View get() = binding.disclaimerdesc

    override fun inflateView(): View = binding.root
}
