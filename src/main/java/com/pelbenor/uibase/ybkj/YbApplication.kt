/*
 * Sets up logging, toasts and user state before starting Koin, so later definitions can rely on
 * them. Subclasses add their own modules by overriding koinModules, and the library's module is
 * listed first.
 */
package com.pelbenor.uibase.ybkj

import android.app.Application
import com.pelbenor.uibase.utils.YbLog
import com.pelbenor.uibase.utils.YbToast
import com.pelbenor.uibase.ybkj.net.YbRequestVm
import com.pelbenor.uibase.ybkj.web.YbWebViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Application base: starts Koin with the library's definitions and the app's [koinModules], and
 * sets up logging, toasts and the stored user state.
 */
open class YbApplication : Application() {

    private val libraryModule = module {
        // single keeps one YbRequestVm for the whole app, while viewModel gives each owner its own
        // YbWebViewModel.
        single { YbRequestVm(androidApplication()) }
        viewModel { YbWebViewModel(androidApplication()) }
    }

    open fun koinModules(): List<Module> = emptyList()

    override fun onCreate() {
        super.onCreate()
        YbLog.initMyLog()
        YbToast.init(this)
        YbUserTool.init(this)
        // startKoin can run only once per process; a second start fails until stopKoin is called.
        startKoin {
            androidContext(this@YbApplication)
            modules(listOf(libraryModule) + koinModules())
        }
    }
}
