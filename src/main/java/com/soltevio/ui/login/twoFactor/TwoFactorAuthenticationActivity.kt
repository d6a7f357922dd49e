package com.soltevio.ui.login.twoFactor

import app.auth.ui.TfaMethodsViewModelHolder
import base.BaseActivity
import androidx.activity.compose.setContent
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.navigation4.AppNavigator
import modules.InjectionModule
import app.screen.ScreenPresenter
import login.twofactor.SharingHandler
import android.os.Bundle
import javax.inject.Inject
import twofactor2.Content

class TwoFactorAuthenticationActivity : BaseActivity() {

    @Inject
    lateinit var authModuleFactory: TfaMethodsViewModelHolder.Factory

    @Inject
    lateinit var sharingHandlerFactory: SharingHandler.Factory

    @Inject
    lateinit var screenPresenterFactory: ScreenPresenter.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setScreenContent, because the lateinit factories throw if read
        // before they are injected.
        ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
        setContent {
            Content()
        }
    }

    /**
     * The flow closes once the code is verified (FinishActivityEvent): the user, signed in now, goes
     * on to the home screen in a new task, as after a password sign-in. Closed unverified, the
     * screen below comes back.
     */
    override fun finish() {
        if (appComponent(this).getSessionApi().isSessionActive()) {
            AppNavigator().also { it.context = this; it.resetStack(true) }.openHome()
        }
        super.finish()
    }
}
