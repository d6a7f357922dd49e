package app.verification.state

import app.blik.BlikCodeContent
import app.blik.BlikCodeInitialData
import java.io.Serializable

/**
 * The BLIK code screen's state. Every state keeps the initial data; only the states after loading
 * also hold the loaded content.
 */
sealed interface VerificationState : Serializable {
    val initialData: BlikCodeInitialData
    val dataContent: BlikCodeContent?
        get() = null
}

typealias InitialState = Initial
typealias LoadingState = Loading
typealias LoadingFailedState = LoadingFailed
typealias ContentState = Content
typealias ValidatingLoadingState = ValidatingLoading
