package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.RawDataEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 原始数据dao
 */
@Mapper
public interface RawDataDao extends BaseMapper<RawDataEntity> {
}
