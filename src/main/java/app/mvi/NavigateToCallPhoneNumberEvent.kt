package app.mvi

/**
 * Opens the phone application with the number dialled.
 */
data class NavigateToCallPhoneNumberEvent(val phoneNumber: String) : Event
