package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.PigBasicInformationEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 猪只基础信息dao
 */
@Mapper
@Repository
public interface PigBasicInformationDao extends BaseMapper<PigBasicInformationEntity> {

}
