package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.DeviceSendMessageAlarmEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 设备发送报警dao
 */
@Mapper
public interface DeviceSendMessageAlarmDao extends BaseMapper<DeviceSendMessageAlarmEntity> {

}
