package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 采集器注册dao
 */
@Mapper
@Repository
public interface CollectorRegisterDao extends BaseMapper<CollectorRegisterEntity> {

}
