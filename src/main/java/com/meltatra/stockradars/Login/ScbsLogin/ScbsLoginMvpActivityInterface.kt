/*
 * Defines the two contracts of the login screen. View lists what the presenter can ask the
 * activity to do: navigate, start a login and show dialogs. Presenter lists what the activity
 * reports: clicks, login and SSO results, and the install-source dialog request.
 */
package com.meltatra.stockradars.Login.ScbsLogin

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class ScbsLoginMvpActivityInterface {

  interface View : BaseMvpInterface.View {
    fun openRegisterPage()

    fun openForgetPage()

    fun callLogin(username: String, password: String)

    fun callLoginWithSSO(ssoCode: String)

    fun openMainActivity()

    fun showErrorDialog(text: String)

    fun showUpdateVersion(
      text: String,
      action: String,
    )
  }

  interface Presenter : BaseMvpInterface.Presenter<ScbsLoginMvpActivityInterface.View> {
    fun onRegisterButtonClick()

    fun onForgetButtonClick()

    fun onLoginButtonClick(
            username: String,
            password: String,
    )

    fun onLoginCallback(stat: String)

    fun onSETTradeCallback(ssoCode: String)

    fun onShowPlayStoreDialog()
  }


}
