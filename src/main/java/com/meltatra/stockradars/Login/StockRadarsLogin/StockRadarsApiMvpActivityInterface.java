/*
 * Declares the two sides of the sign-in screen as nested interfaces; the outer class only groups
 * them. View extends BaseMvpInterface.View, and Presenter extends BaseMvpInterface.Presenter typed
 * to that View. Presenter methods are the screen's inputs: setup calls, the broker choice by list
 * position, and button clicks. View methods are the presenter's outputs: filling and selecting the
 * broker list, per-widget visibility and wording, reading typed and saved credentials, and
 * starting sign-in or another screen.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin;

import com.meltatra.stockradars.BaseClass.BaseMvpInterface;
import com.meltatra.stockradars.Model.BrokerDetail;

import java.util.List;

/**
 * Contract between the sign-in screen and its presenter. The presenter picks the broker, decides
 * which fields and buttons the chosen broker needs and checks the entered credentials; the view
 * shows the widgets, reads the fields and runs the sign-in and navigation.
 */
public class StockRadarsApiMvpActivityInterface {
    public interface View extends BaseMvpInterface.View {
        void firstTimeLaunch();
        void showDebugOrProduction(boolean isProd);

        /**
         * Hands back raw text; only setBrokerListAdapter deals in BrokerDetail items.
         */
        String getBrokerListFromAsset();
        void setBrokerListAdapter(List<BrokerDetail> brokerlist);
        void initialBroker();
        void setBrokerName(String broker);
        void setLastedBrokerName(String broker);
        void setBrokerIndex(int index);

        void setUsernameHint(String hint);
        void setUsernameVisible(boolean status);
        void setPasswordVisible(boolean status);
        void setAnotherApiVisible(boolean status);
        void setCheckboxRememberVisible(boolean status);
        void setForgotPasswordVisible(boolean status);
        void setEmailBtnVisible(boolean status);
        void setDownloadBtnVisible(boolean status);
        void setBiometricBtnVisible(boolean status);
        void setSignupBtnVisible(boolean status);
        void changeWordingSignUp(int resource);
        void showLastLogin();
        void hideLastLogin();
        void checkBiometrics();

        String getUsername();
        String getPassword();
        String getSavedUsername();
        String getSavedPassword();
        /**
         * The presenter gets its text through this, by int resource id, just as
         * changeWordingSignUp takes an id rather than text.
         */
        String getStringResource(int resource);

        void callLoginService(String user, String pass, String broker);
        void saveUserdata();
        void loadUserConfig(String brokerName);
        void invalidPassword(String reason);
        void showUpdateVersion(String text, String action);

        void openRegisterActivity(String from);
        void openForgotPassword(String brokerName);
        void openAppStore(String url);
        void openChromeCustomTab(String url);
        void openFlagActivity();
        void openDisclaimerActivity();
    }

    public interface Presenter extends BaseMvpInterface.Presenter<View> {
        void callBrokerList();
        void checkDebugOrProduction();
        void unRegister();

        void onBrokerChange(int position);
        void setBrokerNational();
        void setBrokerThailand();

        void onEmailLoginClick();
        void onBioLoginClick();
        void onDownloadClick();
        void onShowPlayStoreDialog();
        void onRegisterClick();
        void onForgotClick();
        void onDisclaimerClick();
    }
}
