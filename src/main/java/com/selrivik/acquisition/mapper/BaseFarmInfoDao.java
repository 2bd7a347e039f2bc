package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.BaseFarmInfoEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 基础农场信息dao
 */
@Mapper
@Repository
public interface BaseFarmInfoDao extends BaseMapper<BaseFarmInfoEntity> {

}
