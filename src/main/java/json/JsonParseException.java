package json;

/**
 * This runtime exception is raised when the serialized format being parsed is not in the right
 * format. ({@link JsonSyntaxException} and {@link JsonIoException} are subclasses of
 * this exception).
 */
public class JsonParseException extends RuntimeException
{

	/**
	 * Creates exception with the specified message. If you wish to create an exception with the
	 * name of the underlying exception, then use
	 * {@link #JsonParseException(Throwable)}.
	 * 
	 * @param message error message
	 */
	public JsonParseException(String message)
	{
		// Unchecked, so callers need not declare it; catching this type covers both the syntax and
		// the I/O subclasses.
		super(message);
	}

	/**
	 * Creates exception with the specified error message and cause.
	 *
	 * @param message  The detailed message for this exception.
	 * @param cause    The cause of this exception.
	 */
	public JsonParseException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Creates exception with the specified cause. Message of exception is the same as
	 * {@code (cause == null ? null : cause.toString())}.
	 *
	 * @param cause  The cause of this exception.
	 */
	public JsonParseException(Throwable cause)
	{
		// The parser's subclasses forward here when wrapping reader or number-format errors, so
		// the message comes from the cause.
		super(cause);
	}



}
