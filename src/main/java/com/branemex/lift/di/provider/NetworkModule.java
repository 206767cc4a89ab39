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

import java.util.concurrent.TimeUnit;

import l.a0;

import o.s;

/**
 * @package: com.branemex.lift.di.provider
 */
public class NetworkModule {

    private Context context;

    public NetworkModule(Context context) {
        this.context = context;
    }

    private a0 buildHttpClient() {
        //1.网络请求的拦截器日志
        l.k0.a loggingInterceptor = new l.k0.a();
        loggingInterceptor.a(l.k0.a.a_2.BASIC);

        String token = PrefsUtils.getString(context, "token");

        //2.token的拦截器，这是一个添加请求头操作
        HeaderInterceptor.Builder headerInterceptorBuilder = new HeaderInterceptor.Builder();
        headerInterceptorBuilder.addHeader("token", token);
        HeaderInterceptor headerInterceptor = headerInterceptorBuilder.build();

        a0.a builder = new a0.a();
        builder.a(headerInterceptor);
        builder.a(loggingInterceptor);
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(15L, TimeUnit.SECONDS);
        builder.c(15L, TimeUnit.SECONDS);
        return builder.a();
    }

    LiftApi provideApiService() {
        s.b builder = new s.b();

        //okHttpClient
        builder.a(buildHttpClient());
        builder.a("https://server.example/appForeignAPI/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(LiftApi.class);
    }

    CommonApi provideCentralApi() {
        s.b builder = new s.b();

        // okHttpClient
        builder.a(buildHttpClient());
        builder.a("https://server.example/central-server/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(CommonApi.class);
    }

    MonitorApi provideForeignApi() {
        s.b builder = new s.b();

        // okHttpClient
        builder.a(buildHttpClient());
        builder.a("https://server.example/foreignAPI/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(MonitorApi.class);
    }

    PlaceholderApi provideDeviceApi() {
        s.b builder = new s.b();

        // okHttpClient
        builder.a(buildHttpClient());
        builder.a("https://server.example/device-server/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(PlaceholderApi.class);
    }

    PartsBindApi provideMixtureApi() {
        s.b builder = new s.b();

        // okHttpClient
        builder.a(buildHttpClient());
        builder.a("https://box.server.example/mixture-server/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(PartsBindApi.class);
    }

    MarkerApi provideLegacyApi() {
        s.b builder = new s.b();

        // okHttpClient
        builder.a(buildHttpClient());
        builder.a("http://203.0.113.10:12345/");
        builder.a(o.x.a.h_2.a());
        builder.a(o.y.a.a.a(new GsonBuilder().setLenient().create()));

        return builder.a().a(MarkerApi.class);
    }
}
