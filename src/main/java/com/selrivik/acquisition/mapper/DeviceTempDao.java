package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.DeviceTempEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 设备tempdao
 */
@Mapper
public interface DeviceTempDao extends BaseMapper<DeviceTempEntity> {

}
