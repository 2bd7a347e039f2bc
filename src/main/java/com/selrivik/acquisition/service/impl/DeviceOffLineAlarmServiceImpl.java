/*
 * Pages through DeviceOffLineAlarmEntity rows. queryPage derives the page number and size from the
 * request map through Query, lets the inherited MyBatis-Plus page method fetch the slice and
 * total, and returns them wrapped in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.DeviceOffLineAlarmEntity;
import com.selrivik.acquisition.mapper.DeviceOffLineAlarmDao;
import com.selrivik.acquisition.service.DeviceOffLineAlarmService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("deviceOffLineAlarmService")
public class DeviceOffLineAlarmServiceImpl extends ServiceImpl<DeviceOffLineAlarmDao, DeviceOffLineAlarmEntity> implements DeviceOffLineAlarmService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The wrapper carries no conditions, so the listing covers the whole table; page=1,
		// limit=10 gives the first ten rows and the full row count.
		IPage<DeviceOffLineAlarmEntity> page = this.page(
			new Query<DeviceOffLineAlarmEntity>().getPage(params),
			new QueryWrapper<DeviceOffLineAlarmEntity>()
		);

		return new PageUtils(page);
	}
}
