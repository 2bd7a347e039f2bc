/*
 * Service contract for SowRankTableEntity: MyBatis-Plus IService CRUD plus queryPage, turning a
 * parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.SowRankTableEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 母猪评分表
 *
 */
public interface SowRankTableService extends IService<SowRankTableEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
