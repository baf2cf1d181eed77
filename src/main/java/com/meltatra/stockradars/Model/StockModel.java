/*
 * Sends form posts to the app's backend hosts, downloads chart files, and keeps the parsed results
 * in public fields for the caller to read once the work is done. A caller creates an instance,
 * sets inputs such as methodName, symbol, the user fields or favTable through a constructor or the
 * setters, and then runs it as an AsyncTask. doInBackground picks one request method by
 * methodName. That method posts through excuteRequest and passes the body to a matching parse
 * method, which fills radarList, stockDetail, stockListKey or the chart lists and sets success and
 * reson. Because results, httppost and httpclient are instance state, an instance should run one
 * request at a time.
 */
package com.meltatra.stockradars.Model;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpResponse;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.NameValuePair;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.HttpClient;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.entity.UrlEncodedFormEntity;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpPost;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.client.methods.HttpRequestBase;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client.DefaultHttpClient;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.message.BasicNameValuePair;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.util.ExtractFile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import timber.log.Timber;

/**
 * Takes no parameters and returns nothing from doInBackground, so the only way to learn the
 * outcome is to read fields such as success, reson, radarList or ohlc after the task finishes.
 */
public class StockModel extends AsyncTask<Void, Void, Void> {
	/**
	 * Path segments appended to a host taken from ConfigFile or StockRadarsAPI; each request
	 * method picks the segment for its endpoint.
	 */
	private final String STOCKLIST_MODULE = "/stocksymbol/";
	private final String MODULE = "/stocksquaredv1/";
	private final String USER_MODULE = "/s2user/";
	private final String PURCHASE_MODULE = "/stocksquaredv1/index.php/purchase/";
	private final String PROMO_MODULE = "/referral/";
	/**
	 * USER_ID and TOKEN are copied from UserConfig once, when the instance is built. A token
	 * stored later, for example by paresJsonForPurchasedSend, is not seen by this instance unless
	 * setUSER_ID or setTOKEN is called.
	 */
	private String USER_ID = UserConfig.getInstance().getUser_id();
	private String TOKEN = UserConfig.getInstance().getToken();
	/**
	 * VERSION is sent by both login calls, while APP_ID is sent only by loginWithFB.
	 */
	private final String VERSION = "5.0";
	private final String APP_ID = "Android.radars";

	public String order_id;
	public String redeemCode;
	public int redeemCount;
	public String sex;
	public String methodName = "";
	public String radarsName = "";
	public String symbol = "";
	/**
	 * Holds the message to show after a failure: either the server's "reason" value or
	 * ERROR_CONNECTION.
	 */
	public String reson = "";
	/**
	 * Starts false. Several parsers set it to true only inside their loop, so an empty list in the
	 * response leaves the value it had before.
	 */
	public boolean success = false;
	/**
	 * Resolved from string resources when the instance is built, so Contextor must already hold a
	 * context before any StockModel is created.
	 */
	private final String ERROR_CONNECTION = Contextor.getInstance().getContext().getString(R.string.CANNOT_CONNECT_TO_SERVER_TRY_AGAIN);

	public StockDetail stockDetail;
	public static HashMap<String, StockDetail> stockDetailHashMap;
	public ArrayList<StockDetail> stockList, stockInRadarsList;
	public ArrayList<String> stockListKey;
	public ArrayList<Radar> radarList;
	public String lastname;
	public String firstname;
	public String inputPassword;
	public String inputRedeemCode;
	public boolean hasRegis = false;
	public boolean signUpSuccess = false;
	public String inputEmail;
	/**
	 * Defaults to an empty string, and paresJsonForLogin copies it into UserConfig on every
	 * successful login, so an email login stores an empty fbid.
	 */
	private String fbid = "";
	public String secret;
	/**
	 * The last post and the client that sent it are kept so that abortConnection can cancel a
	 * request that is still running.
	 */
	private HttpPost httppost;
	private HttpClient httpclient;
	public int favTable;
	/**
	 * Set to true by isNotMatchToken only when the server reports a token mismatch, after it has
	 * already broadcast LOGOUT.
	 */
	public boolean mustLogOut = false;
	private String DEVICE_ID;
	private String ANDROID_ID;

	/**
	 * Names the chart folder on the file server. downloadChartZipFile uses the value as it is,
	 * while downloadChartZipFile3A maps it to its own folder names.
	 */
	private String chart_period = "5ydata";
	public Context context;
	private String zip_url;
	public String html_string;

	/**
	 * ohlc and vol are parallel lists with one entry per bar, and both are rebuilt from scratch by
	 * each chart reader.
	 */
	public List<IStickEntity> ohlc;
	public List<Radar> radarstimeLine3A;
	/**
	 * Holds one entry per bar from the CSV chart readers: the radar names split on '|', or null
	 * when the line has no seventh field.
	 */
	public List<String[]> radarstimeLine;
	public List<IStickEntity> vol;
	/**
	 * The bar interval sent in the minute-chart message built by requestMinuteChart3A.
	 */
	public int minute;

	/**
	 * Only this constructor sets context. Instances made with the other constructors have a null
	 * context, and isNotMatchToken then falls back to the Contextor context.
	 */
	public StockModel(Context context) {
		this.context = context;
	}

	public StockModel(String methodName, String symbol, int minute) {
		this.methodName = methodName;
		this.symbol = symbol;
		this.minute = minute;
	}

	public StockModel(String methodNameIn, String radarsNameIn, String symbolIn) {
		this.methodName = methodNameIn;
		this.radarsName = radarsNameIn;
		this.symbol = symbolIn;
	}

	public StockModel(String methodNameIn, String symbolIn) {
		this.methodName = methodNameIn;
		this.symbol = symbolIn;
	}

	public StockModel(String methodNameIn) {
		this.methodName = methodNameIn;
	}

	public StockModel() {
	}

