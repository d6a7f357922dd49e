package app.errors

import app.error2.ErrorInfo

/**
 * A failure of a routing step, shown to the user as any other error (ErrorContentEffect).
 */
interface AppError : ErrorInfo
