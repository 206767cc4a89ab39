/*
 * OkHttp interceptor that rebuilds each outgoing request from four preset collections. It sets
 * headers, replacing any of the same name, removes named headers, and appends query parameters to
 * the URL. For POST form or multipart bodies it also adds extra fields ahead of the original ones.
 * Instances come only from the nested Builder, whose one setter is addHeader. The collections are
 * filled before use and read again on every intercept, and the rebuilt request is passed on with
 * chain.proceed.
 */
package com.branemex.lift.di.provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @package: com.branemex.lift.di.provider
 */
public class HeaderInterceptor implements Interceptor {
    private Map<String, String> queryParams = new HashMap<>();  //其效果等同于@Query注解
    private Map<String, String> bodyParams = new HashMap<>();   //其效果等同于@Field/@Part注解
    private Map<String, String> headers = new HashMap<>();  //其效果等同于@Header注解
    /**
     * Names of headers to strip from the original request.
     */
    private List<String> removedHeaders = new ArrayList<>();

    /**
     * The private constructor forces every instance to come through Builder.
     */
    private HeaderInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Starts from the original headers, separately from requestBuilder. It is applied only
        // when there are headers to remove.
        Headers.Builder headerBuilder = originalRequest.headers().newBuilder();

        if (headers.size() > 0) {
            for (Map.Entry<String, String> item : headers.entrySet()) {
                // header() replaces any value already present under that name. For example, if a
                // request carries token=x and the preset is token=y, the request goes out with y
                // only.
                requestBuilder.header(item.getKey(), item.getValue());
            }
        }
        if (removedHeaders.size() > 0) {
            for (String key : removedHeaders) {
                headerBuilder.removeAll(key);
            }
            requestBuilder.headers(headerBuilder.build());
        }
        // applyParams puts the new URL on requestBuilder and returns the built request.
        // Reassigning originalRequest keeps the method and body the same, so the body step below
        // still reads them.
        if (queryParams.size() > 0) {
            // 获取请求中原有参数
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            // 将添加的参数存放到urlBuilder中并设置
            originalRequest = applyParams(urlBuilder, requestBuilder, queryParams);
        }
        if (null != bodyParams && bodyParams.size() > 0) {
            // Only POST bodies get the extra fields. Other methods pass through with their body
            // unchanged.
            if (originalRequest.method().equals("POST")) {
                RequestBody requestBody = null;
                // The preset fields go first, in HashMap order, followed by the original fields in
                // their own order. For example, preset a=1 plus original b=2 gives a=1&b=2. A name
                // present in both sets appears twice.
                if (originalRequest.body() instanceof FormBody) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    if (bodyParams.size() > 0) {
                        for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                            formBuilder.add(item.getKey(), item.getValue());
                        }
                    }
                    FormBody body = (FormBody) originalRequest.body();
                    int fieldSize = body.size();
                    if (fieldSize > 0) {
                        for (int i = 0; i < fieldSize; i++) {
                            formBuilder.add(body.name(i), body.value(i));
                        }
                    }
                    requestBody = formBuilder.build();
                    requestBuilder.post(requestBody);
                } else if (originalRequest.body() instanceof MultipartBody) {
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                    multipartBuilder.setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                        multipartBuilder.addFormDataPart(item.getKey(), item.getValue());
                    }
                    List<MultipartBody.Part> parts = ((MultipartBody) originalRequest.body()).parts();
                    if (parts != null && parts.size() > 0) {
                        for (MultipartBody.Part part : parts) {
                            multipartBuilder.addPart(part);
                        }
                    }
                    requestBody = multipartBuilder.build();
                    requestBuilder.post(requestBody);
                }
            }
        }
        // When all four collections are empty, this sends an unchanged copy of the original
        // request.
        return chain.proceed(requestBuilder.build());
    }

    /**
     * 设置到URL上
     *
     * @param urlBuilder     原有URL的拼接器
     * @param requestBuilder 原有请求的构建器
     * @param params         要拼接的参数
     * @return 更新后的请求，无参数时为null
     */
    private Request applyParams(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder, Map<String, String> params) {
        // Each entry is added with addQueryParameter, which encodes the key and value. intercept
        // calls this only with a non-empty map.
        if (params.size() > 0) {
            for (Map.Entry<String, String> item : params.entrySet()) {
                urlBuilder.addQueryParameter(item.getKey(), item.getValue());
            }
            requestBuilder.url(urlBuilder.build());
            return requestBuilder.build();
        }
        return null;
    }

    /**
     * Holds a single interceptor that exists from the start. build returns that same instance
     * every time, so headers added after build still change the interceptor that was returned.
     */
    public static class Builder {
        HeaderInterceptor interceptor = new HeaderInterceptor();

        public HeaderInterceptor.Builder addHeader(String headerKey, String headerValue) {
            // Adding the same key again replaces its earlier value.
            interceptor.headers.put(headerKey, headerValue);
            return this;
        }

        public HeaderInterceptor build() {
            return interceptor;
        }
    }
}
