/*
 * Provides paged reads of DeviceSendMessageAlarmEntity rows. Query converts the parameter map into
 * a page request, the inherited MyBatis-Plus page method runs it against the table with no
 * conditions, and PageUtils turns the filled page into the reply shape.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.DeviceSendMessageAlarmEntity;
import com.selrivik.acquisition.mapper.DeviceSendMessageAlarmDao;
import com.selrivik.acquisition.service.DeviceSendMessageAlarmService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("deviceSendMessageAlarmService")
public class DeviceSendMessageAlarmServiceImpl extends ServiceImpl<DeviceSendMessageAlarmDao, DeviceSendMessageAlarmEntity> implements DeviceSendMessageAlarmService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// Because the wrapper is empty, the result depends only on page and limit; page=4,
		// limit=25 returns the seventy-sixth to hundredth rows.
		IPage<DeviceSendMessageAlarmEntity> page = this.page(
			new Query<DeviceSendMessageAlarmEntity>().getPage(params),
			new QueryWrapper<DeviceSendMessageAlarmEntity>()
		);

		return new PageUtils(page);
	}
}
