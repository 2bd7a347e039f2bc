/*
 * Pages through FarmStockEntity rows. queryPage builds a page request from the map through Query,
 * fetches it with the inherited MyBatis-Plus page method, and returns the records and counts
 * inside PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.FarmStockEntity;
import com.selrivik.acquisition.mapper.FarmStockDao;
import com.selrivik.acquisition.service.FarmStockService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("farmStockService")
public class FarmStockServiceImpl extends ServiceImpl<FarmStockDao, FarmStockEntity> implements FarmStockService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The wrapper is empty, so all rows qualify; page=5, limit=10 gives the forty-first to
		// fiftieth.
		IPage<FarmStockEntity> page = this.page(
			new Query<FarmStockEntity>().getPage(params),
			new QueryWrapper<FarmStockEntity>()
		);

		return new PageUtils(page);
	}
}
