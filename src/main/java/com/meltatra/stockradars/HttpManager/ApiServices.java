/*
 * Declares the Retrofit service behind the app's server and broker calls. Each method maps to one
 * HTTP request whose full address is passed in at call time through the @Url argument, so none of
 * the verb annotations carry a path. Annotations on the other arguments turn them into form
 * fields, query parameters, headers or a serialized body. The RxJava Observable return means
 * nothing is sent until something subscribes, and each subscription issues its own request.
 * Methods returning ResponseBody hand the raw bytes to the caller, while typed returns rely on the
 * converter installed on the Retrofit instance that builds this interface. The interface holds no
 * state; any needed order, such as getting a token before passing it as Authorization, is up to
 * the callers.
 */
package com.meltatra.stockradars.HttpManager;

import com.google.gson.JsonObject;
import com.fenroria.auth.data.response.RefreshTokenResponse;
import com.meltatra.stockradars.HttpManager.Response.CancelOrderResponse;
import com.meltatra.stockradars.HttpManager.Response.CheckForceUpdateVersionResponse;
import com.meltatra.stockradars.HttpManager.Response.CompanyProfileBusinessResponse;
import com.meltatra.stockradars.HttpManager.Response.InboxResponse;
import com.meltatra.stockradars.HttpManager.Response.LoginResponse;
import com.meltatra.stockradars.HttpManager.Response.NewPortClinicResponse;
import com.meltatra.stockradars.HttpManager.Response.NewPortJourneyResponse;
import com.meltatra.stockradars.HttpManager.Response.NormalResponse;
import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.HttpManager.Response.PortfoliosResponse;
import com.meltatra.stockradars.HttpManager.Response.ProductsResponse;
import com.meltatra.stockradars.HttpManager.Response.S2AuthResponse;
import com.meltatra.stockradars.HttpManager.Response.S2CheckSessionResponse;
import com.meltatra.stockradars.HttpManager.Response.S2Profile;
import com.meltatra.stockradars.HttpManager.Response.SymbolInRadarsResponse;
import com.meltatra.stockradars.Model.BrokerDetail;
import com.meltatra.stockradars.Model.ResponseNameHistory;
import com.meltatra.stockradars.Model.TSDStockDataResponse;
import com.meltatra.stockradars.QuoteV2.Model.StockDetailResponse;
import com.meltatra.stockradars.QuoteV2.Model.StocksYouMayKnowResponse;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTransactionResponse;
import com.meltatra.stockradars.StockRadarsApi.model.CategoryModel;
import com.meltatra.stockradars.StockRadarsApi.model.ExchangeRateResponse;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FARequest;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FAResponse;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FACheckResponse;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FAResponse;
import com.meltatra.stockradars.StockRadarsApi.model.NewTimelineFilterResponse;
import com.meltatra.stockradars.StockRadarsApi.model.NewsResult;
import com.meltatra.stockradars.StockRadarsApi.model.RadarsResponse;
import com.meltatra.stockradars.StockRadarsApi.model.RankingResponse;
import com.meltatra.stockradars.StockRadarsApi.model.RankingTypeResponse;
import com.meltatra.stockradars.StockRadarsApi.model.ResponseIp;
import com.meltatra.stockradars.StockRadarsApi.model.SectorDetailResponse;
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponse;
import com.meltatra.stockradars.StockRadarsApi.model.StockRankingResponse;
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListResponse;
import com.meltatra.stockradars.StockRadarsApi.model.TimeLineResponse;
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndexResponse;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholder;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock;
import com.meltatra.stockradars.TopShareholders.Model.NetWorth;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiServices {
    //get ip
    @GET
    Observable<ResponseBody> pullIP(@Url String url);

    /**
     * The serial argument is sent as the favList form field, the same field name the two save
     * methods below use, so the server can only tell removal from saving by the URL passed in. A
     * null serial drops the field from the form rather than sending it empty.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> removeFav(@Url String url,
                                       @Field("favList") String serial);

    //save this favorite data
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> saveFavToServer(@Url String url,
                                             @Field("favList") String str,
                                             @Field("name") String name);
    /**
     * Sends the same favList field as saveFavToServer but no name field; since Retrofit leaves
     * null fields out of the form, calling saveFavToServer with a null name produces the same body
     * as this method.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> saveFavListToServer(@Url String url,
                                                 @Field("favList") String str);


    /**
     * Has no argument besides the URL, so any selection has to be encoded in the URL's query
     * string. For a POST with no body parameters Retrofit supplies an empty request body, because
     * OkHttp requires a body for that verb.
     */
    @POST
    Observable<ResponseBody> pullMostActiveValLanding(@Url String url);

    /**
     * Same signature as pullMostActiveValLanding; the two requests differ only in the URL the
     * caller supplies.
     */
    @POST
    Observable<ResponseBody> pullMostActiveValForNewsView(@Url String url);


    /**
     * The raw ResponseBody is not converted, so the caller reads the bytes itself and must consume
     * or close the body so the underlying connection can be released.
     */
    @POST
    Observable<ResponseBody> pullMost(@Url String url);
    /**
     * The list of stocks has no parameter of its own and has to be built into the URL by the
     * caller; the POST body stays empty however long the list is.
     */
    @POST
    Observable<ResponseBody> pullStockDetailByList(@Url String url);
    //get market
    @GET
    Observable<ResponseBody> pullIndexForMarket(@Url String url);
    /**
     * Like every GET here, all request detail rides in the URL string: an absolute URL replaces
     * the Retrofit base URL outright, while a relative one is resolved against it.
     */
    @GET
    Observable<ResponseBody> pullChartForMarket(@Url String url);

    //sector
    @GET
    Observable<ResponseBody> pullSector(@Url String url);
    /**
     * Raw body result, so chart parsing happens in the caller; a non-2xx status arrives through
     * the RxJava 2 adapter as an error on the Observable, not as a body.
     */
    @GET
    Observable<ResponseBody> pullChartForSector(@Url String url);

    //stock
    @POST
    Observable<ResponseBody> pullStock(@Url String url);
    /**
     * Declared GET while pullStock just above is POST, so reusing either method with the other's
     * URL sends a different verb to that endpoint.
     */
    @GET
    Observable<ResponseBody> pullStockInPlay(@Url String url);
    @GET
    Observable<ResponseBody> pullChartForStock(@Url String url);
    /**
     * The Observable is cold: a screen that subscribes again, for example to refresh ticker data,
     * triggers a new network request each time instead of replaying an earlier emission.
     */
    @GET
    Observable<ResponseBody> pullTickerOfStock(@Url String url);
    @GET
    Observable<ResponseBody> pullBidOfferOfStock(@Url String url);

    //volume analysis
    @GET
    Observable<ResponseBody> pullVolumeAnalysis(@Url String url);
    /**
     * Takes no date argument, so the date must already be part of the URL; the signature is the
     * same as pullVolumeAnalysis.
     */
    @GET
    Observable<ResponseBody> pullVolumeAnalysisWithDate(@Url String url);

    //portfolio
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestBuyStockPortfolio(@Url String url,
                                                      @Field("symbol") String symbol,
                                                      @Field("price") String price,
                                                      @Field("volume") String volume,
                                                      @Field("datadate") String date);

    /**
     * Sends the same four form fields as requestBuyStockPortfolio, so buy versus sell is decided
     * only by the URL. Price and volume are the caller's strings sent as given, so their
     * formatting must be settled before the call; the date argument goes out as datadate.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSellStockPortfolio(@Url String url,
                                                      @Field("symbol") String symbol,
                                                      @Field("price") String price,
                                                      @Field("volume") String volume,
                                                      @Field("datadate") String date);

    /**
     * Only the symbol form field is sent; everything that says whose portfolio it is must come
     * from the URL or from headers added outside this interface.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestDeleteSymbolPortfolio(@Url String url,
                                                      @Field("symbol") String symbol);
    /**
     * The converter parses the body into PortfoliosResponse; a body it cannot parse surfaces as an
     * error on the Observable rather than as an emission.
     */
    @GET
    Observable<PortfoliosResponse> pullPortfolio(@Url String url);

    /**
     * POST without form fields, so the request body is empty and the URL alone carries the query.
     */
    @POST
    Observable<ResponseBody> pullCashBalanceTierLevel (@Url String url);

    //radar
    @POST
    Observable<ResponseBody> requestActiveRadars(@Url String url);
    /**
     * Empty-body POST like requestActiveRadars; the two differ only in the URL the caller passes.
     */
    @POST
    Observable<ResponseBody> requestAllRadarsV3a(@Url String url);
    /**
     * Typed counterpart of the raw radar calls above: the converter builds RadarsResponse, so
     * callers receive parsed objects instead of reading a ResponseBody.
     */
    @GET
    Observable<RadarsResponse> callRadars(@Url String url);

    /**
     * User-id and Token are filled from the arguments on each call. Retrofit skips a header whose
     * value is null, so calling before a token exists sends the request without that header at all
     * rather than with an empty one.
     */
    @GET
    Observable<CategoryModel> requestCategoryRadars(@Url String url,
                                                    @Header("User-id") String userId,
                                                    @Header("Token") String token);

    /**
     * radarName goes out as the name form field and appId as appid.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestOnradars(@Url String url,
                                             @Field("name") String radarName,
                                             @Field("appid") String appId);

    /**
     * The react query parameter is appended to whatever query string the URL already holds, so a
     * URL ending in ?id=7 with status like becomes ?id=7&react=like; a null status leaves the
     * parameter out. The two identity headers follow the same null-skipping rule as
     * requestCategoryRadars.
     */
    @GET
    Observable<ResponseBody> requestReactRadars(@Url String url, @Query("react") String status,
                                               @Header("User-id") String userId,
                                               @Header("Token") String token);

    /**
     * Raw body, so the caller decides how to parse the commodities data.
     */
    @GET
    Observable<ResponseBody> callCommodities(@Url String url);

    /**
     * The radar to describe must be identified inside the URL, since this GET takes no other
     * argument.
     */
    @GET
    Observable<ResponseBody> requestRadarsDes(@Url String url);

    /**
     * Same shape as requestRadarsDes; only the URL passed in differs.
     */
    @GET
    Observable<ResponseBody> requestRadarDetail(@Url String url);

    /**
     * Empty-body POST; the radar list for alerts is chosen entirely by the URL.
     */
    @POST
    Observable<ResponseBody> requestListRadarsInAlert(@Url String url);

    //save alert
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveAlert(@Url String url,
                                              @Field("symbol") String symbol,
                                              @Field("price_alert") String price_alert,
                                              @Field("criteria") String criteria,
                                              @Field("on_radars") String radarName,
                                              @Field("flag_alert") String flag_alert,
                                              @Field("alert_name") String alert_name,
                                              @Field("enable") String enable,
                                              @Field("device") String device,
                                              @Field("app_id") String app_id,
                                              @Field("znet_id") String znet_id);

    //list alert of user
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestListAlert(@Url String url,
                                              @Field("znet_id") String znet_id);

    //delete alert
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestDeleteAlert(@Url String url,
                                                @Field("symbol") String symbol,
                                                @Field("znet_id") String znetId);

    //delete account
    @DELETE
    Observable<ResponseBody> requestDeleteAccount(@Url String url);



    //checking criteria item
    @NoHeaders
    @GET
    Observable<ResponseBody> requestAlertCriteriaItem(@Url String url);

    /**
     * Sends the radar's name in the name field, the same field requestOnradars uses, with no
     * appid.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestRadarsDescInChart(@Url String url,
                                                      @Field("name") String radarName);

    //request name
    @GET
    Observable<ResponseNameHistory> requestNameHistory(@Url String url,
                                                       @Header("Token") String token,
                                                       @Header("User-id") String userId);

    //what's new
    @GET
    Observable<ResponseBody> requestWhatsNew(@Url String url);

    //feed timeline
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestTimeline(@Url String url,
                                             @Field("page") String page,
                                             @Field("filter") String filter,
                                             @Field("type") String type,
                                             @Field("symbol") String symbol,
                                             @Field("start") String start,
                                             @Field("broker") String broker,
                                             @Field("user_type") String userType
    );
    //news timeline
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestTimelineNews(@Url String url,
                                                 @Field("start") String start);
    //quick menu timeline
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestQuickMenuTimeLine(@Url String url,
                                             @Field("appid") String appId,
                                             @Field("broker") String broker);

    /**
     * Empty-body POST whose raw response the caller parses for the count.
     */
    @POST
    Observable<ResponseBody> requestCountRadars(@Url String url);

    //edit account
    @FormUrlEncoded
    @PATCH
    Observable<ResponseBody> requestUpdateUserProfileCompleted(@Url String url,
                                                               @Field("first_name") String first_name,
                                                               @Field("last_name") String last_name,
                                                               @Field("password") String password,
                                                               @Field("gender") int gender,
                                                               @Field("tel") String tel);

    /**
     * The converter turns the body into TimeLineResponse, so the payload must match that model.
     */
    @GET
    Observable<TimeLineResponse> callTodayEvents(@Url String url);

    /**
     * Raw body result; parsing is left to the caller.
     */
    @GET
    Observable<ResponseBody> callInterestRate(@Url String url);

    //GET IP
    @NoHeaders
    @GET
    Observable<ResponseIp> CheckIP(@Url String url);

    //check top trend
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestTopTrends(@Url String url,
                                              @Field("action") String action,
                                              @Field("users_id") String userId,
                                              @Field("token") String token,
                                              @Field("type") String type);

    //trend feeds
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestTrendsFeeds(@Url String url,
                                                @Field("action") String action,
                                                @Field("users_id") String userId,
                                                @Field("token") String token,
                                                @Field("symbol") String symbol,
                                                @Field("page") int page);

    //list of filter radars builder
    @GET
    Observable<ResponseBody> requestFilterList(@Url String url);

    /**
     * Sends six form fields besides the URL. enable and device are Strings, so the caller must
     * turn any flag into the exact text the server expects; deviceId and androidId travel as
     * separate fields, devices_id and android_id.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSetDeviceId(@Url String url,
                                                   @Field("action") String action,
                                                   @Field("users_id") String userId,
                                                   @Field("devices_id") String deviceId,
                                                   @Field("android_id") String androidId,
                                                   @Field("enable") String enable,
                                                   @Field("device") String device);


    //get setting
    @GET
    Observable<NotificationResponse> requestNotificationSetting(@Url String url);

    //save setting
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveSetting(@Url String url,
                                                @Field("noti_id") int notiId,
                                                @Field("enable") int enable);

    /**
     * Empty-body POST; whose favorites are returned depends on the URL or on headers added outside
     * this interface.
     */
    @POST
    Observable<ResponseBody> requestFavoriteList(@Url String url);

    /**
     * table_id is an int, which Retrofit writes with String.valueOf, so table 3 becomes
     * table_id=3. A primitive cannot be null, so this field is always present, unlike the String
     * fields elsewhere that vanish when null.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestFavoriteSaveName(@Url String url,
                                                     @Field("table_id") int tableId,
                                                     @Field("name") String name);

    /**
     * enable is an int here, so passing 1 sends enable=1; other methods in this interface send
     * enable as a String, and the wire text is the same only if the caller's string matches.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveFav(@Url String url,
                                            @Field("table_id") int tableId,
                                            @Field("enable") int enable);


    //feed get new feed
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getnewsfeed(@Url String url,
                                         @Field("action") String action,
                                         @Field("users_id") String userId,
                                         @Field("token") String token);


    //get consensus data
    @GET
    Observable<ResponseBody> requestConsensusFeed(@Url String url);

    //get top gainer data
    @GET
    Observable<ResponseBody> requestTopGainerFeed(@Url String url,
                                                  @Query("period") String period);

    //get top loser data
    @GET
    Observable<ResponseBody> requestTopLoserFeed(@Url String url,
                                                 @Query("period") String period);

    /**
     * Raw feed body; all parameters for the top shareholder feed must be in the URL.
     */
    @GET
    Observable<ResponseBody> requestTopShareholderFeed(@Url String url);

    /**
     * GET with no arguments besides the URL; the raw body is returned unparsed.
     */
    @GET
    Observable<ResponseBody> requestRemainingDay(@Url String url);

    /**
     * Raw body; the fundamental feeds below share this shape and differ only in the URL the caller
     * supplies.
     */
    @GET
    Observable<ResponseBody> requestFundamentalBigLotFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalUpcoming(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalNVDRFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalShortSaleFeed(@Url String url);

    /**
     * Same signature as the other fundamental feeds; only the URL passed in tells them apart.
     */
    @GET
    Observable<ResponseBody> requestFundamentalRevenueSharingFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalIncomeStatementFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalEstimateForecastFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestFundamentalRecommendFeed(@Url String url);

    /**
     * Raw body, parsed by the caller.
     */
    @GET
    Observable<ResponseBody> requestTopSurNameFeed(@Url String url);

    /**
     * Takes no period argument, unlike the top gainer and top loser feeds, so any timeframe must
     * be written into the URL.
     */
    @GET
    Observable<ResponseBody> requestTopGianerTimeframe(@Url String url);

    /**
     * period is a query parameter that Retrofit URL-encodes, so a value containing a space or an
     * ampersand is escaped instead of splitting the query string.
     */
    @GET
    Observable<ResponseBody> requestTopGainerDividendFeed(@Url String url, @Query("period") String period);

    /**
     * Same query-parameter pattern as requestTopGainerFeed: period is appended after any query
     * string the URL already has, and a null period leaves it out.
     */
    @GET
    Observable<ResponseBody> requestInstitutionTopGainerFeed(@Url String url, @Query("period") String period);

    @GET
    Observable<ResponseBody> requestInstitutionTopLoserFeed(@Url String url, @Query("period") String period);

    /**
     * Raw body listing followed shareholders; selection is carried by the URL.
     */
    @GET
    Observable<ResponseBody> requestShareholderFollowing(@Url String url);

    @GET
    Observable<ResponseBody> requestShareholderActivityFeed(@Url String url);

    @GET
    Observable<ResponseBody> requestShareholderProfileFeed(@Url String url);

    /**
     * Sends the shareholder id as a form field rather than in the URL, unlike the profile GET just
     * above.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestShareholderProfileActivity(@Url String url,
                                                               @Field("id") String id);

    @GET
    Observable<ResponseBody> requestSurNameProfileFeed(@Url String url);

    /**
     * Follow is a GET with no body, so the shareholder to follow has to be identified inside the
     * URL; requestUnFollowShareHolder below uses the same pattern.
     */
    @GET
    Observable<ResponseBody> requestFollowShareHolder(@Url String url);

    /**
     * Same shape as requestFollowShareHolder; only the URL decides which action the server takes.
     */
    @GET
    Observable<ResponseBody> requestUnFollowShareHolder(@Url String url);

    /**
     * Carries the NoHeaders marker declared in this package. Retrofit does not act on method
     * annotations it does not recognize, so whatever the marker changes about this request is
     * decided by the code that reads it, not by this interface.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> requestQotD(@Url String url);

    /**
     * Reads the chart settings that requestSaveChartSetting writes; the raw body is parsed by the
     * caller.
     */
    @GET
    Observable<ResponseBody> requestChartSetting(@Url String url);

    /**
     * Raw body; the broker and stock must be encoded in the URL.
     */
    @GET
    Observable<ResponseBody> requestQuoteWDWByBroker(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterStatistics(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterRatio(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterBusiness(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterOutstandingCurrent(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterOutstandingWeekly(@Url String url);

    @GET
    Observable<ResponseBody> requestQuoteInterOutstandingHeld(@Url String url);

    /**
     * The search term has no parameter of its own, so the caller must URL-encode it into the URL
     * itself.
     */
    @GET
    Observable<ResponseBody> requestSearchShareholder(@Url String url);

    /**
     * Raw body for minute chart data, parsed by the caller.
     */
    @GET
    Observable<ResponseBody> requestMinuteChart3A(@Url String url);

    /**
     * Empty-body POST; the raw response is returned to the caller unparsed.
     */
    @POST
    Observable<ResponseBody> loginFeed(@Url String url);

    /**
     * Empty-body POST; the raw response is returned to the caller unparsed.
     */
    @POST
    Observable<ResponseBody> checkKEiTrade(@Url String url);

    //sign in stockradars
    @FormUrlEncoded
    @POST
    Observable<LoginResponse> loginStockRadars(@Url String url,
                                               @Field("action") String action,
                                               @Field("appversion") String appversion,
                                               @Field("agent") String agent,
                                               @Field("appid") String appid,
                                               @Field("email") String email,
                                               @Field("password") String password,
                                               @Field("devices_id") String devices_id,
                                               @Field("android_id") String android_id,
                                               @Field("uuid") String uuid,
                                               @Field("broker") String broker,
                                               @Field("country") String country,
                                               @Header("User-Agent") String userAgent);

    //sign up stockradars with broker
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> signUpStockRadarsByBroker(@Url String url,
                                                       @Field("action") String action,
                                                       @Field("broker") String broker,
                                                       @Field("country") String country,
                                                       @Field("username") String username,
                                                       @Field("password") String password,
                                                       @Field("version") String version,
                                                       @Field("appid") String appid,
                                                       @Field("fullname") String fullname,
                                                       @Field("email") String email,
                                                       @Field("mobile_no") String mobile_no,
                                                       @Field("exiting") String exiting);

    //sign up stockradars with free
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> signUpToStockRadars(@Url String url,
                                                 @Field("action") String action,
                                                 @Field("version") String version,
                                                 @Field("agent") String agent,
                                                 @Field("appid") String appid,
                                                 @Field("email") String email,
                                                 @Field("password") String password,
                                                 @Field("broker") String broker,
                                                 @Field("country") String country,
                                                 @Field("firstname") String firstname,
                                                 @Field("lastname") String lastname,
                                                 @Field("mobile_no") String mobile_no,
                                                 @Field("exiting") String exiting);

    //notification feedback
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestNotificationFeedBack(@Url String url,
                                                 @Field("id") String id);


    /**
     * The converter parses the result into S2AuthResponse. app, app_id, app_version and app_device
     * describe the client build, and state is sent through as the caller gives it.
     */
    @FormUrlEncoded
    @POST
    Observable<S2AuthResponse> loginS2(@Url String url,
                                                  @Field("email") String email,
                                                  @Field("password") String password,
                                                  @Field("app") String app,
                                                  @Field("app_id") String appId,
                                                  @Field("app_version") String appVersion,
                                                  @Field("app_device") String appDevice,
                                                  @Field("state") String state);

    /**
     * Uses identity instead of email and adds deviceId and broker to loginS2's fields; the result
     * is the same S2AuthResponse, so both logins can share one success path in the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<S2AuthResponse> loginS2ViaBroker(@Url String url,
                                           @Field("identity") String identity,
                                           @Field("password") String password,
                                           @Field("app") String app,
                                           @Field("app_id") String appId,
                                           @Field("app_version") String appVersion,
                                           @Field("app_device") String appDevice,
                                           @Field("state") String state,
                                           @Field("deviceId") String deviceId,
                                           @Field("broker") String broker);

    //log in with Facebook
    @FormUrlEncoded
    @POST
    Observable<S2AuthResponse> loginToFBStockRadars(@Url String url,
                                                    @Field("app") String app,
                                                    @Field("state") String state,
                                                    @Field("identity") String identity,
                                                    @Field("password") String password,
                                                    @Field("email") String email,
                                                    @Field("app_id") String appId,
                                                    @Field("app_version") String appVersion,
                                                    @Field("app_device") String appDevice);

    //log in with LINE
    @FormUrlEncoded
    @POST
    Observable<S2AuthResponse> loginToLineStockRadars(@Url String url,
                                                      @Field("app") String app,
                                                      @Field("state") String state,
                                                      @Field("identity") String identity,
                                                      @Field("password") String password,
                                                      @Field("app_id") String appId,
                                                      @Field("app_version") String appVersion,
                                                      @Field("app_device") String appDevice);

    /**
     * Sends five form fields: action, broker, country, username and email; the raw response is
     * parsed by the caller.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> verifiedBrokerEmail(@Url String url,
                                                 @Field("action") String action,
                                                 @Field("broker") String broker,
                                                 @Field("country") String country,
                                                 @Field("username") String username,
                                                 @Field("email") String email
    );

    /**
     * Typed result: the body must fit CompanyProfileBusinessResponse, while the other company
     * profile calls below return raw bodies.
     */
    @GET
    Observable<CompanyProfileBusinessResponse> requestCompanyProfileBusiness(@Url String url);

    /**
     * Raw body; the company is identified inside the URL, like every company profile call that
     * follows.
     */
    @GET
    Observable<ResponseBody> requestCompanyProfileLogo(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileStatistics(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileFleeFloat(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileInCome(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileManagement(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileRatios(@Url String url);

    /**
     * Raw body; any history range must be written into the URL.
     */
    @GET
    Observable<ResponseBody> requestCompanyRatioHistory(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileFinancialPosition(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileCashFlow(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileRateOfReturn(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileQuarter(@Url String url);

    /**
     * enable_warrant is a query parameter; passing null leaves it out of the URL entirely, which
     * differs from sending it with an empty value.
     */
    @GET
    Observable<ResponseBody> requestCompanyProfileInsider(@Url String url, @Query("enable_warrant") String warrant);

    /**
     * Raw body; same pattern as requestCompanyProfileWarrants below, with only the URL telling the
     * two apart.
     */
    @GET
    Observable<ResponseBody> requestCompanyProfileDerivativeWarrants(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileWarrants(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileMajorShareHolder(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileShareHolderActivities(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyProfileMutualFund(@Url String url);

    /**
     * The converter builds StockDetailResponse from the body, so the stock must be named in the
     * URL.
     */
    @GET
    Observable<StockDetailResponse> requestStockDetails(@Url String url);

    @GET
    Observable<ResponseBody> requestInvestorTypeChart(@Url String url);

    @GET
    Observable<ResponseBody> requestCurrencyChart(@Url String url);

    /**
     * Parsed into RankingResponse; the ranking criteria must be encoded in the URL.
     */
    @GET
    Observable<RankingResponse> callRanking(@Url String url);

    /**
     * Parsed into SectorDetailResponse.
     */
    @GET
    Observable<SectorDetailResponse> callSectorOverViewCard(@Url String url);

    /**
     * Parsed into ExchangeRateResponse.
     */
    @GET
    Observable<ExchangeRateResponse> callExchangeCard(@Url String url);

    /**
     * Parsed into WorldIndexResponse.
     */
    @GET
    Observable<WorldIndexResponse> callIndicesCard(@Url String url);

    @GET
    Observable<ResponseBody> requestCompanyNewsTimeLine(@Url String url);

    /**
     * Parsed into StockPriceChangeByTimeResponse; the time range must be in the URL.
     */
    @GET
    Observable<StockPriceChangeByTimeResponse> callStockPriceChangeByTime(@Url String url);

    /**
     * Raw body; the country list is parsed by the caller.
     */
    @GET
    Observable<ResponseBody> requestCountryList(@Url String url);

    /**
     * Same shape as the industry and sector lookups below; only the URL differs.
     */
    @GET
    Observable<ResponseBody> requestStockListByMarket(@Url String url);

    @GET
    Observable<ResponseBody> requestStockListByIndustry(@Url String url);

    @GET
    Observable<ResponseBody> requestStockListBySector(@Url String url);

    /**
     * Parsed into InboxResponse.
     */
    @GET
    Observable<InboxResponse> requestInbox(@Url String url);
    /**
     * The redeem code is sent as the redeem_code form field exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestUseRedeem(@Url String url, @Field("redeem_code") String redeemCode);

    //PLUGIN BROKER

    @NoHeaders
    @Headers("Content-Type: application/json")
    @POST
    Observable<KimEng2FAResponse> requestKimEng2Fa(@Url String url,
                                                @Body JsonObject jsonObject);


    /**
     * The KSS2FARequest body is serialized by the Retrofit instance's converter; unlike
     * requestKimEng2Fa there is no static Content-Type header, so the converter's own media type
     * labels the body.
     */
    @NoHeaders
    @POST
    Observable<KSS2FAResponse> requestKss2FaGetToken(@Url String url,
                                                     @Body KSS2FARequest kss2FARequest);

    /**
     * Authorization is supplied per call and username goes out as a query parameter; a null auth
     * skips the header instead of sending it empty.
     */
    @NoHeaders
    @GET
    Observable<KSS2FAResponse> requestKss2FaCheckDevice(@Url String url,
                                                        @Header("Authorization") String auth,
                                                        @Query("username") String username);



    /**
     * Sends the same KSS2FARequest body type as the token call plus a per-call Authorization
     * header. All three KSS calls return KSS2FAResponse, so callers must read its fields rather
     * than its type to tell the results apart.
     */
    @NoHeaders
    @POST
    Observable<KSS2FAResponse> requestKss2FaRegisterDevice(@Url String url,
                                     @Body KSS2FARequest kss2FARequest,
                                     @Header("Authorization") String auth);


    /**
     * The result type is MessageTransactionResponse, not NewPortJourneyResponse, which belongs to
     * requestNewPortJourneyHistory further down.
     */
    @NoHeaders
    @GET
    Observable<MessageTransactionResponse> requestNewPortJourney(@Url String url);


    //KS LOGIN  PLUGINBROKER
    @NoHeaders
    @GET
    Observable<RefreshTokenResponse> requestRefreshKSToken(@Url String url,
                                                           @Header("Authorization") String auth);


    //KIMENG

    //kimeng login
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginKEWithUserName(@Url String url,
                                                 @Field("user") String username,
                                                 @Field("password") String password,
                                                 @Field("product") String product);

    /**
     * The static Content-Type header replaces the media type the converter would attach to the
     * JsonObject body, so the request is labelled application/json whatever the converter says;
     * requestKimEng2Fa uses the same pairing.
     */
    @NoHeaders
    @Headers("Content-Type: application/json")
    @POST
    Observable<KimEng2FAResponse> loginKEWith2FA(@Url String url,
                                                 @Body JsonObject jsonObject);

    /**
     * Parsed into KimEng2FACheckResponse; everything the check needs must be in the URL.
     */
    @NoHeaders
    @GET
    Observable<KimEng2FACheckResponse> checkKE2FA(@Url String url);

    //kimeng news and research
    @NoHeaders
    @POST
    Observable<ResponseBody> requestKENewsFeed(@Url String url);

    /**
     * Empty-body POST; the news item to fetch is chosen by the URL.
     */
    @NoHeaders
    @POST
    Observable<ResponseBody> requestKENewsDetailFeed(@Url String url);

    /**
     * Same shape as the two news calls above; only the URL differs.
     */
    @NoHeaders
    @POST
    Observable<ResponseBody> requestKEResearchFeed(@Url String url);

    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> logoutKrungsri(@Url String url,
                                            @Header("Authorization") String auth);

    /**
     * user_id and last_account_no go in the form, while the token travels in the Authorization
     * header supplied by the caller.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceSaveLastAccountNumber(@Url String url,
                                                       @Field("user_id") String userId,
                                                       @Field("last_account_no") String lastAccountNo,
                                                       @Header("Authorization") String auth);

    /**
     * Sends the filter's name as filter_name, the same field the delete and notification calls
     * below use.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestFilterItem(@Url String url,
                                               @Field("filter_name") String filterName);

    /**
     * Removal is a POST, not a DELETE; the filter is named by filter_name.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> deleteRadarsBuilderFilter(@Url String url,
                                             @Field("filter_name") String filterName);
    /**
     * enable is a String, so the caller must pass the exact text the server expects for on and
     * off.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> setRadarsBuilderFilterNotification(@Url String url,
                                                       @Field("filter_name") String filterName,
                                                       @Field("enable") String enable);
    /**
     * Empty-body POST; the raw list is parsed by the caller.
     */
    @POST
    Observable<ResponseBody> requestListRadarsInBuilder(@Url String url);

    /**
     * Sends the filter definition as the filter form field; a long definition grows the form body,
     * not the URL.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestStockInRadarsBuilder(@Url String url,
                                        @Field("filter") String filter);

    /**
     * The radarName argument is sent as the filter field and filterName as filter_name, matching
     * the field pair requestStockInRadarsBuilder and requestFilterItem use.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveRadarsBuilder(@Url String url,
                                                      @Field("filter") String radarName,
                                                      @Field("filter_name") String filterName);

    /**
     * Sends the whole chart configuration in one form of thirty-one String fields passed
     * positionally. Swapping two adjacent arguments compiles cleanly and stores values under the
     * wrong field names, so the call site's order must match this list. Null arguments are dropped
     * from the form, so a partial save sends only the non-null settings.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveChartSetting(@Url String url,
                                                     @Field("rsi1") String rsi1,
                                                     @Field("rsi2") String rsi2,
                                                     @Field("c1rsi") String c1rsi,
                                                     @Field("c2rsi") String c2rsi,
                                                     @Field("isshowavg") String isshowavg,
                                                     @Field("mvavgtype") String mvavgtype,
                                                     @Field("l1mvavg") String l1mvavg,
                                                     @Field("l2mvavg") String l2mvavg,
                                                     @Field("l3mvavg") String l3mvavg,
                                                     @Field("c1mvavg") String c1mvavg,
                                                     @Field("c2mvavg") String c2mvavg,
                                                     @Field("c3mvavg") String c3mvavg,
                                                     @Field("l1macd") String l1macd,
                                                     @Field("l2macd") String l2macd,
                                                     @Field("l3macd") String l3macd,
                                                     @Field("c1macd") String c1macd,
                                                     @Field("c2macd") String c2macd,
                                                     @Field("ltenkan") String ltenkan,
                                                     @Field("lkijun") String lkijun,
                                                     @Field("lsenkuob") String lsenkuob,
                                                     @Field("ctenkan") String ctenkan,
                                                     @Field("ckijun") String ckijun,
                                                     @Field("cchikuo") String cchikuo,
                                                     @Field("csenkouA") String csenkouA,
                                                     @Field("csenkouB") String csenkouB,
                                                     @Field("isshowichimoku") String isshowichimoku,
                                                     @Field("users_id") String users_id,
                                                     @Field("stotype") String stotype,
                                                     @Field("isshowbollingerbands") String isshowbollingerbands,
                                                     @Field("period") String period,
                                                     @Field("bollingerbands") String bollingerbands);
    //for resetting password
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestResetPasswordWithEmail(@Url String url,
                                                           @Field("action") String action,
                                                           @Field("email") String email);
    /**
     * The chosen brokers travel as one string in the brokers field, so any list must be joined by
     * the caller before the call.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSaveSurvey(@Url String url,
                                           @Field("brokers") String brokers);

    /**
     * Raw body; the caller parses whether the survey was already done.
     */
    @GET
    Observable<ResponseBody> requestSurveyed(@Url String url);

    /**
     * Returns a List built straight from the body, so the converter must be able to turn the whole
     * body into a list. wording, group and user_id are sent as form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<List<SearchResultModel>> requestSearchAll(@Url String url,
                                                 @Field("wording") String wording,
                                                 @Field("group") String group,
                                                 @Field("user_id") String userId);
    /**
     * Same three fields and result type as requestSearchAll; it differs in carrying the NoHeaders
     * marker and in the URL passed in.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<List<SearchResultModel>> requestSearchInbox(@Url String url,
                                                 @Field("wording") String wording,
                                                 @Field("group") String group,
                                                 @Field("user_id") String userId);

    /**
     * Four form fields: reg_id, app_id, znet_id and device_type.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestUpdateDeviceId(@Url String url,
                                                   @Field("reg_id") String regId,
                                                   @Field("app_id") String appId,
                                                   @Field("znet_id") String znetId,

                                                   @Field("device_type") String deviceType);
    /**
     * Field names here are capitalized, RegId and AccountNo; form field names are sent exactly as
     * written, so they are distinct from the lowercase names used elsewhere.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestUpdateDeviceIdASP(@Url String url,
                                                      @Field("RegId") String regId,
                                                      @Field("AccountNo") String accountNo,
                                                      @Header("Authorization") String auth);

    /**
     * sort, order and start are all Strings, so paging offsets such as 20 must be passed as text
     * like "20".
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestRadarsListWithRadarsID(@Url String url,
                                                           @Field("sort") String sort,
                                                           @Field("order") String order,
                                                           @Field("start") String start);

    /**
     * Same form fields as requestRadarsListWithRadarsID, but the converter parses the body into
     * SymbolInRadarsResponse instead of handing back raw bytes.
     */
    @FormUrlEncoded
    @POST
    Observable<SymbolInRadarsResponse> requestRadarsListWithRadarsIDV2(@Url String url,
                                                           @Field("sort") String sort,
                                                           @Field("order") String order,
                                                           @Field("start") String start);

    /**
     * Same three fields again with a raw body result; only the URL distinguishes it from the two
     * methods above.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestSymbolInRadars(@Url String url,
                                                   @Field("sort") String sort,
                                                   @Field("order") String order,
                                                   @Field("start") String start);

    /**
     * Parsed into ProductsResponse.
     */
    @GET
    Observable<ProductsResponse> requestRadarStore(@Url String url);

    /**
     * Like, dislike and none share this one method, so the reaction must be written into the URL;
     * the result is a NormalResponse.
     */
    @GET
    Observable<NormalResponse> requestRadarReactLikeDislikeNone(@Url String url);

    /**
     * Follow and unfollow are separate methods with the same NormalResponse result, each choosing
     * its action by the URL.
     */
    @GET
    Observable<NormalResponse> requestRadarReactFollow(@Url String url);

    @GET
    Observable<NormalResponse> requestRadarReactUnfollow(@Url String url);




    //RANKING
    @GET
    Observable<StockRankingResponse> requestStockRanking(@Url String url,
                                                         @Header("Token") String token,
                                                         @Header("User-id") String userId);


    /**
     * Only the Authorization header is dynamic; the account is identified by the URL and the
     * token.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> creditGloblex(@Url String url, @Header("Authorization") String auth);


    /**
     * No credentials are passed as arguments, so anything the sign-on needs must be carried in the
     * URL.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> loginSCBsWithSSO(@Url String url);


    ///KSS user login
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginKrungsriWithUserName(@Url String url,
                                                         @Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("grant_type") String grantType);

    //RHB user login
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginRHBWithUserName(@Url String url,
                                                         @Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("grant_type") String grantType);


    ///GLOBLEXE user login
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginGloblexWithUserName(@Url String url,
                                                       @Field("username") String username,
                                                       @Field("password") String password,
                                                       @Field("grant_type") String grantType);

    /**
     * Four query parameters are appended in declaration order after any existing query string;
     * each one whose value is null is left out.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> loginGloblex2FACheck(@Url String url,
                                                  @Query("username") String username,
                                                  @Query("device_id") String device_id,
                                                  @Query("device_os") String device_os,
                                                  @Query("device_model") String device_model);

    /**
     * Sends user_id in the form and the token in the Authorization header.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> accountInfoPlugInBrokerWithoutSR(@Url String url,
                                                                    @Field("user_id") String userId,
                                                                    @Header("Authorization") String auth);

    ///YT  login
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginYTWithUserName(@Url String url,
                                                   @Field("user_id") String username,
                                                   @Field("password") String password,
                                                   @Field("product") String product,
                                                   @Field("device_id") String device_id,
                                                   @Field("device_model") String device_model);

    /**
     * Same two arguments as accountInfoPlugInBrokerWithoutSR, but without the NoHeaders marker.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> accountInfoGloblex(@Url String url,
                                                @Field("user_id") String userId,
                                                @Header("Authorization") String auth);


    /**
     * credit is a double that Retrofit writes with String.valueOf, so 1500 is sent as 1500.0 and
     * 0.1 + 0.2 as 0.30000000000000004; portvalue is a String sent as given. User-id and Token go
     * in headers.
     */
    @FormUrlEncoded
    @POST
    Observable<NewPortClinicResponse> requestNewPortClinic(@Url String url,
                                                       @Field("credit") double credit,
                                                       @Field("portvalue") String portValue,
                                                       @Header("User-id") String userId,
                                                       @Header("Token") String token);


    /**
     * investor_number and side are form fields; identity goes in the User-id and Token headers.
     */
    @FormUrlEncoded
    @POST
    Observable<NewPortJourneyResponse> requestNewPortJourneyHistory(@Url String url,
                                                                 @Field("investor_number") String investorNumber,
                                                                 @Field("side") String side,
                                                                 @Header("User-id") String userId,
                                                                 @Header("Token") String token);

    /**
     * Parsed into NewTimelineFilterResponse; the headers are declared Token first, then User-id,
     * the reverse of requestCategoryRadars, so argument order at call sites differs between the
     * two.
     */
    @GET
    Observable<NewTimelineFilterResponse> requestNewTimelineFilter(@Url String url,
                                                                        @Header("Token") String token,
                                                                        @Header("User-id") String userId);


    ///GET Ranking Criteria list
    @GET
    Observable<RankingTypeResponse> callRankingType(@Url String url);


    ///GET StocksYouMayKnow
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<StocksYouMayKnowResponse> requestStocksYouMayKnow(@Url String url,
                                                                 @Header("User-Agent") String userAgent ,
                                                                 @Header("User-id") String userId,
                                                                 @Header("Token") String token);
    ///Get Daily Dashboard
    @GET
    Observable<TimeLine> callInvestorTypeCard(@Url String url);

    ///Get Daily Dashboard
    @GET
    Observable<NewsResult> callStockRadarsNewsCard(@Url String url,
                                                                  @Query("bundle") String bundle,
                                                                  @Query("broker") String broker,
                                                                  @Query("start") String start,
                                                                  @Query("limit") String limit);

    ///GET TSD stock list
    @GET
    Observable<TSDStockListResponse> requestTSDStockList(@Url String url,
                                                            @Header("Token") String token,
                                                            @Header("User-id") String userId);


    ///GET TSD stock data
    @GET
    Observable<TSDStockDataResponse> requestTSDStockData(@Url String url,
                                                         @Header("Token") String token,
                                                         @Header("User-id") String userId);


    //log out S2
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<S2CheckSessionResponse> logoutS2(@Url String url,
                                                       @Field("grant_type") String auth,
                                                       @Field("refresh_token") String refreshToken,
                                                       @Field("app") String app,
                                                       @Field("app_id") String appId,
                                                       @Field("app_version") String appVersion,
                                                       @Field("app_device") String appDevice,
                                                       @Field("user_id") String userId);

    /**
     * The auth argument is sent as the grant_type form field, not as a header. The fields match
     * logoutS2 exactly, but the result is parsed as S2AuthResponse rather than
     * S2CheckSessionResponse.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<S2AuthResponse> requestRefreshS2Token(@Url String url,
                                                            @Field("grant_type") String auth,
                                                            @Field("refresh_token") String refreshToken,
                                                            @Field("app") String app,
                                                            @Field("app_id") String appId,
                                                            @Field("app_version") String appVersion,
                                                            @Field("app_device") String appDevice,
                                                            @Field("user_id") String userId);



    /**
     * Sends only a Token header, with no User-id, and parses the body into S2Profile.
     */
    @GET
    Observable<S2Profile> requestUserProfile(@Url String url, @Header("Token") String token);

    /**
     * Raw body; the caller parses the user type.
     */
    @GET
    Observable<ResponseBody> requestUserType(@Url String url);


    /**
     * The shareholder id goes as the id query parameter and the identity as headers; the body is
     * converted straight into a list.
     */
    @GET
    Observable<List<InOutShareholder>> shareholderInOut(@Url String url, @Query("id") String shareId, @Header("User-id") String userId, @Header("Token") String token);


    /**
     * Same arguments as shareholderInOut, converted into a list of NetWorth entries.
     */
    @GET
    Observable<List<NetWorth>> shareholderHistory(@Url String url, @Query("id") String shareId, @Header("User-id") String userId, @Header("Token") String token);

    /**
     * Selects by symbol instead of shareholder id; the header arguments are the same pair under
     * different parameter names.
     */
    @GET
    Observable<List<InOutShareholderByStock>> shareholderInOutBySymbol(
            @Url String url,
            @Query("symbol") String symbol,
            @Header("User-id") String userIdRadars,
            @Header("Token") String tokenRadars);

    //check S2 session
    @NoHeaders
    @GET
    Observable<S2CheckSessionResponse> requestCheckUserSession(@Url String url,
                                                        @Query("user_id") String userId,
                                                        @Query("refresh_token") String refreshToken,
                                                        @Query("app") String app);

    /**
     * The converter builds a List of BrokerDetail directly from the body.
     */
    @GET
    Observable<List<BrokerDetail>> requestBrokerList(@Url String url);

    /**
     * The header is spelled authorization in lowercase; HTTP header names are case-insensitive, so
     * it reaches the server as the same header the other methods send as Authorization.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestCheckTrial(@Url String url,
                                               @Field("email") String email,
                                               @Field("mobile") String mobile,
                                               @Header("authorization") String auth);

    /**
     * Parameter names differ from field names: messageId is sent as service_id, packageName as
     * device and productId as order_id. date is a boxed Long, so null omits purchase_timestamp,
     * while a value is written as its decimal digits.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> purchaseItem(@Url String url,
                                            @Field("service_id") String messageId,
                                            @Field("device") String packageName,
                                            @Field("order_id") String productId,
                                            @Field("purchase_timestamp") Long date,
                                            @Field("purchase_token") String purchaseToken);

    /**
     * A PUT with a form body; app_id, device_type and reg_id are all Strings sent as given.
     */
    @FormUrlEncoded
    @PUT
    Observable<ResponseBody> requestSubmitPushToken(@Url String url,
                                                    @Field("app_id") String appId,
                                                    @Field("device_type") String deviceType,
                                                    @Field("reg_id") String regId);

    /**
     * Parsed into CheckForceUpdateVersionResponse; only app_id, app_version and app_device are
     * sent.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<CheckForceUpdateVersionResponse> checkForceUpdateVersion(@Url String url,
                                                    @Field("app_id") String appId,
                                                    @Field("app_version") String appVersion,
                                                    @Field("app_device") String appDevice);

    //signInNewUserFromBroker
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> signInNewUserFromBroker(@Url String url,
                                                       @Field("user_id") String userId,
                                                       @Field("username") String userName,
                                                       @Field("email") String email,
                                                       @Field("fullname") String fullName,
                                                       @Field("mobile_no") String mobileNo,
                                                       @Field("exiting") String exiting,
                                                       @Header("Authorization") String auth);

    /**
     * username, password and pin travel as form fields, with no Authorization header.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> signInGloblex(@Url String url,
                                           @Field("username") String userName,
                                           @Field("password") String password,
                                           @Field("pin") String pin);

    /**
     * userid, accountno and sid are form fields; the same three fields recur in the account, order
     * and portfolio calls below, which differ by URL and marker.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestAccountInfoWithAccountCode(@Url String url,
                                                               @Field("userid") String userId,
                                                               @Field("accountno") String accountNo,
                                                               @Field("sid") String sid);

    /**
     * Same fields as requestAccountInfoWithAccountCode; only the URL passed in differs.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestAccountInfoWithAccountCodeKimeng(@Url String url,
                                                                     @Field("userid") String userId,
                                                                     @Field("accountno") String accountNo,
                                                                     @Field("sid") String sid);

    /**
     * Same three fields as the account info calls, with the NoHeaders marker.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestOrderInfoWithAccountCode(@Url String url,
                                                              @Field("userid") String userId,
                                                              @Field("accountno") String accountNo,
                                                              @Field("sid") String sid);

    /**
     * Sends userid and sid only, since the list spans all accounts rather than one accountno.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceAccountList(@Url String url,
                                                              @Field("userid") String userId,
                                                              @Field("sid") String sid);

    /**
     * Same two fields as serviceAccountList.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceAccountListKimeng(@Url String url,
                                                @Field("userid") String userId,
                                                @Field("sid") String sid);

    /**
     * Cancels by conditionno and needs the pin and ip in the same form.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceCancelAlgoOrderWithOrderInfo(@Url String url,
                                                                @Field("userid") String userId,
                                                                @Field("sid") String sid,
                                                                @Field("conditionno") String conditionNo,
                                                                @Field("pin") String pin,
                                                                @Field("ip") String ip);

    /**
     * Same five fields as serviceCancelAlgoOrderWithOrderInfo.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceCancelAlgoOrderWithOrderInfoKimeng(@Url String url,
                                                                  @Field("userid") String userId,
                                                                  @Field("sid") String sid,
                                                                  @Field("conditionno") String conditionNo,
                                                                  @Field("pin") String pin,
                                                                  @Field("ip") String ip);

    @NoHeaders
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBody> serviceCancelOrderWithOrderInfoKrungsri(@Url String url,
                                                   @Field("AccountNo") String accountNo,
                                                   @Field("OrderNo") String orderNo,
                                                   @Field("Pin") String pin,
                                                   @Header("Authorization") String auth);

    /**
     * Same DELETE-with-body form as the call above, but the response is parsed into
     * CancelOrderResponse.
     */
    @NoHeaders
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Observable<CancelOrderResponse> serviceCancelOrderWithOrderInfoPlugInBroker(@Url String url,
                                                                                @Field("AccountNo") String accountNo,
                                                                                @Field("OrderNo") String orderNo,
                                                                                @Field("Pin") String pin,
                                                                                @Header("Authorization") String auth);

    /**
     * Adds Cip and CChannel to the DELETE form and parses into CancelOrderResponse.
     */
    @NoHeaders
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Observable<CancelOrderResponse> serviceCancelOrderWithOrderInfoGloblex(@Url String url,
                                                                           @Field("AccountNo") String accountNo,
                                                                           @Field("OrderNo") String orderNo,
                                                                           @Field("Pin") String pin,
                                                                           @Field("Cip") String cip,
                                                                           @Field("CChannel") String cChannel,
                                                                           @Header("Authorization") String auth);
    /**
     * A POST, not a DELETE, with capitalized field names such as Userid, Orderno and Accountno;
     * field names are sent exactly as written.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceCancelOrderWithOrderInfoYuanta(@Url String url,
                                                             @Field("Userid") String userId,
                                                             @Field("Sid") String Sid,
                                                             @Field("Orderno") String orderNo,
                                                             @Field("Orderdate") String orderdate,
                                                             @Field("Pin") String pin,
                                                             @Field("IP") String ip,
                                                             @Field("Accountno") String accountNo);


    /**
     * Cancels by orderno and orderdate; fields are lowercase, unlike the POST cancel call above.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> serviceCancelOrderWithOrderInfoKimeng(@Url String url,
                                                                 @Field("userid") String userId,
                                                                 @Field("sid") String sid,
                                                                 @Field("orderno") String orderno,
                                                                 @Field("orderdate") String orderdate,
                                                                 @Field("pin") String pin,
                                                                 @Field("ip") String ip);

    /**
     * Same three fields as requestOrderInfoWithAccountCode.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestOrderInfoWithAccountCodeKimeng(@Url String url,
                                             @Field("userid") String userId,
                                             @Field("accountno") String accountNo,
                                             @Field("sid") String sid);

    /**
     * Same three fields as the order info calls, without the NoHeaders marker.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestAlgoOrderInfoWithAccountCode(@Url String url,
                                                           @Field("userid") String userId,
                                                           @Field("accountno") String accountNo,
                                                           @Field("sid") String sid);

    /**
     * Same fields as requestAlgoOrderInfoWithAccountCode.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestAlgoOrderInfoWithAccountCodeKimeng(@Url String url,
                                                                 @Field("userid") String userId,
                                                                 @Field("accountno") String accountNo,
                                                                 @Field("sid") String sid);

    /**
     * Only the Authorization header is dynamic; the account must be part of the URL.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> serviceDealSummaryWithAccountCode(@Url String url,
                                                           @Header("Authorization") String auth);


    /**
     * Same shape as serviceDealSummaryWithAccountCode, distinguished only by URL.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> serviceOrderInfoWithAccountCode(@Url String url,
                                                             @Header("Authorization") String auth);

    /**
     * Same three fields as the order info calls.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestPortfolioWithAccountCode(@Url String url,
                                             @Field("userid") String userId,
                                             @Field("accountno") String accountNo,
                                             @Field("sid") String sid);

    /**
     * Same fields as requestPortfolioWithAccountCode.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> requestPortfolioWithAccountCodeKimeng(@Url String url,
                                                          @Field("userid") String userId,
                                                          @Field("accountno") String accountNo,
                                                          @Field("sid") String sid);

    /**
     * Volume and Publish are ints, so a call with volume 100 and publish 0 sends Volume=100 and
     * Publish=0; price and the condition fields are Strings sent as given. Adds Cip and CChannel
     * to servicePutOrderWithPin's fields.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutOrderWithPinGloblex(@Url String url,
                                                       @Field("AccountNo") String accountno,
                                                       @Field("Stock") String stock,
                                                       @Field("Side") String side,
                                                       @Field("Volume") int volume,
                                                       @Field("Publish") int publish,
                                                       @Field("Price") String price,
                                                       @Field("TrustId") String trustId,
                                                       @Field("ConditionPrice") String conditionPrice,
                                                       @Field("Condition") String condition,
                                                       @Field("Pin") String pin,
                                                       @Field("Cip") String cip,
                                                       @Field("CChannel") String cChannel,
                                                       @Header("Authorization") String auth);


    /**
     * Same fields as the method above minus Cip and CChannel, with the token in the Authorization
     * header.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutOrderWithPin(@Url String url,
                                                           @Field("AccountNo") String accountno,
                                                           @Field("Stock") String stock,
                                                           @Field("Side") String side,
                                                           @Field("Volume") int volume,
                                                           @Field("Publish") int publish,
                                                           @Field("Price") String price,
                                                           @Field("TrustId") String trustId,
                                                           @Field("ConditionPrice") String conditionPrice,
                                                           @Field("Condition") String condition,
                                                           @Field("Pin") String pin,
                                                           @Header("Authorization") String auth);

    /**
     * Lowercase fields, identity by userid and sid instead of an Authorization header; volume and
     * publish are ints and are always sent.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutOrderWithPinKimeng(@Url String url,
                                              @Field("userid") String userId,
                                              @Field("sid") String sid,
                                              @Field("stock") String stock,
                                              @Field("side") String side,
                                              @Field("volume") int volume,
                                              @Field("publish") int publish,
                                              @Field("price") String price,
                                              @Field("trustid") String trustId,
                                              @Field("condition") String condition,
                                              @Field("refID") String refID,
                                              @Field("channeltype") String channeltype,
                                              @Field("ip") String ip,
                                              @Field("pin") String pin);

    /**
     * Same fields as servicePutOrderWithPinKimeng plus accountno at the end.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutOrderWithPinYuanta(@Url String url,
                                                          @Field("userid") String userId,
                                                          @Field("sid") String sid,
                                                          @Field("stock") String stock,
                                                          @Field("side") String side,
                                                          @Field("volume") int volume,
                                                          @Field("publish") int publish,
                                                          @Field("price") String price,
                                                          @Field("trustid") String trustId,
                                                          @Field("condition") String condition,
                                                          @Field("refID") String refID,
                                                          @Field("channeltype") String channeltype,
                                                          @Field("ip") String ip,
                                                          @Field("pin") String pin,
                                                          @Field("accountno") String accoutnno);

    /**
     * Algo orders drop publish and add algotype, algoconditiontype as an int that is always sent,
     * algotarget and algovalidity.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutAlgoOrderWithPinKimeng(@Url String url,
                                                            @Field("userid") String userId,
                                                            @Field("sid") String sid,
                                                            @Field("stock") String stock,
                                                            @Field("side") String side,
                                                            @Field("volume") int volume,
                                                            @Field("price") String price,
                                                            @Field("trustid") String trustId,
                                                            @Field("condition") String condition,
                                                            @Field("refID") String refID,
                                                            @Field("channeltype") String channeltype,
                                                            @Field("ip") String ip,
                                                            @Field("pin") String pin,
                                                            @Field("algotype") String algoType,
                                                            @Field("algoconditiontype") int algoConditiontype,
                                                            @Field("algotarget") String algotarget,
                                                            @Field("algovalidity") String algovalidity);


    /**
     * Same fields as servicePutAlgoOrderWithPinKimeng; only the URL differs.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> servicePutAlgoOrderWithPin(@Url String url,
                                                              @Field("userid") String userId,
                                                              @Field("sid") String sid,
                                                              @Field("stock") String stock,
                                                              @Field("side") String side,
                                                              @Field("volume") int volume,
                                                              @Field("price") String price,
                                                              @Field("trustid") String trustId,
                                                              @Field("condition") String condition,
                                                              @Field("refID") String refID,
                                                              @Field("channeltype") String channeltype,
                                                              @Field("ip") String ip,
                                                              @Field("pin") String pin,
                                                              @Field("algotype") String algoType,
                                                              @Field("algoconditiontype") int  algoConditiontype,
                                                              @Field("algotarget") String  algotarget,
                                                              @Field("algovalidity") String  algovalidity);

    /**
     * Only the Authorization header is dynamic; the account must be encoded in the URL.
     */
    @NoHeaders
    @GET
    Observable<ResponseBody> servicePortfolioWithAccountCode(@Url String url,
                                                         @Header("Authorization") String auth);


    /**
     * Three form fields, username, password and grant_type, with no header arguments.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginASPWithUserName(@Url String url,
                                                        @Field("username") String username,
                                                        @Field("password") String password,
                                                        @Field("grant_type") String grantType);

    /**
     * Sends username in the form and the token in Authorization.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> accountInfoWithUsername(@Url String url,
                                                      @Field("username") String username,
                                                      @Header("Authorization") String auth);
    /**
     * Same two arguments as accountInfoWithUsername; only the URL differs.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> accountInfoGloblexDirect(@Url String url,
                                                      @Field("username") String username,
                                                      @Header("Authorization") String auth);

    /**
     * Raw body; the user must be identified in the URL or by headers added outside this interface.
     */
    @GET
    Observable<ResponseBody> requestFullname(@Url String url);


}
