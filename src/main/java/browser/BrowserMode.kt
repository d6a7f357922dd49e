package browser

/**
 * How the in-app browser opens a page: plain, or with the user's authorization header.
 */
enum class BrowserMode {
    Plain,
    Authorized,
    AuthorizedUnrestricted,
}
