package json;

/**
 * This exception is raised if there is a problem reading input Json.
 */
public final class JsonIoException extends JsonParseException
{

	/**
	 * Creates exception with the specified message. If you wish to create an exception with the
	 * name of the underlying exception, then use
	 * {@link #JsonIoException(Throwable)}.
	 * 
	 * @param message error message
	 */
	public JsonIoException(String message)
	{
		super(message);
	}

	/**
	 * Keeps the cause so the underlying read failure stays in the stack trace.
	 */
	public JsonIoException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * The message becomes cause.toString().
	 */
	public JsonIoException(Throwable cause)
	{
		super(cause);
	}
}
