package keyboard

/**
 * Whether the amount field's keyboard is shown.
 */
enum class KeyboardStatus {
    Opened,
    Closed,
}
