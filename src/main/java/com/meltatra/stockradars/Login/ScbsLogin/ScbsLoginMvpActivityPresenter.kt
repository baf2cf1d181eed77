/*
 * Turns screen events into view calls. Clicks and SSO codes are forwarded unchanged, and
 * credentials are checked only for emptiness. The login status string picks the next step. Message
 * text comes from resources through the Contextor singleton's context.
 */
package com.meltatra.stockradars.Login.ScbsLogin

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.R

/**
 * Decides what the SCBS login screen does on input and on the login result that SRUser posts
 * ("Success" on success, else the server's message).
 */
class ScbsLoginMvpActivityPresenter : BaseMvpPresenter<ScbsLoginMvpActivityInterface.View>(),
        ScbsLoginMvpActivityInterface.Presenter {

  companion object {
    fun create(): ScbsLoginMvpActivityInterface.Presenter {
      return ScbsLoginMvpActivityPresenter()
    }
  }

  override fun onRegisterButtonClick() {
    view.openRegisterPage()
  }

  override fun onForgetButtonClick() {
    view.openForgetPage()
  }

  override fun onLoginButtonClick(username: String, password: String) {
    // Only emptiness is tested, not blanks: "  " as a username passes and goes on to callLogin.
    if (username.isEmpty() || password.isEmpty()) {
      view.showErrorDialog(getString(R.string.INVALID_USERNAME_PASSWORD))
    } else {
      view.callLogin(username, password)
    }
  }

  override fun onLoginCallback(stat: String) {
    when {
      // The exact text "Success" is checked first, and the check is case-sensitive. Any status
      // containing "Please update version" anywhere shows the update prompt. Anything else is
      // shown word for word as the error.
      stat == "Success" -> view.openMainActivity()
      stat.contains("Please update version") -> view.showUpdateVersion(getString(R.string.UPDATE_VERSION), getString(R.string.install))
      else -> view.showErrorDialog(stat)
    }
  }

  override fun onSETTradeCallback(ssoCode: String) {
    view.callLoginWithSSO(ssoCode)
  }

  override fun onShowPlayStoreDialog() {
    view.showUpdateVersion(getString(R.string.play_store_not_found), getString(R.string.install))
  }

  private fun getString(id: Int): String = Contextor.getInstance().context.getString(id)
}