	/**
	 * Posts list_top_service to the purchase module. The result goes through
	 * paresJsonForAllService, so the response must carry a "listservices" array.
	 */
	public void requestTopService() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "list_top_service"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		// If encoding fails, the exception is only printed and the post is still sent without the
		// entity being set.
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForAllService(excuteRequest(httppost));
	}

	public void requestServiceOfUser() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_purchased_services"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForPurchased(excuteRequest(httppost));
	}

	/**
	 * Posts get_first_time_service to the purchase module and fills radarList through
	 * paresJsonForAllService. doInBackground has no branch for it, so it has to be called
	 * directly.
	 */
	public void setFirstUse() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_first_time_service"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForAllService(excuteRequest(httppost));
	}

	/**
	 * Sends the purchase payload held in secret, together with order_id, as the data field. A
	 * "yes" reply makes paresJsonForPurchasedSend store the token returned by the server.
	 */
	public void sendPurchasedToServer() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "purchase_service"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		nameValuePairs.add(new BasicNameValuePair("data", secret));
		nameValuePairs.add(new BasicNameValuePair("order_id", order_id));
		nameValuePairs.add(new BasicNameValuePair("device", "android"));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForPurchasedSend(excuteRequest(httppost));

	}

	/**
	 * Same flow as sendPurchasedToServer, but uses the purchase_promotion action and sends no
	 * order_id or device field.
	 */
	public void sendPurchasedPromotionToServer() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "purchase_promotion"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		nameValuePairs.add(new BasicNameValuePair("data", secret));
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForPurchasedSend(excuteRequest(httppost));
	}

	/**
	 * Posts get_all_services and fills radarList through paresJsonForAllService.
	 */
	public void requestServiceForSell() {
		String url = ConfigFile.getInstance().getRadar_host() + PURCHASE_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_all_services"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForAllService(excuteRequest(httppost));
	}

	/**
	 * Sends every favourite table in one FAV_SET call, with table_id taken from each radar's
	 * position in radarList. For example, radars A{X,Y} and B{} are sent as
	 * [{"symbol":"X,Y","table_id":1},{"symbol":"","table_id":2}]. A null radarList ends up in the
	 * generic catch.
	 */
	public void removeFav() {
		JSONStringer jsonRemoveFavon = new JSONStringer();
		try {
			jsonRemoveFavon.array();

			// The ids are 1-based positions, so changing the order of radarList changes which
			// table each symbol list is written to.
			int index = 1;
			for (Radar radar : radarList) {
				jsonRemoveFavon.object().key("symbol").value(jsonStringOfArray(radar.getStockSymbolList())).key("table_id").value(index).endObject();
				index++;
			}
			jsonRemoveFavon.endArray();

			String url = ConfigFile.getInstance().getRadar_host() + MODULE;
			httppost = new HttpPost(url);

			List<NameValuePair> nameValuePairs = new ArrayList<>();
			nameValuePairs.add(new BasicNameValuePair("action", "FAV_SET"));
			nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
			nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
			nameValuePairs.add(new BasicNameValuePair("favList", jsonRemoveFavon.toString()));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			String result = excuteRequest(httppost);

			// Only checks that a body arrived; the content is never parsed, so an error payload
			// from the server still counts as success.
			success = result != null;
			if (!success) {
				reson = ERROR_CONNECTION;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Joins the items with commas and no trailing comma, giving plain text rather than a JSON
	 * array. For example, ["AAA","BBB"] becomes "AAA,BBB" and an empty list becomes "".
	 */
	public String jsonStringOfArray(ArrayList<String> arrayList) {
		StringBuilder string = new StringBuilder();
		for (String i : arrayList) {
			string.append(i).append(",");
		}

		// Removes the comma added after the last item; the length check keeps an empty list from
		// failing.
		if (string.length() > 0) {
			string.deleteCharAt(string.length() - 1);
		}
		return string.toString();
	}

	/**
	 * Sends a one-element FAV_SET array for the table numbered favTable, made from stockListKey.
	 * As in removeFav, success only means a response body came back.
	 */
	public void setFav() {
		String json = "";
		JSONStringer jsonfav = new JSONStringer();
		try {
			jsonfav.array().object().key("symbol").value(jsonStringOfArray(stockListKey)).key("table_id").value(favTable).endObject().endArray();
			json = jsonfav.toString();

			String url = ConfigFile.getInstance().getRadar_host() + MODULE;
			httppost = new HttpPost(url);

			List<NameValuePair> nameValuePairs = new ArrayList<>();
			nameValuePairs.add(new BasicNameValuePair("action", "FAV_SET"));
			nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
			nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
			nameValuePairs.add(new BasicNameValuePair("favList", json));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			String result = excuteRequest(httppost);

			success = result != null;
			if (!success) {
				reson = ERROR_CONNECTION;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}

	}

	/**
	 * Asks for a quote with name set to symbol; the single-object reply is parsed into
	 * stockDetail.
	 */
	public void requestStockSymbol() {
		String url = ConfigFile.getInstance().getRadar_host() + MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_quote"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		nameValuePairs.add(new BasicNameValuePair("name", symbol));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseJsonForStockDetail(excuteRequest(httppost));
	}

	/**
	 * Fetches the symbols listed under radarsName as an array of strings, which go into
	 * stockListKey.
	 */
	public void requestStockInRadars() {
		String url = ConfigFile.getInstance().getRadar_host() + MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_list_in_radars"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		// Replaces '&' in the field itself, then the form encoder escapes the '%' as well. A name
		// "A&B" therefore goes on the wire as A%2526B, and the server reads A%26B after one
		// decode.
		radarsName = radarsName.replace("&", "%26");
		nameValuePairs.add(new BasicNameValuePair("name", radarsName));

		try {
			// Encodes in UTF-8, whereas the one-argument UrlEncodedFormEntity used elsewhere falls
			// back to HttpClient's default content charset.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseJsonForAllStockInRadars(excuteRequest(httppost));
	}

	/**
	 * Posts get_onradars for symbol; parseJsonForOnRadars keeps only the radars with a non-zero
	 * count.
	 */
	public void requestOnradars() {
		String url = ConfigFile.getInstance().getRadar_host() + MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_onradars"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		nameValuePairs.add(new BasicNameValuePair("name", symbol));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseJsonForOnRadars(excuteRequest(httppost));
	}

	/**
	 * Uses the social module host instead of the radar host. The reply updates success, reson and
	 * redeemCount.
	 */
	public void requestRedeem() {
		String url = ConfigFile.getInstance().getSocial_module() + PROMO_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "redeem_code"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		nameValuePairs.add(new BasicNameValuePair("redeem_code", inputRedeemCode));
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseJsonForUserRedeem(excuteRequest(httppost));
	}

	/**
	 * Loads the radar menu together with the favourite tables; parseJsonForRadars puts both into
	 * radarList, with the favourites first.
	 */
	public void requestAllRadars() {
		String url = ConfigFile.getInstance().getRadar_host() + MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "get_count_all_radars"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseJsonForRadars(excuteRequest(httppost));
	}

	/* use for check Facebook singIn */
	public void loginWithFB() {
		// UTF-8 is given explicitly so that non-ASCII names and email survive. The reply is parsed
		// like an email login, and fbid is then written to UserConfig.
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePair = new ArrayList<>();
		nameValuePair.add(new BasicNameValuePair("action", "login-fb"));
		nameValuePair.add(new BasicNameValuePair("fbid", fbid));
		nameValuePair.add(new BasicNameValuePair("version", VERSION));
		nameValuePair.add(new BasicNameValuePair("appid", APP_ID));
		nameValuePair.add(new BasicNameValuePair("email", inputEmail));
		nameValuePair.add(new BasicNameValuePair("firstname", firstname));
		nameValuePair.add(new BasicNameValuePair("lastname", lastname));
		nameValuePair.add(new BasicNameValuePair("sex", sex));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePair, "UTF-8"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForLogin(excuteRequest(httppost));
	}

	/**
	 * Sends the password only as a Util.md5String hash. No user id or token is sent, because these
	 * come back in the reply.
	 */
	public void loginWithEmail() {
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "login"));
		nameValuePairs.add(new BasicNameValuePair("email", inputEmail));
		nameValuePairs.add(new BasicNameValuePair("password", Util.md5String(inputPassword)));
		nameValuePairs.add(new BasicNameValuePair("version", VERSION));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonForLogin(excuteRequest(httppost));

	}

	/* use for check email regis */
	public void checkEmailIsExits() {
		// Sends only the email; paresJsonEmailCheck sets hasRegis from the reply.
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "is_user_regis"));
		nameValuePairs.add(new BasicNameValuePair("email", inputEmail));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		paresJsonEmailCheck(excuteRequest(httppost));
	}

	/**
	 * DEVICE_ID and ANDROID_ID must be set through their setters beforehand. The response is read
	 * but ignored, so success and reson do not change.
	 */
	public void requestSetDeviceId() {
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "user_set_device_id"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("devices_id", DEVICE_ID));
		nameValuePairs.add(new BasicNameValuePair("android_id", ANDROID_ID));
		nameValuePairs.add(new BasicNameValuePair("enable", "1"));
		nameValuePairs.add(new BasicNameValuePair("device", "android"));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		excuteRequest(httppost);
	}

	/**
	 * A "yes" reply copies the profile fields into UserConfig; any other JSON shape goes to
	 * isNotMatchToken.
	 */
	public void requestUserProfile() {
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "user_profile"));
		nameValuePairs.add(new BasicNameValuePair("users_id", USER_ID));
		nameValuePairs.add(new BasicNameValuePair("token", TOKEN));

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		parseJsonForUserProfile(excuteRequest(httppost));
	}

	/**
	 * Reads the id, token and every profile field fresh from UserConfig instead of using the
	 * USER_ID and TOKEN copied at construction.
	 */
	public void requestUpdateUserProfile() {
		String url = ConfigFile.getInstance().getUser_module() + USER_MODULE;
		UserConfig userConfig = UserConfig.getInstance();
		httppost = new HttpPost(url);

		List<NameValuePair> nameValuePairs = new ArrayList<>();
		nameValuePairs.add(new BasicNameValuePair("action", "user_update"));
		nameValuePairs.add(new BasicNameValuePair("users_id", userConfig.getUser_id()));
		nameValuePairs.add(new BasicNameValuePair("token", userConfig.getToken()));
		nameValuePairs.add(new BasicNameValuePair("firstname", userConfig.getFirstName()));
		nameValuePairs.add(new BasicNameValuePair("lastname", userConfig.getLastName()));
		nameValuePairs.add(new BasicNameValuePair("email", userConfig.getEmail()));
		nameValuePairs.add(new BasicNameValuePair("ssid", userConfig.getSsid()));
		nameValuePairs.add(new BasicNameValuePair("tel", userConfig.getTel()));
		nameValuePairs.add(new BasicNameValuePair("sex", userConfig.getSex()));
		// The password field is added only when UserConfig has one, and it is sent hashed.
		if (userConfig.getPassword() != null) {
			nameValuePairs.add(new BasicNameValuePair("password", Util.md5String(userConfig.getPassword())));
		}

		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		parseJsonForUpdateUserProfile(excuteRequest(httppost));
	}

	/**
	 * Builds a new client for each call and stores it, together with the post, so abortConnection
	 * can stop it. Returns the body with a '\n' after every line, or null if anything fails, such
	 * as a network error, an abort or a missing entity. Each parse method's catch blocks then
	 * decide success and reson.
	 */
	public String excuteRequest(HttpRequestBase requestBase) {
		httpclient = new DefaultHttpClient();
		InputStream inputStream = null;
		String result = null;
		try {
			HttpResponse response = httpclient.execute(requestBase);
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
			StringBuilder stringBuilder = new StringBuilder();
			String line;

			// readLine removes line terminators, so one '\n' is added back after each line and the
			// result always ends with a newline.
			while ((line = reader.readLine()) != null) {
				stringBuilder.append(line + "\n");
			}
			result = stringBuilder.toString();

		} catch (Exception e) {
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception squish) {
			}
		}
		return result;
	}

	/**
	 * Expects a top-level array of {service, desc} objects and rebuilds radarList from it.
	 * doInBackground never calls it.
	 */
	public void parseJsonForOnRadarsService(String json) {
		JSONArray mainNode;
		try {
			mainNode = new JSONArray(json);
			Radar radar;

			radarList = new ArrayList<>();
			for (int i = 0; i < mainNode.length(); i++) {
				JSONObject jsonRadars = mainNode.getJSONObject(i);
				radar = new Radar();

				radar.setServicename(jsonRadars.getString("service"));
				radar.setDesc(jsonRadars.getString("desc"));

				radarList.add(radar);
			}
			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
			setTOKEN(json);
		}
	}

	/**
	 * Replaces stockDetail before parsing, so an earlier result is lost even when this parse
	 * fails. Every key is read with getString, so one missing key throws. isNotMatchToken then
	 * handles the body, and stockDetail is left partly filled.
	 */
	public void parseJsonForStockDetail(String json) {
		JSONObject mainNode;
		stockDetail = new StockDetail();
		try {
			mainNode = new JSONObject(json);

			stockDetail.setId(mainNode.getString("id"));
			stockDetail.setSymbol(mainNode.getString("symbol"));
			stockDetail.setFullname(mainNode.getString("shortname"));
			stockDetail.setLastPrice(mainNode.getString("close"));
			stockDetail.setPercentChange(mainNode.getString("perchange"));
			stockDetail.setChange(mainNode.getString("change"));
			stockDetail.setValue(mainNode.getString("value"));
			stockDetail.setVolume(mainNode.getString("vol"));
			stockDetail.setDatadate(mainNode.getString("datadate"));
			stockDetail.setSixMlow(mainNode.getString("6Mlow"));
			stockDetail.setSixMhigh(mainNode.getString("6Mhigh"));
			stockDetail.setThreeMlow(mainNode.getString("3Mlow"));
			stockDetail.setThreeMhigh(mainNode.getString("3Mhigh"));
			stockDetail.setOneMlow(mainNode.getString("1Mlow"));
			stockDetail.setOneMhigh(mainNode.getString("1Mhigh"));
			stockDetail.setYield(mainNode.getString("yield"));
			stockDetail.setMarketCap(mainNode.getString("marketcap"));
			stockDetail.setPe(mainNode.getString("pe"));
			stockDetail.setDividendate(mainNode.getString("dividendate"));
			stockDetail.setPbv(mainNode.getString("pbv"));
			stockDetail.setEps(mainNode.getString("eps"));
			stockDetail.setSector(mainNode.getString("sector"));
			stockDetail.setIndustry(mainNode.getString("industry"));
			stockDetail.setPesector(mainNode.getString("pesector"));
			stockDetail.setYearhigh(mainNode.getString("yearhigh"));
			stockDetail.setYearlow(mainNode.getString("yearlow"));
			stockDetail.setOnradar(mainNode.getString("onradar"));

			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "StockDetail");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Expects {"symbols":[{symbol, alias, name}, ...]}. It never sets success, and on a parse
	 * error stockList keeps the items added before the failure.
	 */
	public void parseJsonForAllStock(String json) {
		JSONObject mainNode;
		JSONArray symbolObject;

		stockList = new ArrayList<>();
		try {
			mainNode = new JSONObject(json);
			symbolObject = mainNode.getJSONArray("symbols");
			StockDetail stockDetail;
			for (int i = 0; i < symbolObject.length(); i++) {
				JSONObject symbolNode = symbolObject.getJSONObject(i);
				stockDetail = new StockDetail();

				stockDetail.setSymbol(symbolNode.getString("symbol"));
				stockDetail.setAlias(symbolNode.getString("alias"));
				stockDetail.setFullname(symbolNode.getString("name"));
				stockList.add(stockDetail);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A success reply is a bare array of symbol strings. An error reply is an object, so new
	 * JSONArray throws and isNotMatchToken reads its status and reason.
	 */
	public void parseJsonForAllStockInRadars(String json) {
		JSONArray mainNode;

		stockListKey = new ArrayList<>();
		try {
			mainNode = new JSONArray(json);
			for (int i = 0; i < mainNode.length(); i++) {
				stockListKey.add(mainNode.getString(i));
			}
			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "AllStockInRadars");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Shared handler for replies that are not the expected shape. It expects {"status","reason"},
	 * resets success and mustLogOut, and copies reason into reson. A body that is not such an
	 * object, including a null or garbled one, ends with reson set to ERROR_CONNECTION.
	 */
	public void isNotMatchToken(String json, String ParseName) {
		Timber.d("Not Match TokenService " + ParseName);
		JSONObject token;
		try {
			success = false;
			mustLogOut = false;
			token = new JSONObject(json);
			// The value is discarded, but the read still requires a "status" key; without it the
			// catch sets ERROR_CONNECTION.
			token.getString("status");
			reson = token.getString("reason");
			// Only this exact reason triggers a logout: mustLogOut is set and a LOGOUT broadcast
			// carrying a REASON extra is sent.
			if (reson.equals("not match token")) {
				mustLogOut = true;
				Intent intent = new Intent("LOGOUT");
				intent.putExtra("REASON", "Account Info");
				LocalBroadcastManager.getInstance(context != null ? context : Contextor.getInstance().getContext()).sendBroadcast(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * On "yes", stores the token returned by the server in UserConfig. This instance's TOKEN field
	 * is not updated. Any other status copies reason into reson.
	 */
	public void paresJsonForPurchasedSend(String json) {
		try {
			success = false;
			JSONObject token = new JSONObject(json);
			String status = token.getString("status");
			if (status.equals("yes")) {
				UserConfig.getInstance().setToken(token.getString("token"));
				success = true;
			} else {
				reson = token.getString("reason");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "PurchasedSend");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Reads promotions from "listpromotion", each with a "package" array of services stored as its
	 * sub-radars. A JSONException is only printed, leaving success and reson unchanged.
	 * doInBackground does not call it.
	 */
	public void parseJsonForPromotion(String json) {
		JSONObject mainNode;
		try {
			Radar radar;
			JSONArray radarObject;

			radarList = new ArrayList<>();
			mainNode = new JSONObject(json);
			radarObject = mainNode.getJSONArray("listpromotion");
			for (int i = 0; i < radarObject.length(); i++) {
				JSONObject registrotionNode = radarObject.getJSONObject(i);
				radar = new Radar();

				radar.setId(registrotionNode.getString("promotion_id"));
				radar.setServicename(registrotionNode.getString("promotion_name"));
				radar.setIden(registrotionNode.getString("promotion_identifier"));
				radar.setDuration(registrotionNode.getString("promotion_duration"));
				radar.setPrice(registrotionNode.getString("promotion_price"));
				radar.setDesc(registrotionNode.getString("promotion_description"));
				radar.setIcon(registrotionNode.getString("promotion_ipad_icon"));

				JSONArray subRadarsArray = registrotionNode.getJSONArray("package");
				ArrayList<Radar> subRadars = new ArrayList<>();
				for (int index = 0; index < subRadarsArray.length(); index++) {
					JSONObject subRadarsNode = subRadarsArray.getJSONObject(index);
					Radar subRadar = new Radar();

					subRadar.setServicename(subRadarsNode.getString("service_name"));
					subRadar.setIden(subRadarsNode.getString("service_identifier"));
					subRadar.setServicetype(subRadarsNode.getString("service_type"));
					subRadar.setDuration(subRadarsNode.getString("service_duration"));
					subRadar.setId(subRadarsNode.getString("service_id"));
					subRadars.add(subRadar);
				}
				radar.setSubRadars(subRadars); // Child Data

				radarList.add(radar);
				// Set inside the loop, so an empty listpromotion array leaves success as it was.
				success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();

		} catch (Exception e) {
			success = false;
		}
	}

	/**
	 * Builds radarList from "listpurchased", including each entry's expiry date. As in
	 * parseJsonForPromotion, success becomes true only if at least one entry is read, and a
	 * JSONException changes neither success nor reson.
	 */
	public void paresJsonForPurchased(String json) {
		JSONObject mainNode;
		try {
			Radar radar;
			JSONArray radarObject;

			radarList = new ArrayList<>();
			mainNode = new JSONObject(json);
			radarObject = mainNode.getJSONArray("listpurchased");
			for (int i = 0; i < radarObject.length(); i++) {
				JSONObject registrotionNode = radarObject.getJSONObject(i);
				radar = new Radar();

				radar.setId(registrotionNode.getString("purchased_id"));
				radar.setServicename(registrotionNode.getString("service_name"));
				radar.setIden(registrotionNode.getString("service_identifier"));
				radar.setPrice(registrotionNode.getString("service_price"));
				radar.setDesc(registrotionNode.getString("service_description"));
				radar.setIcon(registrotionNode.getString("service_icon"));

				radar.setExpireDate(registrotionNode.getString("service_expired_date"));

				radarList.add(radar);
				success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			success = false;
		}
	}

	/**
	 * radarList is reset before the try block, so on any failure callers see an empty list rather
	 * than null or stale data. Used by four request methods that all expect "listservices".
	 */
	public void paresJsonForAllService(String json) {
		JSONObject mainNode;

		Radar radar;
		JSONArray radarObject;
		radarList = new ArrayList<>();
		try {
			mainNode = new JSONObject(json);
			radarObject = mainNode.getJSONArray("listservices");
			for (int i = 0; i < radarObject.length(); i++) {
				JSONObject registrotionNode = radarObject.getJSONObject(i);
				radar = new Radar();

				radar.setId(registrotionNode.getString("service_id"));
				radar.setServicename(registrotionNode.getString("service_name"));
				radar.setServicetype(registrotionNode.getString("service_type"));
				radar.setIden(registrotionNode.getString("service_identifier"));
				radar.setDuration(registrotionNode.getString("service_duration"));
				radar.setPrice(registrotionNode.getString("service_price"));
				radar.setDesc(registrotionNode.getString("service_description"));
				radar.setIcon(registrotionNode.getString("service_icon"));

				radarList.add(radar);
				success = true;
			}
		} catch (JSONException e) {
			isNotMatchToken(json, "AllService");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Builds the radar menu from "listMenu", with each entry's "data" array of name and count as
	 * its sub-radars. A synthetic "Favorite" radar built from "favorite" is then put at index 0.
	 * For example, 3 menu entries and 2 favourite tables give a radarList of size 4, whose first
	 * element has 2 sub-radars.
	 */
	public void parseJsonForRadars(String json) {
		JSONObject mainNode;
		Radar radar;
		JSONArray radarObject;

		radarList = new ArrayList<>();

		try {
			mainNode = new JSONObject(json);
			radarObject = mainNode.getJSONArray("listMenu");
			for (int i = 0; i < radarObject.length(); i++) {
				JSONObject registrotionNode = radarObject.getJSONObject(i);
				radar = new Radar();
				radar.setPurchased(registrotionNode.getString("purchased"));

				radar.setServicename(registrotionNode.getString("servicename"));
				radar.setServicetype(registrotionNode.getString("servicetype"));
				radar.setId(registrotionNode.getString("services_id"));
				radar.setIden(registrotionNode.getString("services_iden"));

				/* GET DATA: Child */
				JSONArray dataObject = registrotionNode.getJSONArray("data");
				Radar subRadar;
				ArrayList<Radar> subRadars = new ArrayList<>();
				for (int index = 0; index < dataObject.length(); index++) {
					subRadar = new Radar();
					JSONObject dataNode = dataObject.getJSONObject(index);

					subRadar.setName(dataNode.getString("name"));
					subRadar.setCount(dataNode.getInt("count"));

					subRadars.add(subRadar);
				}
				radar.setSubRadars(subRadars); // Child Data

				radarList.add(radar);
			}

			JSONArray favoriteObject = mainNode.getJSONArray("favorite");
			Radar favRadar = new Radar();
			favRadar.setServicename("Favorite");

			Radar favoriteRadar;
			ArrayList<Radar> favoriteRadars = new ArrayList<>();
			for (int i = 0; i < favoriteObject.length(); i++) {
				JSONObject registrotionNode = favoriteObject.getJSONObject(i);
				favoriteRadar = new Radar();

				/* GET NAME: Child */
				favoriteRadar.setName(registrotionNode.getString("name"));

				/* GET DATA: Child */
				JSONArray dataObject = registrotionNode.getJSONArray("data");
				// A new list is made for each favourite table, so every sub-radar keeps its own
				// symbols. After the loop, stockListKey holds only the last table's symbols, or
				// the value it had before if "favorite" is empty.
				stockListKey = new ArrayList<>();
				for (int index = 0; index < dataObject.length(); index++) {
					stockListKey.add(dataObject.getString(index));
				}

				favoriteRadar.setStockSymbolList(stockListKey);

				favoriteRadars.add(favoriteRadar);
			}
			favRadar.setSubRadars(favoriteRadars); // Child Data
			// Inserting at index 0 moves every menu entry up by one position.
			radarList.add(0, favRadar);
			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "Radars");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Expects a top-level array of radars. The sub-radars from "data" are read only when purchased
	 * is "1", and radars with a count of 0 are dropped. success is set inside the loop, so an
	 * empty array leaves it unchanged.
	 */
	public void parseJsonForOnRadars(String json) {
		JSONArray mainNode;

		radarList = new ArrayList<>();
		try {
			mainNode = new JSONArray(json);
			for (int i = 0; i < mainNode.length(); i++) {
				JSONObject registrotionNode = mainNode.getJSONObject(i);
				Radar radar = new Radar();
				radar.setPurchased(registrotionNode.getString("purchased"));
				radar.setServicename(registrotionNode.getString("service"));
				radar.setCount(registrotionNode.getInt("count"));

				/** Purchased Set RadarsService ID */
				radar.setPurchased(registrotionNode.getString("purchased"));
				radar.setId(registrotionNode.getString("id"));
				radar.setIden(registrotionNode.getString("iden"));

				if (radar.getPurchased().equals("1")) {
					/** Set SubRadar Navigation */
					JSONArray arrayObject = registrotionNode.getJSONArray("data");
					Radar radarObject;
					ArrayList<Radar> subRadars = new ArrayList<>();
					for (int index = 0; index < arrayObject.length(); index++) {
						JSONObject registrotionNode2 = arrayObject.getJSONObject(index);
						radarObject = new Radar();
						radarObject.setServicename(registrotionNode2.getString("service"));
						radarObject.setDesc(registrotionNode2.getString("desc"));
						subRadars.add(radarObject);
					}
					radar.setSubRadars(subRadars);
				}

				// Even when a radar is left out here, success is still set to true below for that
				// element.
				if (radar.getCount() != 0) {
					radarList.add(radar);
				}
				success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "OnRadars");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Flattens an array of arrays into stockListKey; for example, [["A","B"],["C"]] becomes [A, B,
	 * C]. Errors are swallowed, so the list keeps whatever was added before the failure, and
	 * success is not touched.
	 */
	public void parseJsonForAllStockInFav(String json) {
		JSONArray mainNode;
		JSONArray dataObject;

		stockListKey = new ArrayList<>();
		try {
			mainNode = new JSONArray(json);
			for (int i = 0; i < mainNode.length(); i++) {
				dataObject = mainNode.getJSONArray(i);
				for (int index = 0; index < dataObject.length(); index++) {
					stockListKey.add(dataObject.getString(index));
				}
			}
		} catch (JSONException jsone) {

		}
	}

	/**
	 * On "yes", writes the user id, token and profile fields into UserConfig.
	 */
	public void paresJsonForLogin(String json) {
		JSONObject token;
		try {
			token = new JSONObject(json);
			String status = token.getString("status");
			success = false;
			if (status.equals("yes")) {
				UserConfig userConfig = UserConfig.getInstance();
				userConfig.setUser_id(token.getString("users_id"));
				userConfig.setToken(token.getString("token"));
				userConfig.setFirstName(token.getString("firstname"));
				userConfig.setLastName(token.getString("lastname"));
				userConfig.setEmail(token.getString("email"));
				userConfig.setSex(token.getString("sex"));
				userConfig.setTel(token.getString("tel"));
				userConfig.setFbid(fbid);

				success = true;
			}
			// "reason" is required in both outcomes. If it is missing, the catch sets success back
			// to false even though UserConfig has already been updated.
			reson = token.getString("reason");

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Here success only means the reply was parsed; hasRegis is true only when status is exactly
	 * "yes".
	 */
	public void paresJsonEmailCheck(String json) {
		JSONObject mainNode;
		try {
			mainNode = new JSONObject(json);
			String status = mainNode.getString("status");
			success = true;

			hasRegis = status.equals("yes");

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Reports through signUpSuccess rather than success, and stores the new id and token on "yes".
	 * A missing "reason" throws before the status check and is only printed. doInBackground does
	 * not call it.
	 */
	public void paresJsonForSignUp(String json) {
		JSONObject token;

		try {
			token = new JSONObject(json);
			String status = token.getString("status");
			token.getString("reason");

			if (status.equals("yes")) {
				signUpSuccess = true;

				UserConfig userConfig = UserConfig.getInstance();
				userConfig.setUser_id(token.getString("users_id"));
				userConfig.setToken(token.getString("token"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Fills UserConfig from the nested "data" object only on "yes". Any other status sets neither
	 * success nor reson, since the reason is read and then dropped.
	 */
	public void parseJsonForUserProfile(String json) {
		JSONObject mainNode;
		try {
			mainNode = new JSONObject(json);
			String status = mainNode.getString("status");
			if (status.equals("yes")) {
				success = true;
				JSONObject dataNode = mainNode.getJSONObject("data");
				UserConfig userConfig = UserConfig.getInstance();
				userConfig.setFirstName(dataNode.getString("firstname"));
				userConfig.setLastName(dataNode.getString("lastname"));
				userConfig.setEmail(dataNode.getString("email"));
				userConfig.setSsid(dataNode.getString("ssid"));
				userConfig.setSex(dataNode.getString("sex"));
				userConfig.setTel(dataNode.getString("tel"));

			} else {
				mainNode.getString("reason");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "UserProfile");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Stores reason whether the call worked or not, and sets success only for status "yes".
	 */
	public void parseJsonForUpdateUserProfile(String json) {
		JSONObject token;
		try {
			token = new JSONObject(json);
			String status = token.getString("status");
			reson = token.getString("reason");

			success = status.equals("yes");

		} catch (JSONException e) {
			isNotMatchToken(json, "UpdateUserProfile");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Expects code_used as an int and redeem_code as a string, with no status field.
	 * doInBackground does not call it.
	 */
	public void parseJsonForUserRedeemCode(String json) {
		JSONObject obj;
		try {
			obj = new JSONObject(json);

			redeemCount = obj.getInt("code_used");
			redeemCode = obj.getString("redeem_code");

			success = true;
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "UserRedeemCode");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	public void parseJsonForSetUserRedeemCode(String json) {
		JSONObject obj;
		try {
			obj = new JSONObject(json);

			String status = obj.getString("status");
			reson = obj.getString("reason");
			success = status.equals("yes");
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "SetUserRedeemCode");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * success and reson are set before code_used is read. If code_used is missing, isNotMatchToken
	 * then resets success to false and copies the same reason again.
	 */
	public void parseJsonForUserRedeem(String json) {
		JSONObject obj;
		try {
			obj = new JSONObject(json);

			String status = obj.getString("status");
			reson = obj.getString("reason");
			success = status.equals("yes");

			redeemCount = obj.getInt("code_used");
		} catch (JSONException e) {
			e.printStackTrace();
			isNotMatchToken(json, "UserRedeem");
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Downloads the zipped chart for symbol from the chart_period folder and saves it under a
	 * fixed name in a folder on external storage. It then extracts the zip with a key built from
	 * the symbol through Util.md5String, parses symbol.graph, and empties the folder. The fixed
	 * paths mean only one chart download should run at a time.
	 */
	public void downloadChartZipFile() {
		String folderPath = Environment.getExternalStorageDirectory() + "/StockRadarsTC/";
		createDir(folderPath);

		try {
			// URLEncoder turns spaces into '+', which is not a space in a URL path, so they are
			// changed to %20. For example, "AB C" becomes "AB%20C.zip".
			String fileName = URLEncoder.encode(symbol + ".zip", "UTF-8").replace("+", "%20");
			zip_url = StockRadarsAPI.INSTANCE.urlFileServer(true) + STOCKLIST_MODULE + chart_period + "/" + fileName;

			Timber.e("ZIP FILE" + zip_url);

			URL url = new URL(zip_url);
			URLConnection conexion = url.openConnection();
			conexion.connect();

			conexion.getContentLength();

			InputStream input = new BufferedInputStream(url.openStream());
			OutputStream output = new FileOutputStream(folderPath + "StockRadarsTC.zip");

			// Copies the stream in 1 KB chunks, writing only the count bytes that each read
			// returned.
			byte data[] = new byte[1024];
			int count;

			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}

			output.close();
			input.close();

			ExtractFile extractFile = new ExtractFile();
			extractFile.extractZipFile(folderPath, "StockRadarsTC.zip", Util.md5String(symbol + "STOCKRADARS"));
			// success comes from the parser's return value; the folder is emptied afterwards
			// whatever the result.
			success = readTCFileV2(folderPath);

			/** Delete All Files */
			deleteRecursive(new File(folderPath));

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * Each line is "date,open,high,low,close,vol" with an optional seventh field of '|'-separated
	 * radar names. Dashes are stripped from the date so that "yyyy-MM-dd" becomes the int
	 * yyyyMMdd, used as the x value of both entities. One malformed line stops the parse, returns
	 * false and leaves the lists partly filled.
	 */
	public boolean readTCFileV2(String folderPath) {
		try {
			File tcfile = new File(folderPath, symbol + ".graph");
			BufferedReader reader = new BufferedReader(new FileReader(tcfile));
			String line;
			String[] rawOHLC;

			ohlc = new ArrayList<>();
			vol = new ArrayList<>();

			radarstimeLine = new ArrayList<>();

			while ((line = reader.readLine()) != null) {
				rawOHLC = line.split(",");
				ohlc.add(new OHLCEntity(Double.parseDouble(rawOHLC[1]), Double.parseDouble(rawOHLC[2]), Double.parseDouble(rawOHLC[3]),
						Double.parseDouble(rawOHLC[4]), Integer.parseInt(rawOHLC[0].replace("-", ""))));
				vol.add(new StickEntity(Double.parseDouble(rawOHLC[5]), 0d, Integer.parseInt(rawOHLC[0].replace("-", ""))));
				// Adding null when there is no seventh field keeps radarstimeLine aligned index
				// for index with ohlc and vol.
				if (rawOHLC.length == 7) {
					radarstimeLine.add(rawOHLC[6].split("\\|"));
				} else {
					radarstimeLine.add(null);
				}
			}

			reader.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return false;
	}

	/**
	 * Same download, extract and clean-up flow as downloadChartZipFile, but the chart_period value
	 * is mapped to graph_day, graph_week or graph_month, and the file is parsed as JSON. Any other
	 * period leaves urlFile empty, so the path becomes "/stocksymbol//<symbol>.zip".
	 */
	public void downloadChartZipFile3A() {
		String folderPath = Environment.getExternalStorageDirectory() + "/StockRadarsTC/";
		createDir(folderPath);

		String urlFile = "";
		if (chart_period.equals("5ydata")) {
			urlFile = "graph_day";
		} else if (chart_period.equals("wdata")) {
			urlFile = "graph_week";
		} else if (chart_period.equals("mdata")) {
			urlFile = "graph_month";
		}
		try {
			String fileName = URLEncoder.encode(symbol + ".zip", "UTF-8").replace("+", "%20");
			zip_url = StockRadarsAPI.INSTANCE.urlFileServer(true) + STOCKLIST_MODULE + urlFile + "/" + fileName;

			Timber.e("ZIP FILE" + zip_url);

			URL url = new URL(zip_url);
			URLConnection conexion = url.openConnection();
			conexion.connect();

			conexion.getContentLength();

			InputStream input = new BufferedInputStream(url.openStream());
			OutputStream output = new FileOutputStream(folderPath + "StockRadarsTC.zip");

			byte data[] = new byte[1024];
			int count;

			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}

			output.close();
			input.close();

			ExtractFile extractFile = new ExtractFile();
			if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
				extractFile.extractZipFile(folderPath, "StockRadarsTC.zip", Util.md5String(symbol + "STOCKRADARS"));
			} else {
				extractFile.extractZipFile(folderPath, "StockRadarsTC.zip", Util.md5String(symbol + "STOCKRADARS"));
			}
			success = readTCFileV3A(folderPath);

			/** Delete All Files */
			deleteRecursive(new File(folderPath));

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}
	}

	/**
	 * The .graph file holds a JSON array of bars with open, high, low, close, date, vol and a
	 * "radars" array of {name, type, id}. It fills ohlc and vol like the CSV readers.
	 * radarstimeLine is reset here but never filled.
	 */
	public boolean readTCFileV3A(String folderPath) {
		try {
			File tcfile = new File(folderPath, symbol + ".graph");
			BufferedReader reader = new BufferedReader(new FileReader(tcfile));
			String line;
			ohlc = new ArrayList<>();
			vol = new ArrayList<>();
			radarstimeLine = new ArrayList<>();
			radarstimeLine3A = new ArrayList<>();

			StringBuilder sb = new StringBuilder();

			while ((line = reader.readLine()) != null) {
				sb.append(line).append('\n');
			}

			JSONArray jsonArr = new JSONArray(sb.toString());

			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject jsonO = jsonArr.getJSONObject(i);

				ohlc.add(new OHLCEntity(Double.valueOf(jsonO.getDouble("open")), Double.valueOf(jsonO.getDouble("high")), Double.valueOf(jsonO.getDouble("low")),
						Double.valueOf(jsonO.getDouble("close")), Integer.parseInt(jsonO.getString("date").replace("-", ""))));
				vol.add(new StickEntity(Double.parseDouble(jsonO.getString("vol")), 0d, Integer.parseInt(jsonO.getString("date").replace("-", ""))));

				JSONArray getRadars = jsonO.getJSONArray("radars");
				JSONObject radarsIndex;
				ArrayList<Radar> subRadars = new ArrayList<>();
				for (int index = 0; index < getRadars.length(); index++) {
					radarsIndex = getRadars.getJSONObject(index);
					Radar radar = new Radar();
					radar.setName(radarsIndex.getString("name"));
					radar.setDesc(radarsIndex.getString("type"));
					radar.setId(radarsIndex.getInt("id") + "");
					subRadars.add(radar);
				}

				// Every bar adds exactly one entry, with desc "yes" and its radars or desc "no"
				// and an empty list, so radarstimeLine3A stays aligned with ohlc.
				if (subRadars.size() > 0) {
					Radar radar = new Radar();
					radar.setDesc("yes");
					radar.setSubRadars(subRadars);
					radarstimeLine3A.add(radar);
				} else {
					Radar radar = new Radar();
					radar.setDesc("no");
					radar.setSubRadars(subRadars);
					radarstimeLine3A.add(radar);
				}
			}

			reader.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return false;
	}

	/**
	 * Builds a '|'-separated message, URL-encodes it and fetches it with RxJava. A symbol starting
	 * with '.' has the dot removed, in the field itself, and uses exchange IG instead of SG. For
	 * example, ".ABC" with minute 5 gives "IG|ABC|5|candle-sticks|history|".
	 */
	public void requestMinuteChart3A() {
		String urlFile_New = StockRadarsAPI.INSTANCE.getStockModel().getURL_PULL_HISTORY();

		String stockExchange = "SG";

		if (symbol.startsWith(".")) {
			symbol = symbol.substring(1);
			stockExchange = "IG";
		}

		String msg = stockExchange;
		msg += "|" + symbol;
		msg += "|" + this.minute;
		msg += "|candle-sticks|history|";

		String msgURL = "/pull?msg=";
		msgURL += URLUTF8ENDCODE(msg);

		String pull_HISTORY = urlFile_New + msgURL;

		// Runs asynchronously, so doInBackground returns before any data arrives and success is
		// not yet set when the task completes. Results are announced later by the
		// "updateMinuteChart" broadcast.
		HttpManager.getInstance().getServices().requestMinuteChart3A(pull_HISTORY).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						// observeOn puts this on the main thread, so the response body is read and
						// parsed on the UI thread.
						try {
							String json = responseBody.string();

							parseJsonForMinuteChart(json);

						} catch (IOException e) {
							e.printStackTrace();
						}

					}

					// Errors are only logged, so success stays as it was and no broadcast is sent;
					// listeners never hear about the failure.
					@Override
					public void onError(Throwable e) {
						Timber.e(e.getLocalizedMessage());
					}

					@Override
					public void onComplete() {
					}
				});

	}

	/**
	 * Prices in the reply are divided by 100, so opn 1250 becomes 12.5, while volume is used as
	 * sent. The "tim" string is passed as an extra argument to OHLCEntity. The broadcast is sent
	 * only after every bar has parsed.
	 */
	public void parseJsonForMinuteChart(String json) {
		try {
			ohlc = new ArrayList<>();
			vol = new ArrayList<>();
			radarstimeLine3A = new ArrayList<>();

			JSONObject obj = new JSONObject(json);
			JSONArray arr = obj.getJSONArray("grp");
			for (int i = 0; i < arr.length(); i++) {
				JSONObject ochlv = arr.getJSONObject(i);
				ohlc.add(new OHLCEntity(Double.valueOf(ochlv.getDouble("opn")) / 100d, Double.valueOf(ochlv.getDouble("hgh")) / 100d, Double.valueOf(ochlv
						.getDouble("low")) / 100d, Double.valueOf(ochlv.getDouble("cls")) / 100d, Integer.parseInt(ochlv.getString("dte").replace("-", "")), ochlv
						.getString("tim")));

				vol.add(new StickEntity(Double.parseDouble(ochlv.getString("vol")), 0d, Integer.parseInt(ochlv.getString("dte").replace("-", ""))));
			}
			success = true;
			Intent intent = new Intent("updateMinuteChart");
			LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
	}

	/**
	 * Reads the whole file, then splits it on the system line separator. When the split has only
	 * one element, the loop stops at once: an empty file gives [""], and a one-line file gives
	 * ["line"]. In both cases no bars are added and the method still returns true. doInBackground
	 * does not call it.
	 */
	public boolean readTCFile(String folderPath) {
		try {
			File tcfile = new File(folderPath, symbol + ".graph");
			BufferedReader reader = new BufferedReader(new FileReader(tcfile));
			String line;

			StringBuilder sb = new StringBuilder();

			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}

			reader.close();
			String[] rawOHLC = sb.toString().split(System.getProperty("line.separator"));
			String[] temp;

			ohlc = new ArrayList<>();
			vol = new ArrayList<>();
			radarstimeLine = new ArrayList<>();
			for (int i = 0; i < rawOHLC.length; i++) {
				if (rawOHLC.length == 1) {
					break;
				}
				temp = rawOHLC[i].split(",");
				ohlc.add(new OHLCEntity(Double.parseDouble(temp[1]), Double.parseDouble(temp[2]), Double.parseDouble(temp[3]), Double.parseDouble(temp[4]),
						Integer.parseInt(temp[0].replace("-", ""))));
				vol.add(new StickEntity(Double.parseDouble(temp[5]), 0d, Integer.parseInt(temp[0].replace("-", ""))));
				if (temp.length == 7) {
					radarstimeLine.add(temp[6].split("\\|"));
				} else {
					radarstimeLine.add(null);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return false;
	}

	/**
	 * Reads "<symbol>.txt" from the biggraph folder, using the host from urlFileServer(false), in
	 * the same CSV layout without the radar column. Files with a single line give empty lists and
	 * success true. Malformed URL and IO errors set success to false but leave reson unchanged.
	 */
	public void requestBiggraph() {
		String fileName;
		try {
			fileName = URLEncoder.encode(symbol + ".txt", "UTF-8").replace("+", "%20");

			String urlFile = StockRadarsAPI.INSTANCE.urlFileServer(false) + STOCKLIST_MODULE + "biggraph" + "/" + fileName;

			URL url = new URL(urlFile);
			InputStream inputStream = url.openStream();
			InputStreamReader isr = new InputStreamReader(inputStream);
			BufferedReader br = new BufferedReader(isr);

			String[] rawOHLC;
			String line;
			StringBuilder sb = new StringBuilder();

			while ((line = br.readLine()) != null) {
				sb.append(line).append("\n");
			}

			br.close();

			rawOHLC = sb.toString().split(System.getProperty("line.separator"));

			ohlc = new ArrayList<>();
			vol = new ArrayList<>();
			for (int i = 0; i < rawOHLC.length; i++) {
				if (rawOHLC.length == 1) {
					break;
				}
				String[] temp = rawOHLC[i].split(",");
				ohlc.add(new OHLCEntity(Double.parseDouble(temp[1]), Double.parseDouble(temp[2]), Double.parseDouble(temp[3]),
						Double.parseDouble(temp[4]), Integer.parseInt(temp[0].replace("-", ""))));
				vol.add(new StickEntity(Double.parseDouble(temp[5]), 0d, Integer.parseInt(temp[0].replace("-", ""))));
			}
			success = true;
		} catch (MalformedURLException e) {
			success = false;
		} catch (IOException e) {
			success = false;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			reson = ERROR_CONNECTION;
		}

	}

	public String getReson() {
		return reson;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setRadarsName(String radarsName) {
		this.radarsName = radarsName;
	}

	public void setInputEmail(String inputEmail) {
		this.inputEmail = inputEmail;
	}

	public void setInputPassword(String inputPassword) {
		this.inputPassword = inputPassword;
	}

	/**
	 * Overrides the user id copied from UserConfig when the instance was built.
	 */
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}

	/**
	 * Overrides the token copied from UserConfig when the instance was built.
	 */
	public void setTOKEN(String tOKEN) {
		TOKEN = tOKEN;
	}

	public void setStockList(ArrayList<StockDetail> stockList) {
		this.stockList = stockList;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (methodName.equals("requestAllRadars")) {
			requestAllRadars();
		} else if (methodName.equals("requestStockInRadars")) {
			requestStockInRadars();
		} else if (methodName.equals("requestStockSymbol")) {
			requestStockSymbol();
		} else if (methodName.equals("requestOnradars")) {
			requestOnradars();
		} else if (methodName.equals("loginWithFB")) {
			loginWithFB();
		} else if (methodName.equals("checkEmailIsExits")) {
			checkEmailIsExits();
		} else if (methodName.equals("requestUserProfile")) {
			requestUserProfile();
		} else if (methodName.equals("loginWithEmail")) {
			loginWithEmail();
		} else if (methodName.equals("setFav")) {
			setFav();
		} else if (methodName.equals("removeFav")) {
			removeFav();
		} else if (methodName.equals("requestServiceForSell")) {
			requestServiceForSell();
		} else if (methodName.equals("requestServiceOfUser")) {
			requestServiceOfUser();
		} else if (methodName.equals("purchasedSend")) {
			sendPurchasedToServer();
		} else if (methodName.equals("purchasedPromotionSend")) {
			sendPurchasedPromotionToServer();
		} else if (methodName.equals("requestUpdateUserProfile")) {
			requestUpdateUserProfile();
		} else if (methodName.equals("requestRedeem")) {
			requestRedeem();
		} else if (methodName.equals("requestBiggraph")) {
			requestBiggraph();
		} else if (methodName.equals("downloadChartZipFile")) {
			downloadChartZipFile();
		} else if (methodName.equals("downloadChartZipFile3A")) {
			downloadChartZipFile3A();
		} else if (methodName.equals("requestMinuteChart")) {
			requestMinuteChart3A();
		} else if (methodName.equals("requestTopService")) {
			requestTopService();
		} else if (methodName.equals("requestSetDeviceId")) {
			requestSetDeviceId();
		}
		return null;
	}

	/**
	 * Runs on the main thread after doInBackground returns.
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (this.isCancelled()) {
			methodName = "";
		}
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setFavTable(int favTable) {
		this.favTable = favTable;
	}

	public void setStockListKey(ArrayList<String> stockListKey) {
		this.stockListKey = stockListKey;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setRadarList(ArrayList<Radar> radarList) {
		this.radarList = radarList;
	}

	public void setRedeemCode(String redeemCode) {
		this.redeemCode = redeemCode;
	}

	public void setInputRedeemCode(String inputRedeemCode) {
		this.inputRedeemCode = inputRedeemCode;
	}

	/**
	 * mkdir creates only the last directory level, so the parent path must already exist.
	 */
	private void createDir(String dir) {
		File file = new File(dir);

		if (!file.exists()) {
			file.mkdir();
		}
	}

	/**
	 * Deletes only the direct children of the directory. The directory itself and the contents of
	 * any subfolder are kept.
	 */
	void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				child.delete();
			}
		}
	}

	public void setDEVICE_ID(String DEVICE_ID) {
		this.DEVICE_ID = DEVICE_ID;
	}

	public void setANDROID_ID(String ANDROID_ID) {
		this.ANDROID_ID = ANDROID_ID;
	}

	/**
	 * Does nothing until a request has gone through excuteRequest, since httpclient is set only
	 * there. Aborting makes a blocked execute fail, so excuteRequest returns null. Chart downloads
	 * that use URLConnection or RxJava are not affected.
	 */
	public void abortConnection() {
		if (httppost != null && httpclient != null) {
			httppost.abort();
			this.httpclient.getConnectionManager().shutdown();
		}
	}

	public void setChart_period(String chart_period) {
		this.chart_period = chart_period;
	}

	public void setOhlc(List<IStickEntity> ohlc) {
		this.ohlc = ohlc;
	}

	public void setVol(List<IStickEntity> vol) {
		this.vol = vol;
	}

	public void setRadarstimeLine3A(List<Radar> radarstimeLine3A) {
		this.radarstimeLine3A = radarstimeLine3A;
	}

	/**
	 * Used for the minute-chart message, so '|' becomes %7C. The empty-string fallback is never
	 * reached in practice, because every Java platform must support UTF-8.
	 */
	private String URLUTF8ENDCODE(String s) {
		String urlEncode;
		try {
			urlEncode = URLEncoder.encode(s, "UTF-8");
			return urlEncode;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

}
