/*
 * Every host getter works through host(): it chooses the debug or production string from
 * BuildConfig.BUILD_TYPE and passes it to a new Constants object's server call, with nothing
 * cached between calls. Two getters skip host(). getBrokerDisclaimer reads a string resource
 * through Contextor, so Contextor.init must have run first. getAESKey returns one fixed value for
 * every build type.
 */
package com.meltatra.stockradars;

/**
 * Hosts and keys that differ between the build types: a debug build talks to the UAT hosts, any
 * other build to production. The hosts go through com.fenroria.core.constant.Constants.server, so
 * the "stockradars.server" setting moves them with every other host; unset, they stand as written.
 */
public class ConfigByBuildVariants {

    private static boolean isDebug() {
        // Case is ignored, so "Debug" also counts; the "release" build type set in BuildConfig
        // gives the production strings.
        return BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug");
    }

    /**
     * Argument order is production first, then UAT; swapping them would send release builds to the
     * UAT host.
     */
    private static String host(String production, String uat) {
        return new com.fenroria.core.constant.Constants().server(isDebug() ? uat : production);
    }

    /** Quote insight web pages; callers add the page, e.g. "/pe_band". */
    public static String getQuoteInsightUrl() {
        return host("https://insight.app-service.example", "https://insight-uat.app-service.example");
    }

    /** StockRadars sign-up page, opened in the e-service web view. */
    public static String getSignupWebUrl() {
        return host("https://auth.app-service.example/signup", "https://auth-uat.app-service.example/signup");
    }

    /** StockRadars password reset page, opened in a custom tab. */
    public static String getS2ResetPasswordWebUrl() {
        return host("https://auth.app-service.example/reset-password", "https://auth-uat.app-service.example/reset-password");
    }

    /**
     * Kim Eng (KEiTrade) services, the host KEiLiveFragment names, for both build types; callers
     * add "/KEAPI/..." or "/login_eService.asp".
     */
    public static String getBrokerKeUrl() {
        return host("https://m.maybank-ke.co.th", "https://m.maybank-ke.co.th");
    }

    /** Krungsri trading API; callers add "/api/portfolio/...", "/api/order", "/api/account/userinfo". */
    public static String getBrokerKssUrl() {
        return host("https://api.broker-two.example", "https://uat-api.broker-two.example");
    }

    /** Globlex trading API, the one Krungsri's has; callers add "/api/portfolio/...", "/api/order", "/api/account/userinfo". */
    public static String getBrokerGloblexUrl() {
        return host("https://api.broker-globlex.example", "https://uat-api.broker-globlex.example");
    }

    /** Krungsri two-factor service; callers add "/api/Token/GetToken/" and the device paths. */
    public static String getBrokerKss2FAUrl() {
        return host("https://2fa.broker-two.example", "https://uat-2fa.broker-two.example");
    }

    /** Krungsri e-service web page. */
    public static String getBrokerKsseServiceUrl() {
        return host("https://eservice.broker-two.example/", "https://uat-eservice.broker-two.example/");
    }

    /** Z.com (Znet) trading SOAP service. */
    public static String getBrokerZnetUrl() {
        return host("https://znet.broker-zmico.example/ws/KTZmico_Service.asmx", "https://uat-znet.broker-zmico.example/ws/KTZmico_Service.asmx");
    }

    /** Disclaimer shown on the broker's sign-in screen. */
    public static String getBrokerDisclaimer() {
        // getString resolves against the current configuration, so the disclaimer text follows the
        // device language.
        return Contextor.getInstance().getContext().getString(R.string.DISCLAIMER);
    }

    /** AES-256 key of the parameters handed to the broker web pages and apps. */
    public static String getAESKey() {
        // Not passed through host(), so neither the server setting nor the build type changes it.
        return "stockradars-broker-param-key-256";
    }
}
