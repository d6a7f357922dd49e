package json;

import jsonadapters.JsonAdapters;
import jsonstream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject}, a {@link JsonArray}, a
 * {@link JsonPrimitive} or a {@link JsonNull}.
 */
public abstract class JsonElement
{

	/**
	 * The only constructor, called through super() by JsonObject and JsonPrimitive; keeping it
	 * deprecated discourages direct use without breaking subclasses.
	 */
	@Deprecated
	public JsonElement()
	{
		super();
	}

	/**
	 * Provide this method to create a deep copy of the {@link JsonElement}. For immutable elements,
	 * such as {@link JsonPrimitive}s, this is a no-op.
	 */
	public abstract JsonElement deepCopy();

	/**
	 * convenience method to get this element as a {@link JsonArray}. If the element is of
	 * another type, an {@link IllegalStateException} will be thrown.
	 * 
	 * @throws IllegalStateException if the element is of another type.
	 */
	public final JsonArray asJsonArray()
	{
		// Final so subclasses cannot loosen the check; a mismatched type throws rather than
		// returning null.
		if (this instanceof JsonArray)
			return (JsonArray) this;
		throw new IllegalStateException("Not a JSON Array: " + this);
	}

	/**
	 * convenience method to get this element as a {@link JsonObject}. If the element is of
	 * another type, an {@link IllegalStateException} will be thrown.
	 * 
	 * @throws IllegalStateException if the element is of another type.
	 */
	public final JsonObject asJsonObject()
	{
		if (this instanceof JsonObject)
			return (JsonObject) this;
		throw new IllegalStateException("Not a JSON Object: " + this);
	}


	/**
	 * convenience method to get this element as a {@link String}. If the element is of another type, an
	 * {@link UnsupportedOperationException} will be thrown.
	 * 
	 * @throws UnsupportedOperationException if the element is of another type.
	 */
	public String getAsString()
	{
		// JsonPrimitive overrides this, while JsonObject and JsonNull throw with their simple
		// class name as the message.
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	@Override
	public final String toString()
	{
		try
		{
			StringWriter stringWriter = new StringWriter();
			JsonWriter jsonWriter = new JsonWriter(stringWriter);
			// Set lenient before writing so that toString is less likely to throw for any element
			// it is asked to render.
			jsonWriter.lenient = true;
			JsonAdapters.JSON_ELEMENT.write(jsonWriter, this);
			return stringWriter.toString();
		}
		catch (IOException e)
		{
			// StringWriter does no real I/O, so an IOException here is treated as impossible.
			throw new AssertionError(e);
		}
	}

}
