package app.model

import app.session.SessionStore

/** ResultFlatMapper's kinds other than 0, moved here unchanged; app.session.SessionStore is in no file. */
internal class ResultFlatMapperOtherKinds(val kind: Int, val target: Any) {
    fun apply(value: Any): Any {
        when (kind) {
            else -> return requireNotNull((target as SessionStore).current())
        }
    }
}
