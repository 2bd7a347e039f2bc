/*
 * Service contract for RawDataEntity: inherited IService CRUD plus queryPage, which maps request
 * parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.RawDataEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 根据具体时间查询耳标状态
 *
 */
public interface RawDataService extends IService<RawDataEntity> {

    PageUtils queryPage(Map<String, Object> params);

}
