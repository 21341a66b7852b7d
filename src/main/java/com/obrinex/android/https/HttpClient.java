package com.obrinex.android.https;

import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.net.NetworkUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services, one per base URL. getApiService() reads NetworkUtils' base URL at call time,
 * so every call goes to the server that the start found. A reply whose code is not 0 reaches
 * onError with the server's message.
 */
public class HttpClient {

    private static final Map<String, ApiService> SERVICES = new ConcurrentHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static ApiService getApiService() {
        return getApiService(NetworkUtils.getInstance().getBaseURL());
    }

    public static ApiService getApiService(String baseUrl) {
        return SERVICES.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(CLIENT)
                .addConverterFactory(new CodeCheckFactory(GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class));
    }

    /** Turns a reply with a non-zero code into an error carrying the server's message. */
    private static class CodeCheckFactory extends Converter.Factory {
        private final Converter.Factory gson;

        CodeCheckFactory(Converter.Factory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object reply = delegate.convert(body);
                if (reply instanceof BaseResponse && ((BaseResponse<?>) reply).code != 0) {
                    throw new IOException(((BaseResponse<?>) reply).message);
                }
                return reply;
            };
        }
    }
}
