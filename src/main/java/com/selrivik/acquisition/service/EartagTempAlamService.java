/*
 * Service contract for EartagTempAlamEntity: inherited IService CRUD operations plus queryPage,
 * which maps request parameters to a PageUtils page.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.EartagTempAlamEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 耳标温度,异常
 *
 */
public interface EartagTempAlamService extends IService<EartagTempAlamEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
