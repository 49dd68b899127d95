/*
 * Runs request/response exchanges as HTTP POSTs through OkHttp. openOutput() hands out an
 * in-memory buffer, flush() sends its bytes in one blocking call and stores the Response, and
 * openInput() returns that response's body stream. state enforces the order INITIAL or
 * READING_RESPONSE, then WRITING_REQUEST, EXCHANGING_PACKETS, RECEIVED_RESPONSE and
 * READING_RESPONSE, after which openOutput() may start the next exchange; SHUTDOWN is never left
 * once set.
 */
package app.net.transport;

import app.logging.Logger2;
import app.tasks.CloseTask;

import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class OkHttpChannel implements Channel
{
	public static final okhttp3.MediaType MEDIA_TYPE = okhttp3.MediaType.get("application/octet-stream");

	public final okhttp3.OkHttpClient client;
	public final URL url;
	public final okhttp3.Headers headers;

	public final AtomicReference<ChannelState> state = new AtomicReference<>(ChannelState.INITIAL);
	public final AtomicReference<Response> response = new AtomicReference<>();
	public final AtomicReference<okhttp3.Call> call = new AtomicReference<>();
	/**
	 * Holds the buffered request between openOutput() and flush(); flush() clears it.
	 */
	public final AtomicReference<ByteArrayOutputStream> requestBody = new AtomicReference<>();

	public OkHttpChannel(String url, Map<String, String> headers, int readTimeout, int writeTimeout) throws MalformedURLException
	{
		this.url = new URL(url);
		// Trimmed and validated name/value pairs
		String[] namesAndValues = new String[headers.size() * 2];
		int i = 0;
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			String name = kotlin.text.StringsKt.trim(entry.getKey()).toString();
			String value = kotlin.text.StringsKt.trim(entry.getValue()).toString();
			// A bad name or value makes Headers.of throw IllegalArgumentException, failing the
			// constructor.
			okhttp3.Headers.of(name, ""); // checks the name
			okhttp3.Headers.of(name, value); // checks the value
			namesAndValues[i] = name;
			namesAndValues[i + 1] = value;
			i += 2;
		}
		this.headers = okhttp3.Headers.of(namesAndValues);
		okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
		builder.readTimeout(readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
		builder.writeTimeout(writeTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
		// Keeps at most one idle connection, for five minutes.
		builder.connectionPool(new okhttp3.ConnectionPool(1, 5, java.util.concurrent.TimeUnit.MINUTES));
		builder.cookieJar(new ListCookieJar(new AtomicReference<>(Collections.EMPTY_LIST))); // starts with no cookies
		this.client = builder.build();
	}

	public static void runSafely(Runnable action, String whatFor)
	{
		// Exceptions are logged at level 2 and swallowed.
		try {
			action.run();
		} catch (Exception e) {
			Logger2.log(2, "NET.okhttp", e, whatFor + " has thrown an exception! Ignoring");
		}
	}

	public void checkState(ChannelState... allowedStates)
	{
		ChannelState s = state.get();
		for (ChannelState a : allowedStates)
			if (s == a)
				return;
		throw new IllegalStateException("Invalid channel state for this method call: " + s);
	}

	public void setState(ChannelState newState)
	{
		// Later transitions are ignored, which flush() relies on to notice a shutdown during
		// execute().
		if (state.get() == ChannelState.SHUTDOWN)
			return;
		state.set(newState);
	}

	@Override
	public void close()
	{
		runSafely(new ShutdownTask(this, 0), "Closing OkHttp channel");
	}

	@Override
	public OutputStream openOutput()
	{
		checkState(ChannelState.INITIAL, ChannelState.READING_RESPONSE);
		setState(ChannelState.WRITING_REQUEST);
		runSafely(new CloseTask(1, response, new ResponseCloser(1)), "Closing response");
		requestBody.set(new ByteArrayOutputStream());
		return requestBody.get();
	}

	@Override
	public void flush() throws IOException
	{
		checkState(ChannelState.WRITING_REQUEST);
		setState(ChannelState.EXCHANGING_PACKETS);
		// The whole request is sent at once, so nothing reaches the server before flush().
		byte[] b = requestBody.get().toByteArray();
		requestBody.set(null);
		RequestBody body = RequestBody.create(b, MEDIA_TYPE);
		okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
		okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
		urlBuilder.parse$okhttp(null, url.toString());
		requestBuilder.url(urlBuilder.build());
		requestBuilder.headers(headers);
		requestBuilder.method("POST", body);
		okhttp3.Request req = requestBuilder.build();
		okhttp3.Call c = client.newCall(req);
		call.set(c);
		// Blocks until the response arrives; an IOException propagates with the state left at
		// EXCHANGING_PACKETS.
		Response res = c.execute();
		setState(ChannelState.RECEIVED_RESPONSE);
		response.set(res);
		// After a shutdown during execute(), the response goes to CloseTask and the status is not
		// checked.
		if (state.get() == ChannelState.SHUTDOWN) {
			runSafely(new CloseTask(1, response, new ResponseCloser(1)), "Closing response");
			return;
		}
		// A non-200 status throws but keeps the response stored and the state RECEIVED_RESPONSE.
		if (res.code() != 200)
			throw new IOException("HTTP " + res.code() + " " + res.message());
	}

	@Override
	public InputStream openInput()
	{
		checkState(ChannelState.RECEIVED_RESPONSE);
		setState(ChannelState.READING_RESPONSE);
		return response.get().body().byteStream();
	}
}
