package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.bean.app.BaseListEntity;
import com.branemex.lift.bean.app.BasePagesEntity;
import com.branemex.lift.bean.app.UserEntity;
import com.branemex.lift.bean.task.SignInfo;
import com.branemex.lift.bean.task.TaskBean;
import com.branemex.lift.ui.account.PermissionBean;
import com.branemex.lift.ui.historytask.bean.HistoryTaskStaticsEntity;
import com.branemex.lift.ui.historytask.bean.TaskStatisticsBean;
import com.branemex.lift.ui.historytask.bean.TrackInfoBean;
import com.branemex.lift.ui.lift.bean.LiftBean;
import com.branemex.lift.ui.lift.bean.LiftInfoBean;
import com.branemex.lift.ui.lift.bean.MonitorFaultBean;
import com.branemex.lift.ui.lift.bean.ProjectBean;
import com.branemex.lift.ui.lift.bean.RecordBean;
import com.branemex.lift.ui.liftprofile.LiftProfileEntity;
import com.branemex.lift.ui.report.bean.TaskReportBean;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;
import com.branemex.lift.ui.task.content.bean.WBProgramBean;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call returns Observable around BaseEntity, BasePagesEntity or BaseListEntity. Field names are the
 * strings in @Field, not the Java parameter names, and they are case-sensitive: login sends "vercode"
 * while updateMobile sends "verCode", modifyPassword sends "newpwd", and getLiftFilePage sends its
 * int liftId as "pid" where other calls send a String "liftId". getMaintenanceOrRepairInfo and
 * getMaintenanceProgram share the path "app/task/maintenanceOrRepair" but send different fields:
 * maintainType is an int in one and a String in the other, and only the second sends liftType.
 * They also expect different result types, so editing one path leaves the other untouched.
 * Argument order is not uniform. Most paged calls take pageNum and pageSize first, but
 * getTroublePage and getTasksByLiftId take liftId first, so each positional call must follow its
 * own signature. Only the calls with no arguments omit @FormUrlEncoded: bossLogin, logout, getTotalLift,
 * getTaskTotal, getAppVersion and getUserPermissions.
 */
public interface LiftApi {

    /**
     * 登录
     *
     * @param name     用户名
     * @param password 密码
     */
    @POST("app/user/login")
    @FormUrlEncoded
    Observable<BaseEntity<UserEntity>> login(@Field("name") String name,
                                      @Field("password") String password,
                                      @Field("vercode") String vercode);

    /**
     * 领导登录
     */
    @POST("app/user/bossLogin")
    Observable<BaseEntity<UserEntity>> bossLogin();

    /**
     * 生成token
     */
    @POST("app/user/generatingToken")
    @FormUrlEncoded
    Observable<BaseEntity<String>> generateToken(@Field("channelName") String channelName);

    /**
     * 修改手机号码
     */
    @POST("app/user/getUpdateMobile")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> updateMobile(@Field("phoneNum") String phoneNum,
                                         @Field("verCode") String verCode);


    /**
     * 上传证件照
     */
    @POST("app/user/uploadEmplCertificate")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> uploadCertificate(@Field("specialEquipmentCertificate") String specialEquipmentCertificate,
                                              @Field("identityFront") String identityFront,
                                              @Field("identityBack") String identityBack);

    /**
     * 修改密码
     */
    @POST("app/user/modifyPwd")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> modifyPassword(@Field("password") String password,
                                           @Field("newpwd") String newpwd);

    /**
     * 上传头像
     */
    @POST("app/user/getUpdateAvatar")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> updateAvatar(@Field("userImgId") String userImgId);

    /**
     * 退出登录
     */
    @POST("app/user/logout")
    Observable<BaseEntity<Object>> logout();

    /**
     * 获取电梯统计
     */
    @POST("app/lift/findTotalLift")
    Observable<BaseEntity<String>> getTotalLift();

    /**
     * 上传位置
     */
    @FormUrlEncoded
    @POST("app/emplLocation/getLocation")
    Observable<BaseEntity<Object>> uploadLocation(@Field("location") String location);


    /**
     * 获取工程分页列表
     */
    @FormUrlEncoded
    @POST("app/project/getProjectByPage")
    Observable<BasePagesEntity<ProjectBean>> getProjectPage(@Field("pageNum") int pageNum,
                                                     @Field("pageSize") int pageSize,
                                                     @Field("province") String province,
                                                     @Field("keyword") String keyword);

    /**
     * 获取工程电梯列表
     */
    @FormUrlEncoded
    @POST("app/lift/getProjectLift")
    Observable<BasePagesEntity<LiftBean>> getProjectLifts(@Field("pageNum") int pageNum,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("projectId") String projectId);


    /**
     * 获取验证码
     */
    @POST("app/user/getMobileCode")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> getMobileCode(@Field("phoneNum") String phoneNum);

    /**
     * 获取电梯信息
     */
    @POST("app/lift/getLiftInfoById")
    @FormUrlEncoded
    Observable<BaseEntity<LiftInfoBean>> getLiftInfo(@Field("id") String id);

