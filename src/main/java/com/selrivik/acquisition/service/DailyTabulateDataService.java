/*
 * Service contract for DailyTabulateDataEntity: inherited IService CRUD plus queryPage, which maps
 * request parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.DailyTabulateDataEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 每日汇总表
 *
 */
public interface DailyTabulateDataService extends IService<DailyTabulateDataEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
