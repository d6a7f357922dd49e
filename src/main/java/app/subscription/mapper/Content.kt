/*
 * Loaded top-up wallet state: wallet data plus the keyboard status.
 */
package app.subscription.mapper

import keyboard.KeyboardStatus
import topup.wallet.TopUpWalletContent

data class Content(
    val contentData: TopUpWalletContent,
    val keyboardStatus: KeyboardStatus
) : TopUpWalletState
