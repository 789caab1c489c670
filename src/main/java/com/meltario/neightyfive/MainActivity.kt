/*
 * The single activity inflates activity_main, and the fragments in its navigation host do the rest
 * of the work.
 */
package com.meltario.neightyfive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: hosts the navigation graph, which opens on the splash.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
