package app.errors2

import app.error.TitledMessage

/**
 * An error that shows its own title and message to the user.
 */
interface Presentable : TitledMessage
