package app.mgm

/** The not-available-for-offer screen's e-mail option (ArgumentProvider's kind 7 sends it under this name). */
typealias RetryWish = EmailWish
