/*
 * Serves paged listings of BaseFarmInfoEntity rows. queryPage turns the request map into a page
 * request through Query, runs it with the inherited MyBatis-Plus page method, and wraps the result
 * in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.BaseFarmInfoEntity;
import com.selrivik.acquisition.mapper.BaseFarmInfoDao;
import com.selrivik.acquisition.service.BaseFarmInfoService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("baseFarmInfoService")
public class BaseFarmInfoServiceImpl extends ServiceImpl<BaseFarmInfoDao, BaseFarmInfoEntity> implements BaseFarmInfoService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The empty QueryWrapper adds no filter or ordering, so only page and limit pick rows;
		// page=2 with limit=10 yields the eleventh to twentieth.
		IPage<BaseFarmInfoEntity> page = this.page(
			new Query<BaseFarmInfoEntity>().getPage(params),
			new QueryWrapper<BaseFarmInfoEntity>()
		);

		return new PageUtils(page);
	}
}
