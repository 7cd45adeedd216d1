/*
 * Wraps the server's HTTP endpoints for POI search, autocomplete, reverse geocoding, business
 * categories, route search, API-key checks and usage statistics, and turns the XML replies into
 * PoiInfo, AddressDetail, BizRegion, LabelPoint and RouteLine objects. Every request URL starts
 * with the static baseUrl, so setBaseUrl must run before any other call. GET requests go through
 * requestDocument and POST requests through requestPostDocument; both report the HTTP status to
 * the shared static responseCodeListener when one is set, and both return null on failure. Many
 * public calls come in pairs: a blocking form that returns the parsed result, and a form that
 * starts a new Thread and hands the result to a listener on that thread. Shared static state
 * includes the autocomplete cache, which is locked on the map itself, and the statistics flag that
 * invokeStatistics reads after its worker thread finishes.
 */
package com.skt.Tmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import geo.AddressDetail;
import geo.BizRegion;
import geo.GeoPoint;
import geo.LabelPoint;
import geo.NamedIdList;
import geo.PoiInfo;
import geo.RouteLine;
import util.TMapUtils;

/**
 * 데이터 관련 클래스
 */
public class TMapData {

	/**
	 * Pick@t 서버 base url
	 */
	private static String pickatBaseUrl;

	/**
	 * TMap API base url (pickatBaseUrl + "/tmap/")
	 */
	private static String baseUrl;

	/**
	 * 자동완성 캐시 (최대 10개의 키워드 결과를 저장한다.)
	 */
	private static Map<String, NamedIdList> autoCompleteCache = new LinkedHashMap<String, NamedIdList>();

	/**
	 * 요청별 Response Code 정보에 대한 Callback Listener
	 */
	public static ResponseCodeListener responseCodeListener;

	/**
	 * Bounding box used by isInBounds. The comparisons there are strict, so a coordinate exactly
	 * on an edge counts as outside. These are instance fields, so every TMapData starts with the
	 * same limits.
	 */
	private double minLon = 124D;
	private double maxLon = 133D;
	private double minLat = 32D;
	private double maxLat = 39D;

	/**
	 * statistics 요청 결과
	 */
	private static boolean statisticsSuccess;

	
	/**
	 * 통계 요청 (카테고리별 성공/실패 횟수)
	 * 
	 * @param cate
	 * 		통계 카테고리
	 * 
	 * @param success
	 * 		true인 경우 성공, false인 경우 실패로 요청
	 * 
	 * @return
	 * 		요청 성공여부
	 */
	synchronized public static boolean invokeStatistics(final String cate, final boolean success) {

		// Reset before the worker starts, so any reply that never reaches
		// setStatisticsSuccess(true), such as a result element other than "success", still yields
		// false. The method is synchronized, so no second caller can reset or read this shared
		// flag while a request is in flight.
		statisticsSuccess = false;

		// Server 와 통신의 결과를 가져오는 스레드
		Thread t = new Thread() {
			// The request runs on this worker, but the caller waits on join() below. The call
			// therefore behaves synchronously, and its result comes back through the static flag
			// rather than a return value.
			public void run() {
				
				String spucessCnt = null;
				
				// The success argument selects the invokeResult code sent to the server: true
				// sends "su" and false sends "fa".
				if(success) {
					spucessCnt = "su";
				} else {
					spucessCnt = "fa";
				}
				
				// cate is concatenated without URL encoding, so it must already be a URL-safe
				// token.
				String url = baseUrl + "invokeStatistics?version=1&format=xml&" + "invokeCate=" + cate 
							+ "&invokeResult=" +  spucessCnt;
				
				HttpClient http = TMapUtils.getDefaultHttpClient();
				InputStream is = null;
				try {

					HttpGet httpGet = new HttpGet(url);
					// The API key travels in the appKey header, not in the query string.
					httpGet.setHeader("appKey", TMapSettings.mApiKey);
					
					HttpResponse response = http.execute(httpGet);
					
					// Only a 200 status is parsed; any other status records failure without
					// reading the body.
					if(response.getStatusLine().getStatusCode() == 200) {
						is = response.getEntity().getContent();
						DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
						DocumentBuilder b = f.newDocumentBuilder();
						Document doc = b.parse(is);
						
						// Reads the text of the first result element. Only the exact string
						// "success" sets the flag; any other text leaves it false from the reset.
						// A missing element throws, and the generic catch turns that into false.
						if(doc.getElementsByTagName("result").item(0).getFirstChild().getNodeValue().equals("success")) {
							setStatisticsSuccess(true);
						}
						
						// Closing and nulling here stops the finally block from closing the same
						// stream a second time.
						if (is != null) {
							TMapSettings.closeStream (is);
							is = null;
						}
						
					} else {
						setStatisticsSuccess(false);
					}
					
				} catch (SAXException e) {
					setStatisticsSuccess(false);
				} catch (Exception e) {
					setStatisticsSuccess(false);
				} finally {
					if (is != null) {
						TMapSettings.closeStream (is);
					}
					// Runs on every path. Each call takes a fresh client from
					// TMapUtils.getDefaultHttpClient and releases it here.
					http.getConnectionManager().shutdown();
				}
			}
		};

		t.start();
		
		// 응답결과 대기
		try {
			// join() makes the caller wait until the worker has finished, so statisticsSuccess
			// holds this call's result, and join also makes the worker's write visible. If the
			// waiting thread is interrupted, the exception is ignored and the method returns the
			// flag as it stands at that moment.
			t.join();
		} catch (InterruptedException e1) {
		}

		return statisticsSuccess;
	}
	
