package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.bean.app.BasePagesEntity;
import com.branemex.lift.ui.lift.bean.BindCameraBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 零部件绑定接口
 */
public interface PartsBindApi {

    /**
     * 更新设备缓存
     */
    @POST("device/updateCacheDevice")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> updateDeviceCache(@Field("deviceNo") String deviceNo);

    /**
     * 获取娱乐屏列表信息
     */
    @POST("compose/partsScreen/getByPage")
    @FormUrlEncoded
    Observable<BasePagesEntity<BindCameraBean>> getScreenPage(@Field("pageSize") int pageSize,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("keyword") String keyword,
                                                       @Field("judge") int judge);

    /**
     * 绑定设备
     */
    @POST("compose/partsDevice/bindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> bindDevice(@Field("liftId") String liftId,
                                       @Field("deviceId") String deviceId);

    /**
     * 获取设备列表信息
     */
    @POST("compose/partsDevice/getByPage")
    @FormUrlEncoded
    Observable<BasePagesEntity<BindCameraBean>> getDevicePage(@Field("pageSize") int pageSize,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("keyword") String keyword,
                                                       @Field("judge") int judge);

    /**
     * 重新绑定娱乐屏
     */
    @POST("compose/partsScreen/rebindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> rebindScreen(@Field("liftId") String liftId,
                                         @Field("screenId") String screenId);

    /**
     * 获取Sim卡列表信息
     */
    @POST("compose/partsSim/getByPage")
    @FormUrlEncoded
    Observable<BasePagesEntity<BindCameraBean>> getSimPage(@Field("pageSize") int pageSize,
                                                    @Field("pageNum") int pageNum,
                                                    @Field("keyword") String keyword,
                                                    @Field("judge") int judge);

    /**
     * 重新绑定Sim卡
     */
    @POST("compose/partsSim/rebindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> rebindSim(@Field("liftId") String liftId,
                                      @Field("simId") String simId);

    /**
     * 获取呼梯按钮列表信息
     */
    @POST("compose/partsButton/getByPage")
    @FormUrlEncoded
    Observable<BasePagesEntity<BindCameraBean>> getButtonPage(@Field("pageSize") int pageSize,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("keyword") String keyword,
                                                       @Field("judge") int judge);

    /**
     * 绑定呼梯按钮
     */
    @POST("compose/partsButton/bindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> bindButton(@Field("liftId") String liftId,
                                       @Field("buttonId") String buttonId);

    /**
     * 获取摄像机列表信息
     */
    @POST("compose/partsCamera/getByPage")
    @FormUrlEncoded
    Observable<BasePagesEntity<BindCameraBean>> getCameraPage(@Field("pageSize") int pageSize,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("keyword") String keyword,
                                                       @Field("judge") int judge,
                                                       @Field("sfbdsb") int sfbdsb);

    /**
     * 重新绑定呼梯按钮
     */
    @POST("compose/partsButton/rebindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> rebindButton(@Field("liftId") String liftId,
                                         @Field("buttonId") String buttonId);

    /**
     * 重新绑定摄像机
     */
    @POST("compose/partsCamera/rebindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> rebindCamera(@Field("liftId") String liftId,
                                         @Field("cameraId") String cameraId);

    /**
     * 绑定娱乐屏
     */
    @POST("compose/partsScreen/bindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> bindScreen(@Field("liftId") String liftId,
                                       @Field("screenId") String screenId);

    /**
     * 绑定摄像机
     */
    @POST("compose/partsCamera/bindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> bindCamera(@Field("liftId") String liftId,
                                       @Field("cameraId") String cameraId);

    /**
     * 绑定Sim卡
     */
    @POST("compose/partsSim/bindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> bindSim(@Field("liftId") String liftId,
                                    @Field("simId") String simId);

    /**
     * 重新绑定设备
     */
    @POST("compose/partsDevice/rebindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> rebindDevice(@Field("liftId") String liftId,
                                         @Field("deviceId") String deviceId);

    /**
     * 解绑设备
     */
    @POST("compose/partsDevice/unbindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> unbindDevice(@Field("liftId") String liftId,
                                                @Field("deviceId") String deviceId);

    /**
     * 解绑Sim卡
     */
    @POST("compose/partsSim/unbindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> unbindSim(@Field("liftId") String liftId,
                                             @Field("simId") String simId);

    /**
     * 解绑摄像机
     */
    @POST("compose/partsCamera/unbindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> unbindCamera(@Field("liftId") String liftId,
                                                @Field("cameraId") String cameraId);

    /**
     * 解绑娱乐屏
     */
    @POST("compose/partsScreen/unbindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> unbindScreen(@Field("liftId") String liftId,
                                                @Field("screenId") String screenId);

    /**
     * 解绑呼梯按钮
     */
    @POST("compose/partsButton/unbindLift")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> unbindButton(@Field("liftId") String liftId,
                                                @Field("buttonId") String buttonId);


}
