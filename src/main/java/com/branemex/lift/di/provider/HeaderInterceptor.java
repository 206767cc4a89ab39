package com.branemex.lift.di.provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.d0;
import l.e0;
import l.f0;
import l.t;
import l.v;
import l.w;
import l.x;
import l.z;

/**
 * @package: com.branemex.lift.di.provider
 */
public class HeaderInterceptor implements x {
    private Map<String, String> queryParams = new HashMap<>();  //其效果等同于@Query注解
    private Map<String, String> bodyParams = new HashMap<>();   //其效果等同于@Field/@Part注解
    private Map<String, String> headers = new HashMap<>();  //其效果等同于@Header注解
    private List<String> removedHeaders = new ArrayList<>();

    private HeaderInterceptor() {
    }

    @Override
    public f0 a(x.a chain) {
        d0 originalRequest = chain.request();
        d0.a requestBuilder = originalRequest.g();
        v.a headerBuilder = originalRequest.d().b();

        if (headers.size() > 0) {
            for (Map.Entry<String, String> item : headers.entrySet()) {
                requestBuilder.a(item.getKey(), item.getValue());
            }
        }
        if (removedHeaders.size() > 0) {
            for (String key : removedHeaders) {
                headerBuilder.a(key);
            }
            requestBuilder.a(headerBuilder.a());
        }
        if (queryParams.size() > 0) {
            // 获取请求中原有参数
            w.a urlBuilder = originalRequest.h().i();
            // 将添加的参数存放到urlBuilder中并设置
            originalRequest = applyParams(urlBuilder, requestBuilder, queryParams);
        }
        if (null != bodyParams && bodyParams.size() > 0) {
            if (originalRequest.f().equals("POST")) {
                e0 requestBody = null;
                if (originalRequest.a() instanceof t) {
                    t.a formBuilder = new t.a();
                    if (bodyParams.size() > 0) {
                        for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                            formBuilder.a(item.getKey(), item.getValue());
                        }
                    }
                    t body = (t) originalRequest.a();
                    int fieldSize = body.e();
                    if (fieldSize > 0) {
                        for (int i = 0; i < fieldSize; i++) {
                            formBuilder.a(body.c(i), body.d(i));
                        }
                    }
                    requestBody = formBuilder.a();
                    requestBuilder.a(requestBody);
                } else if (originalRequest.a() instanceof z) {
                    z.a multipartBuilder = new z.a();
                    multipartBuilder.a(z.h);
                    for (Map.Entry<String, String> item : bodyParams.entrySet()) {
                        multipartBuilder.a(item.getKey(), item.getValue());
                    }
                    List<z.c_2> parts = ((z) originalRequest.a()).f();
                    if (parts != null && parts.size() > 0) {
                        for (z.c_2 part : parts) {
                            multipartBuilder.a(part);
                        }
                    }
                    requestBody = multipartBuilder.a();
                    requestBuilder.a(requestBody);
                }
            }
        }
        return chain.a(requestBuilder.a());
    }

    /**
     * 设置到URL上
     *
     * @param urlBuilder     原有URL的拼接器
     * @param requestBuilder 原有请求的构建器
     * @param params         要拼接的参数
     * @return 更新后的请求，无参数时为null
     */
    private d0 applyParams(w.a urlBuilder, d0.a requestBuilder, Map<String, String> params) {
        if (params.size() > 0) {
            for (Map.Entry<String, String> item : params.entrySet()) {
                urlBuilder.b(item.getKey(), item.getValue());
            }
            requestBuilder.a(urlBuilder.a());
            return requestBuilder.a();
        }
        return null;
    }

    public static class Builder {
        HeaderInterceptor interceptor = new HeaderInterceptor();

        public HeaderInterceptor.Builder addHeader(String headerKey, String headerValue) {
            interceptor.headers.put(headerKey, headerValue);
            return this;
        }

        public HeaderInterceptor build() {
            return interceptor;
        }
    }
}