	/**
	 * <pre>
	 * 임의의 GPS좌표를 기준으로 Label point 정보를 가져온다.
	 * 
	 * 결과는 ReverseLabelListener의 onReverseLabelCallBack()을 통해서
	 * LabelPoint 객체로 수신받는다.
	 * </pre>
	 * @param location
	 * 		Label Point를 요청할 위치정보 (WGS84 좌표계)
	 * @param zoom
	 * 		요청시점에 맵화면의 Zoom Level
	 * @param listener
	 * 		callback을 처리할 Listener
	 */
	public static void findReverseLabel(
			final GeoPoint location, 
			final int zoom, 
			final ReverseLabelListener listener) {
		
		// Server 와 통신의 결과를 가져오는 스레드
		Thread t = new Thread() {
			public void run() {

				// A single LabelPoint is filled and passed to the listener even when the request
				// fails or has no poiInfo. In that case its fields keep whatever the LabelPoint
				// constructor sets.
				LabelPoint point = new LabelPoint();
				
				StringBuilder buildStr = null;

				// Clamp example: zoom 12 is sent as 15, zoom 21 as 19, and zoom 17 unchanged.
				int reqZoomLv = zoom;
				
				// 요청 레벨은 15 ~ 19 범위로 제한
				if(reqZoomLv < 15) {
					reqZoomLv = 15;
				} else if(reqZoomLv > 19) {
					reqZoomLv = 19;
				}
				
				// The catch below swallows every exception, including one thrown by the listener.
				// A failure before the callback therefore means the listener is never called.
				try {
					
					buildStr = new StringBuilder();
					buildStr.append(baseUrl);
					// Fixed parameters: both request and response coordinates are WGS84GEO and
					// bizAppId is 1. Only the center and the level vary.
					buildStr.append("geo/reverseLabel?version=1&format=xml"
							+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&bizAppId=1");
					buildStr.append("&centerLat=");
					buildStr.append(location.getLatitude());
					buildStr.append("&centerLon=");
					buildStr.append(location.getLongitude());
					buildStr.append("&reqLevel=");
					buildStr.append(reqZoomLv);
					
					// requestDocument returns null on any failure, so the null check below is the
					// only error path before the callback.
					Document doc = requestDocument(buildStr.toString(), "findReverseLabel");
					
					if(doc != null) {
						
						NodeList poiList = doc.getElementsByTagName("poiInfo");
						
						// Each poiInfo element overwrites the same LabelPoint. With several
						// matches the listener receives the values of the last one, in document
						// order.
						for(int i = 0 ; i < poiList.getLength(); i++ ) {
							final Element e = (Element) poiList.item(i);
							
							point.id = TMapUtils.getContentFromNode(e, "id");
							point.labelLat = TMapUtils.getContentFromNode(e, "poiLat");
							point.labelLon = TMapUtils.getContentFromNode(e, "poiLon");
							point.labelName = TMapUtils.getContentFromNode(e, "name");
						}
						
					}
					
					// The callback runs on this worker thread, not on the thread that called
					// findReverseLabel.
					listener.onReverseLabelCallBack(point);
					
				} catch(Exception e) {
					
				}
			}
		};

		// Returns immediately; the result arrives only through the listener.
		t.start();
	}
	
	/**
	 * statistics 요청 결과를 저장한다.
	 * 
	 * @param success
	 * 		요청 성공 여부
	 */
	static void setStatisticsSuccess(boolean success) {
		// Called from the statistics worker thread. invokeStatistics reads the value after join(),
		// which guarantees that it sees this write.
		statisticsSuccess = success;
	}
	
	
	/**
	 * Used by the listener form of autoComplete, whose calls each run on their own thread. The
	 * eviction and the insert therefore happen under the map's lock, so they form one step.
	 */
	private void putAutoCompleteCache(String friendlyName, NamedIdList ids) {
		synchronized (autoCompleteCache) {
			// 가장 오래된 항목을 제거해서 최대 10개를 유지
			if (autoCompleteCache.size() > 9) {
				Iterator<String> i = autoCompleteCache.keySet().iterator();
				autoCompleteCache.remove(i.next());
			}
			// Putting a keyword that is already present replaces its value but keeps its original
			// insertion position, so it is not refreshed for eviction.
			autoCompleteCache.put(friendlyName, ids);
		}
	}
	
	/**
	 * api key를 체크하는 메소드
	 * 
	 * @param memo
	 * 		요청 type
	 * @param listener
	 *      결과를 받을 Listener
	 */
	protected static void checkApiKey(final String memo, final ApiKeyCheckListener listener) {
		Thread t = new Thread() {
			// Every outcome reaches the listener except two: the branch where neither settings
			// flag is set, which returns silently, and runtime exceptions. Checked failures from
			// HTTP or XML parsing are reported as the exception's message.
			public void run() {
					// Server 와 통신의 결과를 가져오는 스레드
					HttpClient http = TMapUtils.getDefaultHttpClient();
					try {
						Document doc = null;
						StringBuilder sbUrl = new StringBuilder();

						// The TMapSettings flags choose the endpoint. mIsMapOp checks through
						// baseUrl's js endpoint, sending the type and the SDK version.
						// mIsMapPickat checks through pickatBaseUrl's /tlp/js endpoint, sending
						// the key as bizAppId. mIsMapOp wins if both flags are set.
						if(TMapSettings.mIsMapOp) {
							sbUrl.append(baseUrl);
							sbUrl.append("js?version=1&format=xml");
							sbUrl.append("&type=");
							sbUrl.append(memo);
							sbUrl.append("&mobileVersion=");
							sbUrl.append(TMapSettings.mVersion);
						} else if(TMapSettings.mIsMapPickat) {
							sbUrl.append(pickatBaseUrl);
							sbUrl.append("/tlp/js?type=MOBILE");
							sbUrl.append("&bizAppId=");
							sbUrl.append(TMapSettings.mApiKey);
						} else {
							// Returning here still runs the finally block, so the client is shut
							// down.
							return;
						}

						String url = sbUrl.toString();
						
						HttpGet httpGet = new HttpGet(url);
						// The key also goes in the appKey header for both endpoints.
						httpGet.setHeader("appKey", TMapSettings.mApiKey);
						HttpResponse resp = http.execute(httpGet);
						
						// Any 200 reply counts as a valid key and the body is not read. The flag
						// is set before the listener runs, so code inside the callback already
						// sees it.
						if(resp.getStatusLine().getStatusCode() == 200) {
							TMapSettings.mIsKeyValid = true;
							listener.onCheckKeyResult("OK");
						} else {
							// On a non-200 status the body is parsed as XML describing the error.
							// A body that does not parse throws SAXException, which the catch
							// below reports as its message.
							InputStream is = resp.getEntity().getContent();
							DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
							DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
							doc = docBuilder.parse(is);
							if (doc != null) {
								String error = null;
								// 마지막 error 항목의 message를 사용
								NodeList errorList = doc.getElementsByTagName("error");
								for (int i = 0; i < errorList.getLength(); i++) {
									final Element e = (Element) errorList.item(i);
									error = TMapUtils.getContentFromNode(e, "message");
								}
								// Falls back to a fixed Korean message when no error element
								// carried a message child.
								if(error == null) {
									error = "ApiKey 인증에 실패 했습니다.";
								}

								listener.onCheckKeyResult(error);
							}
							// The stream is closed only on this path; the 200 path never opens the
							// entity content.
							is.close();
						}

					}

					catch (ParserConfigurationException e) {
						listener.onCheckKeyResult(e.getMessage());
					} catch (SAXException e) {
						listener.onCheckKeyResult(e.getMessage());
					} catch (ClientProtocolException e) {
						listener.onCheckKeyResult(e.getMessage());
					} catch (IOException e) {
						listener.onCheckKeyResult(e.getMessage());
					} finally {
						// Runs after every branch, including the early return, so each call's
						// client is released.
						http.getConnectionManager().shutdown();
					}
			}
		};
		t.start();
	}

	/**
	 * Uses strict comparisons, so a point exactly on an edge is outside. For example, (37.5,
	 * 127.0) is inside, while (32.0, 127.0) fails because 32.0 is not greater than minLat. The
	 * geocoding calls use this to skip the request and return or deliver null.
	 */
	private boolean isInBounds(final double lat, final double lon) {
		return (lat > minLat && lat < maxLat && lon > minLon && lon < maxLon);
	}

	/**
	 * POST 방식으로 요청하고 응답 Document를 가져온다.
	 * 
	 * @param api
	 * 		ResponseCodeListener에 전달할 요청 이름
	 * @param url
	 * 		요청 url
	 * @param postData
	 * 		요청 body
	 * @param jsonContentType
	 * 		body가 json인지 여부
	 * 
	 * @return
	 * 		응답 Document, 실패시 null
	 */
	private static Document requestPostDocument(
			String api,
			final String url,
			final String postData,
			final boolean jsonContentType) {
		// TMapUtils opens the connection and sends the body; jsonContentType selects the body's
		// content type. The result is cast directly to HttpURLConnection, so the URL is expected
		// to be HTTP or HTTPS.
		URLConnection connHttpPost = TMapUtils.getDownloadFromPostUrl(url, postData, jsonContentType);
		HttpURLConnection httpConnection = (HttpURLConnection) connHttpPost;

		Document doc = null;
		try {

			// getResponseCode() completes the exchange if it has not happened yet. The listener
			// receives the request name, the status, and url + '/' + postData, so it can tell
			// which body produced the status.
			if(responseCodeListener != null && httpConnection != null) {
				responseCodeListener.responseCodeInfo(api, httpConnection.getResponseCode(), url + '/' + postData);
			}

			if (connHttpPost != null) {
				// TMapUtils.getDocument parses the response into a DOM Document. A null result is
				// passed on to the caller as the failure value.
				doc = TMapUtils.getDocument(connHttpPost);
				if (doc == null) {
					if (httpConnection.getResponseCode() != 200) {
						if (!(httpConnection.getResponseMessage().equals("Unauthorized") || httpConnection.getResponseMessage()
								.equals("Bad Request"))) {
							httpConnection.getResponseMessage();
						}
					}
				}
			}
			
		} catch (IOException e) {
		}
		// Any IOException, including one thrown while reading the status, ends with null. Callers
		// therefore only need a null check.
		return doc;
	}

	/**
	 * GET 방식으로 요청하고 응답 Document를 가져온다.
	 * 
	 * @param url
	 * 		요청 url
	 * @param api
	 * 		ResponseCodeListener에 전달할 요청 이름
	 * 
	 * @return
	 * 		응답 Document, 실패시 null
	 */
	private static Document requestDocument(final String url, String api) {
		// GET counterpart of requestPostDocument. It follows the same reporting and
		// null-on-failure rules, but the listener receives the bare URL.
		URLConnection conn = TMapUtils.getDownloadFromUrl(url);
		HttpURLConnection httpConnection = (HttpURLConnection) conn;
		
		Document doc = null;
		
		try {
			
			if(responseCodeListener != null && httpConnection != null) {
				// The status is reported before the body is parsed, so the listener also hears
				// about requests whose body later fails to parse.
				responseCodeListener.responseCodeInfo(api, httpConnection.getResponseCode(), url);
			}
			
			if (conn != null) {
				doc = TMapUtils.getDocument(conn);
				if (doc == null) {
					if (httpConnection.getResponseCode() != 200) {
						if (!(httpConnection.getResponseMessage().equals("Unauthorized") || httpConnection.getResponseMessage()
								.equals("Bad Request"))) {
							httpConnection.getResponseMessage();
						}
					}
				}
			}
			
		} catch (IOException e) {
		}

		return doc;
	}

	/**
	 * Collection을 JSON 배열로 쓴다.
	 * 
	 * @param val
	 * @param stringer
	 * @throws JSONException
	 */
	private void writeCollection(Collection<?> val, JSONStringer stringer)
			throws JSONException {
		// Writes a JSON array, sending each element through writeValue so that nested collections,
		// maps and arrays nest correctly. An empty collection gives [].
		stringer.array();
		for (Object rawValue : val) {
			writeValue(rawValue, stringer);
		}
		stringer.endArray();
	}

	/**
	 * Map을 JSON 객체로 쓴다.
	 * 
	 * @param val
	 * @param stringer
	 * @throws JSONException
	 */
	private void writeMap(Map<?, ?> val, JSONStringer stringer)
			throws JSONException {
		// Keys become strings through String.valueOf, so the Integer key 5 is written as "5" and a
		// null key as "null". Entries follow the map's iteration order, which is fixed for
		// LinkedHashMap and unspecified for HashMap.
		stringer.object();
		for (Map.Entry<?, ?> entry : val.entrySet()) {
			stringer.key(String.valueOf(entry.getKey()));
			writeValue(entry.getValue(), stringer);
		}
		stringer.endObject();
	}

	/**
	 * 객체 배열을 JSON 배열로 쓴다.
	 * 
	 * @param val
	 * @param stringer
	 * @throws JSONException
	 */
	private void writeArray(Object[] val, JSONStringer stringer)
			throws JSONException {
		// Object[] counterpart of writeCollection; element order is kept.
		stringer.array();
		for (Object rawValue : val) {
			writeValue(rawValue, stringer);
		}
		stringer.endArray();
	}

	/**
	 * 값의 타입(Collection, Map, 배열, 그 외)에 따라 JSON 값으로 쓴다.
	 * 
	 * @param val
	 * @param stringer
	 * @throws JSONException
	 */
	private void writeValue(Object val, JSONStringer stringer)
			throws JSONException {
		// The order of checks matters. null comes first because the later checks call methods on
		// val; then come Collection and Map, then arrays, and finally scalars. Example: a map
		// whose value is a list of two int[] {1,2} produces {"k":[[1,2],[1,2]]}.
		if (val == null) {
			stringer.value(null);
		}
		else if (val instanceof Collection) {
			 writeCollection((Collection<?>) val, stringer);
		}
		else if (val instanceof Map) {
			 writeMap((Map<?, ?>) val, stringer);
		}
		else if (val.getClass().isArray()) {
			// Primitive arrays cannot be cast to Object[], so each primitive element type is
			// unrolled by hand inside one JSON array.
			if (val.getClass().getComponentType().isPrimitive()) {
				stringer.array();
				if (val instanceof byte[]) {
					for (byte b : (byte[]) val) {
						stringer.value(b);
					}
				} else if (val instanceof short[]) {
					for (short s : (short[]) val) {
						stringer.value(s);
					}
				} else if (val instanceof int[]) {
					for (int n : (int[]) val) {
						stringer.value(n);
					}
				} else if (val instanceof float[]) {
					for (float f : (float[]) val) {
						stringer.value(f);
					}
				} else if (val instanceof double[]) {
					for (double d : (double[]) val) {
						stringer.value(d);
					}
				} else if (val instanceof char[]) {
					// A char widens to JSONStringer's long overload, so 'A' is written as the
					// number 65, not as a string.
					for (char c : (char[]) val) {
						stringer.value(c);
					}
				} else if (val instanceof boolean[]) {
					for (boolean b : (boolean[]) val) {
						stringer.value(b);
					}
				}
			
				stringer.endArray();
			} else {
				// Reference arrays, such as String[] or arrays of arrays, go through writeArray
				// and recurse.
				writeArray((Object[]) val, stringer);
			}
		}
		else {
			// Any other value, such as a String, Number, Boolean or org.json JSONObject or
			// JSONArray, is handed to JSONStringer. Strings are quoted, and org.json objects are
			// written as nested JSON.
			stringer.value(val);
		}
	}

	/**
	 * 
	 * api의 base url을 변경합니다.
	 * 
	 * @param url
	 * 		서버 url (API url은 url + "/tmap/")
	 *              
	 */
	public static void setBaseUrl(final String url) {
		// Must run before any request: every URL in this class starts with baseUrl, and one branch
		// of checkApiKey uses pickatBaseUrl. Example: url "X" gives baseUrl "X/tmap/", so
		// autocomplete requests "X/tmap/poi/autoComplete?...". Both fields are static, so all
		// instances and threads share the value.
		pickatBaseUrl = url;
		baseUrl = pickatBaseUrl + "/tmap/";
	}

	/**
	 * 
	 * 입력된 키워드 기반의 자동완성 키워드 리스트를 반환
	 * 
	 * @param keywordStr
	 * 
	 * @return
	 * 		문자열 리스트
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<String> autoComplete(String keywordStr)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		// Blocking variant. It never reads or fills autoCompleteCache, unlike the listener form of
		// autoComplete.
		Document doc = null;
		NamedIdList retNamedIdLt = new NamedIdList();
		try {
			doc = requestDocument(baseUrl + "poi/autoComplete?version=1"
					+ "&format=xml&searchKeyword="
					+ URLEncoder.encode(keywordStr, "UTF-8"), "autoComplete");
		} catch (UnsupportedEncodingException e) {
			// If encoding throws, doc stays null and the method returns the names of an empty
			// NamedIdList.
			e.printStackTrace();
		}

		if (doc != null) {

			// Each suggestions element contributes the text of its keyword child, added in
			// document order.
			NodeList poiList = doc.getElementsByTagName("suggestions");
			for (int i = 0; i < poiList.getLength(); i++) {
				final Element path = (Element) poiList.item(i);

				String tmpStrName = TMapUtils.getContentFromNode(path,
						"keyword");

				retNamedIdLt.addName(tmpStrName);
			}
		}

		return retNamedIdLt.getNameArry();
	}

	/**
	 * 
	 * 위도, 경도 좌표를 주소로 변환하는 API
	 * 
	 * @param lat
	 * 		위도
	 * @param lon
	 * 		경도
	 * 
	 * @return
	 * 		전체 주소 문자열, 범위 밖의 좌표이면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public String convertGpsToAddress(double lat, double lon)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		String retString = null;

		Document doc = null;
		// Coordinates outside the bounding box return null without a network call.
		if (!isInBounds(lat, lon)) {
			return null;
		}
		
		// Double.toString produces only digits, '.', '-' and letters, which URLEncoder leaves as
		// they are. For example, 37.5 is still "37.5" after encoding.
		String encodeLat = URLEncoder.encode(Double.toString(lat), "UTF-8");
		String encodeLon = URLEncoder.encode(Double.toString(lon), "UTF-8");
		// addressType A02 is fixed here, while reverseGeocoding lets the caller choose the address
		// type.
		doc = requestDocument(
				baseUrl + "geo/reversegeocoding?version=1"
						+ "&coordType=WGS84GEO&addressType=A02"
						+ "&format=xml&lat=" + encodeLat + "&lon="
						+ encodeLon, "convertGpsToAddress");

		if (doc != null) {
			NodeList poiList = doc.getElementsByTagName("addressInfo");
			// Each addressInfo overwrites retString, so the last one's fullAddress is returned.
			// The result is null if there is no addressInfo or no reply.
			for (int i = 0; i < poiList.getLength(); i++) {
				final Element e = (Element) poiList.item(i);

				String fullAddress = TMapUtils.getContentFromNode(e,
						"fullAddress");
				retString = fullAddress;
			}
		}
		return retString;
	}

	/**
	 * 
	 * 키워드 검색으로 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 
	 * @return
	 * 		Poi Info의 리스트, 결과가 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAddressPOI(String keywordStr)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		Document doc = null;
		PoiInfo retPoi = null;
		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		
		// keywordStr must not be null, because URLEncoder.encode throws on null.
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		// This is the same pois?searchType=all search that findAllPOI and findTitlePOI send. Only
		// the name passed to the response-code listener differs.
		doc = requestDocument(
				baseUrl + "pois?version=1"
						+ "&searchType=all&resCoordType=WGS84GEO"
						+ "&format=xml&searchKeyword=" + encodeKeyword, "findAddressPOI");

		if (doc != null) {
			
			NodeList poiList = doc.getElementsByTagName("poi");
			// Returns null both when the request fails and when the reply has no poi elements, so
			// the method never returns an empty list.
			if (poiList.getLength() >= 1) {
				
				for (int i = 0; i < poiList.getLength(); i++) {
					
					// A new PoiInfo is created for each poi element. Every field, including
					// coordinates and distance, is copied as the element's text, with no numeric
					// parsing.
					retPoi = new PoiInfo();
					Element e = (Element) poiList.item(i);
					
					retPoi.id = TMapUtils.getContentFromNode(e, "id");
					retPoi.name = TMapUtils.getContentFromNode(e, "name");
					retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
					retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
					retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
					retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
					retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
					retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
					retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
					retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
					retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
					retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
					retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
					retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
					retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
					retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
					retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
					retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
					retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
					retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
					retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
					retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

					retArry.add(retPoi);
				}
				return retArry;
			}
		}
		
		return null;
	}
	
	/**
	 * 
	 * 전체검색 : 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 
	 * @return
	 * 		Poi Info의 리스트, 결과가 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAllPOI(String keywordStr)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		Document doc = null;
		PoiInfo retPoi = null;
		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		
		// The same keyword search and field mapping as findAddressPOI(String). This method also
		// returns null when there is no reply or no poi.
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		doc = requestDocument(
				baseUrl + "pois?version=1"
						+ "&searchType=all&resCoordType=WGS84GEO"
						+ "&format=xml&searchKeyword=" + encodeKeyword, "findAllPOI");

		if (doc != null) {
			
			NodeList poiList = doc.getElementsByTagName("poi");
			if (poiList.getLength() >= 1) {

				for (int i = 0; i < poiList.getLength(); i++) {
					
					retPoi = new PoiInfo();
					Element e = (Element) poiList.item(i);
					
					retPoi.id = TMapUtils.getContentFromNode(e, "id");
					retPoi.name = TMapUtils.getContentFromNode(e, "name");
					retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
					retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
					retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
					retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
					retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
					retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
					retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
					retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
					retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
					retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
					retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
					retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
					retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
					retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
					retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
					retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
					retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
					retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
					retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
					retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

					retArry.add(retPoi);
				}
				return retArry;
			}
			return null;
		}
		
		return null;
	}

	/**
	 * 
	 * 중심점 주변에서 키워드를 포함하는 POI를 검색
	 * 
	 * @param point
	 * 		중심점 GPS 좌표 (WGS84 좌표계)
	 * @param keywordStr
	 * 		검색어
	 * @param radius
	 * 		검색 반경 (최대 33)
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @return
	 * 		POI 정보 리스트
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAroundKeywordPOI(GeoPoint point, String keywordStr, int radius, int count) 
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		Document doc = null;
		PoiInfo retPoi = null;
		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		
		// Builds a radius search (searchtypCd=R) around point. The center coordinates are appended
		// unencoded as Java double strings.
		StringBuilder sbUrl = new StringBuilder();
	
		sbUrl.append(baseUrl);
		sbUrl.append("pois?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
				+ "&format=xml" );
		sbUrl.append("&centerLat=");
		sbUrl.append(point.getLatitude());
		sbUrl.append("&centerLon=");
		sbUrl.append(point.getLongitude());
		// Radius handling: a negative radius is sent as 1, anything above 33 as 33, and 0 to 33
		// unchanged. For example, -5 becomes 1, 50 becomes 33, and 10 stays 10.
		sbUrl.append("&searchtypCd=R");
		
       // radius 범위 보정
       if(radius < 0) {
    	   radius = 1; 
    	   sbUrl.append("&radius=");
    	   sbUrl.append(radius);
       } else if(radius > 33) {
    	   radius = 33; 
    	   sbUrl.append("&radius=");
    	   sbUrl.append(radius);
       } else {
    	   sbUrl.append("&radius=");
    	   sbUrl.append(radius);
       }
       
      // count 범위 보정 (기본 20, 최대 200)
      if(count <= 0) {
    	  // Example of the count rule: 0 becomes 20, 500 becomes 200, and 50 stays 50.
    	  count = 20;
    	  sbUrl.append("&count=");
    	  sbUrl.append(count);
       } else if(count > 200) {
    	   count = 200; 
    	   sbUrl.append("&count=");
    	   sbUrl.append(count);
       } else {
    	   sbUrl.append("&count=");
    	   sbUrl.append(count);
       }
		
		// The encoded keyword goes last, after the adjusted radius and count.
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		sbUrl.append("&searchKeyword=");
		sbUrl.append(encodeKeyword);
		
		doc = requestDocument(sbUrl.toString(), "findAroundKeywordPOI");

		if (doc != null) {
			
			// Returns an empty list, not null, when there is no reply or no poi. This mapping does
			// not read distance.
			NodeList poiList = doc.getElementsByTagName("poi");
			
			if (poiList.getLength() >= 1) {
				
				for (int i = 0; i < poiList.getLength(); i++) {
					
					retPoi = new PoiInfo();
					Element e = (Element) poiList.item(i);
					
					retPoi.id = TMapUtils.getContentFromNode(e, "id");
					retPoi.name = TMapUtils.getContentFromNode(e, "name");
					retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
					retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
					retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
					retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
					retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
					retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
					retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
					retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
					retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
					retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
					retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
					retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
					retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
					retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
					retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
					retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
					retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
					retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
					retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

					retArry.add(retPoi);
	
				}
			}
		}
		return retArry;
	}

	/**
	 * 
	 * 중심점 주변에서 명칭으로 POI를 검색
	 * 
	 * @param point
	 * 		중심점 GPS 좌표 (WGS84 좌표계)
	 * @param keywordStr
	 * 		검색어
	 * 
	 * @return
	 * 		POI 정보 리스트
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAroundNamePOI(GeoPoint point, String keywordStr)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		Document doc = null;
		// Sends searchType=name, with the keyword placed in the categories parameter. No radius or
		// count parameter is sent.
		doc = requestDocument(
				baseUrl + "pois/search/around?version=1"
						+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO" + "&searchType=name"
						+ "&format=xml&categories=" + URLEncoder.encode(keywordStr, "UTF-8")
						+ "&centerLat=" + point.getLatitude() + "&centerLon="
						+ point.getLongitude(), "findAroundNamePOI");

		PoiInfo retPoi = null;
		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();

		// Returns an empty list when the request fails or finds nothing. This mapping reads
		// roadName, buildingNo1, buildingNo2 and merchanFlag instead of the business-category
		// names.
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");

			for (int i = 0; i < poiList.getLength(); i++) {

				retPoi = new PoiInfo();
				Element e = (Element) poiList.item(i);

				retPoi.id = TMapUtils.getContentFromNode(e, "id");
				retPoi.name = TMapUtils.getContentFromNode(e, "name");
				retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
				retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
				retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
				retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
				retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
				retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
				retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
				retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
				retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
				retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
				retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
				retPoi.roadName = TMapUtils.getContentFromNode(e, "roadName");
				retPoi.buildingNo1 = TMapUtils.getContentFromNode(e, "buildingNo1");
				retPoi.buildingNo2 = TMapUtils.getContentFromNode(e, "buildingNo2");
				retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
				retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
				retPoi.merchanFlag = TMapUtils.getContentFromNode(e, "merchanFlag");
				retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

				retArry.add(retPoi);

			}
		}
		
		return retArry;
	}

	/**
	 * 경유지가 있는 경로 검색
	 * 
	 * @param startPoint
	 * 		출발지
	 * @param endPoint
	 * 		도착지
	 * @param viaPoints
	 * 		경유지 리스트
	 * @param searchOption
	 * 		요청 경로 유형
	 * 
	 * @return
	 * 		경로 정보를 담고 있는 routeLine 객체
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public RouteLine findMultiPointPathData(
			GeoPoint startPoint,
			GeoPoint endPoint,
			ArrayList<GeoPoint> viaPoints,
			int searchOption)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		// An empty RouteLine is returned when the request fails, so a failure looks the same to
		// callers as a reply without LINE placemarks.
		RouteLine retRouteLine = new RouteLine();

		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		// Posts JSON to routes/routeSequential30. In the body, X holds the longitude and Y holds
		// the latitude.
		sbUrl.append("routes/routeSequential30?version=1&format=xml");

		// startTime is the current local time formatted to the minute as twelve digits: year,
		// month, day, hour and minute. Locale.US keeps the digits ASCII whatever the default
		// locale is.
		SimpleDateFormat startDate = new SimpleDateFormat(
				"yyyyMMddHHmm", Locale.US);
		String date = startDate.format(new Date(System
				.currentTimeMillis()));

		StringBuilder sb = new StringBuilder();
		// The JSON is built by hand: every value is a quoted string, and the tabs are only
		// whitespace. viaPoints must not be null; an empty list gives an empty array.
		sb.append("{");
		sb.append("\t\"searchOption\" : \"" + searchOption + "\",");
		sb.append("\t\"reqCoordType\" : \"WGS84GEO\",");
		sb.append("\t\"resCoordType\" : \"WGS84GEO\",");
		sb.append("\t\"startName\" : \"" + "출발" + "\",");
		sb.append("\t\"startX\" : \"" + startPoint.getLongitude() + "\",");
		sb.append("\t\"startY\" : \"" + startPoint.getLatitude() + "\",");
		sb.append("\t\"startTime\" : \"" + date + "\",");
		sb.append("\t\"endName\" : \"" + "도착" + "\",");
		sb.append("\t\"endX\" : \"" + endPoint.getLongitude() + "\",");
		sb.append("\t\"endY\" : \"" + endPoint.getLatitude() + "\",");
		sb.append("\t\"viaPoints\" : ");
		sb.append("\t[");

		// Each via point gets "via" plus its index as both id and name, such as via0 and via1. A
		// comma follows every entry except the last, so two points give {via0...},{via1...}.
		for (int i = 0; i < viaPoints.size(); i++) {
			sb.append("\t    { ");
			sb.append("\t\t\"viaPointId\" : \"via" + i + "\",");
			sb.append("\t\t\"viaPointName\" : \"via" + i + "\",");
			sb.append("\t\t\"viaX\" : \"" + viaPoints.get(i).getLongitude()
					+ "\",");
			sb.append("\t\t\"viaY\" : \"" + viaPoints.get(i).getLatitude()
					+ "\"");
			sb.append("\t    }");
			if (i < viaPoints.size() - 1) {
				sb.append(",");
			}
		}
		// Closes the viaPoints array and then the top-level object.
		sb.append("\t] \t}");

		// true tells the POST helper that the body is JSON.
		Document doc = requestPostDocument("findMultiPointPathData", sbUrl.toString(), sb.toString(), true);

		if (doc != null) {

			// Only Placemarks whose tmap:nodeType is LINE add points. From each one, the first
			// LineString's coordinates are read as space-separated "lon,lat" pairs.
			NodeList placeMarkList = doc.getElementsByTagName("Placemark");
			for (int i = 0; i < placeMarkList.getLength(); i++) {
				Element placeMark = (Element) placeMarkList.item(i);

				if (TMapUtils.getContentFromNode(placeMark, "tmap:nodeType").equals("LINE")) {
					Element lineString = (Element) placeMark.getElementsByTagName("LineString").item(0);
					String coord = TMapUtils.getContentFromNode(lineString, "coordinates");

					if (coord != null) {
						// 좌표 하나라도 잘못되면 해당 라인의 나머지 좌표는 무시
						try {
							// Example: "127.0,37.5 127.1,37.6" splits into two tokens. Each token
							// is split on the comma and its second number is passed first, giving
							// GeoPoint(37.5, 127.0) and then GeoPoint(37.6, 127.1).
							String[] pointStr = coord.split(" ");
							for (int j = 0; j < pointStr.length; j++) {
								String[] cs = pointStr[j].split(",");
								retRouteLine.addLinePoint(new GeoPoint(
										Double.parseDouble(cs[1]),
										Double.parseDouble(cs[0])));
							}
						} catch (Exception e1) {
						}
					}
				}
			}
		}

		return retRouteLine;
	}

	/**
	 * POI 상세 정보를 가져온다.
	 * 
	 * @param poiId
	 * 		POI id
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPOIDetailInfo(final String poiId, final AllPoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				// Looks up a single POI by id at pois/{id}. poiId is concatenated without
				// encoding, so it must be URL-safe.
				try {

					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					Document doc = requestDocument(baseUrl + "pois/" + poiId
							+ "?version=1&resCoordType=WGS84GEO&format=xml", "findPOIDetailInfo");

					if (doc != null) {

						// poiDetailInfo uses different tag names from the search replies: tel
						// fills telNo, and lat and lon fill noorLat and noorLon, so detail and
						// search results use the same PoiInfo fields.
						NodeList poiList = doc.getElementsByTagName("poiDetailInfo");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.bizCatName = TMapUtils.getContentFromNode(e, "bizCatName");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "tel");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "lat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "lon");
							retPoi.address = TMapUtils.getContentFromNode(e, "address");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.zipCode = TMapUtils.getContentFromNode(e, "zipCode");
							retPoi.homepageURL = TMapUtils.getContentFromNode(e, "homepageURL");
							retPoi.routeInfo = TMapUtils.getContentFromNode(e, "routeInfo");
							retPoi.additionalInfo = TMapUtils.getContentFromNode(e, "additionalInfo");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");

							retArry.add(retPoi);
						}
					}

					// The listener receives an empty list when the request fails or the reply has
					// no detail element.
					listener.onFindAllPOI(retArry);
				} catch (RuntimeException e) {
					// Runtime exceptions, including any thrown by the listener, are rethrown and
					// end the worker thread. Checked exceptions are dropped by the next catch
					// without any callback.
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 
	 * 출발지와 도착지 좌표 간 경로 검색으로 한개의 도로선을 반환
	 * 
	 * @param startPoint
	 * 		출발지 좌표 
	 * @param endPoint
	 * 		도착지 좌표 
	 * 
	 * @return
	 * 		경로 정보를 담고 있는 routeLine 객체
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public RouteLine findPathData(GeoPoint startPoint, GeoPoint endPoint)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		// An empty RouteLine is returned when the request fails.
		RouteLine retRouteLine = new RouteLine();
		
		Document doc = null;
		// Sends a form-encoded POST with Y as the latitude and X as the longitude for both ends.
		// No start or end name is sent.
		doc = requestPostDocument(
				"findPathData",
				baseUrl + "routes?version=1", 
				"reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
						+ "&format=xml" + "&startY=" + startPoint.getLatitude()
						+ "&startX=" + startPoint.getLongitude() + "&endY="
						+ endPoint.getLatitude() + "&endX="
						+ endPoint.getLongitude(), false);

		if (doc != null) {

			NodeList linestringList = doc.getElementsByTagName("LineString");

			// Points from every LineString are appended in document order into the same RouteLine,
			// joining the segments into one polyline.
			for (int i = 0; i < linestringList.getLength(); i++) {

				final Element e = (Element) linestringList.item(i);
				String coord = TMapUtils.getContentFromNode(e, "coordinates");
				if (coord != null) {
					String[] pointStr = coord.split(" ");
					for (int j = 0; j < pointStr.length; j++) {
						// 경도,위도 순서
						try {
							// The try sits inside the token loop, so a malformed token is skipped
							// and the rest of that line is still read. In findMultiPointPathData,
							// by contrast, one bad token ends that line.
							String[] cs = pointStr[j].split(",");
							GeoPoint temp = new GeoPoint(
									Double.parseDouble(cs[1]), 
									Double.parseDouble(cs[0]));

							retRouteLine.addLinePoint(temp);
						} catch (Exception e1) {
						}
					}
				}
			}
		}
		
		return retRouteLine;
	}
	
	/**
	 * 
	 * 출발지와 도착지 좌표 간 경로 전체 정보를 검색
	 * 
	 * @param startPoint
	 * @param endPoint
	 * 
	 * @return
	 * 		경로에 대한 응답을 담고 있는 xml document 
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public Document findPathDataAll(GeoPoint startPoint, GeoPoint endPoint)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		// Sends the same POST as findPathData but returns the parsed Document unprocessed, or null
		// on failure.
		Document doc = null;
		doc = requestPostDocument(
				"findPathDataAll",
				baseUrl + "routes?version=1", 
				"reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
						+ "&format=xml" + "&startY=" + startPoint.getLatitude()
						+ "&startX=" + startPoint.getLongitude() + "&endY="
						+ endPoint.getLatitude() + "&endX="
						+ endPoint.getLongitude(), false);

		return doc;
	}

	/**
	 * 
	 * 경로 타입별로 출발지와 도착지 좌표 간 경로 전체 정보를 검색
	 * 
	 * @param pathType
	 * 		요청할 검색경로 타입 (자동차/보행자)
	 * @param startPoint
	 * @param endPoint
	 * 
	 * @return
	 * 		경로에 대한 응답을 담고 있는 xml document 
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public Document findPathDataAllType(
			TMapPathType pathType, 
			GeoPoint startPoint, 
			GeoPoint endPoint)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		Document doc = null;
		
		StringBuilder buildStr = new StringBuilder();
		buildStr.append(baseUrl);
		
		// pathType picks the endpoint: CAR_PATH uses routes and PEDESTRIAN_PATH uses
		// routes/pedestrian. A null pathType matches neither branch and leaves only baseUrl.
		if(TMapPathType.CAR_PATH == pathType) {
			
			buildStr.append("routes?version=1");
			
		} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
			
			buildStr.append("routes/pedestrian?version=1");
			
		}

		double sLat = startPoint.getLatitude();
		double sLng = startPoint.getLongitude();
		double eLat = endPoint.getLatitude();
		double eLng = endPoint.getLongitude();
		
		// The fixed start and end names are URL-encoded because they go into a form-encoded body.
		// The coordinates are not encoded, because Double strings contain no reserved characters.
		String sName = URLEncoder.encode("출발지", "UTF-8");
		String eName = URLEncoder.encode("도착지", "UTF-8");
		
		String strBody = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml" +
				"&startY=" + sLat +
				"&startX=" + sLng +
				"&endY=" + eLat +
				"&endX=" + eLng +
				"&startName=" + sName +
				"&endName=" + eName;
		
		doc = requestPostDocument("findPathDataAllType", buildStr.toString(), strBody, false);

		return doc;
	}
	
	/**
	 * 
	 * 경로 타입별로 출발지와 도착지 좌표 간 경로 검색으로 한개의 도로선을 반환
	 * 
	 * @param pathType
	 * @param startPoint
	 * @param endPoint
	 * 
	 * @return
	 * 		경로 정보를 담고 있는 routeLine 객체  
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public RouteLine findPathDataWithType(TMapPathType pathType, GeoPoint startPoint,
			GeoPoint endPoint) throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {
		
		// Combines the request body of findPathDataAllType with the LineString parsing of
		// findPathData. Returns an empty RouteLine when the request fails.
		RouteLine retRouteLine = new RouteLine();

		Document doc = null;
		
		StringBuilder sbUrl = new StringBuilder();
		
		sbUrl.append(baseUrl);
		
		if(TMapPathType.CAR_PATH == pathType) {
			
			sbUrl.append("routes?version=1");
		} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
			
			sbUrl.append("routes/pedestrian?version=1");
			
		}

		double sLat = startPoint.getLatitude();
		double sLng = startPoint.getLongitude();
		double eLat = endPoint.getLatitude();
		double eLng = endPoint.getLongitude();
		
		String sName = URLEncoder.encode("출발지", "UTF-8");
		String eName = URLEncoder.encode("도착지", "UTF-8");
		
		String strBody = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml" +
				"&startY=" + sLat +
				"&startX=" + sLng +
				"&endY=" + eLat +
				"&endX=" + eLng +
				"&startName=" + sName +
				"&endName=" + eName;
		
		doc = requestPostDocument("findPathDataWithType", sbUrl.toString(), strBody, false);

		if (doc != null) {
			
			NodeList line = doc.getElementsByTagName("LineString");
			for (int i = 0; i < line.getLength(); i++) {
				
				final Element e = (Element) line.item(i);
				String coord = TMapUtils.getContentFromNode(e, "coordinates");
				if (coord != null) {
					String[] pointStr = coord.split(" ");
					for (int j = 0; j < pointStr.length; j++) {
						// 경도,위도 순서
						try {
							String[] cs = pointStr[j].split(",");
							GeoPoint temp = new GeoPoint(Double.parseDouble(cs[1]), 
									Double.parseDouble(cs[0]));

							retRouteLine.addLinePoint(temp);
						} catch (Exception e1) {
						}
					}
				}
			}
		}
		return retRouteLine;
	}
	
	
	/**
	 * <pre>
	 * 동이름 검색
	 * - 읍/면/동 이름으로 해당 지역의 주소와 좌표를 검색한다.
	 * </pre>
	 * 
	 * @param count
	 * 		표출 개수 (1 ~ 200)
	 * @param page
	 * 		페이지 (1 ~ 200)
	 * @param areaName
	 * 		동이름
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPoiAreaDataByName(
			final int count,
			final int page,
			final String areaName, 
			final AllPoiListener listener) {

		Thread t = new Thread() {

			public void run() {

				Document doc = null;

				try {
					
					// The listener receives a list, possibly empty, unless an exception stops the
					// worker before the callback.
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					
					String encodeKeyword = URLEncoder.encode(areaName, "UTF-8");
					
					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);
					sbUrl.append("poi/findPoiAreaDataByName" + "?version=1&addressType="
							+ "all" + "&resCoordType=WGS84GEO"
							+ "&format=xml");
					
					// count and page are each held to 1..200. For example, count 0 becomes 1,
					// count 300 becomes 200, and page -2 becomes 1. The lower fallback for count
					// here is 1, whereas the POI searches use 20.
					if(count < 1) {
						
						sbUrl.append("&count=");
						sbUrl.append(1);
						
					} else if(count > 200) {
						
						sbUrl.append("&count=");
						sbUrl.append(200);
						
					} else {
						
						sbUrl.append("&count=");
						sbUrl.append(count);
						
					}
					
					if(page < 1) {
						
						sbUrl.append("&page=");
						sbUrl.append(1);
					} else if(page > 200) {
						sbUrl.append("&page=");
						sbUrl.append(200);
						
					} else {
						sbUrl.append("&page=");
						sbUrl.append(page);
						
					}
					
					// The encoded area name is sent as area_dong.
					sbUrl.append("&area_dong=" + encodeKeyword);

					doc = requestDocument(sbUrl.toString(), "findPoiAreaDataByName");
					
					if (doc != null) {
						
						// Each dongInfo fills only three fields: address goes into name, and
						// resLat and resLon go into noorLat and noorLon. All other PoiInfo fields
						// stay unset.
						NodeList poiList = doc.getElementsByTagName("dongInfo");
						for (int i = 0; i < poiList.getLength(); i++) {
							
							PoiInfo retPoi = new PoiInfo();
							
							final Element e = (Element) poiList.item(i);

							retPoi.name = TMapUtils.getContentFromNode(e, "address");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "resLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "resLon");
							
							retArry.add(retPoi);
						}
					}

					listener.onFindAllPOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 타임머신 자동차 경로 검색
	 * 
	 * @param buttonStateLt
	 * 		출발지/도착지 이름, 좌표 및 예측 타입
	 * @param runDate
	 * 		운행날짜
	 * @param tRout
	 * 		경유지 리스트
	 * 
	 * @return
	 * 		경로에 대한 응답을 담고 있는 xml document, JSON 생성 실패시 null
	 */
	public Document findTimeMachineCarPath(
			HashMap<String, String> buttonStateLt,
			Date runDate,
			ArrayList<GeoPoint> tRout) {

		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		// callback=application/xml goes in the query string, while the body is JSON.
		sbUrl.append("routes/prediction?version=1"
				+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO" + "&format=xml");
		sbUrl.append("&callback=application/xml");

		String rStName = null;
		String rStlat = null;
		String rStlon = null;
		String rGoName = null;
		String rGolat = null;
		String rGolon = null;
		String type = null;

		// Keys are matched by case-sensitive substring, and the first branch that matches wins. A
		// key such as "rStlat" fills rStlat. A key that never appears leaves its value null, and
		// writeValue writes that as JSON null.
		for (Map.Entry<String, String> entry : buttonStateLt.entrySet()) {

			if (entry.getKey().contains("rStName")) {
				rStName = entry.getValue();
			} else if (entry.getKey().contains("rStlat")) {
				rStlat = entry.getValue();
			} else if (entry.getKey().contains("rStlon")) {
				rStlon = entry.getValue();
			} else if (entry.getKey().contains("rGoName")) {
				rGoName = entry.getValue();
			} else if (entry.getKey().contains("rGolat")) {
				rGolat = entry.getValue();
			} else if (entry.getKey().contains("rGolon")) {
				rGolon = entry.getValue();
			} else if (entry.getKey().contains("type")) {
				type = entry.getValue();
			}
		}

		JSONStringer jStringer = null;
		try {
			// data is a HashMap, so its keys are written in no fixed order. departure and
			// destination use LinkedHashMap, so their fields come out as name, lat, lon.
			HashMap<String, Object> data = new HashMap<String, Object>();
			LinkedHashMap<String, String> reqDetails = new LinkedHashMap<String, String>();
			reqDetails.put("name", rStName);
			reqDetails.put("lat", rStlat);
			reqDetails.put("lon", rStlon);

			LinkedHashMap<String, String> goDetails = new LinkedHashMap<String, String>();
			goDetails.put("name", rGoName);
			goDetails.put("lat", rGolat);
			goDetails.put("lon", rGolon);

			data.put("departure", reqDetails);
			data.put("destination", goDetails);
			data.put("predictionType", type);
			// Formatted with the default locale and time zone; Z writes the numeric zone offset,
			// such as +0900, after the seconds.
			data.put("predictionTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(runDate));

			// wayPoints is added only for a non-empty list. It becomes
			// {"wayPoint":[{"lon":...,"lat":...},...]}, with the points in list order.
			if(tRout != null && tRout.size() > 0) {
				JSONObject jsonObject = new JSONObject();
				JSONArray jsonArray = new JSONArray();

				for(int i = 0; i < tRout.size(); i++) {
					JSONObject jo = new JSONObject();
					jo.put("lon", tRout.get(i).getLongitude());
					jo.put("lat", tRout.get(i).getLatitude());

					jsonArray.put(jo);
				}

				jsonObject.put("wayPoint", jsonArray);
				data.put("wayPoints", jsonObject);
			}

			// The final body has the shape
			// {"routesInfo":{"departure":{...},"destination":{...},"predictionType":...,"predictionTime":...,"wayPoints":{...}}}.
			jStringer = new JSONStringer();
			jStringer.object();
			jStringer.key("routesInfo");
			writeMap(data, jStringer);
			jStringer.endObject();
		} catch (JSONException e) {
			// Any JSON error returns null before a request is sent.
			return null;
		}

		// Returns the raw Document, or null if the POST fails.
		return requestPostDocument("findTimeMachineCarPath", sbUrl.toString(), jStringer.toString(), true);
	}

	/**
	 * 명칭 검색으로 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 
	 * @return
	 * 		Poi Info의 리스트, 응답이 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findTitlePOI(String keywordStr)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		// Returns null when the request fails, and an empty list when the reply has no poi
		// elements.
		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();

		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		Document doc = requestDocument(baseUrl + "pois?version=1"
				+ "&searchType=all&resCoordType=WGS84GEO"
				+ "&format=xml&searchKeyword=" + encodeKeyword, "findTitlePOI");

		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");
			for (int i = 0; i < poiList.getLength(); i++) {
				PoiInfo retPoi = new PoiInfo();
				Element e = (Element) poiList.item(i);

				retPoi.id = TMapUtils.getContentFromNode(e, "id");
				retPoi.name = TMapUtils.getContentFromNode(e, "name");
				retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
				retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
				retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
				retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
				retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
				retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
				retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
				retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
				retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
				retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
				retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
				retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
				retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
				retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
				retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
				retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
				retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
				retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
				retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
				retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

				retArry.add(retPoi);
			}
			return retArry;
		}
		return null;
	}

	/**
	 * 업종 카테고리 리스트를 가져온다.
	 * 
	 * @return
	 * 		업종 카테고리 리스트
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<BizRegion> getBizCategory()
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		ArrayList<BizRegion> retArry = new ArrayList<BizRegion>();

		// Returns a list in all cases, empty on failure. Only the upper and middle codes and names
		// are read; getBizCategory(codeType, listener) also reads the lower ones.
		Document doc = requestDocument(baseUrl + "poi/categories?version=1&format=xml", "getBizCategory");
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("bizCategory");
			for (int i = 0; i < poiList.getLength(); i++) {
				BizRegion retRegion = new BizRegion();
				final Element e = (Element) poiList.item(i);

				retRegion.upperBizCode = TMapUtils.getContentFromNode(e, "upperBizCode");
				retRegion.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
				retRegion.middleBizCode = TMapUtils.getContentFromNode(e, "middleBizCode");
				retRegion.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");

				retArry.add(retRegion);
			}
			return retArry;
		}
		return retArry;
	}

	/**
	 * 좌표에 대한 주소 상세 정보를 가져온다.
	 * 
	 * @param latitude
	 * 		위도
	 * @param longitude
	 * 		경도
	 * @param addrType
	 * 		주소타입
	 * 
	 * @return
	 * 		AddressDetail 객체, 범위 밖의 좌표이거나 응답이 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public AddressDetail reverseGeocoding(double latitude, double longitude, String addrType)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		// Coordinates outside the bounding box return null without a request.
		if (!isInBounds(latitude, longitude)) {
			return null;
		}

		AddressDetail addressDetail = new AddressDetail();
		String encodeGpsLat = URLEncoder.encode(Double.toString(latitude), "UTF-8");
		String encodeGpsLon = URLEncoder.encode(Double.toString(longitude), "UTF-8");
		// addrType must not be null, because URLEncoder.encode throws on null. It is sent as the
		// addressType parameter.
		String encodeAddressType = URLEncoder.encode(addrType, "UTF-8");
		Document doc = requestDocument(
				baseUrl + "geo/reversegeocoding?version=1&coordType=WGS84GEO&format=xml"
						+ "&lat=" + encodeGpsLat
						+ "&lon=" + encodeGpsLon
						+ "&addressType=" + encodeAddressType, "reverseGeocoding");

		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("addressInfo");
			// All fields come from the last addressInfo. If there is a reply but no addressInfo,
			// the AddressDetail is returned with its fields unset; null is returned only when the
			// request fails.
			for (int i = 0; i < poiList.getLength(); i++) {
				final Element e = (Element) poiList.item(i);

				addressDetail.strFullAddress = TMapUtils.getContentFromNode(e, "fullAddress");
				addressDetail.strAddressType = TMapUtils.getContentFromNode(e, "addressType");
				addressDetail.strCity_do = TMapUtils.getContentFromNode(e, "city_do");
				addressDetail.strGu_gun = TMapUtils.getContentFromNode(e, "gu_gun");
				addressDetail.strLegalDong = TMapUtils.getContentFromNode(e, "legalDong");
				addressDetail.strLegalDongCode = TMapUtils.getContentFromNode(e, "legalDongCode");
				addressDetail.strRi = TMapUtils.getContentFromNode(e, "ri");
				addressDetail.strRoadName = TMapUtils.getContentFromNode(e, "roadName");
				addressDetail.strBuildingIndex = TMapUtils.getContentFromNode(e, "buildingIndex");
				addressDetail.strBuildingName = TMapUtils.getContentFromNode(e, "buildingName");
				addressDetail.strMappingDistance = TMapUtils.getContentFromNode(e, "mappingDistance");
				addressDetail.strRoadCode = TMapUtils.getContentFromNode(e, "roadCode");
				addressDetail.strBunji = TMapUtils.getContentFromNode(e, "bunji");
			}
			return addressDetail;
		}
		return null;
	}

	/**
	 * Response Code 정보를 받을 Listener를 설정한다.
	 * 
	 * @param listener
	 */
	public void setResponseCodeInfoCallBack(ResponseCodeListener listener) {
		// Writes a static field, so a listener set through any instance applies to every request,
		// from every TMapData and every worker thread. Passing null stops the reporting, because
		// both request helpers check for null.
		TMapData.responseCodeListener = listener;
	}

	/////////////////////////////////////////////////////////////////////////
	/// Callback Interface Definitions ///////////////////////////////////////////////////////////////////////

	/**
	 * 지역 정보 데이터 요청에 사용하는 리스너
	 * POI를 반환한다.
	 */
	public interface AllPoiListener {
		/**
		 * Called on the worker thread that made the request.
		 */
		void onFindAllPOI(ArrayList<PoiInfo> retlist);
	}


	/**
	 * 두 경로 사이의 경로의 선을 반환하는 데 사용하는 리스너
	 */
	public interface PathDataListener {
		/**
		 * RouteLine is never null here; a failed request gives one with no points.
		 */
		void onFindPathData(RouteLine trc);
	}

	
	/**
	 * 위도 경도 값에 대한 주소명을 얻기 위한 리스너
	 * AddressDetail을 반환한다.
	 */
	public interface ReverseGeocodingListener {
		void onReverseGeocoding(AddressDetail addressDetail);
	}

	/**
	 * autocomplete를 반환하기 위한 리스너
	 */
	public interface AutoCompleteListener {
		void onAutoComplete(ArrayList<String> nameList);
	}

	/**
	 * bizCategory를 반환하기 위한 리스너
	 */
	public interface BizCategoryListener {
		void onGetBizCategory(ArrayList<BizRegion> bizRegionLt);
	}

	/**
	 * 요청한 좌표 주변의 명칭 검색 POI를 반환하기 위한 리스너
	 */
	public interface AroundNamePoiListener {
		void onFindAroundNamePOI(ArrayList<PoiInfo> poiInfoLt);
	}

	/**
	 * 요청한 좌표 주변에 있는 POI를 반환하는 리스너
	 */
	public interface AroundKeywordPoiListener {
		void onFindAroundKeywordPOI(ArrayList<PoiInfo> poiInfoLt);
	}
	
	/**
	 * 타임머신 경로 요청 결과를 반환하기 위한 리스너
	 */
	public interface TimeMachineListener {
		/**
		 * mDoc is null when the POST fails.
		 */
		void onFindTimeMachineCarPath(Document mDoc);
	}
	
	/**
	 * ApiKey 체크용
	 */
	protected interface ApiKeyCheckListener {
		/**
		 * errStr is "OK" on success; otherwise it is the server's error message, a fallback
		 * message, or an exception message.
		 */
		public void onCheckKeyResult(final String errStr);
	}

	/**
	 * ConvertAddressListener Callback Listener
	 */
	public interface ConvertAddressListener {
		public void onConvertToGPSToAddress(final String address);
	}
	
	/**
	 * 경로 전체 정보 document를 반환하기 위한 리스너
	 */
	public interface PathDataAllListener {
		/**
		 * document is null when the POST fails.
		 */
		void onFindPathDataAll(Document document);
	}
	
	/**
	 * 주소 검색 POI 리스트를 반환하기 위한 리스너
	 */
	public interface AddressPoiListener {
		void onFindAddressPOI(ArrayList<PoiInfo> poiInfoList);
	}
	
	public interface TitlePoiListener{
		void onFindTitlePOI(ArrayList<PoiInfo> poiInfoList);
	}
	
	/**
	 * Reverse Label 을 가져오기 위한 리스너
	 */
	public interface ReverseLabelListener{
		/**
		 * Receives the LabelPoint filled from the last poiInfo in the reply.
		 */
		void onReverseLabelCallBack(final LabelPoint label);
	}

	/**
	 * 요청별 Response Code 정보 Callback Listener
	 */
	public interface ResponseCodeListener{
		/**
		 * memo is the request name, such as "findAllPOI"; code is the HTTP status; message is the
		 * URL, with "/" and the body appended for POST requests.
		 */
		void responseCodeInfo(String memo, final int code, final String message);
	}
	/////////////////////////////////////////////////////////////////////////

	/**
	 * 길찾기 타입 (CAR_PATH 자동차, PEDESTRIAN_PATH 보행자)
	 */
	public enum TMapPathType {
		/**
		 * Selects between the routes and routes/pedestrian endpoints.
		 */
		CAR_PATH, PEDESTRIAN_PATH
	};

	
	/**
	 * 입력된 키워드에 대한 자동완성 키워드를 반환한다.
	 * 캐시에 결과가 있으면 캐시를 사용한다.
	 * 
	 * @param keyword
	 * 
	 * @param listener
	 * 		callback을 처리할 Listener
	 */
	public void autoComplete(
			final String keyword, 
			final AutoCompleteListener listener) {
		Thread t = new Thread() {
			public void run() {

				// The cache is checked first, and a hit calls back at once without a network
				// request.
				NamedIdList ids = getCachedAutoComplete(keyword);

				if (ids != null) {

					ArrayList<String> autoCompleteList = ids
							.getNameArry();
					listener.onAutoComplete(autoCompleteList);
				} else {
					Document doc = null;
					NamedIdList retNamedIdLt = new NamedIdList();
					try {
						doc = requestDocument(baseUrl + "poi/autoComplete?version=1"
								+ "&format=xml&searchKeyword="
								+ URLEncoder.encode(keyword, "UTF-8"), "autoComplete");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					if (doc != null) {

						NodeList poiList = doc
								.getElementsByTagName("suggestions");
						for (int i = 0; i < poiList.getLength(); i++) {
							final Element path = (Element) poiList.item(i);

							String tmpStrName = TMapUtils.getContentFromNode(
									path, "keyword");
							retNamedIdLt.addName(tmpStrName);
						}
					}

					// The result is cached even when it is empty, so repeating that keyword
					// answers from the cache without a new request. The eleventh distinct keyword
					// evicts the earliest one.
					putAutoCompleteCache(keyword, retNamedIdLt);
					listener.onAutoComplete(retNamedIdLt.getNameArry());
				}
			}
		};
		t.start();
	}
	
	/**
	 * 캐시된 자동완성 결과를 가져온다.
	 */
	private NamedIdList getCachedAutoComplete(
			final String keyword) {
		// Locks the same map as putAutoCompleteCache, so a read never overlaps an eviction running
		// on another thread.
		synchronized (autoCompleteCache) {
			return autoCompleteCache.get(keyword);
		}
	}
	

	/**
	 * 특정좌표에 대한 주소 상세 정보를 가져온다.
	 * 
	 * @param latitude
	 * 		위도
	 * @param longitude
	 * 		경도
	 * @param addrType
	 * 		주소타입
	 * @param listener
	 * 		callback을 처리할 Listener (범위 밖의 좌표이거나 응답이 없으면 null 전달)
	 */
	public void reverseGeocoding(
			final double latitude,
			final double longitude,
			final String addrType,
			final ReverseGeocodingListener listener) {
		
		Thread t = new Thread() {

			public void run() {

				try {
					// Coordinates outside the box call back with null at once. A failed request
					// also calls back with null, while a reply without addressInfo gives an
					// AddressDetail with unset fields.
					AddressDetail retAddress = null;
					if (!isInBounds(latitude, longitude)) {
						listener.onReverseGeocoding(null);
						return;
					}

					AddressDetail addressDetail = new AddressDetail();
					String encodeGpsLat = URLEncoder.encode(Double
							.toString(latitude), "UTF-8");
					String encodeGpsLon = URLEncoder.encode(Double
							.toString(longitude), "UTF-8");
					String encodeAddressType = URLEncoder.encode(addrType, "UTF-8");
					Document doc = requestDocument(
							baseUrl
									+ "geo/reversegeocoding?version=1&coordType=WGS84GEO&format=xml"
									+ "&lat=" + encodeGpsLat 
									+ "&lon="
									+ encodeGpsLon
									+ "&addressType="
									+ encodeAddressType, "reverseGeocoding");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("addressInfo");
						for (int i = 0; i < poiList.getLength(); i++) {
							final Element e = (Element) poiList.item(i);

							addressDetail.strFullAddress = TMapUtils
									.getContentFromNode(e, "fullAddress");
							addressDetail.strAddressType = TMapUtils
									.getContentFromNode(e, "addressType");
							addressDetail.strCity_do = TMapUtils.getContentFromNode(
									e, "city_do");
							addressDetail.strGu_gun = TMapUtils.getContentFromNode(
									e, "gu_gun");
							addressDetail.strLegalDong = TMapUtils
									.getContentFromNode(e, "legalDong");
							addressDetail.strLegalDongCode = TMapUtils
									.getContentFromNode(e, "legalDongCode");
							addressDetail.strRi = TMapUtils.getContentFromNode(e,
									"ri");
							addressDetail.strRoadName = TMapUtils
									.getContentFromNode(e, "roadName");
							addressDetail.strBuildingIndex = TMapUtils
									.getContentFromNode(e, "buildingIndex");
							addressDetail.strBuildingName = TMapUtils
									.getContentFromNode(e, "buildingName");
							addressDetail.strMappingDistance = TMapUtils
									.getContentFromNode(e, "mappingDistance");
							addressDetail.strRoadCode = TMapUtils
									.getContentFromNode(e, "roadCode");
							addressDetail.strBunji = TMapUtils.getContentFromNode(e,
									"bunji");
						}
						retAddress = addressDetail;
					}

					listener.onReverseGeocoding(retAddress);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 출발지와 도착지 좌표 간 경로 전체 정보를 검색
	 * 
	 * @param startPoint
	 * 		요청 경로 출발지
	 * @param endPoint
	 * 		요청 경로 도착지
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPathDataAll(
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final PathDataAllListener listener) {
		
		Thread t = new Thread() {
			public void run() {

				try {
					Document doc = null;
					// The listener receives the raw Document or null. The catch below swallows
					// every exception, runtime ones included, so a listener failure disappears
					// silently.
					doc = requestPostDocument(
							"findPathDataAll",
							baseUrl + "routes?version=1", 
							"reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
									+ "&format=xml" + "&startY=" + startPoint.getLatitude()
									+ "&startX=" + startPoint.getLongitude() + "&endY="
									+ endPoint.getLatitude() + "&endX="
									+ endPoint.getLongitude(), false);

					listener.onFindPathDataAll(doc);
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 위도, 경도 좌표를 주소로 변환
	 * 
	 * @param lat
	 * 		위도
	 * @param lon
	 * 		경도
	 * @param listener
	 * 		Callback을 받을 Listener (범위 밖의 좌표이면 null 전달)
	 */
	public void convertGpsToAddress(
			final double lat,
			final double lon,
			final ConvertAddressListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					// Coordinates outside the box call back with null at once. Otherwise the last
					// addressInfo's fullAddress is delivered, or null if there is none.
					String retString = null;
					if (!isInBounds(lat, lon)) {
						listener.onConvertToGPSToAddress(null);
						return;
					}

					String encodeLat = URLEncoder.encode(Double.toString(lat), "UTF-8");
					String encodeLon = URLEncoder.encode(Double.toString(lon), "UTF-8");
					Document doc = requestDocument(
							baseUrl + "geo/reversegeocoding?version=1"
									+ "&coordType=WGS84GEO&addressType=A02"
									+ "&format=xml&lat=" + encodeLat + "&lon="
									+ encodeLon, "convertGpsToAddress");

					if (doc != null) {
						NodeList poiList = doc.getElementsByTagName("addressInfo");
						for (int i = 0; i < poiList.getLength(); i++) {
							final Element e = (Element) poiList.item(i);
							retString = TMapUtils.getContentFromNode(e, "fullAddress");
						}
					}

					listener.onConvertToGPSToAddress(retString);
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 경로 타입별로 출발지와 도착지 좌표 간 경로 전체 정보를 검색
	 * 
	 * @param pathType
	 * 		요청할 검색경로 타입 (자동차/보행자)
	 * @param startPoint
	 * @param endPoint
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPathDataAllType(
			final TMapPathType pathType,
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final PathDataAllListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					StringBuilder buildStr = new StringBuilder();
					buildStr.append(baseUrl);

					// Same endpoint choice as findPathDataAllType's blocking form; a null pathType
					// leaves only baseUrl.
					if(TMapPathType.CAR_PATH == pathType) {
						buildStr.append("routes?version=1");
					} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
						buildStr.append("routes/pedestrian?version=1");
					}

					double sLat = startPoint.getLatitude();
					double sLng = startPoint.getLongitude();
					double eLat = endPoint.getLatitude();
					double eLng = endPoint.getLongitude();

					String sName = URLEncoder.encode("출발지", "UTF-8");
					String eName = URLEncoder.encode("도착지", "UTF-8");

					String strBody = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml" +
							"&startY=" + sLat +
							"&startX=" + sLng +
							"&endY=" + eLat +
							"&endX=" + eLng +
							"&startName=" + sName +
							"&endName=" + eName;

					Document doc = requestPostDocument("findPathDataAllType", buildStr.toString(), strBody, false);

					listener.onFindPathDataAll(doc);
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 명칭 검색 : 장소의 리스트를 반환
	 * 
	 * @param searchAddr
	 * 		검색어
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findTitlePOI(final String searchAddr, final TitlePoiListener listener) {
		
		Thread t = new Thread() {
			public void run() {

				Document doc = null;

				try {
					
					// The listener receives a list that may be empty. Unlike findTitlePOI(keyword,
					// count, listener), this method never delivers null.
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					String encodeKeyword = URLEncoder.encode(searchAddr, "UTF-8");
					doc = requestDocument(baseUrl + "pois?version=1"
							+ "&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml&searchKeyword=" + encodeKeyword, "findTitlePOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					}

					listener.onFindTitlePOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 전체검색 : 장소의 리스트를 반환
	 * 
	 * @param searchAddr
	 * 		검색어
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findAllPOI(final String searchAddr, final AllPoiListener listener) {
		
		Thread t = new Thread() {
			public void run() {

				Document doc = null;

				try {
					
					// The listener receives an empty list when the request fails or finds nothing.
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					
					String encodeKeyword = URLEncoder.encode(searchAddr, "UTF-8");
					doc = requestDocument(baseUrl + "pois?version=1"
							+ "&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml&searchKeyword=" + encodeKeyword, "findAllPOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					}
					
					listener.onFindAllPOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}
	
	/**
	 * 주소 검색 : 장소의 리스트를 반환
	 * 
	 * @param searchAddr
	 * 		검색 주소
	 * @param listener
	 * 		Callback을 받을 Listener (응답이 없으면 null 전달)
	 */
	public void findAddressPOI(final String searchAddr, final AddressPoiListener listener) {
		
		Thread t = new Thread() {
			public void run() {

				
				try {
					Document doc = null;
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					
					String encodeKeyword = URLEncoder.encode(searchAddr, "UTF-8");
					doc = requestDocument(baseUrl + "pois?version=1"
							+ "&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml&searchKeyword=" + encodeKeyword, "findAddressPOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					} else {
						// null tells the listener that the request failed; an empty list means a
						// reply without POIs.
						retArry = null;
					}
					
					listener.onFindAddressPOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 반경 내 키워드를 포함하는 POI 검색
	 * 
	 * @param centerPoint
	 * 		중심 좌표
	 * @param searchKeyword
	 * 		검색어
	 * @param radius
	 * 		검색 반경 (최대 33)
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findAroundKeywordPOI(
			final GeoPoint centerPoint, 
			final String searchKeyword, 
			final int radius, 
			final int count, 
			final AroundKeywordPoiListener listener) {
		
		// Server 와 통신의 결과를 가져오는 스레드
		Thread t = new Thread() {
			public void run() {
				Document doc = null;

				// retArry is created before the try, so the listener still receives an empty list
				// when encoding fails or the request returns nothing.
				ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();

				try {

					StringBuilder sbUrl = new StringBuilder();

					sbUrl.append(baseUrl);
					sbUrl.append("pois?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
							+ "&format=xml");
					sbUrl.append("&centerLat=");
					sbUrl.append(centerPoint.getLatitude());
					sbUrl.append("&centerLon=");
					sbUrl.append(centerPoint.getLongitude());
					
					sbUrl.append("&searchtypCd=R");

					// radius 범위 보정
					if (radius < 0) {
						// The same radius and count rules as the blocking form, written with
						// literal values because the parameters are final.
						sbUrl.append("&radius=");
						sbUrl.append(1);
					} 
					else if (radius > 33) {
						sbUrl.append("&radius=");
						sbUrl.append(33);
					} 
					else {
						sbUrl.append("&radius=");
						sbUrl.append(radius);
					}

					// count 범위 보정 (기본 20, 최대 200)
					if (count <= 0) {
						sbUrl.append("&count=");
						sbUrl.append(20);
					} 
					else if (count > 200) {
						sbUrl.append("&count=");
						sbUrl.append(200);
					} 
					else {
						sbUrl.append("&count=");
						sbUrl.append(count);
					}

					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					sbUrl.append("&searchKeyword=");
					sbUrl.append(encodeKeyword);

					doc = requestDocument(sbUrl.toString(), "findAroundKeywordPOI");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				if (doc != null) {

					NodeList poiList = doc.getElementsByTagName("poi");
					for (int i = 0; i < poiList.getLength(); i++) {

						PoiInfo retPoi = new PoiInfo();
						Element e = (Element) poiList.item(i);

						retPoi.id = TMapUtils.getContentFromNode(e, "id");
						retPoi.name = TMapUtils.getContentFromNode(e, "name");
						retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
						retPoi.frontLat = TMapUtils.getContentFromNode(
								e, "frontLat");
						retPoi.frontLon = TMapUtils.getContentFromNode(
								e, "frontLon");
						retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
						retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
						retPoi.upperAddrName = TMapUtils.getContentFromNode(
								e, "upperAddrName");
						retPoi.middleAddrName = TMapUtils.getContentFromNode(
								e, "middleAddrName");
						retPoi.lowerAddrName = TMapUtils.getContentFromNode(
								e, "lowerAddrName");
						retPoi.detailAddrName = TMapUtils
								.getContentFromNode(e, "detailAddrName");
						retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
						retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
						retPoi.upperBizName = TMapUtils.getContentFromNode(
								e, "upperBizName");
						retPoi.middleBizName = TMapUtils.getContentFromNode(
								e, "middleBizName");
						retPoi.lowerBizName = TMapUtils.getContentFromNode(
								e, "lowerBizName");
						retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
						retPoi.parkFlag = TMapUtils.getContentFromNode(e,
								"parkFlag");
						retPoi.detailInfoFlag = TMapUtils.getContentFromNode(
								e, "detailInfoFlag");
						retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
						retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

						retArry.add(retPoi);

					}
				}
				
				// This call is outside any try, so an exception from the listener or from parsing
				// ends the worker thread.
				listener.onFindAroundKeywordPOI(retArry);
			}
		};
		t.start();
	}

	/**
	 * 업종 카테고리 리스트를 가져온다.
	 * 
	 * @param listener
	 * 		BizCategoryListener 이벤트 핸들러
	 */
	public void getBizCategory(final BizCategoryListener listener) {
		// Server 와 통신의 결과를 가져오는 스레드
		Thread t = new Thread() {
			public void run() {
				try {
					Document doc = null;
					BizRegion retRegion = null;
					ArrayList<BizRegion> retArry = new ArrayList<BizRegion>();

					// Returns upper and middle codes and names only; the list is empty when the
					// request fails.
					doc = requestDocument(baseUrl + "poi/categories?version=1&format=xml", "getBizCategory");
					if (doc != null) {

						NodeList poiList = doc
								.getElementsByTagName("bizCategory");
						for (int i = 0; i < poiList.getLength(); i++) {
							retRegion = new BizRegion();
							final Element e = (Element) poiList.item(i);

							retRegion.upperBizCode = TMapUtils
									.getContentFromNode(e, "upperBizCode");
							retRegion.upperBizName = TMapUtils
									.getContentFromNode(e, "upperBizName");
							retRegion.middleBizCode = TMapUtils
									.getContentFromNode(e, "middleBizCode");
							retRegion.middleBizName = TMapUtils
									.getContentFromNode(e, "middleBizName");

							retArry.add(retRegion);
						}

					}
					listener.onGetBizCategory(retArry);
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 코드 타입별 업종 카테고리 리스트를 가져온다.
	 * 
	 * @param codeType
	 * 		카테고리 코드 타입
	 * @param listener
	 * 		BizCategoryListener 이벤트 핸들러
	 */
	public void getBizCategory(final String codeType, final BizCategoryListener listener) {
		Thread t = new Thread() {
			public void run() {
				try {
					ArrayList<BizRegion> retArry = new ArrayList<BizRegion>();

					// codeType is concatenated without encoding. This variant also reads
					// lowerBizCode and lowerBizName.
					Document doc = requestDocument(baseUrl + "poi/categories?version=1&format=xml&codeType="
							+ codeType, "getBizCategory");
					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("bizCategory");
						for (int i = 0; i < poiList.getLength(); i++) {
							BizRegion retRegion = new BizRegion();
							final Element e = (Element) poiList.item(i);

							retRegion.upperBizCode = TMapUtils.getContentFromNode(e, "upperBizCode");
							retRegion.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retRegion.middleBizCode = TMapUtils.getContentFromNode(e, "middleBizCode");
							retRegion.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retRegion.lowerBizCode = TMapUtils.getContentFromNode(e, "lowerBizCode");
							retRegion.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");

							retArry.add(retRegion);
						}
					}
					listener.onGetBizCategory(retArry);
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 출발지와 도착지 좌표 간 경로 검색으로 한개의 도로선을 반환
	 * 
	 * @param startPoint
	 * 		출발지 좌표
	 * @param endPoint
	 * 		도착지 좌표
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPathData(
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final PathDataListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					RouteLine retRouteLine = new RouteLine();

					// Here format=xml goes in the URL, whereas the blocking findPathData puts it
					// in the body. The LineString parsing is the same, skipping bad tokens one at
					// a time.
					Document doc = requestPostDocument(
							"findPathData",
							baseUrl + "routes?version=1&format=xml",
							"reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
									+ "&startY=" + startPoint.getLatitude()
									+ "&startX=" + startPoint.getLongitude() + "&endY="
									+ endPoint.getLatitude() + "&endX="
									+ endPoint.getLongitude(), false);

					if (doc != null) {

						NodeList linestringList = doc.getElementsByTagName("LineString");

						for (int i = 0; i < linestringList.getLength(); i++) {

							final Element e = (Element) linestringList.item(i);
							String coord = TMapUtils.getContentFromNode(e, "coordinates");
							if (coord != null) {
								String[] pointStr = coord.split(" ");
								for (int j = 0; j < pointStr.length; j++) {
									try {
										String[] cs = pointStr[j].split(",");
										retRouteLine.addLinePoint(new GeoPoint(
												Double.parseDouble(cs[1]),
												Double.parseDouble(cs[0])));
									} catch (Exception e1) {
									}
								}
							}
						}
					}

					listener.onFindPathData(retRouteLine);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 경로 타입별로 출발지와 도착지 좌표 간 경로 검색으로 한개의 도로선을 반환
	 * 
	 * @param pathType
	 * 		요청할 검색경로 타입 (자동차/보행자)
	 * @param startPoint
	 * @param endPoint
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPathDataWithType(
			final TMapPathType pathType,
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final PathDataListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					// Same request as the blocking four-argument findPathDataWithType. The
					// listener receives an empty RouteLine when the request fails.
					RouteLine retRouteLine = new RouteLine();

					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);

					if(TMapPathType.CAR_PATH == pathType) {
						sbUrl.append("routes?version=1");
					} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
						sbUrl.append("routes/pedestrian?version=1");
					}

					double sLat = startPoint.getLatitude();
					double sLng = startPoint.getLongitude();
					double eLat = endPoint.getLatitude();
					double eLng = endPoint.getLongitude();

					String sName = URLEncoder.encode("출발지", "UTF-8");
					String eName = URLEncoder.encode("도착지", "UTF-8");

					String strBody = "reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml" +
							"&startY=" + sLat +
							"&startX=" + sLng +
							"&endY=" + eLat +
							"&endX=" + eLng +
							"&startName=" + sName +
							"&endName=" + eName;

					Document doc = requestPostDocument("findPathDataWithType", sbUrl.toString(), strBody, false);

					if (doc != null) {

						NodeList line = doc.getElementsByTagName("LineString");
						for (int i = 0; i < line.getLength(); i++) {

							final Element e = (Element) line.item(i);
							String coord = TMapUtils.getContentFromNode(e, "coordinates");
							if (coord != null) {
								String[] pointStr = coord.split(" ");
								for (int j = 0; j < pointStr.length; j++) {
									try {
										String[] cs = pointStr[j].split(",");
										retRouteLine.addLinePoint(new GeoPoint(Double.parseDouble(cs[1]),
												Double.parseDouble(cs[0])));
									} catch (Exception e1) {
									}
								}
							}
						}
					}

					listener.onFindPathData(retRouteLine);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 경로 타입별로 경유지와 search option을 함께 전달하고 한개의 도로선을 반환
	 * 
	 * @param pathType
	 * 		요청할 검색경로 타입 (자동차/보행자)
	 * @param startPoint
	 * 		출발지
	 * @param endPoint
	 * 		도착지
	 * @param passPoints
	 * 		경유지 리스트
	 * @param searchOption
	 * 		검색 옵션
	 * 
	 * @return
	 * 		경로선과 경유지 좌표를 담고 있는 routeLine 객체
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public RouteLine findPathDataWithType(
			TMapPathType pathType,
			GeoPoint startPoint,
			GeoPoint endPoint,
			ArrayList<GeoPoint> passPoints,
			int searchOption)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		// Returns an empty RouteLine when the request fails. Otherwise the route's line points
		// and, separately, the points matching the pass-point types are filled in.
		RouteLine retRouteLine = new RouteLine();

		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);

		if(TMapPathType.CAR_PATH == pathType) {
			sbUrl.append("routes?version=1");
		} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
			sbUrl.append("routes/pedestrian?version=1");
		}

		StringBuilder sbBody = new StringBuilder();
		sbBody.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
		sbBody.append("&startY=");
		sbBody.append(startPoint.getLatitude());
		sbBody.append("&startX=");
		sbBody.append(startPoint.getLongitude());
		sbBody.append("&endY=");
		sbBody.append(endPoint.getLatitude());
		sbBody.append("&endX=");
		sbBody.append(endPoint.getLongitude());
		sbBody.append("&startName=");
		sbBody.append(URLEncoder.encode("출발지", "UTF-8"));
		sbBody.append("&endName=");
		sbBody.append(URLEncoder.encode("도착지", "UTF-8"));
		// searchOption is sent as its decimal integer value.
		sbBody.append("&searchOption=");
		sbBody.append(searchOption);

		// passList 형식 : 경도,위도_경도,위도
		if (passPoints != null && passPoints.size() > 0) {
			// Example: points with longitude 127.0 and latitude 37.5, then longitude 127.1 and
			// latitude 37.6, give "127.0,37.5_127.1,37.6". That string is encoded as
			// "127.0%2C37.5_127.1%2C37.6": underscores separate the points, and none follows the
			// last.
			String passList = "";
			for (int i = 0; i < passPoints.size(); i++) {
				String point = passPoints.get(i).getLongitude() + "," + passPoints.get(i).getLatitude();
				if (i != passPoints.size() - 1) {
					point = point + "_";
				}
				passList = passList + point;
			}
			sbBody.append("&passList=");
			sbBody.append(URLEncoder.encode(passList, "UTF-8"));
		}

		Document doc = requestPostDocument("findPathDataWithType", sbUrl.toString(), sbBody.toString(), false);

		if (doc != null) {

			// Each Placemark is tested twice, once for a pass-point type and once for a
			// tmap:lineIndex, so a single Placemark could add points through both tests.
			NodeList placeMarkList = doc.getElementsByTagName("Placemark");
			for (int i = 0; i < placeMarkList.getLength(); i++) {
				Element placeMark = (Element) placeMarkList.item(i);

				// 자동차는 B*, 보행자는 PP* 타입의 지점을 경유지 좌표로 추가
				String pointType = TMapUtils.getContentFromNode(placeMark, "tmap:pointType");
				if (pointType != null) {
					if (TMapPathType.CAR_PATH == pathType) {
						// String.matches needs the whole string to match, so "B.*" accepts any
						// type starting with B and "PP.*" any type starting with PP.
						if (pointType.matches("B.*")) {
							String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
							if (coord != null) {
								try {
									// A point Placemark's coordinates hold a single "lon,lat"
									// pair, and its second number goes in first, as for line
									// points. A bad pair is skipped.
									String[] cs = coord.split(",");
									retRouteLine.addPassPoint(new GeoPoint(Double.parseDouble(cs[1]),
											Double.parseDouble(cs[0])));
								} catch (Exception e1) {
								}
							}
						}
					} else if (TMapPathType.PEDESTRIAN_PATH == pathType && pointType.matches("PP.*")) {
						String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
						if (coord != null) {
							try {
								String[] cs = coord.split(",");
								retRouteLine.addPassPoint(new GeoPoint(Double.parseDouble(cs[1]),
										Double.parseDouble(cs[0])));
							} catch (Exception e1) {
							}
						}
					}
				}

				// Any Placemark with a tmap:lineIndex is read as a line and its tokens are
				// appended. Malformed tokens are skipped one at a time.
				if (TMapUtils.getContentFromNode(placeMark, "tmap:lineIndex") != null) {
					String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
					if (coord != null) {
						String[] pointStr = coord.split(" ");
						for (int j = 0; j < pointStr.length; j++) {
							try {
								String[] cs = pointStr[j].split(",");
								retRouteLine.addLinePoint(new GeoPoint(Double.parseDouble(cs[1]),
										Double.parseDouble(cs[0])));
							} catch (Exception e1) {
							}
						}
					}
				}
			}
		}

		return retRouteLine;
	}

	/**
	 * 중심점 주변에서 명칭으로 POI를 검색
	 * 
	 * @param point
	 * 		중심점 좌표
	 * @param keywordStr
	 * 		검색어
	 * @param radius
	 * 		검색 반경 (1 ~ 33)
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * 
	 * @return
	 * 		POI 정보 리스트, 결과가 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAroundNamePOI(GeoPoint point, String keywordStr, int radius, int count)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();

		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		sbUrl.append("pois/search/around?version=1&reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
				+ "&searchType=name&format=xml");
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		sbUrl.append("&categories=");
		sbUrl.append(encodeKeyword);
		sbUrl.append("&centerLat=");
		sbUrl.append(point.getLatitude());
		sbUrl.append("&centerLon=");
		sbUrl.append(point.getLongitude());

		// Radius is held to 1..33 here, so 0 becomes 1 and 40 becomes 33. The listener forms raise
		// only negative values.
		if (radius < 1) {
			radius = 1;
		} else if (radius > 33) {
			radius = 33;
		}
		sbUrl.append("&radius=");
		sbUrl.append(radius);

		if (count <= 0) {
			count = 20;
		} else if (count > 200) {
			count = 200;
		}
		sbUrl.append("&count=");
		sbUrl.append(count);

		Document doc = requestDocument(sbUrl.toString(), "findAroundNamePOI");

		// Result rules: an empty list when the request fails, null when the reply has no poi, and
		// otherwise the filled list.
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");
			if (poiList.getLength() != 0) {
				for (int i = 0; i < poiList.getLength(); i++) {
					PoiInfo retPoi = new PoiInfo();
					Element e = (Element) poiList.item(i);

					retPoi.id = TMapUtils.getContentFromNode(e, "id");
					retPoi.name = TMapUtils.getContentFromNode(e, "name");
					retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
					retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
					retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
					retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
					retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
					retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
					retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
					retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
					retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
					retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
					retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
					retPoi.roadName = TMapUtils.getContentFromNode(e, "roadName");
					retPoi.buildingNo1 = TMapUtils.getContentFromNode(e, "buildingNo1");
					retPoi.buildingNo2 = TMapUtils.getContentFromNode(e, "buildingNo2");
					retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
					retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
					retPoi.merchanFlag = TMapUtils.getContentFromNode(e, "merchanFlag");
					retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

					retArry.add(retPoi);
				}
				return retArry;
			}
			retArry = null;
		}
		return retArry;
	}

	/**
	 * 명칭 검색 : 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * 
	 * @return
	 * 		Poi Info의 리스트, 응답이 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findTitlePOI(String keywordStr, int count)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=xml");
		sbUrl.append("&searchKeyword=");
		sbUrl.append(encodeKeyword);

		// Example: count 0 becomes 20, 250 becomes 200, and 30 stays 30.
		if (count <= 0) {
			count = 20;
		} else if (count > 200) {
			count = 200;
		}
		sbUrl.append("&count=");
		sbUrl.append(count);

		Document doc = requestDocument(sbUrl.toString(), "findTitlePOI");

		// Returns null only when the request fails; a reply without poi gives an empty list.
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");
			for (int i = 0; i < poiList.getLength(); i++) {
				PoiInfo retPoi = new PoiInfo();
				Element e = (Element) poiList.item(i);

				retPoi.id = TMapUtils.getContentFromNode(e, "id");
				retPoi.name = TMapUtils.getContentFromNode(e, "name");
				retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
				retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
				retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
				retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
				retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
				retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
				retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
				retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
				retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
				retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
				retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
				retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
				retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
				retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
				retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
				retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
				retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
				retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
				retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
				retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

				retArry.add(retPoi);
			}
			return retArry;
		}
		return null;
	}

	/**
	 * 주소 검색 : 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * 
	 * @return
	 * 		Poi Info의 리스트, 결과가 없으면 null
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAddressPOI(String keywordStr, int count)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=xml");
		sbUrl.append("&searchKeyword=");
		sbUrl.append(encodeKeyword);

		if (count <= 0) {
			count = 20;
		} else if (count > 200) {
			count = 200;
		}
		sbUrl.append("&count=");
		sbUrl.append(count);

		Document doc = requestDocument(sbUrl.toString(), "findAddressPOI");

		// Returns null when the request fails or when the reply has no poi elements.
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");
			if (poiList.getLength() >= 1) {
				for (int i = 0; i < poiList.getLength(); i++) {
					PoiInfo retPoi = new PoiInfo();
					Element e = (Element) poiList.item(i);

					retPoi.id = TMapUtils.getContentFromNode(e, "id");
					retPoi.name = TMapUtils.getContentFromNode(e, "name");
					retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
					retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
					retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
					retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
					retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
					retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
					retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
					retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
					retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
					retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
					retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
					retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
					retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
					retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
					retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
					retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
					retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
					retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
					retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
					retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

					retArry.add(retPoi);
				}
				return retArry;
			}
		}
		return null;
	}

	/**
	 * 전체검색 : 장소의 리스트를 반환
	 * 
	 * @param keywordStr
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * 
	 * @return
	 * 		Poi Info의 리스트
	 * 
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws FactoryConfigurationError
	 * @throws SAXException
	 */
	public ArrayList<PoiInfo> findAllPOI(String keywordStr, int count)
			throws MalformedURLException, IOException,
			ParserConfigurationException, FactoryConfigurationError,
			SAXException {

		ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
		String encodeKeyword = URLEncoder.encode(keywordStr, "UTF-8");
		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO&format=xml");
		sbUrl.append("&searchKeyword=");
		sbUrl.append(encodeKeyword);

		if (count <= 0) {
			count = 20;
		} else if (count > 200) {
			count = 200;
		}
		sbUrl.append("&count=");
		sbUrl.append(count);

		Document doc = requestDocument(sbUrl.toString(), "findAllPOI");

		// Returns a list in every case, empty when the request fails or finds nothing.
		if (doc != null) {

			NodeList poiList = doc.getElementsByTagName("poi");
			for (int i = 0; i < poiList.getLength(); i++) {
				PoiInfo retPoi = new PoiInfo();
				Element e = (Element) poiList.item(i);

				retPoi.id = TMapUtils.getContentFromNode(e, "id");
				retPoi.name = TMapUtils.getContentFromNode(e, "name");
				retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
				retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
				retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
				retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
				retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
				retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
				retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
				retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
				retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
				retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
				retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
				retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
				retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
				retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
				retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
				retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
				retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
				retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
				retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
				retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

				retArry.add(retPoi);
			}
			return retArry;
		}
		return retArry;
	}

	/**
	 * 표출 개수를 지정해서 전체검색 : 장소의 리스트를 반환
	 *
	 * @param searchKeyword
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findAllPOI(
			final String searchKeyword, 
			final int count, 
			final AllPoiListener listener) {
		
		Thread t = new Thread() {
			public void run() {

				Document doc = null;

				try {
					
					// The listener receives a list, possibly empty, with count adjusted as in the
					// blocking form.
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);
					sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml");
					sbUrl.append("&searchKeyword=");
					sbUrl.append(encodeKeyword);
					if (count <= 0) {
						sbUrl.append("&count=");
						sbUrl.append(20);
					} 
					else if (count > 200) {
						sbUrl.append("&count=");
						sbUrl.append(200);
					} 
					else {
						sbUrl.append("&count=");
						sbUrl.append(count);
					}

					doc = requestDocument(sbUrl.toString(), "findAllPOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					}

					listener.onFindAllPOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 표출 개수를 지정해서 명칭 검색 : 장소의 리스트를 반환
	 * 
	 * @param searchKeyword
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener (응답이 없으면 null 전달)
	 */
	public void findTitlePOI(
			final String searchKeyword,
			final int count,
			final TitlePoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					// The listener receives null when the request fails, and otherwise a list that
					// may be empty.
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);
					sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml");
					sbUrl.append("&searchKeyword=");
					sbUrl.append(encodeKeyword);
					if (count <= 0) {
						sbUrl.append("&count=");
						sbUrl.append(20);
					}
					else if (count > 200) {
						sbUrl.append("&count=");
						sbUrl.append(200);
					}
					else {
						sbUrl.append("&count=");
						sbUrl.append(count);
					}

					Document doc = requestDocument(sbUrl.toString(), "findTitlePOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					} else {
						// This null is what separates a failed request from a reply with no POIs.
						retArry = null;
					}

					listener.onFindTitlePOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 표출 개수를 지정해서 주소 검색 : 장소의 리스트를 반환
	 * 
	 * @param searchKeyword
	 * 		검색어
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener (응답이 없으면 null 전달)
	 */
	public void findAddressPOI(
			final String searchKeyword,
			final int count,
			final AddressPoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);
					sbUrl.append("pois?version=1&searchType=all&resCoordType=WGS84GEO"
							+ "&format=xml");
					sbUrl.append("&searchKeyword=");
					sbUrl.append(encodeKeyword);
					if (count <= 0) {
						sbUrl.append("&count=");
						sbUrl.append(20);
					}
					else if (count > 200) {
						sbUrl.append("&count=");
						sbUrl.append(200);
					}
					else {
						sbUrl.append("&count=");
						sbUrl.append(count);
					}

					Document doc = requestDocument(sbUrl.toString(), "findAddressPOI");

					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");
						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.upperBizName = TMapUtils.getContentFromNode(e, "upperBizName");
							retPoi.middleBizName = TMapUtils.getContentFromNode(e, "middleBizName");
							retPoi.lowerBizName = TMapUtils.getContentFromNode(e, "lowerBizName");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.detailInfoFlag = TMapUtils.getContentFromNode(e, "detailInfoFlag");
							retPoi.desc = TMapUtils.getContentFromNode(e, "desc");
							retPoi.distance = TMapUtils.getContentFromNode(e, "distance");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					} else {
						// null means the request failed; an empty list means a reply with no POIs.
						retArry = null;
					}

					listener.onFindAddressPOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 중심점 주변에서 명칭으로 POI를 검색
	 * 
	 * @param centerPoint
	 * 		중심점
	 * @param searchKeyword
	 * 		검색 키워드
	 * @param listener
	 * 		Callback을 받을 Listener (결과가 없으면 null 전달)
	 */
	public void findAroundNamePOI(
			final GeoPoint centerPoint, 
			final String searchKeyword,
			final AroundNamePoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					Document doc = null;
					// Sends no radius, count or searchType parameter. The listener receives null
					// when the request fails or the reply has no poi.
					doc = requestDocument(
						baseUrl + "pois/search/around?version=1"
								+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO"
								+ "&format=xml&categories=" + URLEncoder.encode(searchKeyword, "UTF-8")
								+ "&centerLat=" + centerPoint.getLatitude() + "&centerLon="
								+ centerPoint.getLongitude(), "findAroundNamePOI");
					
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					if (doc != null) {
						NodeList poiList = doc.getElementsByTagName("poi");
						if(poiList.getLength() >= 1) {
							for (int i = 0; i < poiList.getLength(); i++) {
								PoiInfo retPoi = new PoiInfo();
								final Element e = (Element) poiList.item(i);
								retPoi.id = TMapUtils.getContentFromNode(e, "id");
								retPoi.name = TMapUtils.getContentFromNode(e, "name");
								retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
								retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
								retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
								retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
								retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
								retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
								retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
								retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
								retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
								retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
								retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
								retPoi.roadName = TMapUtils.getContentFromNode(e, "roadName");
								retPoi.buildingNo1 = TMapUtils.getContentFromNode(e, "buildingNo1");
								retPoi.buildingNo2 = TMapUtils.getContentFromNode(e, "buildingNo2");
								
								retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
								retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
								retPoi.merchanFlag = TMapUtils.getContentFromNode(e, "merchanFlag");
								retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

								retArry.add(retPoi);

							}
						} else {
							retArry = null;
						}
					} else {
						retArry = null;
					}
					listener.onFindAroundNamePOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 반경과 표출 개수를 지정해서 중심점 주변에서 명칭으로 POI를 검색
	 * 
	 * @param centerPoint
	 * 		중심점
	 * @param searchKeyword
	 * 		검색 키워드
	 * @param radius
	 * 		검색 반경 (최대 33)
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener (결과가 없으면 null 전달)
	 */
	public void findAroundNamePOI(
			final GeoPoint centerPoint,
			final String searchKeyword,
			final int radius,
			final int count,
			final AroundNamePoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();

					StringBuilder buildStr = new StringBuilder();
					buildStr.append(baseUrl);
					buildStr.append("pois/search/around?version=1&reqCoordType="
							+ "WGS84GEO&resCoordType=WGS84GEO&format=xml");

					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					buildStr.append("&categories=");
					buildStr.append(encodeKeyword);
					buildStr.append("&centerLat=");
					buildStr.append(centerPoint.getLatitude());
					buildStr.append("&centerLon=");
					buildStr.append(centerPoint.getLongitude());

					// radius 범위 보정
					if (radius < 0) {
						buildStr.append("&radius=");
						buildStr.append(1);
					}
					else if (radius > 33) {
						buildStr.append("&radius=");
						buildStr.append(33);
					}
					else {
						buildStr.append("&radius=");
						buildStr.append(radius);
					}

					// count 범위 보정 (기본 20, 최대 200)
					if (count <= 0) {
						buildStr.append("&count=");
						buildStr.append(20);
					}
					else if (count > 200) {
						buildStr.append("&count=");
						buildStr.append(200);
					}
					else {
						buildStr.append("&count=");
						buildStr.append(count);
					}

					Document doc = requestDocument(buildStr.toString(), "findAroundNamePOI");
					NodeList poiList;
					// Thanks to the short-circuit &&, the assignment inside the condition runs
					// only when doc is non-null, so poiList is set whenever the loop reads it.
					if (doc != null && (poiList = doc.getElementsByTagName("poi")).getLength() >= 1) {

						for (int i = 0; i < poiList.getLength(); i++) {
							PoiInfo retPoi = new PoiInfo();
							final Element e = (Element) poiList.item(i);

							retPoi.id = TMapUtils.getContentFromNode(e, "id");
							retPoi.name = TMapUtils.getContentFromNode(e, "name");
							retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
							retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
							retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
							retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
							retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
							retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
							retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
							retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
							retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
							retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
							retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
							retPoi.roadName = TMapUtils.getContentFromNode(e, "roadName");
							retPoi.buildingNo1 = TMapUtils.getContentFromNode(e, "buildingNo1");
							retPoi.buildingNo2 = TMapUtils.getContentFromNode(e, "buildingNo2");
							retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
							retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
							retPoi.merchanFlag = TMapUtils.getContentFromNode(e, "merchanFlag");
							retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

							retArry.add(retPoi);
						}
					} else {
						retArry = null;
					}

					listener.onFindAroundNamePOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}

	/**
	 * 경유지가 있는 경우에 사용하는 API
	 * 
	 * @param startPoint
	 * 		출발지
	 * @param endPoint
	 * 		도착지
	 * @param viaPoints
	 * 		경유지 리스트
	 * @param searchOption
	 * 		요청 경로 유형
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findMultiPointPathData(
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final ArrayList<GeoPoint> viaPoints,
			final int searchOption,
			final PathDataListener listener) {
		Thread t = new Thread() {
			public void run() {

				// Same JSON body and LINE parsing as the blocking findMultiPointPathData. There is
				// no surrounding try, so a runtime exception ends the worker without a callback.
				RouteLine retRouteLine = new RouteLine();

				Document doc = null;

				StringBuilder sbUrl = new StringBuilder();
				sbUrl.append(baseUrl);
				sbUrl.append("routes/routeSequential30?version=1&format=xml");

				SimpleDateFormat startDate = new SimpleDateFormat(
						"yyyyMMddHHmm", Locale.US);
				String date = startDate.format(new Date(System
						.currentTimeMillis()));

				StringBuilder sb = new StringBuilder();
				sb.append("{");
				sb.append("\t\"searchOption\" : \"" + searchOption + "\",");
				sb.append("\t\"reqCoordType\" : \"WGS84GEO\",");
				sb.append("\t\"resCoordType\" : \"WGS84GEO\",");
				sb.append("\t\"startName\" : \"" + "출발" + "\",");
				sb.append("\t\"startX\" : \"" + startPoint.getLongitude() + "\",");
				sb.append("\t\"startY\" : \"" + startPoint.getLatitude() + "\",");
				sb.append("\t\"startTime\" : \"" + date + "\",");
				sb.append("\t\"endName\" : \"" + "도착" + "\",");
				sb.append("\t\"endX\" : \"" + endPoint.getLongitude() + "\",");
				sb.append("\t\"endY\" : \"" + endPoint.getLatitude() + "\",");
				sb.append("\t\"viaPoints\" : ");
				sb.append("\t[");

				for (int i = 0; i < viaPoints.size(); i++) {
					sb.append("\t    { ");
					sb.append("\t\t\"viaPointId\" : \"via" + i + "\",");
					sb.append("\t\t\"viaPointName\" : \"via" + i + "\",");
					sb.append("\t\t\"viaX\" : \"" + viaPoints.get(i).getLongitude()
							+ "\",");
					sb.append("\t\t\"viaY\" : \"" + viaPoints.get(i).getLatitude()
							+ "\"");
					sb.append("\t    }");
					if (i < viaPoints.size() - 1) {
						sb.append(",");
					}
				}
				sb.append("\t] \t}");

				doc = requestPostDocument("findMultiPointPathData", sbUrl.toString(), sb.toString(), true);

				if (doc != null) {

					NodeList placeMarkList = doc.getElementsByTagName("Placemark");
					for (int i = 0; i < placeMarkList.getLength(); i++) {
						Element placeMark = (Element) placeMarkList.item(i);

						if (TMapUtils.getContentFromNode(placeMark, "tmap:nodeType").equals("LINE")) {
							Element lineString = (Element) placeMark.getElementsByTagName("LineString").item(0);
							String coord = TMapUtils.getContentFromNode(lineString, "coordinates");

							if (coord != null) {
								// 좌표 하나라도 잘못되면 해당 라인의 나머지 좌표는 무시
								try {
									String[] pointStr = coord.split(" ");
									for (int j = 0; j < pointStr.length; j++) {
										String[] cs = pointStr[j].split(",");
										GeoPoint temp = new GeoPoint(Double
												.parseDouble(cs[1]), Double
												.parseDouble(cs[0]));

										retRouteLine.addLinePoint(temp);
									}
								} catch (Exception e1) {
								}
							}
						}
					}
				}
				
				// The listener receives an empty RouteLine when the request fails.
				listener.onFindPathData(retRouteLine);
			}
		};
		t.start();
	}
	
	/**
	 * 타임머신 자동차 경로 검색
	 * 
	 * @param buttonStateLt
	 * 		출발지/도착지 이름, 좌표 및 예측 타입
	 * @param runDate
	 * 		운행날짜
	 * @param tRout
	 * 		경유지 리스트
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findTimeMachineCarPath(
			final HashMap<String, String> buttonStateLt,
			final Date runDate, 
			final ArrayList<GeoPoint> tRout, 
			final TimeMachineListener listener) {
		
		Thread t = new Thread() {
			public void run() {
				Document doc = null;
				
				StringBuilder sbUrl = new StringBuilder();
				sbUrl.append(baseUrl);
				sbUrl.append("routes/prediction?version=1"
						+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO" + "&format=xml");
				sbUrl.append("&callback=application/xml");

				String rStName = null;
				String rStlat = null;
				String rStlon = null;
				String rGoName = null;
				String rGolat = null;
				String rGolon = null;
				String type = null;

				for (Map.Entry<String, String> entry : buttonStateLt.entrySet()) {

					if (entry.getKey().contains("rStName")) {
						rStName = entry.getValue();
					} else if (entry.getKey().contains("rStlat")) {
						rStlat = entry.getValue();
					} else if (entry.getKey().contains("rStlon")) {
						rStlon = entry.getValue();
					} else if (entry.getKey().contains("rGoName")) {
						rGoName = entry.getValue();
					} else if (entry.getKey().contains("rGolat")) {
						rGolat = entry.getValue();
					} else if (entry.getKey().contains("rGolon")) {
						rGolon = entry.getValue();
					} else if (entry.getKey().contains("type")) {
						type = entry.getValue();
					}
				}

				String postData = null;

				// Same timestamp pattern, default locale and default time zone as the blocking
				// form.
				SimpleDateFormat startDate = new SimpleDateFormat(
						"yyyy-MM-dd'T'HH:mm:ssZ");
				String date = startDate.format(runDate);

				JSONStringer jStringer = null;
				try {
					HashMap<String, Object> data = new HashMap<String, Object>();
					LinkedHashMap<String, String> reqDetails = new LinkedHashMap<String, String>();
					reqDetails.put("name", rStName);
					reqDetails.put("lat", rStlat);
					reqDetails.put("lon", rStlon);

					LinkedHashMap<String, String> goDetails = new LinkedHashMap<String, String>();
					goDetails.put("name", rGoName);
					goDetails.put("lat", rGolat);
					goDetails.put("lon", rGolon);

					data.put("departure", reqDetails);
					data.put("destination", goDetails);
					data.put("predictionType", type);

					data.put("predictionTime", date);
					
					if(tRout != null && tRout.size() > 0) {
						JSONObject jsonObject = new JSONObject();
						JSONArray jsonArray = new JSONArray();
						
						for(int i = 0; i < tRout.size(); i++) {
							JSONObject jo = new JSONObject();
							jo.put("lon", tRout.get(i).getLongitude());
							jo.put("lat", tRout.get(i).getLatitude());

							jsonArray.put(jo);
						}
						
						jsonObject.put("wayPoint", jsonArray);
						data.put("wayPoints", jsonObject);
					}
					
					jStringer = new JSONStringer();
					jStringer.object();
					jStringer.key("routesInfo");
					writeMap(data, jStringer);
					jStringer.endObject();
				} catch (JSONException e) {
					// A JSON error ends the worker without calling the listener.
					return;
				}

				postData = jStringer.toString();

				doc = requestPostDocument("findTimeMachineCarPath", sbUrl.toString(), postData, true);

				listener.onFindTimeMachineCarPath(doc);
			}
		};
		t.start();
	}

	/**
	 * search option을 지정해서 타임머신 자동차 경로 검색
	 * 
	 * @param buttonStateLt
	 * 		출발지/도착지 이름, 좌표 및 예측 타입
	 * @param runDate
	 * 		운행날짜
	 * @param tRout
	 * 		경유지 리스트
	 * @param searchOption
	 * 		검색 옵션
	 * 
	 * @return
	 * 		경로에 대한 응답을 담고 있는 xml document, JSON 생성 실패시 null
	 */
	public Document findTimeMachineCarPath(
			HashMap<String, String> buttonStateLt,
			Date runDate,
			ArrayList<GeoPoint> tRout,
			String searchOption) {

		StringBuilder sbUrl = new StringBuilder();
		sbUrl.append(baseUrl);
		sbUrl.append("routes/prediction?version=1"
				+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO" + "&format=xml");
		sbUrl.append("&callback=application/xml");

		String rStName = null;
		String rStlat = null;
		String rStlon = null;
		String rGoName = null;
		String rGolat = null;
		String rGolon = null;
		String type = null;

		for (Map.Entry<String, String> entry : buttonStateLt.entrySet()) {

			if (entry.getKey().contains("rStName")) {
				rStName = entry.getValue();
			} else if (entry.getKey().contains("rStlat")) {
				rStlat = entry.getValue();
			} else if (entry.getKey().contains("rStlon")) {
				rStlon = entry.getValue();
			} else if (entry.getKey().contains("rGoName")) {
				rGoName = entry.getValue();
			} else if (entry.getKey().contains("rGolat")) {
				rGolat = entry.getValue();
			} else if (entry.getKey().contains("rGolon")) {
				rGolon = entry.getValue();
			} else if (entry.getKey().contains("type")) {
				type = entry.getValue();
			}
		}

		JSONStringer jStringer = null;
		try {
			HashMap<String, Object> data = new HashMap<String, Object>();
			LinkedHashMap<String, String> reqDetails = new LinkedHashMap<String, String>();
			reqDetails.put("name", rStName);
			reqDetails.put("lat", rStlat);
			reqDetails.put("lon", rStlon);

			LinkedHashMap<String, String> goDetails = new LinkedHashMap<String, String>();
			goDetails.put("name", rGoName);
			goDetails.put("lat", rGolat);
			goDetails.put("lon", rGolon);

			data.put("departure", reqDetails);
			data.put("destination", goDetails);
			data.put("predictionType", type);
			data.put("predictionTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(runDate));

			if(tRout != null && tRout.size() > 0) {
				JSONObject jsonObject = new JSONObject();
				JSONArray jsonArray = new JSONArray();

				for(int i = 0; i < tRout.size(); i++) {
					JSONObject jo = new JSONObject();
					jo.put("lon", tRout.get(i).getLongitude());
					jo.put("lat", tRout.get(i).getLatitude());

					jsonArray.put(jo);
				}

				jsonObject.put("wayPoint", jsonArray);
				data.put("wayPoints", jsonObject);
			}

			// searchOption is added to routesInfo as a string, alongside the same fields as the
			// form without it; a null searchOption is written as JSON null.
			data.put("searchOption", searchOption);
			jStringer = new JSONStringer();
			jStringer.object();
			jStringer.key("routesInfo");
			writeMap(data, jStringer);
			jStringer.endObject();
		} catch (JSONException e) {
			return null;
		}

		// Returns the raw Document, or null when the POST fails.
		return requestPostDocument("findTimeMachineCarPath", sbUrl.toString(), jStringer.toString(), true);
	}

	/**
	 * search option을 지정해서 타임머신 자동차 경로 검색
	 * 
	 * @param buttonStateLt
	 * 		출발지/도착지 이름, 좌표 및 예측 타입
	 * @param runDate
	 * 		운행날짜
	 * @param tRout
	 * 		경유지 리스트
	 * @param searchOption
	 * 		검색 옵션
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findTimeMachineCarPath(
			final HashMap<String, String> buttonStateLt,
			final Date runDate,
			final ArrayList<GeoPoint> tRout,
			final String searchOption,
			final TimeMachineListener listener) {

		Thread t = new Thread() {
			public void run() {
				StringBuilder sbUrl = new StringBuilder();
				sbUrl.append(baseUrl);
				sbUrl.append("routes/prediction?version=1"
						+ "&reqCoordType=WGS84GEO&resCoordType=WGS84GEO" + "&format=xml");
				sbUrl.append("&callback=application/xml");

				String rStName = null;
				String rStlat = null;
				String rStlon = null;
				String rGoName = null;
				String rGolat = null;
				String rGolon = null;
				String type = null;

				for (Map.Entry<String, String> entry : buttonStateLt.entrySet()) {

					if (entry.getKey().contains("rStName")) {
						rStName = entry.getValue();
					} else if (entry.getKey().contains("rStlat")) {
						rStlat = entry.getValue();
					} else if (entry.getKey().contains("rStlon")) {
						rStlon = entry.getValue();
					} else if (entry.getKey().contains("rGoName")) {
						rGoName = entry.getValue();
					} else if (entry.getKey().contains("rGolat")) {
						rGolat = entry.getValue();
					} else if (entry.getKey().contains("rGolon")) {
						rGolon = entry.getValue();
					} else if (entry.getKey().contains("type")) {
						type = entry.getValue();
					}
				}

				JSONStringer jStringer = null;
				try {
					HashMap<String, Object> data = new HashMap<String, Object>();
					LinkedHashMap<String, String> reqDetails = new LinkedHashMap<String, String>();
					reqDetails.put("name", rStName);
					reqDetails.put("lat", rStlat);
					reqDetails.put("lon", rStlon);

					LinkedHashMap<String, String> goDetails = new LinkedHashMap<String, String>();
					goDetails.put("name", rGoName);
					goDetails.put("lat", rGolat);
					goDetails.put("lon", rGolon);

					data.put("departure", reqDetails);
					data.put("destination", goDetails);
					data.put("predictionType", type);
					data.put("predictionTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(runDate));

					if(tRout != null && tRout.size() > 0) {
						JSONObject jsonObject = new JSONObject();
						JSONArray jsonArray = new JSONArray();

						for(int i = 0; i < tRout.size(); i++) {
							JSONObject jo = new JSONObject();
							jo.put("lon", tRout.get(i).getLongitude());
							jo.put("lat", tRout.get(i).getLatitude());

							jsonArray.put(jo);
						}

						jsonObject.put("wayPoint", jsonArray);
						data.put("wayPoints", jsonObject);
					}

					// Same body as the blocking form with searchOption. A JSON error returns
					// without calling the listener.
					data.put("searchOption", searchOption);
					jStringer = new JSONStringer();
					jStringer.object();
					jStringer.key("routesInfo");
					writeMap(data, jStringer);
					jStringer.endObject();
				} catch (JSONException e) {
					return;
				}

				Document doc = requestPostDocument("findTimeMachineCarPath", sbUrl.toString(), jStringer.toString(), true);

				// The listener receives null when the POST fails.
				listener.onFindTimeMachineCarPath(doc);
			}
		};
		t.start();
	}

	/**
	 * 경로 타입별로 경유지와 search option을 함께 전달하고 한개의 도로선을 반환
	 * 
	 * @param pathType
	 * 		요청할 검색경로 타입 (자동차/보행자)
	 * @param startPoint
	 * 		출발지
	 * @param endPoint
	 * 		도착지
	 * @param passPoints
	 * 		경유지 리스트
	 * @param searchOption
	 * 		검색 옵션
	 * @param listener
	 * 		Callback을 받을 Listener
	 */
	public void findPathDataWithType(
			final TMapPathType pathType,
			final GeoPoint startPoint,
			final GeoPoint endPoint,
			final ArrayList<GeoPoint> passPoints,
			final int searchOption,
			final PathDataListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					// Same request and Placemark parsing as the blocking form with passPoints. The
					// listener receives an empty RouteLine when the request fails.
					RouteLine retRouteLine = new RouteLine();

					StringBuilder sbUrl = new StringBuilder();
					sbUrl.append(baseUrl);

					if(TMapPathType.CAR_PATH == pathType) {
						sbUrl.append("routes?version=1");
					} else if(TMapPathType.PEDESTRIAN_PATH == pathType) {
						sbUrl.append("routes/pedestrian?version=1");
					}

					StringBuilder sbBody = new StringBuilder();
					sbBody.append("reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml");
					sbBody.append("&startY=");
					sbBody.append(startPoint.getLatitude());
					sbBody.append("&startX=");
					sbBody.append(startPoint.getLongitude());
					sbBody.append("&endY=");
					sbBody.append(endPoint.getLatitude());
					sbBody.append("&endX=");
					sbBody.append(endPoint.getLongitude());
					sbBody.append("&startName=");
					sbBody.append(URLEncoder.encode("출발지", "UTF-8"));
					sbBody.append("&endName=");
					sbBody.append(URLEncoder.encode("도착지", "UTF-8"));
					sbBody.append("&searchOption=");
					sbBody.append(searchOption);

					// passList 형식 : 경도,위도_경도,위도
					String passList = "";
					// passList is built only for a non-empty list, in the same "lon,lat_lon,lat"
					// form, and URL-encoded before it is appended.
					if (passPoints != null && passPoints.size() > 0) {
						for (int i = 0; i < passPoints.size(); i++) {
							String point = passPoints.get(i).getLongitude() + "," + passPoints.get(i).getLatitude();
							if (i != passPoints.size() - 1) {
								point = point + "_";
							}
							passList = passList + point;
						}
						sbBody.append("&passList=");
						sbBody.append(URLEncoder.encode(passList, "UTF-8"));
					}

					Document doc = requestPostDocument("findPathDataWithType", sbUrl.toString(), sbBody.toString(), false);

					if (doc != null) {

						NodeList placeMarkList = doc.getElementsByTagName("Placemark");
						for (int i = 0; i < placeMarkList.getLength(); i++) {
							Element placeMark = (Element) placeMarkList.item(i);

							// 자동차는 B*, 보행자는 PP* 타입의 지점을 경유지 좌표로 추가
							String pointType = TMapUtils.getContentFromNode(placeMark, "tmap:pointType");
							if (pointType != null) {
								if (TMapPathType.CAR_PATH == pathType) {
									if (pointType.matches("B.*")) {
										String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
										if (coord != null) {
											try {
												String[] cs = coord.split(",");
												retRouteLine.addPassPoint(new GeoPoint(Double.parseDouble(cs[1]),
														Double.parseDouble(cs[0])));
											} catch (Exception e1) {
											}
										}
									}
								} else if (TMapPathType.PEDESTRIAN_PATH == pathType && pointType.matches("PP.*")) {
									String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
									if (coord != null) {
										try {
											String[] cs = coord.split(",");
											retRouteLine.addPassPoint(new GeoPoint(Double.parseDouble(cs[1]),
													Double.parseDouble(cs[0])));
										} catch (Exception e1) {
										}
									}
								}
							}

							if (TMapUtils.getContentFromNode(placeMark, "tmap:lineIndex") != null) {
								String coord = TMapUtils.getContentFromNode(placeMark, "coordinates");
								if (coord != null) {
									String[] pointStr = coord.split(" ");
									for (int j = 0; j < pointStr.length; j++) {
										try {
											String[] cs = pointStr[j].split(",");
											retRouteLine.addLinePoint(new GeoPoint(Double.parseDouble(cs[1]),
													Double.parseDouble(cs[0])));
										} catch (Exception e1) {
										}
									}
								}
							}
						}
					}

					// The callback is inside the try, so a runtime exception from the listener is
					// rethrown, while checked ones are dropped.
					listener.onFindPathData(retRouteLine);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}
	
	/**
	 * 코드 타입과 반환 구분을 지정해서 중심점 주변에서 POI를 검색
	 * 
	 * @param point
	 * 		중심 좌표
	 * @param codeType
	 * 		카테고리 코드 타입
	 * @param retDef
	 * 		multiPoint 값
	 * @param searchKeyword
	 * 		검색어
	 * @param radius
	 * 		검색 반경 (최대 33)
	 * @param count
	 * 		표출 개수 (기본 20, 최대 200)
	 * @param listener
	 * 		Callback을 받을 Listener (결과가 없으면 null 전달)
	 */
	public void findAroundNamePOI(
			final GeoPoint point,
			final String codeType,
			final String retDef,
			final String searchKeyword,
			final int radius,
			final int count,
			final AroundNamePoiListener listener) {

		Thread t = new Thread() {
			public void run() {
				try {
					Document doc = null;
					ArrayList<PoiInfo> retArry = new ArrayList<PoiInfo>();
					
					StringBuilder buildStr = new StringBuilder();
					
					buildStr.append(baseUrl);
					buildStr.append("pois/search/around?version=1&reqCoordType="
							+ "WGS84GEO&resCoordType=WGS84GEO&format=xml");
					// codeType and retDef are concatenated without encoding as codeType and
					// multiPoint, so both must already be URL-safe.
					buildStr.append("&codeType=");
					buildStr.append(codeType);
					buildStr.append("&multiPoint=");
					buildStr.append(retDef);
					
					String encodeKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
					buildStr.append("&categories=");
					buildStr.append(encodeKeyword);
					buildStr.append("&centerLat=");
					buildStr.append(point.getLatitude());
					buildStr.append("&centerLon=");
					buildStr.append(point.getLongitude());
					
					// radius 범위 보정
					if (radius < 0) {
						buildStr.append("&radius=");
						buildStr.append(1);
					} 
					else if (radius > 33) {
						buildStr.append("&radius=");
						buildStr.append(33);
					} 
					else {
						buildStr.append("&radius=");
						buildStr.append(radius);
					}
					
					// count 범위 보정 (기본 20, 최대 200)
					if (count <= 0) {
						buildStr.append("&count=");
						buildStr.append(20);
					} 
					else if (count > 200) {
						buildStr.append("&count=");
						buildStr.append(200);
					} 
					else {
						buildStr.append("&count=");
						buildStr.append(count);
					}
					
					doc = requestDocument(buildStr.toString(), "findAroundNamePOI");
					if (doc != null) {

						NodeList poiList = doc.getElementsByTagName("poi");

						if(poiList.getLength() >= 1) {
							
							for (int i = 0; i < poiList.getLength(); i++) {
								PoiInfo retPoi = new PoiInfo();
								final Element e = (Element) poiList.item(i);

								retPoi.id = TMapUtils.getContentFromNode(e, "id");
								retPoi.name = TMapUtils.getContentFromNode(e, "name");
								retPoi.telNo = TMapUtils.getContentFromNode(e, "telNo");
								retPoi.frontLat = TMapUtils.getContentFromNode(e, "frontLat");
								retPoi.frontLon = TMapUtils.getContentFromNode(e, "frontLon");
								retPoi.noorLat = TMapUtils.getContentFromNode(e, "noorLat");
								retPoi.noorLon = TMapUtils.getContentFromNode(e, "noorLon");
								retPoi.upperAddrName = TMapUtils.getContentFromNode(e, "upperAddrName");
								retPoi.middleAddrName = TMapUtils.getContentFromNode(e, "middleAddrName");
								retPoi.lowerAddrName = TMapUtils.getContentFromNode(e, "lowerAddrName");
								retPoi.detailAddrName = TMapUtils.getContentFromNode(e, "detailAddrName");
								retPoi.firstNo = TMapUtils.getContentFromNode(e, "firstNo");
								retPoi.secondNo = TMapUtils.getContentFromNode(e, "secondNo");
								retPoi.roadName = TMapUtils.getContentFromNode(e, "roadName");
								retPoi.buildingNo1 = TMapUtils.getContentFromNode(e, "buildingNo1");
								retPoi.buildingNo2 = TMapUtils.getContentFromNode(e, "buildingNo2");
								
								retPoi.rpFlag = TMapUtils.getContentFromNode(e, "rpFlag");
								retPoi.parkFlag = TMapUtils.getContentFromNode(e, "parkFlag");
								retPoi.merchanFlag = TMapUtils.getContentFromNode(e, "merchanFlag");
								retPoi.radius = TMapUtils.getContentFromNode(e, "radius");

								retArry.add(retPoi);
							}
						} else {
							retArry = null;
						}
					} else {
						retArry = null;
					}

					// The listener receives null when the request fails or the reply has no poi,
					// and otherwise the filled list.
					listener.onFindAroundNamePOI(retArry);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		};
		t.start();
	}
}
