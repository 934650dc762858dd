/*
 * Builds OkHttp interceptors for the SDK's HTTP client. One logs traffic through SdkLog under the
 * "Retrofit" tag. The other stamps each outgoing request with headers read from shared static
 * state at send time.
 */
package com.raltetix.qcmedia.sdk.request;

import org.jetbrains.annotations.NotNull;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.utils.SdkConfig;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.SdkLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpInterceptors {

    public static HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String msg) {
                //打印retrofit日志
                SdkLog.d("Retrofit", msg);
            }
        });
        // The BODY level logs request and response lines, headers and bodies, passing each line to
        // the logger above.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public static Interceptor headerInterceptor() {
        return new Interceptor() {
            @NotNull
            @Override
            public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // header() replaces any header of the same name already on the request. Values are
                // read on each call, so a changed tenementId or token applies to the next request,
                // and an unset tenementId is sent as 0.
                builder.header("Tenement-Id", String.valueOf(SdkConfig.tenementId));
                builder.header("System", "1");
                builder.header("Version", com.raltetix.core.commonutils.AppUtils.getVersionName(BaseApplication.instance));
                builder.header("Authorization", "Bearer " + LoginHelper.token);
                return chain.proceed(builder.build());
            }
        };
    }
}
