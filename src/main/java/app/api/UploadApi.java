/*
 * Suspends to produce a list of ContactEntity, and may throw IOException.
 */
package app.api;

import contacts.ContactEntity;
import java.io.IOException;

public interface UploadApi {

    Object parseResponse(kotlin.coroutines.Continuation<? super java.util.List<ContactEntity>> continuation) throws IOException;
}
