package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.SowRankTableEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 母猪行为统计dao
 */
@Mapper
@Repository
public interface SowRankTableDao extends BaseMapper<SowRankTableEntity> {
}
