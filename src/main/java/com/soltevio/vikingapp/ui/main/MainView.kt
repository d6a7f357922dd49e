package com.soltevio.vikingapp.ui.main

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * View of the main screen: device registration, device deletion and logout callbacks.
 */
interface MainView : MvpView {

    fun onDeviceDeleted()

    fun onDeviceDeletionError()

    fun onDeviceRegistered()

    fun onDeviceRegistrationError()

    /**
     * Called after logout whether or not the server deleted the device.
     */
    fun onUserLoggedOut()

}
