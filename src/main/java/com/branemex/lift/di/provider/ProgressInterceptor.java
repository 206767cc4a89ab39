/*
 * OkHttp interceptor that lets each request through unchanged. It wraps the returned response body
 * in a ProgressResponseBody tied to the listener given at construction, so reading the body
 * reports progress to that listener.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.download.ProgressListener;
import com.branemex.lift.download.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @package: com.branemex.lift.di.provider
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Every response passing through this interceptor reports to this single listener.
     */
    private ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The body is wrapped only after proceed returns, so progress covers reading the response body
     * and not sending the request.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //拿到我们的请求
        Request request = chain.request();
        //开始请求
        Response response = chain.proceed(request);
        //由响应得到新的构建器
        Response.Builder builder = response.newBuilder();
        //将我们的body替换成自定义的body,通过传入的ProgressListener让外部类进行UI的更新
        builder.body(new ProgressResponseBody(response.body(), listener));
        //返回构建好的响应
        return builder.build();
    }
}
