package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.EartagTempAlamEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 耳标温度警报dao
 */
@Mapper
public interface EartagTempAlamDao extends BaseMapper<EartagTempAlamEntity> {

}
