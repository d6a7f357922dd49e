/*
 * Serializable contract for error values that each expose a message string.
 */
package app.error3;

import java.io.Serializable;

public interface ErrorInfo extends Serializable {
    public String getMessage();
}
