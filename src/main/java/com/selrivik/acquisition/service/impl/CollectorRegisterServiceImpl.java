/*
 * Lists CollectorRegisterEntity rows a page at a time. queryPage asks Query to build the page
 * request from the map, hands it with an unconditioned wrapper to the inherited page method, then
 * wraps the filled page in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.mapper.CollectorRegisterDao;
import com.selrivik.acquisition.service.CollectorRegisterService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("collectorRegisterService")
public class CollectorRegisterServiceImpl extends ServiceImpl<CollectorRegisterDao, CollectorRegisterEntity> implements CollectorRegisterService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// Keys other than page and limit in the map are ignored, because the wrapper stays empty;
		// page=3, limit=5 returns the eleventh to fifteenth rows.
		IPage<CollectorRegisterEntity> page = this.page(
			new Query<CollectorRegisterEntity>().getPage(params),
			new QueryWrapper<CollectorRegisterEntity>()
		);

		return new PageUtils(page);
	}
}
