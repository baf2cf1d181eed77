/*
 * Finds every view-binding class compiled into the directories on the test class path and calls
 * its static inflate method with a themed inflater. It collects one line for each binding that
 * throws. A factory swaps fragment tags for empty frames, and bindings of merge layouts are given
 * a parent. The test passes only when the failure list is empty.
 */
package com.fenroria.testing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.meltatra.stockradars.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.koin.core.context.stopKoin

/** Every view-binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    /** StockRadarsApp starts Koin and Hawk for each test: Koin is stopped and Hawk emptied for the next one. */
    @After
    fun stopApp() {
        stopKoin()
        Hawk.deleteAll()
    }

    @Test
    fun everyBindingInTheBuildInflates() {
        // Only directories on the class path are walked, not jars. A class file named
        // …Binding.class directly under a databinding directory becomes a dotted class name
        // relative to its root.
        val bindings = System.getProperty("java.class.path").split(File.pathSeparator)
            .map(::File).filter { it.isDirectory }
            .flatMap { root ->
                root.walk()
                    .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
                    .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            }
        // Guards the scan itself: had it found nothing, the empty failure list below would still
        // pass.
        assertTrue("bindings found", bindings.size > 40)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A <fragment> tag stands as an empty frame: the fragments belong to their activities' tests
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // Set on the clone, as a LayoutInflater takes a factory only once. Returning null lets
        // every other tag inflate as usual.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (name == "fragment") FrameLayout(context, attrs) else null
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
        }
        // Reflective calls wrap the layout's own exception, so each failure reports the innermost
        // cause of the chain, prefixed with the binding's name.
        val failed = bindings.mapNotNull { name ->
            try {
                val type = Class.forName(name)
                // A <merge> layout's binding inflates into the parent it is given
                val withParent = type.methods.any { it.name == "inflate" && it.parameterCount == 2 &&
                    it.parameterTypes[1] == ViewGroup::class.java }
                if (withParent) type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                else type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
