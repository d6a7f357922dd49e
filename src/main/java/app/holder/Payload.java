package app.holder;

import java.io.Serializable;

/**
 * Base interface used for payloads that can be serialised.
 */
public interface Payload extends Serializable {
}
