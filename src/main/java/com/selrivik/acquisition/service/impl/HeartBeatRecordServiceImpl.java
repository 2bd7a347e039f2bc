/*
 * Serves HeartBeatRecordEntity rows one page at a time. The parameter map becomes a page request
 * through Query, the inherited MyBatis-Plus page method runs it without conditions, and PageUtils
 * packages the outcome.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.HeartBeatRecordEntity;
import com.selrivik.acquisition.mapper.HeartBeatRecordDao;
import com.selrivik.acquisition.service.HeartBeatRecordService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("heartBeatRecordService")
public class HeartBeatRecordServiceImpl extends ServiceImpl<HeartBeatRecordDao, HeartBeatRecordEntity> implements HeartBeatRecordService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// No ordering is set, so which records land on each page follows the database's default
		// order; limit=100 reads up to one hundred per page.
		IPage<HeartBeatRecordEntity> page = this.page(
			new Query<HeartBeatRecordEntity>().getPage(params),
			new QueryWrapper<HeartBeatRecordEntity>()
		);

		return new PageUtils(page);
	}
}
