package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.bean.app.BaseListEntity;
import com.branemex.lift.bean.app.BasePagesEntity;
import com.branemex.lift.bean.task.LiftNoticeBean;
import com.branemex.lift.ui.lift.bean.TaskPlanBean;
import com.branemex.lift.ui.lift.bean.TimePersonCountBean;
import com.branemex.lift.ui.lift.bean.XCCodeBean;
import com.branemex.lift.ui.monitor.bean.TroubleListBean;

import h.a.e_2;

import app.annotation.c_2;
import app.annotation.m_2;

/**
 * 监控接口
 */
public interface MonitorApi {

    /**
     * 推送故障通知列表
     */
    @m_2("task/selectPushEleV")
    @o.z.e_2
    e_2<BasePagesEntity<LiftNoticeBean>> getPushNoticePage(@c_2("isLook") int isLook,
                                                           @c_2("pageNum") int pageNum,
                                                           @c_2("pageSize") int pageSize,
                                                           @c_2("troubleType") String troubleType,
                                                           @c_2("userId") String userId);

    /**
     * 故障通知统计
     */
    @m_2("trouble/getToubleCount")
    @o.z.e_2
    e_2<BaseEntity<TroubleListBean>> getTroubleCount(@c_2("uType") String uType);

    /**
     * 修改通知查看状态
     */
    @m_2("trouble/updateIsLook")
    @o.z.e_2
    e_2<BaseEntity<Object>> updateLookStatus(@c_2("id") String id,
                                             @c_2("requestType") int requestType);

    /**
     * 获取客流数量
     */
    @m_2("device/getPassengerFlowInfo")
    @o.z.e_2
    e_2<BaseListEntity<TimePersonCountBean>> getPassengerFlow(@c_2("device_no") String deviceNo,
                                                              @c_2("type") String type);

    /**
     * 发布任务
     */
    @m_2("task/publish")
    @o.z.e_2
    e_2<BaseEntity<Object>> publishTask(@c_2("liftIds") String liftIds,
                                      @c_2("wbIdent") String wbIdent,
                                      @c_2("taskTime") String taskTime,
                                      @c_2("liftType") String liftType,
                                      @c_2("taskType") int taskType);

    /**
     * 下发任务视频
     */
    @m_2("device/videoDownloadGR")
    @o.z.e_2
    e_2<BaseEntity<Object>> downloadVideo(@c_2("taskId") String taskId);

    /**
     * 查看维保计划列表
     */
    @m_2("taskPlan/getWeibao")
    @o.z.e_2
    e_2<BaseListEntity<TaskPlanBean>> getMaintenanceTaskPlan(@c_2("yearMonth") String yearMonth);

    /**
     * 获取电梯视频信息
     */
    @m_2("liftInfo/OutVideo")
    @o.z.e_2
    e_2<BaseEntity<XCCodeBean>> getOutVideo(@c_2("liftId") String liftId);

    /**
     * The Java name troubleId is sent under the field "id", the same field name updateLookStatus
     * uses. The Java parameter can be renamed freely, but changing the string in c_2 changes the
     * field that is sent.
     */
    @m_2("trouble/deleteTrouble")
    @o.z.e_2
    e_2<BaseEntity<Object>> deleteTrouble(@c_2("id") String troubleId);
}
