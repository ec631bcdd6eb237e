package com.zentebex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zentebex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /**
     * com.zentebex.R also holds the libraries' layouts; the app's are the files of its layout
     * folder.
     */
    private val appLayouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()

    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A <fragment> tag needs a FragmentActivity to host it and starts its nav graph there
        // (launching MainActivity covers that); here it only has to be a well-formed view.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                    if (name == "fragment") FrameLayout(context, attrs) else null

                override fun onCreateView(name: String, context: Context, attrs: AttributeSet) =
                    onCreateView(null, name, context, attrs)
            }
        }

        assertTrue(appLayouts.isNotEmpty())
        val failures = appLayouts.mapNotNull { name ->
            try {
                val parent = FrameLayout(context)
                inflater.inflate(R.layout::class.java.getField(name).getInt(null), parent, true)
                if (parent.childCount == 0) "$name: nothing inflated" else null
            } catch (e: Exception) {
                "$name: $e ${e.cause ?: ""}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
