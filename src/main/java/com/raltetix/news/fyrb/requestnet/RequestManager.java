/*
 * Builds one process-wide Retrofit client with Gson and RxJava2 adapters, created lazily by
 * getInstance. Every Client method takes an absolute @Url, so Retrofit does not use the base URL
 * for these calls. An OkHttp interceptor reads localServer on each request. Setting localServer
 * after the client is built therefore still redirects every later call.
 */
package com.raltetix.news.fyrb.requestnet;

import android.content.Context;

import com.raltetix.news.fyrb.bean.BaseBean;
import com.raltetix.news.fyrb.bean.news.ClassHonghe;
import com.raltetix.news.fyrb.bean.system.GuidArtResult;
import com.raltetix.news.fyrb.bean.system.LoginMessjson;
import com.raltetix.news.fyrb.bean.system.UpdateDateJson;
import com.raltetix.news.fyrb.bean.user.GetUserInfoResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The earlier server's client. Its calls take absolute addresses; when localServer is set, each
 * address goes to that server instead, keeping its path and query.
 */
public class RequestManager {

    /** A server such as "http://127.0.0.1:8080/" that takes every call in place of the addresses'; unset, they go where they say. */
    public static String localServer;

    /**
     * This is created on the first getInstance call and then kept for the life of the process.
     */
    private static RequestManager instance;

    private final Client client;

    private RequestManager() {
        // The interceptor runs for every request and checks localServer at that moment, not when
        // the client is built.
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (localServer == null) {
                return chain.proceed(chain.request());
            }
            HttpUrl local = HttpUrl.get(localServer);
            HttpUrl url = chain.request().url().newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        client = new Retrofit.Builder()
                .baseUrl("https://api.news.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(http)
                .build()
                .create(Client.class);
    }

    /**
     * This is synchronized so that two threads making the first call cannot build two clients. The
     * context argument is not used.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Each method returns a cold Observable, so no request is sent until something subscribes, for
     * example an RxObserver. Each subscription sends the request again.
     */
    public interface Client {
        @GET
        Observable<GetUserInfoResult> getUserInfo(@Url String url, @QueryMap Map<String, String> params);

        @GET
        Observable<GuidArtResult> getArticles(@Url String url, @QueryMap Map<String, Object> params);

        /**
         * Sends the params as an application/x-www-form-urlencoded body rather than as a query
         * string.
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean<String>> post(@Url String url, @FieldMap Map<String, String> params);

        @GET
        Observable<UpdateDateJson> getLastUpdate(@Url String url, @QueryMap Map<String, Object> params);

        /**
         * The response must be a JSON array, and Gson reads each element into a ClassHonghe.
         */
        @GET
        Observable<List<ClassHonghe>> getClassify(@Url String url, @QueryMap Map<String, Object> params);

        @GET
        Observable<BaseBean<LoginMessjson>> getNewspaper(@Url String url, @QueryMap Map<String, String> params);
    }
}
