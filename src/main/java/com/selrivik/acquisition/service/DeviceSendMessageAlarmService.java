/*
 * Service contract for DeviceSendMessageAlarmEntity: inherited IService CRUD operations plus
 * queryPage, which maps request parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.DeviceSendMessageAlarmEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 设备报警通知表(中间表）
 *
 */
public interface DeviceSendMessageAlarmService extends IService<DeviceSendMessageAlarmEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
