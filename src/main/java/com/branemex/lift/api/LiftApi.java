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

import h.a.e_2;

import app.annotation.c_2;
import app.annotation.m_2;

/**
 * Every call returns e_2 around BaseEntity, BasePagesEntity or BaseListEntity. Field names are the
 * strings in c_2, not the Java parameter names, and they are case-sensitive: login sends "vercode"
 * while updateMobile sends "verCode", modifyPassword sends "newpwd", and getLiftFilePage sends its
 * int liftId as "pid" where other calls send a String "liftId". getMaintenanceOrRepairInfo and
 * getMaintenanceProgram share the path "app/task/maintenanceOrRepair" but send different fields:
 * maintainType is an int in one and a String in the other, and only the second sends liftType.
 * They also expect different result types, so editing one path leaves the other untouched.
 * Argument order is not uniform. Most paged calls take pageNum and pageSize first, but
 * getTroublePage and getTasksByLiftId take liftId first, so each positional call must follow its
 * own signature. Only the calls with no arguments omit o.z.e_2: bossLogin, logout, getTotalLift,
 * getTaskTotal, getAppVersion and getUserPermissions.
 */
public interface LiftApi {

    /**
     * 登录
     *
     * @param name     用户名
     * @param password 密码
     */
    @m_2("app/user/login")
    @o.z.e_2
    e_2<BaseEntity<UserEntity>> login(@c_2("name") String name,
                                      @c_2("password") String password,
                                      @c_2("vercode") String vercode);

    /**
     * 领导登录
     */
    @m_2("app/user/bossLogin")
    e_2<BaseEntity<UserEntity>> bossLogin();

    /**
     * 生成token
     */
    @m_2("app/user/generatingToken")
    @o.z.e_2
    e_2<BaseEntity<String>> generateToken(@c_2("channelName") String channelName);

    /**
     * 修改手机号码
     */
    @m_2("app/user/getUpdateMobile")
    @o.z.e_2
    e_2<BaseEntity<Object>> updateMobile(@c_2("phoneNum") String phoneNum,
                                         @c_2("verCode") String verCode);


    /**
     * 上传证件照
     */
    @m_2("app/user/uploadEmplCertificate")
    @o.z.e_2
    e_2<BaseEntity<Object>> uploadCertificate(@c_2("specialEquipmentCertificate") String specialEquipmentCertificate,
                                              @c_2("identityFront") String identityFront,
                                              @c_2("identityBack") String identityBack);

    /**
     * 修改密码
     */
    @m_2("app/user/modifyPwd")
    @o.z.e_2
    e_2<BaseEntity<Object>> modifyPassword(@c_2("password") String password,
                                           @c_2("newpwd") String newpwd);

    /**
     * 上传头像
     */
    @m_2("app/user/getUpdateAvatar")
    @o.z.e_2
    e_2<BaseEntity<Object>> updateAvatar(@c_2("userImgId") String userImgId);

    /**
     * 退出登录
     */
    @m_2("app/user/logout")
    e_2<BaseEntity<Object>> logout();

    /**
     * 获取电梯统计
     */
    @m_2("app/lift/findTotalLift")
    e_2<BaseEntity<String>> getTotalLift();

    /**
     * 上传位置
     */
    @o.z.e_2
    @m_2("app/emplLocation/getLocation")
    e_2<BaseEntity<Object>> uploadLocation(@c_2("location") String location);


    /**
     * 获取工程分页列表
     */
    @o.z.e_2
    @m_2("app/project/getProjectByPage")
    e_2<BasePagesEntity<ProjectBean>> getProjectPage(@c_2("pageNum") int pageNum,
                                                     @c_2("pageSize") int pageSize,
                                                     @c_2("province") String province,
                                                     @c_2("keyword") String keyword);

    /**
     * 获取工程电梯列表
     */
    @o.z.e_2
    @m_2("app/lift/getProjectLift")
    e_2<BasePagesEntity<LiftBean>> getProjectLifts(@c_2("pageNum") int pageNum,
                                                   @c_2("pageSize") int pageSize,
                                                   @c_2("projectId") String projectId);


    /**
     * 获取验证码
     */
    @m_2("app/user/getMobileCode")
    @o.z.e_2
    e_2<BaseEntity<Object>> getMobileCode(@c_2("phoneNum") String phoneNum);

    /**
     * 获取电梯信息
     */
    @m_2("app/lift/getLiftInfoById")
    @o.z.e_2
    e_2<BaseEntity<LiftInfoBean>> getLiftInfo(@c_2("id") String id);

    /**
     * 获取故障分页列表
     */
    @m_2("app/trouble/getAppPageTrouble")
    @o.z.e_2
    e_2<BasePagesEntity<MonitorFaultBean>> getTroublePage(@c_2("liftId") String liftId,
                                                          @c_2("pageNum") int pageNum,
                                                          @c_2("pageSize") int pageSize);

    /**
     * 修改人工定位
     */
    @m_2("app/lift/artificialPosition")
    @o.z.e_2
    e_2<BaseEntity<Object>> setArtificialPosition(@c_2("liftId") String liftId,
                                                  @c_2("position") String position);

    /**
     * 获取电梯档案列表
     */
    @o.z.e_2
    @m_2("app/liftFiles/findFilePage")
    e_2<BasePagesEntity<LiftProfileEntity>> getLiftFilePage(@c_2("pageNum") int pageNum,
                                                            @c_2("pageSize") int pageSize,
                                                            @c_2("pid") int liftId);

