package taltazo.balance

import balance.BalanceUpdate

/** The balance screen's auto-refill switch: [enabled] asks to turn auto refill on, or else off. */
data class ToggleTaltaZoWish(val enabled: Boolean) : BalanceUpdate
