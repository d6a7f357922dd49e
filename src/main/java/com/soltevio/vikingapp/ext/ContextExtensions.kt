package com.soltevio.vikingapp.ext

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a network connection now.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
