package balance

/** What the balance screen asks of its presenter. */
interface BalanceUpdate

/** The top-up button below the balances: opens the wallet top-up. */
data object TopUpBalanceUpdate : BalanceUpdate

/** The turn-off dialog's confirm button: auto refill is turned off. */
data object ConfirmTurnOffTaltaZoUpdate : BalanceUpdate
