package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.EnvTempAlarmEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 环境温度报警dao
 */
@Mapper
public interface EnvTempAlarmDao extends BaseMapper<EnvTempAlarmEntity> {

}
