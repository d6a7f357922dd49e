package apistate

/** The consent store (it keeps where a finished payment goes on), under the name that EncoderHandler.fetchStatus reads it by. */
typealias APIStateHandler = app.api.EventRequestApi
