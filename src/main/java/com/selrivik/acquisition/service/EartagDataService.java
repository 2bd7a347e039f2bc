/*
 * Service contract for EartagDataEntity: IService CRUD plus one paged listing and several detail
 * queries. Every query except queryPage declares ParseException, so callers must handle it;
 * queryEartagDeatils takes an EartagParamVo while the others take a parameter map, and
 * findByConditions returns PageUtils while the three detail queries return maps.
 */
package com.selrivik.acquisition.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.acquisition.entity.EartagDataEntity;
import com.selrivik.acquisition.entity.vo.EartagParamVo;
import com.selrivik.acquisition.utils.PageUtils;

import java.text.ParseException;
import java.util.Map;

/**
 * 根据猪只的id查询对应的耳标状态，耳标的温度
 *
 */
public interface EartagDataService extends IService<EartagDataEntity> {

    PageUtils queryPage(Map<String, Object> params);
    /**
     * 耳标状态查询
     * @param params
     * @return
     */
    PageUtils findByConditions(Map<String, Object> params)throws ParseException;
    /**
     * 耳标详情查询
     * @param params
     * @return
     */
    Map queryEartagDeatils (EartagParamVo params)throws ParseException;
    /**
     * 根据开始至结束时间查询
     * @param params
     * @return
     */
    Map<String, Object> queryDetails(Map<String, Object> params)throws ParseException;
    /**
     * 根据耳标码查询
     * @param params
     * @return
     */
    Map<String, Object> queryDetailsByEarTag(Map<String, Object> params)throws ParseException;

}
