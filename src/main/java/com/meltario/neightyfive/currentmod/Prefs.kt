/*
 * Holds a preferences reference that init must set before darkMenu is read or written, or the
 * lateinit property throws.
 */
package com.meltario.neightyfive.currentmod

import android.content.Context
import android.content.SharedPreferences

/**
 * The mod page's settings that outlast it, kept in the app's shared preferences.
 */
object Prefs {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // Using the application context keeps the object from holding on to an activity.
        preferences = context.applicationContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    var darkMenu: Boolean
        get() = preferences.getBoolean("dark_menu", false)
        set(value) = preferences.edit().putBoolean("dark_menu", value).apply()
}
