// Stand-in for the payment library's version number (pl.welrilin.p24lib.util.Version), which is not
// in the tree: a dotted version such as "74.0.3729.157", compared part by part as numbers.
package pl.welrilin.p24lib.util;

public class Version implements Comparable<Version> {

    private final int[] parts;

    /**
     * Throws IllegalArgumentException for null or empty text, and NumberFormatException for a part
     * that is not a number.
     */
    public Version(String version) {
        if (version == null || version.isEmpty()) {
            throw new IllegalArgumentException("No version: " + version);
        }
        String[] texts = version.split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            parts[i] = Integer.parseInt(texts[i]);
        }
    }

    /**
     * Returns -1, 0 or 1; a missing part counts as 0, so "74" equals "74.0".
     */
    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }
}
