/*
 * Service contract for FarmStockEntity: inherited IService CRUD plus queryPage, which maps request
 * parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.FarmStockEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 猪只存栏记录表
 *
 */
public interface FarmStockService extends IService<FarmStockEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
