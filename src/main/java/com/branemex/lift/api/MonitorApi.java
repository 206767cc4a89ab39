package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.bean.app.BaseListEntity;
import com.branemex.lift.bean.app.BasePagesEntity;
import com.branemex.lift.bean.task.LiftNoticeBean;
import com.branemex.lift.ui.lift.bean.TaskPlanBean;
import com.branemex.lift.ui.lift.bean.TimePersonCountBean;
import com.branemex.lift.ui.lift.bean.XCCodeBean;
import com.branemex.lift.ui.monitor.bean.TroubleListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 监控接口
 */
public interface MonitorApi {

    /**
     * 推送故障通知列表
     */
    @POST("task/selectPushEleV")
    @FormUrlEncoded
    Observable<BasePagesEntity<LiftNoticeBean>> getPushNoticePage(@Field("isLook") int isLook,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("troubleType") String troubleType,
                                                           @Field("userId") String userId);

    /**
     * 故障通知统计
     */
    @POST("trouble/getToubleCount")
    @FormUrlEncoded
    Observable<BaseEntity<TroubleListBean>> getTroubleCount(@Field("uType") String uType);

    /**
     * 修改通知查看状态
     */
    @POST("trouble/updateIsLook")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> updateLookStatus(@Field("id") String id,
                                             @Field("requestType") int requestType);

    /**
     * 获取客流数量
     */
    @POST("device/getPassengerFlowInfo")
    @FormUrlEncoded
    Observable<BaseListEntity<TimePersonCountBean>> getPassengerFlow(@Field("device_no") String deviceNo,
                                                              @Field("type") String type);

    /**
     * 发布任务
     */
    @POST("task/publish")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> publishTask(@Field("liftIds") String liftIds,
                                      @Field("wbIdent") String wbIdent,
                                      @Field("taskTime") String taskTime,
                                      @Field("liftType") String liftType,
                                      @Field("taskType") int taskType);

    /**
     * 下发任务视频
     */
    @POST("device/videoDownloadGR")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> downloadVideo(@Field("taskId") String taskId);

    /**
     * 查看维保计划列表
     */
    @POST("taskPlan/getWeibao")
    @FormUrlEncoded
    Observable<BaseListEntity<TaskPlanBean>> getMaintenanceTaskPlan(@Field("yearMonth") String yearMonth);

    /**
     * 获取电梯视频信息
     */
    @POST("liftInfo/OutVideo")
    @FormUrlEncoded
    Observable<BaseEntity<XCCodeBean>> getOutVideo(@Field("liftId") String liftId);

    /**
     * The Java name troubleId is sent under the field "id", the same field name updateLookStatus
     * uses. The Java parameter can be renamed freely, but changing the string in @Field changes the
     * field that is sent.
     */
    @POST("trouble/deleteTrouble")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> deleteTrouble(@Field("id") String troubleId);
}
