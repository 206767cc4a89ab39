/*
 * Builds the app's Retrofit service interfaces, each against its own base URL passed through
 * ServerUrl.of. All of them use RxJava2 call adapters and lenient Gson conversion. Every provide
 * method gets a fresh OkHttpClient from buildHttpClient. That client reads the saved token from
 * preferences at that moment and fixes it into a header interceptor. A token saved later therefore
 * reaches only services built afterwards. The factories in this package call the provide methods
 * on each request for a service.
 */
package com.branemex.lift.di.provider;

import android.content.Context;

import com.google.gson.GsonBuilder;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ServerUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @package: com.branemex.lift.di.provider
 */
public class NetworkModule {

    /**
     * Used here only to read the saved token from preferences.
     */
    private Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * Builds a new client on every call, with the token header and request logging attached.
     */
    private OkHttpClient buildHttpClient() {
        //1.网络请求的拦截器日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At BASIC level the log holds the request and response lines, without headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Read once per client under the key "token". The value is fixed into the interceptor
        // built below.
        String token = PrefsUtils.getString(context, "token");

        //2.token的拦截器，这是一个添加请求头操作
        HeaderInterceptor.Builder headerInterceptorBuilder = new HeaderInterceptor.Builder();
        headerInterceptorBuilder.addHeader("token", token);
        HeaderInterceptor headerInterceptor = headerInterceptorBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees each request after the token header has been applied.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(loggingInterceptor);
        // Connecting, reading and writing each time out after 15 seconds.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        return builder.build();
    }

    LiftApi provideApiService() {
        Retrofit.Builder builder = new Retrofit.Builder();

        //okHttpClient
        builder.client(buildHttpClient());
        // Retrofit requires a base URL ending in '/'. Relative endpoint paths in LiftApi are
        // resolved against this base.
        builder.baseUrl(ServerUrl.of("https://server.example/appForeignAPI/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        // Retrofit builds an implementation of the interface whose methods issue requests through
        // the client configured above.
        return builder.build().create(LiftApi.class);
    }

    CommonApi provideCentralApi() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // okHttpClient
        builder.client(buildHttpClient());
        // The same setup as provideApiService, but with its own base URL, serving CommonApi.
        builder.baseUrl(ServerUrl.of("https://server.example/central-server/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        return builder.build().create(CommonApi.class);
    }

    MonitorApi provideForeignApi() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // okHttpClient
        builder.client(buildHttpClient());
        // The same setup as provideApiService, but with its own base URL, serving MonitorApi.
        builder.baseUrl(ServerUrl.of("https://server.example/foreignAPI/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        return builder.build().create(MonitorApi.class);
    }

    PlaceholderApi provideDeviceApi() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // okHttpClient
        builder.client(buildHttpClient());
        // The same setup as provideApiService, but with its own base URL, serving PlaceholderApi.
        builder.baseUrl(ServerUrl.of("https://server.example/device-server/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        return builder.build().create(PlaceholderApi.class);
    }

    PartsBindApi provideMixtureApi() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // okHttpClient
        builder.client(buildHttpClient());
        // The same setup, but on a different host, serving PartsBindApi.
        builder.baseUrl(ServerUrl.of("https://box.server.example/mixture-server/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        return builder.build().create(PartsBindApi.class);
    }

    MarkerApi provideLegacyApi() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // okHttpClient
        builder.client(buildHttpClient());
        // The same setup, with a base URL that carries an explicit port, serving MarkerApi.
        builder.baseUrl(ServerUrl.of("http://203.0.113.10:12345/"));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        return builder.build().create(MarkerApi.class);
    }
}
