/*
 * Serves paged listing, lookup by id, insert, update and bulk delete of collector registration
 * records under management/collectorregister. Each handler hands its bound input to the injected
 * CollectorRegisterService in a single call and returns an R built by R.ok(), so the service alone
 * decides persistence and paging. Handlers share nothing but that service and can be called in any
 * order. Cross-origin calls are permitted.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.CollectorRegisterEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.CollectorRegisterService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登记设备信息
 *
 */
@RestController
@RequestMapping("management/collectorregister")
@CrossOrigin
public class CollectorRegisterController {
    @Autowired
    private CollectorRegisterService collectorRegisterService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {
        // The mapping names no HTTP method, so GET and POST both reach this handler, and the
        // filters can come from the query string or from form fields.
        PageUtils page = collectorRegisterService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id) {
        CollectorRegisterEntity collectorRegister = collectorRegisterService.getById(id);

        return R.ok().put("collectorRegister", collectorRegister);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody CollectorRegisterEntity collectorRegister) {
        // The whole JSON body binds to the entity, and the reply is R.ok() with nothing added, so
        // no saved id is returned.
        collectorRegisterService.save(collectorRegister);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody CollectorRegisterEntity collectorRegister) {
        collectorRegisterService.updateById(collectorRegister);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids) {
        // The ids reach removeByIds as one list in a single call.
        collectorRegisterService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
