package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.HeartBeatRecordEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 心跳记录dao
 */
@Mapper
public interface HeartBeatRecordDao extends BaseMapper<HeartBeatRecordEntity> {

}
