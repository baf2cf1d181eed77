/*
 * Signs in through AuthViewModel, built with the AuthRepository that Koin provides, against a stub
 * server that each test starts on a free port and stops afterwards. The helper waits on the view
 * model's loginStockRadarsData value. The tests then check what HawkPreferences holds: the demo
 * account's tokens, or no user after a wrong password.
 */
package com.fenroria.auth.viewModel

import android.app.Application
import com.fenroria.auth.data.response.S2AuthResponse
import com.fenroria.core.data.local.HawkPreferences
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** S2 sign-in through the auth module's own client, pointed at the stub server by the setting. */
@RunWith(RobolectricTestRunner::class)
class S2SignInTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("stockradars.server", server.baseUrl())
    }

    @After
    fun stop() {
        // Koin is stopped and Hawk emptied so that the next test's application starts anew.
        stopKoin()
        Hawk.deleteAll()
        System.clearProperty("stockradars.server")
        server.stop()
    }

    private fun signIn(password: String): S2AuthResponse? {
        val viewModel = AuthViewModel(get(com.fenroria.auth.network.repository.AuthRepository::class.java))
        viewModel.loginS2(app, "demo", password)
        // Polls for up to 10,000 ms, each round running the main looper for up to a second and
        // then sleeping 50 ms. If no reply sets the value, null comes back at the deadline, which
        // is what the wrong-password test relies on.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loginStockRadarsData.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        return viewModel.loginStockRadarsData.value
    }

    @Test
    fun demoAccountSignsInAndKeepsItsSession() {
        val response = signIn("demo1234")
        assertNotNull(response)
        assertEquals("10001", response!!.userID)
        val preferences = HawkPreferences.getInstance()
        // The preferences keep the access token behind a Bearer prefix.
        assertEquals("Bearer ${response.accessToken}", preferences.stockRadarsToken)
        assertEquals(response.refreshToken, preferences.getStockRadarsRefreshToken())
    }

    @Test
    fun wrongPasswordLeavesNoSession() {
        assertNull(signIn("wrong"))
        assertEquals("", HawkPreferences.getInstance().getStockRadarsUserID())
    }
}
