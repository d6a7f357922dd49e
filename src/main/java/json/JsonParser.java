package json;

import jsonstream.JsonReader;
import jsonstream.JsonToken;
import jsonstream.MalformedJsonException;
import resolver.ActivityResolver;

import java.io.IOException;
import java.io.StringReader;

/**
 * Parser for JSON to produce a parse tree of {@link JsonElement} ({@link JsonObject},
 * {@link JsonArray}, {@link JsonPrimitive} or {@link JsonNull}) instances.
 */
public final class JsonParser
{

  /**
   * Parses the specified JSON string and returns the {@link JsonElement}. If the
   * Json supplied is invalid, a {@code JsonParseException} will be thrown.
   *
   * @param json  Data in JSON format
   *
   * @return the {@link JsonElement} corresponding to the specified JSON.
   * @throws JsonParseException if there is an IOException or if the specified
   *                            text is not valid Json
   */
  @Deprecated
  public static JsonElement fromJson(String json)
  {
    final StringReader reader = new StringReader(json);
    try
    {
      JsonReader jsonReader = new JsonReader(reader);
      JsonElement element = parseReader(jsonReader);
      // The end-of-document check runs only when the parsed element is not JsonNull.
      boolean lenient = element instanceof JsonNull;
      // Rejects extra tokens after the first complete element, for example the input "1 2".
      if (!lenient && jsonReader.peek() != JsonToken.END_DOCUMENT)
        throw new JsonSyntaxException("Did not consume the entire document.");
      return element;
    }
    catch (MalformedJsonException e)
    {
      // Malformed text and bad numbers become JsonSyntaxException, other read failures
      // JsonIoException, so callers can tell bad text from I/O trouble.
      throw new JsonSyntaxException(e);
    }
    catch (IOException e)
    {
      throw new JsonIoException(e);
    }
    catch (NumberFormatException e)
    {
      throw new JsonSyntaxException(e);
    }
  }


  /**
   * Reads a {@link JsonElement} from the reader in lenient mode, restoring the reader's
   * previous mode afterwards.
   */
  public static JsonElement parseReader(JsonReader json)
  {
    final boolean oldVal = json.lenient;
    // Parsing always runs lenient; the finally block restores the caller's setting even when
    // parsing throws.
    json.lenient = true;
    try
    {
      return ActivityResolver.parseJsonElement(json);
    }
    catch (StackOverflowError e)
    {
      // Deeply nested or oversized input is rethrown as JsonParseException, with the reader's
      // description in the message.
      throw new JsonParseException("Failed parsing JSON source: " + json + " to Json", e);
    }
    catch (OutOfMemoryError e)
    {
      throw new JsonParseException("Failed parsing JSON source: " + json + " to Json", e);
    }
    finally
    {
      json.lenient = oldVal;
    }
  }
}
