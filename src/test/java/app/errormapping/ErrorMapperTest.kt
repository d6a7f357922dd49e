/*
 * Checks ErrorMapper's result for each ErrorEntity case: a validation error keeps the backend's
 * title and message, timeout, no-internet and unexpected errors take their texts from the first
 * ClientInfo, and not-found takes its message from the ClientInfo behind CommonErrorHolder.
 */
package app.errormapping

import app.error.ErrorEntity
import app.error2.GenericError
import app.error2.NoInternetConnectionError
import app.error2.TimeoutError
import app.error2.ValidationError
import app.network.api.ClientInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMapperTest {

    private val texts = object : ClientInfo {
        override fun getClientId() = "Something went wrong"
        override fun getClientScope() = "No connection"
        override fun getClientSecret() = "Check your network"
    }

    /**
     * Its texts differ from those above, so the not-found assertion shows which source the mapper
     * reads.
     */
    private val notFoundTexts = object : ClientInfo {
        override fun getClientId() = "Nothing here"
        override fun getClientScope() = ""
        override fun getClientSecret() = ""
    }

    private val mapper = ErrorMapper(texts, CommonErrorHolder(notFoundTexts))

    @Test
    fun backendTextsStayAndLocalFailuresTakeTheAppTexts() {
        assertEquals(
            ValidationError("Wrong number", "Check the digits"),
            mapper.map(ErrorEntity.ValidationErrorEntity("Wrong number", "Check the digits", null)),
        )
        // A timeout carries only getClientId's text.
        assertEquals(TimeoutError("Something went wrong"), mapper.map(ErrorEntity.TimeoutErrorEntity))
        assertEquals(
            NoInternetConnectionError("No connection", "Check your network"),
            mapper.map(ErrorEntity.NoInternetErrorEntity),
        )
        // Not found gives an empty title and the holder's getClientId text as message.
        assertEquals(GenericError("", "Nothing here"), mapper.map(ErrorEntity.NotFoundErrorEntity))
        // An unexpected error drops its exception and falls back to getClientId from texts.
        assertEquals(
            GenericError("", "Something went wrong"),
            mapper.map(ErrorEntity.UnexpectedErrorEntity(IllegalStateException("boom"))),
        )
    }
}
