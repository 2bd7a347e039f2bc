package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.MovePigpenEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 转群dao
 */
@Mapper
@Repository
public interface MovePigpenDao extends BaseMapper<MovePigpenEntity> {

}
