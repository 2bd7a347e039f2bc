package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.DeviceOffLineAlarmEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 设备断线报警dao
 */
@Mapper
public interface DeviceOffLineAlarmDao extends BaseMapper<DeviceOffLineAlarmEntity> {

}
