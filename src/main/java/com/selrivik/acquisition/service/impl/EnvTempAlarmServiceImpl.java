/*
 * Offers paged listings of EnvTempAlarmEntity rows. Query reads page and limit from the map, the
 * inherited MyBatis-Plus page method loads that slice with its total, and PageUtils wraps it for
 * the response.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.EnvTempAlarmEntity;
import com.selrivik.acquisition.mapper.EnvTempAlarmDao;
import com.selrivik.acquisition.service.EnvTempAlarmService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("envTempAlarmService")
public class EnvTempAlarmServiceImpl extends ServiceImpl<EnvTempAlarmDao, EnvTempAlarmEntity> implements EnvTempAlarmService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// Nothing restricts the query, so only page and limit matter; omitting both returns the
		// first ten rows.
		IPage<EnvTempAlarmEntity> page = this.page(
			new Query<EnvTempAlarmEntity>().getPage(params),
			new QueryWrapper<EnvTempAlarmEntity>()
		);

		return new PageUtils(page);
	}
}
