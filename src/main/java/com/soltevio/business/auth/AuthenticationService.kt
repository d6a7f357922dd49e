/*
 * Bound service that exposes the injected account authenticator. Android calls onCreate, which
 * injects the authenticator, before onBind. onBind then returns that authenticator's binder to the
 * account framework.
 */
package com.soltevio.business.auth

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.injection.appComponent
import javax.inject.Inject
import logging.Logger

class AuthenticationService : Service() {

    @Inject
    lateinit var authenticator: AbstractAccountAuthenticator

    override fun onBind(intent: Intent): IBinder {
        Logger.debug("Binding authenticator.", "AcmeTelecom")
        return authenticator.iBinder
    }

    override fun onCreate() {
        Logger.debug("Creating authenticator service.", "AcmeTelecom")
        appComponent(this).injectAuthService(this)
    }

}
