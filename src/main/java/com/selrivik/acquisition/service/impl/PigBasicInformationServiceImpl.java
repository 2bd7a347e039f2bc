/*
 * Provides paged reads of PigBasicInformationEntity rows. Query derives page number and size from
 * the request map, the inherited MyBatis-Plus page method retrieves that slice with the total
 * count, and PageUtils returns it in the reply format.
 */
package com.selrivik.acquisition.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.acquisition.entity.PigBasicInformationEntity;
import com.selrivik.acquisition.mapper.PigBasicInformationDao;
import com.selrivik.acquisition.service.PigBasicInformationService;
import com.selrivik.acquisition.utils.PageUtils;
import com.selrivik.acquisition.utils.Query;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service("pigBasicInformationService")
public class PigBasicInformationServiceImpl extends ServiceImpl<PigBasicInformationDao, PigBasicInformationEntity> implements PigBasicInformationService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		// With no conditions, other keys in the map have no effect on the rows returned; page=3,
		// limit=10 gives the twenty-first to thirtieth.
		IPage<PigBasicInformationEntity> page = this.page(
			new Query<PigBasicInformationEntity>().getPage(params),
			new QueryWrapper<PigBasicInformationEntity>()
		);

		return new PageUtils(page);
	}
}
