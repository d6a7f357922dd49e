package app.interactor

/**
 * Hands a screen's finished work on to its caller: the callback hears once the work completed, and
 * whether it succeeded.
 */
class Interactor(val callback: Callback) {

    fun interface Callback {
        fun onCompleted(success: Boolean)
    }
}
