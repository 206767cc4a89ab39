package com.branemex.lift.network;

import h.a.g_2;
import h.a.k.b.a;

public class RxSchedulers {

    /**
     * 统一线程处理
     *
     * @param <T> 指定的泛型类型
     */
    public static <T> g_2<T, T> applySchedulers() {
        // Returns the same upstream chained through b and then a. The element type T is unchanged.
        return upstream -> upstream
                .b(h.a.r.a.a())
                .a(a.a());
    }

}
