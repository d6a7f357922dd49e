package json;

import jsoninternal.LinkedTreeMap;

import java.util.Map;

public final class JsonObject
  extends JsonElement
{

  public final LinkedTreeMap<String, JsonElement> members;

  /**
   * Creates an empty JsonObject.
   */
  public JsonObject()
  {
    super();
    members = new LinkedTreeMap<>(false);
  }



  @Override
  public final boolean equals(final Object o)
  {
    // Two objects with the same name-value pairs are equal; hashCode uses the same map, so the two
    // stay consistent.
    return (o == this) || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
  }

  @Override
  public final int hashCode()
  {
    return members.hashCode();
  }

  /**
   * Adds a member, which is a name-value pair, to self. The name must be a String, but the value
   * can be an arbitrary JsonElement, thereby allowing you to build a full tree of JsonElements
   * rooted at this node.
   *
   * @param property name of the member.
   * @param value    the member object.
   */
  public final void add(final String property, JsonElement value)
  {
    // A null value is stored as JsonNull.INSTANCE, so get returns Java null only for an absent
    // name.
    if (value == null)
      value = JsonNull.INSTANCE;
    // An existing member with the same name is replaced.
    members.put(property, value);
  }

  @Override
  public final JsonObject deepCopy()
  {
    final JsonObject result = new JsonObject();
    // Each value is deep-copied, so the copy shares no mutable children with the original.
    for (final Map.Entry<String, JsonElement> entry : members.entrySet())
      result.add(entry.getKey(), entry.getValue().deepCopy());
    return result;
  }

  /**
   * Returns the member with the specified name.
   *
   * @param memberName name of the member that is being requested.
   * @return the member matching the name. Null if no such member exists.
   */
  public final JsonElement get(final String memberName)
  {
    return members.get(memberName);
  }

}
