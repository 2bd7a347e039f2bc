package com.selrivik.acquisition.mapper;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.selrivik.acquisition.entity.EartagDataEntity;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * 耳标数据dao
 */
@Mapper
@Repository
public interface EartagDataDao extends BaseMapper<EartagDataEntity> {

    /**
     * 分页查询耳标数据
     */
    @Select("select * from eartag_data ${ew.customSqlSegment}")
    IPage<EartagDataEntity> page(@Param("page") IPage<EartagDataEntity> page, @Param("ew") LambdaQueryWrapper<EartagDataEntity> ew);

}
