package json;

/**
 * This exception is raised when Json being parsed or deserialized is malformed.
 */
public final class JsonSyntaxException extends JsonParseException
{

  /**
   * The parser throws this for malformed text and unparseable numbers, as distinct from I/O
   * failures.
   */
  public JsonSyntaxException(String message)
  {
    super(message);
  }

  public JsonSyntaxException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public JsonSyntaxException(Throwable cause)
  {
    super(cause);
  }



}