    /**
     * 获取电梯关联任务列表
     */
    @m_2("app/task/findTaskByLiftId")
    @o.z.e_2
    e_2<BasePagesEntity<RecordBean>> getTasksByLiftId(@c_2("liftId") String liftId,
                                                      @c_2("taskType") int taskType,
                                                      @c_2("pageNum") int pageNum,
                                                      @c_2("pageSize") int pageSize);

    /**
     * 获取任务统计
     */
    @m_2("app/task/findTaskTotal")
    e_2<BaseEntity<TaskBean>> getTaskTotal();

    /**
     * 获取任务进度
     */
    @m_2("app/task/findTaskProgress")
    @o.z.e_2
    e_2<BaseEntity<TaskNodeModel>> getTaskProgress(@c_2("taskId") String taskId);

    /**
     * 获取任务信息
     */
    @m_2("app/task/findTaskArchives")
    @o.z.e_2
    e_2<BaseEntity<TaskReportBean>> getTaskArchives(@c_2("taskId") String taskId);

    /**
     * 获取维保或维修信息
     */
    @m_2("app/task/maintenanceOrRepair")
    @o.z.e_2
    e_2<BaseEntity<WXInfoBean>> getMaintenanceOrRepairInfo(@c_2("maintainType") int maintainType,
                                                           @c_2("taskId") String taskId,
                                                           @c_2("maintenanceId") String maintenanceId);

    /**
     * 获取维保计划
     */
    @m_2("app/task/maintenanceOrRepair")
    @o.z.e_2
    e_2<BaseEntity<WBProgramBean>> getMaintenanceProgram(@c_2("taskId") String taskId,
                                                         @c_2("liftType") String liftType,
                                                         @c_2("maintainType") String maintainType,
                                                         @c_2("maintenanceId") String maintenanceId);

    /**
     * 获取任务列表
     */
    @m_2("app/task/findTaskList")
    @o.z.e_2
    e_2<BasePagesEntity<TaskStatisticsBean>> getTaskList(@c_2("pageNum") int pageNum,
                                                         @c_2("pageSize") int pageSize,
                                                         @c_2("publishDate") String publishDate,
                                                         @c_2("taskType") String taskType);

    /**
     * 获取所有类型任务统计
     */
    @m_2("app/task/totalAllTypeTasks")
    @o.z.e_2
    e_2<BaseListEntity<HistoryTaskStaticsEntity>> getAllTypeTaskStatistics(@c_2("publishDate") String publishDate);

    /**
     * 提交到场信息
     */
    @m_2("app/task/approach")
    @o.z.e_2
    e_2<BaseEntity<Object>> submitApproach(@c_2("taskId") String taskId, @c_2("imgurl") String imgurl);

    /**
     * 完成任务
     */
    @m_2("app/task/finish")
    @o.z.e_2
    e_2<BaseEntity<Object>> finishTask(@c_2("taskId") String taskId,
                                       @c_2("imgurl") String imgurl,
                                       @c_2("remark") String remark);

    /**
     * 添加、编辑维保记录
     */
    @m_2("app/task/addUpdateWblog")
    @o.z.e_2
    e_2<BaseEntity<Object>> addUpdateWblog(@c_2("taskId") String taskId,
                                           @c_2("maintenancePolicyId") String maintenancePolicyId,
                                           @c_2("id") String id,
                                           @c_2("img") String img);

    /**
     * 获取版本号
     */
    @m_2("app/user/appVersion")
    e_2<BaseListEntity<String>> getAppVersion();

    /**
     * 提交任务档案
     */
    @m_2("app/task/submitTaskArchives")
    @o.z.e_2
    e_2<BaseEntity<Object>> submitTaskArchives(@c_2("taskId") String taskId,
                                               @c_2("type") int type,
                                               @c_2("memo") String memo,
                                               @c_2("result") String result);

    /**
     * 接受任务
     */
    @m_2("app/task/receipt")
    @o.z.e_2
    e_2<BaseEntity<Object>> receiveTask(@c_2("taskId") String taskId);

    /**
     * 获取任务状态
     */
    @m_2("app/task/findTaskStatus")
    @o.z.e_2
    e_2<BaseEntity<SignInfo>> getTaskStatus(@c_2("taskId") String taskId);


    /**
     * 用户权限
     */
    @m_2("app/user/findDictionByUser")
    e_2<BaseListEntity<PermissionBean>> getUserPermissions();


    /**
     * 获取任务轨迹
     */
    @m_2("app/task/getTaskTrack")
    @o.z.e_2
    e_2<BaseEntity<TrackInfoBean>> getTaskTrack(@c_2("taskId") String taskId);


    /**
     * 提交任务上报
     */
    @m_2("app/task/submitTaskReport")
    @o.z.e_2
    e_2<BaseEntity<Object>> submitTaskReport(@c_2("taskId") String taskId,
                                             @c_2("taskReportType") String taskReportType);

    /**
     * 提交任务评价
     */
    @m_2("app/task/submitTaskOpinion")
    @o.z.e_2
    e_2<BaseEntity<Object>> submitTaskOpinion(@c_2("imgAddress") String imgAddress,
                                              @c_2("opinion") String opinion,
                                              @c_2("satisfaction") String satisfaction,
                                              @c_2("taskId") String taskId);
}
