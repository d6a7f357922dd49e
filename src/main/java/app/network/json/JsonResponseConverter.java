/*
 * Either turns an HTTP response body into an object with a type adapter, or builds an
 * error-mapping API repository. convert reads the body through the adapter held in second. get
 * takes a repository from first and an error mapper from second and wraps them together. Each
 * method casts the fields differently, so an instance suits only one of the two.
 */
package app.network.json;

import G6.JsonIOException;
import G6.TypeAdapter;
import Hd.Converter;
import O6.JsonReader;
import O6.JsonToken;
import app.account.ComponentHolder;
import app.di4.ActivityComponentImpl;
import app.errormapping.ErrorMapper;
import app.network.api.ApiRepository;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import xg.Provider;

// Serves both as a JSON response body converter and as a provider, depending on what the two fields hold.
public final class JsonResponseConverter implements Converter, Provider {

    public final Object first;
    public final Object second;

    public JsonResponseConverter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object convert(Object responseBody) throws IOException {
        ResponseBody body = (ResponseBody) responseBody;
        Reader reader = body.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.b_5 = false;

        var result = (Object) null;

        try {
            result = ((TypeAdapter) second).read(jsonReader);
            // Any token left after the adapter's read means trailing content, so the document
            // fails instead of being partly accepted.
            if (jsonReader.u0() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing here frees the body on success and on every parse failure alike.
            body.close();
        }

        return result;
    }

    @Override
    public Object get() {
        // Both casts fail with ClassCastException if the instance was built for convert.
        ApiRepository repository = (ApiRepository) ((ActivityComponentImpl.ApiRepositoryProvider) first).get();
        ErrorMapper errorMapper = (ErrorMapper) ((ComponentHolder) second).get();
        return new ErrorMappingApiRepository(repository, errorMapper);
    }
}
