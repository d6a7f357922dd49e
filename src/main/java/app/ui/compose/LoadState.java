/*
 * Load states as value objects. Loading carries a progress float and compares by that value.
 * Initializing and Finished each expose a shared INSTANCE and have fixed hash codes and plain
 * names, so they work as when-style tags.
 */
package app.ui.compose;

public abstract class LoadState {

    public static final class Loading extends LoadState {
        public final float progress;

        public Loading(float progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so
            // Loading(NaN) equals Loading(NaN) while Loading(0.0f) and Loading(-0.0f) differ;
            // Float.hashCode follows the same rule.
            return !(object instanceof Loading) ? false : Float.compare(this.progress, ((Loading) object).progress) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.progress);
        }

        @Override
        public final String toString() {
            // For example, progress 0.5 prints as Loading(progress=0.5).
            return "Loading(progress=" + this.progress + ')';
        }
    }

    public static final class Initializing extends LoadState {
        public static final Initializing INSTANCE = new Initializing();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Every Initializing object counts as equal, even one built without INSTANCE, and the
            // constant hashCode stays consistent with that.
            return object instanceof Initializing;
        }

        @Override
        public final int hashCode() {
            return -1231808814;
        }

        @Override
        public final String toString() {
            return "Initializing";
        }
    }

    public static final class Finished extends LoadState {
        public static final Finished INSTANCE = new Finished();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Equality is by type alone, matching the constant hashCode below.
            return object instanceof Finished;
        }

        @Override
        public final int hashCode() {
            return -910844553;
        }

        @Override
        public final String toString() {
            return "Finished";
        }
    }
}
