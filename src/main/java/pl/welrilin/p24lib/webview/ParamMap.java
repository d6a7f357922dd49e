/*
 * String map with a boolean getter: getBoolean is true only for a value equal to "true" ignoring
 * case, so a missing key gives false.
 */
package pl.welrilin.p24lib.webview;

import java.util.HashMap;

public class ParamMap extends HashMap<String, String> {

    public static ParamMap create() {
        return new ParamMap();
    }

    public boolean getBoolean(String property) {
        String value = this.get(property);
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return false;
        }
    }

}
