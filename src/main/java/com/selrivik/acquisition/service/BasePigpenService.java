/*
 * Service contract for BasePigpenEntity: inherited IService CRUD plus queryPage, which maps
 * request parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.BasePigpenEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 猪圈信息表
 *
 */
public interface BasePigpenService extends IService<BasePigpenEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
