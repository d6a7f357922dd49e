package app.ui3

/**
 * The UI helper that the balance mapper (balance.BalanceMapper) is handed when it is built; the
 * mapper calls none of its members.
 */
class UiHelper
