package app.crew

/**
 * What the crew list screen asks of its actor: only to close it (the toolbar's close icon and
 * back).
 */
sealed interface Wish

data object SelectParticipantEffect : Wish
