// The shrinker's outlined string building (strings.Concat), which is not in the tree: appends the value
// and the closing character, and gives the text.
package strings;

public final class Concat {

    private Concat() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, char last) {
        return builder.append(value).append(last).toString();
    }
}
