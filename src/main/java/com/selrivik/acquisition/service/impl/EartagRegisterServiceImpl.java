/*
 * Lists EartagRegisterEntity rows page by page. The request map goes through Query to become a
 * page request, the inherited MyBatis-Plus page method fills it, and PageUtils exposes records,
 * totals and position.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.EartagRegisterEntity;
import com.selrivik.acquisition.mapper.EartagRegisterDao;
import com.selrivik.acquisition.service.EartagRegisterService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("eartagRegisterService")
public class EartagRegisterServiceImpl extends ServiceImpl<EartagRegisterDao, EartagRegisterEntity> implements EartagRegisterService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The wrapper stays empty, so filtering by any other map key does not happen; page=2,
		// limit=50 returns the fifty-first to hundredth rows.
		IPage<EartagRegisterEntity> page = this.page(
			new Query<EartagRegisterEntity>().getPage(params),
			new QueryWrapper<EartagRegisterEntity>()
		);

		return new PageUtils(page);
	}
}
