/*
 * Builds the two Retrofit service interfaces through which the app calls its back ends, once per
 * process, and hands them out from a single shared instance. Both use RxJava 2 call adapters and
 * Gson conversion, with 60-second connect and read timeouts.
 */
package com.meltatra.stockradars.HttpManager;

import com.fenroria.core.constant.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit clients: ApiServices for the StockRadars hosts and KSServices for the KS
 * gateway. Both share one OkHttp client, so every call passes through HeadersInterceptor (which
 * leaves the session headers off the NoHeaders methods). The methods take full URLs (@Url); a
 * relative one, such as StockRadarsAPI.urlUserService(), resolves against the StockRadars API host.
 *
 * With the system property "stockradars.server" set, each request is sent to that server with its
 * original host kept as the first path segment (Constants.server), whatever host its URL names;
 * unset, requests go out as built.
 */
public class HttpManager {

    /**
     * Created eagerly when the class is first loaded, so both clients exist before any caller asks
     * for them.
     */
    public static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    private final ApiServices services;
    private final KSServices ksServices;

    private HttpManager() {
        // Constants supplies both base URLs and the server rewrite that the interceptor uses.
        Constants constants = new Constants();

        // Interceptors run in the order they are added, so HeadersInterceptor always sees the URL
        // after any server rewrite.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(serverInterceptor(constants))
                .addInterceptor(new HeadersInterceptor())
                .build();

        services = new Retrofit.Builder()
                .baseUrl(constants.getStockRadarsKSBaseURL())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiServices.class);

        // With its own base URL, this client resolves relative paths against the KS gateway
        // instead of the API host.
        ksServices = new Retrofit.Builder()
                .baseUrl(constants.getKSBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(KSServices.class);
    }

    /**
     * Rewrites the request URL through Constants.server, which gives it back unchanged when the
     * setting is unset or the URL is already on the server.
     */
    private static Interceptor serverInterceptor(Constants constants) {
        return chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            String target = constants.server(url);
            // An unchanged URL goes on as the original request object, without rebuilding it.
            if (target.equals(url)) {
                return chain.proceed(request);
            }
            // newBuilder keeps the method, headers and body, so only the URL changes; HttpUrl.get
            // throws IllegalArgumentException if the rewritten string is not a well-formed http or
            // https URL.
            return chain.proceed(request.newBuilder().url(HttpUrl.get(target)).build());
        };
    }

    public ApiServices getServices() {
        return services;
    }

    public KSServices getKsServices() {
        return ksServices;
    }
}
