/*
 * Exposes one cross-origin endpoint, manager/rank/list, for stock ranking. It passes the raw query
 * map to EartagDataService.queryPage and returns the page under "page". Its prefix is manager, not
 * the management prefix used by the other controllers.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.EartagDataService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 存栏排名
 *
 */
@RestController
@RequestMapping("manager/rank")
@CrossOrigin
public class StockRankController {
    @Autowired
    private EartagDataDao eartagDataDao;
    /**
     * Supplies the page query that the list endpoint relies on.
     */
    @Autowired
    private EartagDataService eartagDataService;
    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        // The ranked page comes entirely from EartagDataService; this controller adds no ordering
        // of its own.
        PageUtils page = eartagDataService.queryPage(params);

        return R.ok().put("page", page);
    }
}
