package com.branemex.lift.api;

import com.branemex.lift.bean.app.BaseEntity;
import com.branemex.lift.bean.app.BasePagesEntity;
import com.branemex.lift.ui.lift.bean.BindCameraBean;

import h.a.e_2;

import app.annotation.c_2;
import app.annotation.m_2;

/**
 * 零部件绑定接口
 */
public interface PartsBindApi {

    /**
     * 更新设备缓存
     */
    @m_2("device/updateCacheDevice")
    @o.z.e_2
    e_2<BaseEntity<Object>> updateDeviceCache(@c_2("deviceNo") String deviceNo);

    /**
     * 获取娱乐屏列表信息
     */
    @m_2("compose/partsScreen/getByPage")
    @o.z.e_2
    e_2<BasePagesEntity<BindCameraBean>> getScreenPage(@c_2("pageSize") int pageSize,
                                                       @c_2("pageNum") int pageNum,
                                                       @c_2("keyword") String keyword,
                                                       @c_2("judge") int judge);

    /**
     * 绑定设备
     */
    @m_2("compose/partsDevice/bindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> bindDevice(@c_2("liftId") String liftId,
                                       @c_2("deviceId") String deviceId);

    /**
     * 获取设备列表信息
     */
    @m_2("compose/partsDevice/getByPage")
    @o.z.e_2
    e_2<BasePagesEntity<BindCameraBean>> getDevicePage(@c_2("pageSize") int pageSize,
                                                       @c_2("pageNum") int pageNum,
                                                       @c_2("keyword") String keyword,
                                                       @c_2("judge") int judge);

    /**
     * 重新绑定娱乐屏
     */
    @m_2("compose/partsScreen/rebindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> rebindScreen(@c_2("liftId") String liftId,
                                         @c_2("screenId") String screenId);

    /**
     * 获取Sim卡列表信息
     */
    @m_2("compose/partsSim/getByPage")
    @o.z.e_2
    e_2<BasePagesEntity<BindCameraBean>> getSimPage(@c_2("pageSize") int pageSize,
                                                    @c_2("pageNum") int pageNum,
                                                    @c_2("keyword") String keyword,
                                                    @c_2("judge") int judge);

    /**
     * 重新绑定Sim卡
     */
    @m_2("compose/partsSim/rebindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> rebindSim(@c_2("liftId") String liftId,
                                      @c_2("simId") String simId);

    /**
     * 获取呼梯按钮列表信息
     */
    @m_2("compose/partsButton/getByPage")
    @o.z.e_2
    e_2<BasePagesEntity<BindCameraBean>> getButtonPage(@c_2("pageSize") int pageSize,
                                                       @c_2("pageNum") int pageNum,
                                                       @c_2("keyword") String keyword,
                                                       @c_2("judge") int judge);

    /**
     * 绑定呼梯按钮
     */
    @m_2("compose/partsButton/bindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> bindButton(@c_2("liftId") String liftId,
                                       @c_2("buttonId") String buttonId);

    /**
     * 获取摄像机列表信息
     */
    @m_2("compose/partsCamera/getByPage")
    @o.z.e_2
    e_2<BasePagesEntity<BindCameraBean>> getCameraPage(@c_2("pageSize") int pageSize,
                                                       @c_2("pageNum") int pageNum,
                                                       @c_2("keyword") String keyword,
                                                       @c_2("judge") int judge,
                                                       @c_2("sfbdsb") int sfbdsb);

    /**
     * 重新绑定呼梯按钮
     */
    @m_2("compose/partsButton/rebindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> rebindButton(@c_2("liftId") String liftId,
                                         @c_2("buttonId") String buttonId);

    /**
     * 重新绑定摄像机
     */
    @m_2("compose/partsCamera/rebindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> rebindCamera(@c_2("liftId") String liftId,
                                         @c_2("cameraId") String cameraId);

    /**
     * 绑定娱乐屏
     */
    @m_2("compose/partsScreen/bindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> bindScreen(@c_2("liftId") String liftId,
                                       @c_2("screenId") String screenId);

    /**
     * 绑定摄像机
     */
    @m_2("compose/partsCamera/bindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> bindCamera(@c_2("liftId") String liftId,
                                       @c_2("cameraId") String cameraId);

    /**
     * 绑定Sim卡
     */
    @m_2("compose/partsSim/bindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> bindSim(@c_2("liftId") String liftId,
                                    @c_2("simId") String simId);

    /**
     * 重新绑定设备
     */
    @m_2("compose/partsDevice/rebindLift")
    @o.z.e_2
    e_2<BaseEntity<Object>> rebindDevice(@c_2("liftId") String liftId,
                                         @c_2("deviceId") String deviceId);


}
