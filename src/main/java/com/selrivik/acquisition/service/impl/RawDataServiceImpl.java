/*
 * Pages through RawDataEntity messages. queryPage builds the page request from the map through
 * Query, runs the inherited MyBatis-Plus page method, and returns the result inside PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.RawDataEntity;
import com.selrivik.acquisition.mapper.RawDataDao;
import com.selrivik.acquisition.service.RawDataService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("rawDataService")
public class RawDataServiceImpl extends ServiceImpl<RawDataDao, RawDataEntity> implements RawDataService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// No filter is applied, so messages of every status appear; the defaults return the first
		// ten.
		IPage<RawDataEntity> page = this.page(
			new Query<RawDataEntity>().getPage(params),
			new QueryWrapper<RawDataEntity>()
		);

		return new PageUtils(page);
	}
}
