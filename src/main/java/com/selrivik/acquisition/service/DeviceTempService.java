/*
 * Service contract for DeviceTempEntity: MyBatis-Plus IService CRUD plus queryPage, turning a
 * parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.DeviceTempEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 耳标温度记录表
 *
 */
public interface DeviceTempService extends IService<DeviceTempEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
