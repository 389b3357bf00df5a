/*
 * Sends a URL-encoded form POST on a new thread. It hands the response body, or null on failure,
 * to a callback on the main thread through a Handler on the context's main looper. parseJSON then
 * strips the callback wrapper around the JSON text. Each post call starts its own thread.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台发送表单POST请求，结果回到主线程
 */
public class AppsHttpRequest {

	/**
	 * 请求结果；失败时content为null
	 */
	public interface Callback {
		void onResult(String content);
	}

	private final Handler handler;

	public AppsHttpRequest(Context context) {
		// Bound to the main looper, so callbacks run on the UI thread whichever thread calls post.
		handler = new Handler(context.getMainLooper());
	}

	public void post(final Callback callback, final String url, final Map<String, String> params) {
		new Thread() {
			@Override
			public void run() {
				// Blocking network work stays off the main thread.
				final String content = request(url, params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Called even when content is null, so every callback has to handle
						// failure.
						callback.onResult(content);
					}
				});
			}
		}.start();
	}

	/**
	 * 取出jsoncallback包裹中的JSON对象
	 */
	public static JSONObject parseJSON(String content) throws JSONException {
		if (content == null) {
			throw new JSONException("no answer");
		}
		// Takes the text between the first '(' and the last ')', so cb({"a":1}) gives {"a":1}.
		// Without a ')', lastIndexOf gives -1 and substring throws an index exception instead of a
		// JSONException.
		return new JSONObject(content.substring(content.indexOf('(') + 1, content.lastIndexOf(')')));
	}

	private static String request(String url, Map<String, String> params) {
		try {
			StringBuilder form = new StringBuilder();
			// Entries are joined with '&' in the map's iteration order, for example
			// id=7&jsoncallback=apps123callback.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				// 空值也要发送，以空串代替
				String value = entry.getValue() == null ? "" : entry.getValue();
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200 gives null, and the body is not read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				data.write(buffer, 0, len);
			}
			in.close();
			return data.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
