/*
 * Serves DeviceTempEntity readings in pages. queryPage builds the page request from the map
 * through Query, passes it to the inherited MyBatis-Plus page method, and wraps the records and
 * counts in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.DeviceTempEntity;
import com.selrivik.acquisition.mapper.DeviceTempDao;
import com.selrivik.acquisition.service.DeviceTempService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("deviceTempService")
public class DeviceTempServiceImpl extends ServiceImpl<DeviceTempDao, DeviceTempEntity> implements DeviceTempService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// With no conditions on the wrapper, every reading is eligible; missing page and limit
		// default to the first ten.
		IPage<DeviceTempEntity> page = this.page(
			new Query<DeviceTempEntity>().getPage(params),
			new QueryWrapper<DeviceTempEntity>()
		);

		return new PageUtils(page);
	}
}
