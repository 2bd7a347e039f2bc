/*
 * Lists MovePigpenEntity records in pages. queryPage turns the map into a page request with Query,
 * lets the inherited MyBatis-Plus page method fill it, and wraps records and totals in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.MovePigpenEntity;
import com.selrivik.acquisition.mapper.MovePigpenDao;
import com.selrivik.acquisition.service.MovePigpenService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("movePigpenService")
public class MovePigpenServiceImpl extends ServiceImpl<MovePigpenDao, MovePigpenEntity> implements MovePigpenService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// The empty wrapper leaves every record eligible; page=2 with the default limit returns
		// the eleventh to twentieth.
		IPage<MovePigpenEntity> page = this.page(
			new Query<MovePigpenEntity>().getPage(params),
			new QueryWrapper<MovePigpenEntity>()
		);

		return new PageUtils(page);
	}
}
