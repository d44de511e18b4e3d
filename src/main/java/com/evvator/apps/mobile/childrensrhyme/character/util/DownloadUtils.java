/*
 * Copies an HTTP body to a file on the calling thread. It reports rising percents through
 * DownloadListener and then signals completion.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Streams a URL's body into a file, telling the listener each whole percent as it rises.
 */
public class DownloadUtils {

	public interface DownloadListener {
		void downloading(int process);

		void downloaded();
	}

	/**
	 * Blocks until the whole body is read. A non-2xx status or a read failure throws IOException,
	 * and downloaded is then never called. Percents count only this body's bytes, never bytes
	 * already in an appended file.
	 */
	public static void download(String url, File file, boolean append, DownloadListener listener) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			int code = conn.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("HTTP " + code + " for " + url);
			}
			// If the length is unknown (-1) or 0, no percent is reported, only downloaded.
			long length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file, append);
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int process = 0;
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					done += n;
					// Long arithmetic keeps the product from overflowing an int. With length 20000
					// and a first read of 8192 bytes, 819200/20000 gives 40, and each later report
					// must be higher than the last.
					if (length > 0 && done * 100 / length > process) {
						process = (int) (done * 100 / length);
						listener.downloading(process);
					}
				}
			} finally {
				out.close();
			}
			listener.downloaded();
		} finally {
			conn.disconnect();
		}
	}

}
