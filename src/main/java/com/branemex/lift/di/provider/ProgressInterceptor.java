package com.branemex.lift.di.provider;

import com.branemex.lift.download.ProgressListener;
import com.branemex.lift.download.ProgressResponseBody;

import l.d0;
import l.f0;
import l.x;

/**
 * @package: com.branemex.lift.di.provider
 */
public class ProgressInterceptor implements x {

    private ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public f0 a(x.a chain) {
        //拿到我们的请求
        d0 request = chain.request();
        //开始请求
        f0 response = chain.a(request);
        //由响应得到新的构建器
        f0.a builder = response.k();
        //将我们的body替换成自定义的body,通过传入的ProgressListener让外部类进行UI的更新
        builder.a(new ProgressResponseBody(response.a(), listener));
        //返回构建好的响应
        return builder.a();
    }
}
