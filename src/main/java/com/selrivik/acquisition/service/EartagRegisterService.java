/*
 * Service contract for EartagRegisterEntity: MyBatis-Plus IService CRUD operations plus queryPage,
 * turning a parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.EartagRegisterEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 耳标出厂列表
 *
 */
public interface EartagRegisterService extends IService<EartagRegisterEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
