/*
 * Declares Retrofit POST endpoints, each returning an RxJava Observable that wraps a BaseEntity.
 * uploadImage sends a raw request body, while the other two send form fields.
 */
package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.ui.lift.bean.MkHostInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are relative, so they resolve against the base URL of whatever Retrofit instance creates
 * this interface.
 */
public interface CommonApi {

    /**
     * The only method here without @FormUrlEncoded; its single argument carries @Body rather than @Field.
     */
    @POST("upload/image")
    Observable<BaseEntity<String>> uploadImage(@Body RequestBody image);


    /**
     * 获取主机信息
     */
    @POST("provide/service/result")
    @FormUrlEncoded
    Observable<BaseEntity<MkHostInfo>> getHostInfo(@Field("host") String host);

    /**
     * 认领签到任务
     */
    @POST("task/claimSignInTask")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> claimSignInTask(@Field("taskId") String taskId);
}
