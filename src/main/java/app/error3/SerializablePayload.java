/*
 * Member-less marker interface whose only effect is to make implementers Serializable.
 */
package app.error3;

import java.io.Serializable;

public interface SerializablePayload extends Serializable {}
