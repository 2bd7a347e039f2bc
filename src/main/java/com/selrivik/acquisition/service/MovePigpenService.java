/*
 * Service contract for MovePigpenEntity: inherited IService CRUD plus queryPage, which maps
 * request parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.MovePigpenEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 猪只移动转舍表
 *
 */
public interface MovePigpenService extends IService<MovePigpenEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
