/*
 * Subclasses supply a java.util.Random. nextInt calls random() every time and returns that
 * object's nextInt().
 */
package app.random;

import java.util.Random;

public abstract class SecureRandomBase extends RandomHolder {
    public abstract Random random();

    public final int nextInt() {
        return this.random().nextInt();
    }
}
