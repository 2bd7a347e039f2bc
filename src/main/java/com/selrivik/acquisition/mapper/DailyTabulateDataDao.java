package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.DailyTabulateDataEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 日统计数据dao
 */
@Mapper
@Repository
public interface DailyTabulateDataDao extends BaseMapper<DailyTabulateDataEntity> {

}
