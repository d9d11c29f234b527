// Stand-in for the app's backend: one incoming request with its fields gathered from path, query and body.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app sends fields as "/key/value" path segments (GET and some POSTs), as a percent-encoded
 * "k=v&k=v" PUT body, or as a multipart form; all of them end up in {@link #params}.
 * {@link #route} is the first path segment ("login", "crashcall.php"), or the first two for
 * "rider/..."; {@link #arg} is the segment after "uploads" or "pay".
 */
final class Req {
    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    final String route;
    final String token;
    String arg;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();

    Req(HttpExchange ex) throws IOException {
        token = ex.getRequestHeaders().getFirst("token");
        String[] seg = ex.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        int i = 1;
        if (seg[0].equals("rider") && seg.length > 1) {
            route = "rider/" + seg[1];
            i = 2;
        } else {
            route = seg[0];
            if ((route.equals("uploads") || route.equals("pay")) && seg.length > 1) {
                arg = seg[1];
                i = 2;
            }
        }
        for (; i + 1 < seg.length; i += 2) {
            params.put(seg[i], seg[i + 1]);
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, true);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), true);
        }
    }

    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    private void form(String text, boolean encoded) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (encoded) {
                try {
                    k = URLDecoder.decode(k, "UTF-8");
                    v = URLDecoder.decode(v, "UTF-8");
                } catch (IllegalArgumentException | java.io.UnsupportedEncodingException keepRaw) {
                    // a stray '%' stays as sent
                }
            }
            params.put(k, v);
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int from = headEnd + 4;
                int to = Math.max(from, next - 2); // CRLF before the next delimiter
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (name != null && filename != null) {
                    byte[] bytes = new byte[to - from];
                    System.arraycopy(body, from, bytes, 0, bytes.length);
                    files.put(name, new Upload(filename, bytes));
                } else if (name != null) {
                    params.put(name, new String(body, from, to - from, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
