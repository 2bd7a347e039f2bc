/*
 * Service contract for HeartBeatRecordEntity: MyBatis-Plus IService CRUD operations plus
 * queryPage, turning a parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.HeartBeatRecordEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 心跳表
 *
 */
public interface HeartBeatRecordService extends IService<HeartBeatRecordEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
