package pl.welrilin.p24lib.webview;

public class ParamParser {
    /**
     * Parses line separated key-value pairs
     * @param input String that should be parsed
     */
    public static ParamMap parse(String input) {
        ParamMap map = new ParamMap();
        if(input == null){
            return map;
        }
        // Carriage returns are removed, so CRLF and LF input parse alike.
        String[] lines = input.replaceAll("\r", "").split("\n");
        for(String line : lines){
            // A value stops at the next "=": "a=b=c" stores a→b. Lines without a value, like "a=",
            // are skipped. A repeated key keeps its last value.
            String [] pairs = line.split("=");
            if(pairs.length > 1) {
                map.put(pairs[0], pairs[1]);
            }
        }
        return map;
    }
}
