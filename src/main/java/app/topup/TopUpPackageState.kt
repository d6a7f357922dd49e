package app.topup

import java.io.Serializable

/**
 * What the package screen shows: nothing yet, the packages loading, or the loaded packages
 * (ContentState).
 */
sealed interface TopUpPackageState : Serializable

/** A fresh screen: the packages are loaded and the screen event is tracked. */
object InitialState : TopUpPackageState

/** The packages are being loaded. */
object LoadingState : TopUpPackageState
