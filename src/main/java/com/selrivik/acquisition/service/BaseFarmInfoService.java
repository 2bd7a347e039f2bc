/*
 * Service contract for BaseFarmInfoEntity: MyBatis-Plus IService CRUD plus queryPage, turning a
 * parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.BaseFarmInfoEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 猪场表
 *
 */
public interface BaseFarmInfoService extends IService<BaseFarmInfoEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
