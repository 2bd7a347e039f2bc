/*
 * Service contract for DeviceOffLineAlarmEntity: MyBatis-Plus IService CRUD operations plus
 * queryPage, turning a parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.DeviceOffLineAlarmEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 设备离线采集报警表
 *
 */
public interface DeviceOffLineAlarmService extends IService<DeviceOffLineAlarmEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
