package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.BasePigpenEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 基础猪舍信息dao
 */
@Mapper
@Repository
public interface BasePigpenDao extends BaseMapper<BasePigpenEntity> {

}