    /**
     * 获取故障分页列表
     */
    @POST("app/trouble/getAppPageTrouble")
    @FormUrlEncoded
    Observable<BasePagesEntity<MonitorFaultBean>> getTroublePage(@Field("liftId") String liftId,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize);

    /**
     * 修改人工定位
     */
    @POST("app/lift/artificialPosition")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> setArtificialPosition(@Field("liftId") String liftId,
                                                  @Field("position") String position);

    /**
     * 获取电梯档案列表
     */
    @FormUrlEncoded
    @POST("app/liftFiles/findFilePage")
    Observable<BasePagesEntity<LiftProfileEntity>> getLiftFilePage(@Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("pid") int liftId);

    /**
     * 获取电梯关联任务列表
     */
    @POST("app/task/findTaskByLiftId")
    @FormUrlEncoded
    Observable<BasePagesEntity<RecordBean>> getTasksByLiftId(@Field("liftId") String liftId,
                                                      @Field("taskType") int taskType,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);

    /**
     * 获取任务统计
     */
    @POST("app/task/findTaskTotal")
    Observable<BaseEntity<TaskBean>> getTaskTotal();

    /**
     * 获取任务进度
     */
    @POST("app/task/findTaskProgress")
    @FormUrlEncoded
    Observable<BaseEntity<TaskNodeModel>> getTaskProgress(@Field("taskId") String taskId);

    /**
     * 获取任务信息
     */
    @POST("app/task/findTaskArchives")
    @FormUrlEncoded
    Observable<BaseEntity<TaskReportBean>> getTaskArchives(@Field("taskId") String taskId);

    /**
     * 获取维保或维修信息
     */
    @POST("app/task/maintenanceOrRepair")
    @FormUrlEncoded
    Observable<BaseEntity<WXInfoBean>> getMaintenanceOrRepairInfo(@Field("maintainType") int maintainType,
                                                           @Field("taskId") String taskId,
                                                           @Field("maintenanceId") String maintenanceId);

    /**
     * 获取维保计划
     */
    @POST("app/task/maintenanceOrRepair")
    @FormUrlEncoded
    Observable<BaseEntity<WBProgramBean>> getMaintenanceProgram(@Field("taskId") String taskId,
                                                         @Field("liftType") String liftType,
                                                         @Field("maintainType") String maintainType,
                                                         @Field("maintenanceId") String maintenanceId);

    /**
     * 获取任务列表
     */
    @POST("app/task/findTaskList")
    @FormUrlEncoded
    Observable<BasePagesEntity<TaskStatisticsBean>> getTaskList(@Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("publishDate") String publishDate,
                                                         @Field("taskType") String taskType);

    /**
     * 获取所有类型任务统计
     */
    @POST("app/task/totalAllTypeTasks")
    @FormUrlEncoded
    Observable<BaseListEntity<HistoryTaskStaticsEntity>> getAllTypeTaskStatistics(@Field("publishDate") String publishDate);

    /**
     * 提交到场信息
     */
    @POST("app/task/approach")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> submitApproach(@Field("taskId") String taskId, @Field("imgurl") String imgurl);

    /**
     * 完成任务
     */
    @POST("app/task/finish")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> finishTask(@Field("taskId") String taskId,
                                       @Field("imgurl") String imgurl,
                                       @Field("remark") String remark);

    /**
     * 添加、编辑维保记录
     */
    @POST("app/task/addUpdateWblog")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> addUpdateWblog(@Field("taskId") String taskId,
                                           @Field("maintenancePolicyId") String maintenancePolicyId,
                                           @Field("id") String id,
                                           @Field("img") String img);

    /**
     * 获取版本号
     */
    @POST("app/user/appVersion")
    Observable<BaseListEntity<String>> getAppVersion();

    /**
     * 提交任务档案
     */
    @POST("app/task/submitTaskArchives")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> submitTaskArchives(@Field("taskId") String taskId,
                                               @Field("type") int type,
                                               @Field("memo") String memo,
                                               @Field("result") String result);

    /**
     * 接受任务
     */
    @POST("app/task/receipt")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> receiveTask(@Field("taskId") String taskId);

    /**
     * 获取任务状态
     */
    @POST("app/task/findTaskStatus")
    @FormUrlEncoded
    Observable<BaseEntity<SignInfo>> getTaskStatus(@Field("taskId") String taskId);


    /**
     * 用户权限
     */
    @POST("app/user/findDictionByUser")
    Observable<BaseListEntity<PermissionBean>> getUserPermissions();


    /**
     * 获取任务轨迹
     */
    @POST("app/task/getTaskTrack")
    @FormUrlEncoded
    Observable<BaseEntity<TrackInfoBean>> getTaskTrack(@Field("taskId") String taskId);


    /**
     * 提交任务上报
     */
    @POST("app/task/submitTaskReport")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> submitTaskReport(@Field("taskId") String taskId,
                                             @Field("taskReportType") String taskReportType);

    /**
     * 提交任务评价
     */
    @POST("app/task/submitTaskOpinion")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> submitTaskOpinion(@Field("imgAddress") String imgAddress,
                                              @Field("opinion") String opinion,
                                              @Field("satisfaction") String satisfaction,
                                              @Field("taskId") String taskId);
}
