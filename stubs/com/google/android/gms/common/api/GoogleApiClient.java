// Stand-in for the Play services API client: connect() always succeeds, reported on the main Looper; nothing is contacted.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

	private final ConnectionCallbacks callbacks;
	private boolean connecting, connected;

	private GoogleApiClient(ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public void connect() {
		connecting = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// a disconnect while connecting cancels the connection
				if (!connecting)
					return;
				connecting = false;
				connected = true;
				if (callbacks != null)
					callbacks.onConnected(null);
			}
		});
	}

	public void disconnect() {
		connecting = false;
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return connecting;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {

		private ConnectionCallbacks callbacks;

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			this.callbacks = callbacks;
			return this;
		}

		/**
		 * The listener is dropped, so onConnectionFailed is never called in this stub; the real
		 * client calls it when connecting fails.
		 */
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public Builder addScope(Scope scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(callbacks);
		}
	}
}
