// Stand-in for the payment library's HTTP helpers (pl.welrilin.p24lib.util.HttpUtils), which are not
// in the tree: form posts and plain reads over HttpURLConnection.
package pl.welrilin.p24lib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtils {

    /**
     * Posts the form to an https URL; any other URL fails with ClassCastException.
     */
    public static HttpsURLConnection postForm(String url, Map<String, String> fields) throws IOException {
        return (HttpsURLConnection) post(url, fields);
    }

    /**
     * Sends the fields as an URL-encoded form body. The response is read from the returned
     * connection.
     */
    public static HttpURLConnection post(String url, Map<String, String> fields) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        byte[] body = FormUtils.encode(fields).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        return connection;
    }

    public static HttpURLConnection get(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static String readBody(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
