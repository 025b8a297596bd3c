package com.lantara.android.template.async;

import android.os.AsyncTask;
import android.util.Log;

import com.lantara.android.template.listeners.IGetRideDirectionsListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Downloads a Google Directions JSON route off the main thread and passes on the duration of its
 * first leg in whole minutes, rounded up; null when there is no route or the download fails.
 */
public class MapsDownloadTask extends AsyncTask<String, Void, String> {
	private final IGetRideDirectionsListener listener;

	public MapsDownloadTask(IGetRideDirectionsListener listener) {
		this.listener = listener;
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			try {
				InputStream in = connection.getInputStream();
				// \A matches only at the start of input, so next() returns the whole body as one
				// token.
				JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				JSONArray routes = json.getJSONArray("routes");
				if (routes.length() == 0) {
					return null;
				}
				// Only the first route's first leg is read.
				int seconds = routes.getJSONObject(0).getJSONArray("legs").getJSONObject(0)
						.getJSONObject("duration").getInt("value");
				// Rounds up: 125 s gives 2.08, which becomes 3 minutes, and 120 s gives 2.
				return String.valueOf((int) Math.ceil(seconds / 60.0));
			} finally {
				// Runs on every path, including the early return for no routes.
				connection.disconnect();
			}
		} catch (IOException | JSONException e) {
			Log.e("MapsDownloadTask", "Directions failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String minutes) {
		// Runs on the main thread. A null result is passed on unchanged.
		listener.GetRideDirectionsComplete(minutes);
	}
}
