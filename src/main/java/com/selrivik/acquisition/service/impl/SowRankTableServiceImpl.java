/*
 * Returns SowRankTableEntity rows in pages. The request map passes through Query to become a page
 * request, the inherited MyBatis-Plus page method fills it with records and a total, and PageUtils
 * carries them back.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.SowRankTableEntity;
import com.selrivik.acquisition.mapper.SowRankTableDao;
import com.selrivik.acquisition.service.SowRankTableService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("sowRankTableService")
public class SowRankTableServiceImpl extends ServiceImpl<SowRankTableDao, SowRankTableEntity> implements SowRankTableService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The wrapper holds no conditions, so page and limit alone decide the slice; page=2,
		// limit=15 yields the sixteenth to thirtieth rows.
		IPage<SowRankTableEntity> page = this.page(
			new Query<SowRankTableEntity>().getPage(params),
			new QueryWrapper<SowRankTableEntity>()
		);

		return new PageUtils(page);
	}
}
