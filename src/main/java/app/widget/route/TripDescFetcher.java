/*
 * Fetches a trip duration and description for the route between two fixed coordinates from a
 * remote HTTP service, through Callable.call(). The call form-encodes both points as
 * longitude,latitude pairs and POSTs them. It decodes the body in the charset the response names
 * and reads two strings from the first element's metadata object into a WidgetRouteInfo. A non-200
 * status or any Exception is logged and yields null instead of propagating.
 */
package app.widget.route;

import org.slf4j.LoggerFactory;

import geo.FixedCoordinate;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TripDescFetcher implements Callable {
   public static final org.slf4j.Logger LOG;
   public final FixedCoordinate from;
   public final FixedCoordinate to;

   static {
      LOG = LoggerFactory.getLogger(TripDescFetcher.class);
   }

   public TripDescFetcher(FixedCoordinate from, FixedCoordinate to) {
      this.from = from;
      this.to = to;
   }

   @Override
   public final WidgetRouteInfo call() {
      org.slf4j.Logger logger = LOG;
      Object[] args = new Object[5];
      FixedCoordinate target = this.to;
      FixedCoordinate start = this.from;
      String charsetName = "UTF-8";
      try {
         args[0] = start.getLongitude();
         args[1] = start.getLatitude();
         args[2] = target.getLongitude();
         args[3] = target.getLatitude();
         // uid is a fixed string, URL-encoded like any form value.
         args[4] = URLEncoder.encode("UNKNOWN", "UTF-8");
         // A null Locale applies no localisation, so %f prints a dot decimal with six places, and
         // %%2C becomes the encoded comma. For example, a start at longitude 13.4 and latitude
         // 52.5 gives coordinates=13.400000%2C52.500000.
         byte[] data = String.format(null, "coordinates=%f%%2C%f&coordinates=%f%%2C%f&uid=%s", args).getBytes("UTF-8");
         HttpURLConnection con = (HttpURLConnection) new URL("https://widget-api.example/widget/v1/trip_desc").openConnection();
         con.setRequestMethod("POST");
         con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
         // The connection waits up to 30 s to connect and 60 s for each read; a timeout throws and
         // ends in the catch below.
         con.setConnectTimeout(30000);
         con.setReadTimeout(60000);
         con.setDoOutput(true);
         OutputStream os = con.getOutputStream();
         os.write(data, 0, data.length);
         os.flush();
         os.close();
         // getResponseCode completes the request and blocks until the status line arrives.
         int responseCode = con.getResponseCode();
         if (responseCode == 200) {
            String contentType = con.getContentType();
            if (contentType != null) {
               // Use the charset from the Content-Type header when present.
               String[] parts = contentType.split(";");
               for (String part : parts) {
                  // For "application/json; charset=utf-8", the second part trims to charset=utf-8
                  // and sets charsetName to utf-8. The key match is case-sensitive, and without a
                  // match the UTF-8 default stays.
                  String[] pair = part.trim().split("=");
                  if (pair.length == 2 && "charset".equals(pair[0])) {
                     charsetName = pair[1];
                     break;
                  }
               }
            }

            InputStream in = con.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The body is copied 128 bytes at a time until read returns -1. It is decoded only
            // once at the end, so multi-byte characters split across chunks stay whole.
            byte[] buffer = new byte[128];
            while (true) {
               int read = in.read(buffer);
               if (read == -1) {
                  break;
               }
               out.write(buffer, 0, read);
            }

            in.close();
            String string = new String(out.toByteArray(), charsetName);
            // The body must be a JSON array whose element 0 holds a metadata object with DURATION
            // and TRIP_DESC strings; any missing piece throws JSONException, which is caught
            // below.
            JSONObject metadata = new JSONArray(string).getJSONObject(0).getJSONObject("metadata");
            return new WidgetRouteInfo(metadata.getString("DURATION"), metadata.getString("TRIP_DESC"));
         }

         logger.error("Error retrieving response: HTTP {}", responseCode);
         return null;
      } catch (Exception ex) {
         logger.error("Error retrieving response", ex);
         return null;
      }
   }
}
