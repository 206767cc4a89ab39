package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.ui.lift.bean.MkHostInfo;

import h.a.e_2;

import l.e0;

import app.annotation.c_2;
import app.annotation.m_2;

public interface CommonApi {

    /**
     * The only method here without o.z.e_2; its single argument carries o.z.a rather than c_2.
     */
    @m_2("upload/image")
    e_2<BaseEntity<String>> uploadImage(@o.z.a e0 image);


    /**
     * 获取主机信息
     */
    @m_2("provide/service/result")
    @o.z.e_2
    e_2<BaseEntity<MkHostInfo>> getHostInfo(@c_2("host") String host);
}
