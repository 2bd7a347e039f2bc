/*
 * Service contract for CollectorRegisterEntity: MyBatis-Plus IService CRUD operations plus
 * queryPage, turning a parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 采集器注册表
 *
 */
public interface CollectorRegisterService extends IService<CollectorRegisterEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
