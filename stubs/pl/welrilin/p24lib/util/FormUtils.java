// Stand-in for the payment library's form helpers (pl.welrilin.p24lib.util.FormUtils), which are not
// in the tree: URL-encoded form bodies, and JSON keys gathered into a list.
package pl.welrilin.p24lib.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FormUtils {

    public static List<String> toList(Iterator<String> keys) {
        List<String> list = new ArrayList<>();
        while (keys.hasNext()) {
            list.add(keys.next());
        }
        return list;
    }

    /**
     * Gives "key=value" pairs joined by "&", each key and value encoded as UTF-8.
     */
    public static String encode(Map<String, String> fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
