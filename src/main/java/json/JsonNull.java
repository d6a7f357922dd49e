package json;

/**
 * A class representing a Json null value.
 */
public final class JsonNull extends JsonElement
{

	/**
	 * Singleton for JsonNull
	 */
	public static final JsonNull INSTANCE = new JsonNull();

	/**
	 * Creates a new JsonNull object. The default constructor has been deprecated;
	 * it is preferable to use the static instance {@link JsonNull#INSTANCE} instead.
	 * 
	 * @deprecated Replaced by the {@link JsonNull#INSTANCE} singleton.
	 */
	@Deprecated
	public JsonNull()
	{
	}

	@Override
	public final JsonElement deepCopy()
	{
		// All JsonNull instances are equal, so the singleton serves as the copy.
		return INSTANCE;
	}

	@Override
	public final boolean equals(final Object other)
	{
		// Equality is by type only, so deprecated-constructor instances equal INSTANCE; hashCode
		// matches through the class hash.
		if (other instanceof JsonNull)
			return true;
		return false;
	}

	@Override
	public final int hashCode()
	{
		return JsonNull.class.hashCode();
	}

}
