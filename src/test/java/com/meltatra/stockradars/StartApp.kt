/*
 * Runs the app once from its launcher under Robolectric with native graphics, saving a PNG of each
 * screen it reaches and signing in with the credentials from system properties when no dialog is
 * showing.
 */
package com.meltatra.stockradars

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from its launcher under Robolectric, against the stub server.
 *   mvn -B test -Dtest=StartApp [-Dstart.user=demo -Dstart.password=demo1234]
 * Prints each screen it reaches and saves it as a PNG in target/start/. Given a user name and
 * password, it types them into the sign-in screen, presses its button and goes on to the next screen,
 * unless a dialog stands over that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver()
        try {
            // The output directory comes from the start.out property; the files get numbered names
            // so the two screens sort in order.
            val out = File(System.getProperty("start.out", "target/start"))
            driver.launch()
            driver.settle()
            println(driver.describe())
            driver.savePng(File(out, "1-start.png"))
            val user = System.getProperty("start.user")
            // A dialog still open after settling blocks the sign-in, so the screenshot already
            // taken is the last one.
            if (!user.isNullOrEmpty() && driver.dialog() != null) {
                // A user can't reach the screen under a dialog that doesn't close (e.g. the install
                // check's "install from Play Store"): the start doesn't sign in behind it
                println("A dialog is shown over ${driver.current.javaClass.simpleName}: not signing in behind it")
            } else if (!user.isNullOrEmpty()) {
                driver.typeCredentials(user, System.getProperty("start.password", ""))
                driver.press("btnEmailLogin")
                driver.settle()
                println(driver.describe())
                driver.savePng(File(out, "2-signed-in.png"))
            }
            println("PNG files in ${out.absolutePath}")
        } finally {
            driver.close()
        }
    }
}
