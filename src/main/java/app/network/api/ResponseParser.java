/*
 * Resolves to a list of ContactEntity and is declared to throw IOException.
 */
package app.network.api;

import java.io.IOException;

import contacts.ContactEntity;

public interface ResponseParser {
    Object parseResponse(kotlin.coroutines.Continuation<? super java.util.List<ContactEntity>> continuation) throws IOException;
}
