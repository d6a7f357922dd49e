package json;

/**
 * Supplies a {@link JsonElement}.
 */
public interface DeepCopyable<T>
{

	/**
	 * @return The supplied element.
	 */
	public JsonElement deepCopy();

}
