/*
 * Sends a work intent's extras as a form-style POST body to the URL in the "url" extra and logs
 * the server's reply. Every other extra becomes a name=value pair. IOExceptions, including a
 * malformed URL, are logged rather than rethrown.
 */
package com.welrira.logging;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;
import androidx.core.util.Pair;

import com.pellevio.io.IOUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleConnectionService extends JobIntentService
{

  public static final Logger LOG = LoggerFactory.getLogger(SimpleConnectionService.class);

  @Override
  public final void onHandleWork(Intent data)
  {

    Bundle b = data.getExtras();

    String url = b.getString("url");

    if (url == null) return;

    try
    {

      ArrayList<Pair<String, String>> params = new ArrayList<>();
      for (String x : b.keySet())
      {

        if ("url".equals(x)) continue;

        // Every extra besides "url" must be a String, or the cast throws ClassCastException, which
        // the IOException handler does not catch.
        params.add(new Pair(x, (String) b.get(x)));

      }

      StringBuilder postData = new StringBuilder();
      for (Pair<String, String> param : params)
      {
        // Each pair ends with '&', so extras a=1 and b=2 give "a=1&b=2&", in keySet order.
        postData.append(param.first).append("=").append(param.second).append("&");
      }

      byte[] message = postData.toString().getBytes();

      URL aurl = new URL(url);
      HttpURLConnection con = (HttpURLConnection) aurl.openConnection();

      try
      {
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        // The body length is fixed before writing, so exactly message.length bytes must be sent.
        con.setFixedLengthStreamingMode(message.length);

        OutputStream out = con.getOutputStream();
        out.write(message);
        out.flush();
        out.close();

        byte[] response = IOUtil.readFully(con.getInputStream());

        LOG.info("Answer {}", new String(response));
      } finally
      {
        con.disconnect();
      }

    } catch (IOException ex)
    {
      LOG.error("", ex);
    }
  }
}
