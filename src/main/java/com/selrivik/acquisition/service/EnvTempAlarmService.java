/*
 * Service contract for EnvTempAlarmEntity: MyBatis-Plus IService CRUD plus queryPage, turning a
 * parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.EnvTempAlarmEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 采集报警表
 *
 */
public interface EnvTempAlarmService extends IService<EnvTempAlarmEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
