package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.acquisition.entity.FarmStockEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 农场存栏dao
 */
@Mapper
@Repository
public interface FarmStockDao extends BaseMapper<FarmStockEntity> {


}
