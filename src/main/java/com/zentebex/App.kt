/*
 * Process entry point that initializes Fresco, then builds the Dagger app component and exposes it
 * read-only through the companion, usable once onCreate has run.
 */
package com.zentebex

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.zentebex.di.components.AppComponent
import com.zentebex.di.components.DaggerAppComponent

class App : Application() {

    companion object {
        lateinit var component: AppComponent
            private set
    }

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        component = DaggerAppComponent.factory().create(this)
    }
}
