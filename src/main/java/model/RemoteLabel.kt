package model

/**
 * A label as the backend sends it; the title may be missing.
 */
class RemoteLabel(val title: String?, val code: String?)
