package com.meltario.neightyfive

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun loads() {
        val c = RuntimeEnvironment.getApplication()
        println("PKG=" + c.packageName + " NAME=" + c.getString(R.string.app_name) + " abc=" + c.resources.getResourceName(androidx.appcompat.R.string.abc_action_bar_home_description))
        assertEquals("Mods", c.getString(R.string.app_name))
    }
}
