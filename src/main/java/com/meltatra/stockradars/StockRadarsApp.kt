/*
 * Application entry point that configures the Facebook SDK, fonts, Hawk storage and Koin, then
 * keeps two login tokens fresh. It registers itself on the legacy EventBus, so login messages
 * reach its onEvent methods. Each message starts or stops a CountDownTimer. When a timer finishes,
 * it calls a refresh request, and a successful reply stores the new token and restarts that same
 * timer. The two tokens, S2 and KS, each have their own timer and Disposable field. On a failed
 * refresh, no timer is restarted.
 */
package com.meltatra.stockradars

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.multidex.MultiDex
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenroria.account.viewModel.accountKoinModule
import com.fenroria.auth.data.authKoinModule
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.viewModel.coreKoinModule
import com.orhanobut.hawk.Hawk
import com.meltatra.ksoneresearch.data.stockResearchKoinModule
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.util.TypefaceUtil
import de.greenrobot.event.EventBus
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class StockRadarsApp : Application() {


  enum class TrackerName {
    APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
  }

  var mTrackers: HashMap<TrackerName, Tracker> = HashMap()
  private val ksHawkPreferences: HawkPreferences = HawkPreferences.getInstance()
  private val hawkPreferences = S2HawkPreferences.getInstance()
  override fun onCreate() {
    super.onCreate()
    FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")
    FacebookSdk.sdkInitialize(applicationContext)
    AppEventsLogger.activateApp(this)

    // The legacy greenrobot bus finds subscribers by the onEvent method name, so both onEvent
    // overloads below receive posts only after this registration.
    EventBus.getDefault().register(this)
    TypefaceUtil.overrideFont(
      applicationContext,
      "SERIF",
      applicationContext.resources.getString(R.string.font_eng2)
    )
    Contextor.getInstance().init(applicationContext)
    com.fenroria.core.util.Contextor.getInstance().init(applicationContext)
    ViewPump.init(
      ViewPump.builder()
        .addInterceptor(
          CalligraphyInterceptor(
            CalligraphyConfig.Builder()
              .setDefaultFontPath(applicationContext.resources.getString(R.string.font_eng2))
              .build()
          )
        )
        .build()
    )
    initTimber()
    // Hawk.isBuilt guards the init, so a second call does not rebuild storage.
    initHawk()
    initKoin()
  }


  private fun initHawk() {
    if (!Hawk.isBuilt()) {
      Hawk.init(this).build()
    }
  }

  private fun initKoin() {
    startKoin {
      androidContext(this@StockRadarsApp)
      modules(
        listOf(coreKoinModule, authKoinModule, stockResearchKoinModule, accountKoinModule)
      )
    }
  }

  /**
   * Holds the S2 timer that is running now, or null. A start cancels the old timer first, so at
   * most one S2 countdown is active through these methods.
   */
  private var countDownTimerForRefreshS2Token: CountDownTimer? = null

  private fun startS2Timer(hours: Int) {
    countDownTimerForRefreshS2Token?.cancel()

    // The product is computed in Int before widening. The default of 8 hours gives 28,800,000 ms,
    // and the math holds for hours up to 596.
    countDownTimerForRefreshS2Token = object : CountDownTimer((hours * 60 * 60 * 1000).toLong(), 1000) {
      override fun onTick(leftTimeInMilliseconds: Long) {
        // Ticks come each second. Logging happens only once ten or fewer whole seconds remain, so
        // the log shows just the last few ticks.
        val seconds = leftTimeInMilliseconds / 1000

        if (seconds <= 10) {
          Timber.d("Refresh S2 Token in $seconds seconds")
        }
      }

      override fun onFinish() {
        Timber.d("Refreshing S2 Token now")
        // The field is cleared before the request so that the success handler's startS2Timer can
        // install a new timer.
        countDownTimerForRefreshS2Token = null
        refreshS2Token()
      }
    }
    countDownTimerForRefreshS2Token?.start()
  }

  private fun stopS2Timer() {
    countDownTimerForRefreshS2Token?.cancel()
    countDownTimerForRefreshS2Token = null
  }

  private var disposableS2Token: Disposable? = null

  private fun refreshS2Token() {
    disposableS2Token =
      HttpManager.getInstance().services
        .requestRefreshS2Token(
          "${StockRadarsAPI.INSTANCE.urlS2AuthenticationService()}/auth/refresh_token",
          "refresh_token",
          hawkPreferences.userRefreshToken,
          Contextor.getInstance().context.getString(R.string.StockRadars).lowercase(),
          "com.meltatra.stockradars".lowercase(Locale.getDefault()),
          "9.18",
          Contextor.getInstance().context.getString(R.string.app_platform).lowercase(Locale.getDefault()),
          hawkPreferences.userID
        )
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d("Refresh S2 Token success %s", it.accessToken)
          // The new access token goes to the shared user model with the Bearer prefix. A null
          // refresh token is stored as an empty string, and then the next 8-hour cycle starts.
          StockRadarsAPI.INSTANCE.getUserModel().token = "Bearer ${it.accessToken}"
          hawkPreferences.userRefreshToken = it.refreshToken ?: ""
          startS2Timer(8)
        }, {
          // Only a log entry is made here. No timer is restarted, so S2 refreshing stays stopped
          // until another MessageLoginUpdate with status true arrives.
          Timber.e(it.localizedMessage)
        })
  }

  private var countDownTimerForRefreshKSToken: CountDownTimer? = null

  private fun startKSTimer(seconds: Int) {
    countDownTimerForRefreshKSToken?.cancel()

    // The KS timer counts in seconds. The usual 1500 seconds is 1,500,000 ms, or 25 minutes.
    countDownTimerForRefreshKSToken = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
      override fun onTick(leftTimeInMilliseconds: Long) {
        val seconds = leftTimeInMilliseconds / 1000

        if (seconds <= 10) {
          Timber.d("Refresh KS Token in $seconds seconds")
        }
      }

      override fun onFinish() {
        Timber.d("Refreshing KS Token now")
        countDownTimerForRefreshKSToken = null
        refreshKSToken()
      }
    }
    countDownTimerForRefreshKSToken?.start()
  }

  private fun stopKSTimer() {
    countDownTimerForRefreshKSToken?.cancel()
    countDownTimerForRefreshKSToken = null
  }

  private var disposableKSToken: Disposable? = null

  private fun refreshKSToken() {
    disposableKSToken =
      HttpManager.getInstance().services
        .requestRefreshKSToken(("${Constants().kSBaseUrl}oneapp-authentication/v1/token"), ksHawkPreferences.kSToken)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Timber.d("Refresh KS Token success %s", it.token)
          // The raw token and its Bearer form are both saved. The update is then posted on the
          // newer and the legacy EventBus, so subscribers on either bus get it.
          ksHawkPreferences.kSToken = it.token
          ksHawkPreferences.authen = "Bearer ${it.token}"
          org.greenrobot.eventbus.EventBus.getDefault().post(MessageKSTokenUpdate(it.token))
          EventBus.getDefault().post(MessageKSTokenUpdate(it.token))
          // Success schedules the next refresh. A failure leaves no KS timer running.
          startKSTimer(1500)
        }, {
          Timber.e(it.localizedMessage)
        })
  }

  /**
   * A login starts only the KS timer, while the S2 timer waits for MessageLoginUpdate. A logout
   * stops both timers.
   */
  fun onEvent(event: MessageLoggedIn) {
    if (event.isLoggedIn) {
      Timber.d("Starting refresh timer")
      startKSTimer(1500)
    } else {
      stopKSTimer()
      stopS2Timer()
    }
  }

  /**
   * A false status is ignored, so any running S2 timer keeps going.
   */
  fun onEvent(event: MessageLoginUpdate) {
    if (event.status) {
      startS2Timer(8)
    }
  }

  protected override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // This runs after super, so the base context is attached before MultiDex loads secondary dex
    // files.
    MultiDex.install(this)
  }

  private fun initTimber() {
  }

  override fun onTerminate() {
    super.onTerminate()
    // This clears cached portfolio and user credentials on the shared API singleton. Any exception
    // is logged, so the unregister below still runs. Android calls onTerminate only in emulated
    // processes.
    try {
      StockRadarsAPI.INSTANCE.getStockPortfolioList().portList = null
      StockRadarsAPI.INSTANCE.setPortfolioList(null)
      StockRadarsAPI.INSTANCE.getUserModel().investorName = ""
      StockRadarsAPI.INSTANCE.getUserModel().investorNumber = ""
      StockRadarsAPI.INSTANCE.getUserModel().brokerName = ""
      StockRadarsAPI.INSTANCE.getUserModel().setAccountList(ArrayList())
      StockRadarsAPI.INSTANCE.getUserModel().pin = ""
      StockRadarsAPI.INSTANCE.getUserModel().setPassword("")
    } catch (e: Exception) {
      Timber.e(e.localizedMessage)
    }

    EventBus.getDefault().unregister(this)
  }

  companion object {

    private val sTracker: Tracker? = null
    private val sAnalytics: FirebaseAnalytics? = null
    var GENERAL_TRACKER = 0
    private val PROPERTY_ID = "YOUR_GA_PROPERTY_ID"
    /**
     * Visibility code: 0 before any callback, 2 after activityResumed, 1 after activityPaused.
     */
    private var isActivityVisible: Int = 0

    @JvmStatic
    fun isActivityVisible(): Int = isActivityVisible

    @JvmStatic
    fun activityResumed() {
      isActivityVisible = 2
    }

    @JvmStatic
    fun activityPaused() {
      isActivityVisible = 1
    }
  }
}
