package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.EartagRegisterEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 耳标注册dao
 */
@Mapper
@Repository
public interface EartagRegisterDao extends BaseMapper<EartagRegisterEntity> {

}
