package browsercontent

import java.util.Locale

/**
 * What the in-app browser sends with a page: the user's language, the session's token (for the
 * authorized modes) and the user agent.
 */
class GetContent(val config: Config, val userAgentProvider: UserAgentProvider) {

    class Config(val locale: Locale, val tokenProvider: TokenProvider)

    fun interface TokenProvider {
        fun token(): String
    }

    fun interface UserAgentProvider {
        fun userAgent(): String
    }
}
