// Stand-in for the SK Tmap SDK's network/XML helper (util.TMapUtils; the SDK is not served on Maven Central).
// Only what com.skt.Tmap.TMapData calls: an Apache HttpClient, GET and POST connections to the Tmap server
// (sending the api key of TMapSettings in the "appKey" header, as TMapData's own requests do), parsing a
// response into a DOM Document, and reading the text of a child element.
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.skt.Tmap.TMapSettings;

public class TMapUtils {

	private static final int TIMEOUT_MS = 15000;

	/** A new client for one request; the caller shuts its connection manager down. */
	public static HttpClient getDefaultHttpClient() {
		return new DefaultHttpClient();
	}

	/** Opens a GET connection to url, or null when the url cannot be opened. */
	public static URLConnection getDownloadFromUrl(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			prepare(conn);
			return conn;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Opens a POST connection to url and writes postData as its body, as JSON when jsonContentType is true,
	 * else form-encoded. Null when the url cannot be opened or the body cannot be written.
	 */
	public static URLConnection getDownloadFromPostUrl(String url, String postData, boolean jsonContentType) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			prepare(conn);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", jsonContentType
					? "application/json; charset=UTF-8" : "application/x-www-form-urlencoded; charset=UTF-8");
			if (postData != null) {
				OutputStream os = conn.getOutputStream();
				try {
					os.write(postData.getBytes("UTF-8"));
				} finally {
					os.close();
				}
			}
			return conn;
		} catch (IOException e) {
			return null;
		}
	}

	/** The response body parsed as XML, or null when there is no readable body or it is not XML. */
	public static Document getDocument(URLConnection conn) {
		if (conn == null) {
			return null;
		}
		InputStream is = null;
		try {
			is = conn.getInputStream();
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		} catch (Exception e) {
			return null;
		} finally {
			if (is != null) {
				TMapSettings.closeStream(is);
			}
		}
	}

	/** The text of the first element named tagName under e, or null when there is none. */
	public static String getContentFromNode(Element e, String tagName) {
		if (e == null) {
			return null;
		}
		NodeList list = e.getElementsByTagName(tagName);
		if (list.getLength() == 0) {
			return null;
		}
		return list.item(0).getTextContent();
	}

	private static void prepare(HttpURLConnection conn) {
		conn.setConnectTimeout(TIMEOUT_MS);
		conn.setReadTimeout(TIMEOUT_MS);
		conn.setUseCaches(false);
		if (TMapSettings.mApiKey != null && TMapSettings.mApiKey.length() > 0) {
			conn.setRequestProperty("appKey", TMapSettings.mApiKey);
		}
	}
}
