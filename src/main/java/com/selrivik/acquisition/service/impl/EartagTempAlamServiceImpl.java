/*
 * Returns EartagTempAlamEntity rows in pages. queryPage asks Query for a page request built from
 * the map, runs the inherited MyBatis-Plus page query with no conditions, and hands back the
 * result wrapped in PageUtils.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.EartagTempAlamEntity;
import com.selrivik.acquisition.mapper.EartagTempAlamDao;
import com.selrivik.acquisition.service.EartagTempAlamService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("eartagTempAlamService")
public class EartagTempAlamServiceImpl extends ServiceImpl<EartagTempAlamDao, EartagTempAlamEntity> implements EartagTempAlamService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// An empty wrapper means no filter or order; page=1, limit=30 yields the first thirty rows
		// and the table's row count.
		IPage<EartagTempAlamEntity> page = this.page(
			new Query<EartagTempAlamEntity>().getPage(params),
			new QueryWrapper<EartagTempAlamEntity>()
		);

		return new PageUtils(page);
	}
}
