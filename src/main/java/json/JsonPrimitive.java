package json;

import jsoninternal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive wrapper type.
 */
public final class JsonPrimitive extends JsonElement
{
  /**
   * Holds only a Boolean, Number or String; every constructor rejects null with a
   * NullPointerException.
   */
  public final Serializable value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(final Boolean bool)
  {
    super();
    value = Objects.requireNonNull(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number)
  {
    super();
    value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(final String string)
  {
    super();
    value = Objects.requireNonNull(string);
  }

  /**
   * Only fixed-size integer wrappers and BigInteger count as integral; any other Number, such as
   * Double, is compared as a double.
   */
  public static boolean isIntegral(JsonPrimitive primitive)
  {
    if (!(primitive.value instanceof Number))
      return false;
    final Number number = (Number) primitive.value;
    return number instanceof BigInteger || number instanceof Long || number instanceof Integer
    || number instanceof Short || number instanceof Byte;
  }

  @Override
  public final JsonElement deepCopy()
  {
    // value is final and never reassigned, so the same instance is returned as the copy.
    return this;
  }


  @Override
  public final boolean equals(final Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final JsonPrimitive other = (JsonPrimitive)obj;
    if (value == null)
      return other.value == null;
    // Integral values compare by longValue, so Integer 5 equals Long 5L.
    if (isIntegral(this) && isIntegral(other))
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    // Mixed numeric pairs compare as doubles, so Integer 1 equals Double 1.0; NaN is made equal to
    // NaN so equals stays reflexive.
    if (value instanceof Number && other.value instanceof Number)
    {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      return a == b || Double.isNaN(a) && Double.isNaN(b);
    }
    return value.equals(other.value);
  }


  @Override
  public final int hashCode()
  {
    if (value == null)
      return 31;
    // Integral values hash the bit pattern of their double value folded to 32 bits, so 5 hashes
    // the same whether stored as Integer, Long or Double.
    if (isIntegral(this))
    {
      final long value1 = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value1 ^ (value1 >>> 32));
    }
    if (value instanceof Number)
    {
      // Other numbers hash the double's bit pattern folded to 32 bits, the same way
      // Double.hashCode does, with -0.0 hashed as 0.0.
      final long value2 = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
      return (int) (value2 ^ (value2 >>> 32));
    }
    return value.hashCode();
  }

  /**
   * convenience method to get this element as a String.
   */
  @Override
  public final String getAsString()
  {
    if (value instanceof String)
      return (String) value;

    if (value instanceof Number)
      return getAsNumber().toString();

    if (value instanceof Boolean)
      return ((Boolean) value).toString();

    // Unreachable while the constructors accept only Boolean, Number or String.
    throw new AssertionError("Unexpected value type: " + value.getClass());
  }

  /**
   * convenience method to get this element as a boolean value.
   */
  public final boolean getAsBoolean()
  {
    if (value instanceof Boolean)
      return (Boolean) value;

    // Any non-Boolean value gives true only for the text "true" in any case; every other string or
    // number gives false.
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * convenience method to get this element as a Number.
   *
   * @throws UnsupportedOperationException if the value contained is neither
   *                                       a Number nor a String.
   */
  public final Number getAsNumber()
  {
    if (value instanceof Number)
      return (Number) value;

    // A String value is wrapped in LazilyParsedNumber; a Boolean value falls through to the
    // exception.
    if (value instanceof String)
      return new LazilyParsedNumber((String) value);

    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

}
