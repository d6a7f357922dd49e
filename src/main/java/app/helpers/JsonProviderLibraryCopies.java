// firebase-encoders-json's JSON encoding step (a JsonValueObjectEncoderContext over a StringWriter, with the
// builder's encoders and null handling) as the shrinker merged it into JsonProvider. The library holds the
// real one (its context class is package-private), so this file stays out of the build (see README).
package app.helpers;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import java.io.IOException;
import java.io.StringWriter;

final class JsonProviderLibraryCopies {
    public final Object source;

    JsonProviderLibraryCopies(Object source) {
        this.source = source;
    }

    /**
     * Writes obj as JSON with the encoders and null handling taken from source, which must be a
     * JsonEncoderConfig.
     */
    public String serialize(Object obj) {
        StringWriter stringwriter = new StringWriter();
        try {
            JsonEncoderContext context = new JsonEncoderContext(stringwriter, ((JsonEncoderConfig) source).objectEncoders, ((JsonEncoderConfig) source).valueEncoders, ((JsonEncoderConfig) source).fallbackEncoder, ((JsonEncoderConfig) source).ignoreNullValues);
            context.add(obj);
            context.close();
            // Flushing pushes buffered output into the StringWriter before it is read.
            context.jsonWriter.flush();
        } catch (IOException ignored) {
            // whatever was written before the failure is returned
        }
        return stringwriter.toString();
    }
}
