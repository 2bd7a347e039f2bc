/*
 * Gives paged access to BasePigpenEntity rows. Query reads page and limit from the parameter map,
 * the inherited MyBatis-Plus page method fetches that slice, and PageUtils packages records and
 * counts for the caller.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.BasePigpenEntity;
import com.selrivik.acquisition.mapper.BasePigpenDao;
import com.selrivik.acquisition.service.BasePigpenService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("basePigpenService")
public class BasePigpenServiceImpl extends ServiceImpl<BasePigpenDao, BasePigpenEntity> implements BasePigpenService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// No conditions are set, so every row is eligible; with no parameters the first ten come
		// back.
		IPage<BasePigpenEntity> page = this.page(
			new Query<BasePigpenEntity>().getPage(params),
			new QueryWrapper<BasePigpenEntity>()
		);

		return new PageUtils(page);
	}
}
