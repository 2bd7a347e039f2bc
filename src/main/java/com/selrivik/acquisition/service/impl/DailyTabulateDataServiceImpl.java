/*
 * Returns DailyTabulateDataEntity rows in pages. The parameter map becomes a page request through
 * Query, the inherited MyBatis-Plus page call fills it with records and a total count, and
 * PageUtils copies those out.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.DailyTabulateDataEntity;
import com.selrivik.acquisition.mapper.DailyTabulateDataDao;
import com.selrivik.acquisition.service.DailyTabulateDataService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("dailyTabulateDataService")
public class DailyTabulateDataServiceImpl extends ServiceImpl<DailyTabulateDataDao, DailyTabulateDataEntity> implements DailyTabulateDataService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// No filter or sort is applied, so row order is whatever the database returns; limit=20
		// with no page value reads the first twenty.
		IPage<DailyTabulateDataEntity> page = this.page(
			new Query<DailyTabulateDataEntity>().getPage(params),
			new QueryWrapper<DailyTabulateDataEntity>()
		);

		return new PageUtils(page);
	}
}
