package payment.gateway;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the request helpers of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build: collecting keys and form-encoding request parameters.
 */
public final class SignUtils {
    private SignUtils() {
    }

    /** Collects what the iterator yields into a new list, in order. */
    public static List<Object> toList(Iterator<?> iterator) {
        ArrayList<Object> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** Encodes params as application/x-www-form-urlencoded text, key=value pairs joined by '&'. */
    public static String encodeParams(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
