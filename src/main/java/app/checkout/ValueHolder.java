/*
 * Holds one ErrorMapper, assigned once in the constructor.
 */
package app.checkout;

import app.errormapping.ErrorMapper;

public final class ValueHolder {
    public final ErrorMapper value;

    public ValueHolder(ErrorMapper value) {
        this.value = value;
    }
}
