/*
 * Service contract for PigBasicInformationEntity: MyBatis-Plus IService CRUD operations plus
 * queryPage, turning a parameter map into PageUtils.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.PigBasicInformationEntity;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

/**
 * 公猪档案
 */
public interface PigBasicInformationService extends IService<PigBasicInformationEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
