package c3

/**
 * The failure side of every RemoteApi call: the server answered with an error status
 * (HttpError), the request never got an answer (NetworkError), or the answer could not be read
 * (UnexpectedError). NetworkResults turns each into an ErrorEntity.
 */
sealed class VoidMarker

data class HttpError(val code: Int, val message: String, val body: String) : VoidMarker()

data class NetworkError(val throwable: java.io.IOException) : VoidMarker()

data class UnexpectedError(val throwable: Throwable) : VoidMarker()
