/*
 * Serves basic pig records under management/pigbasicinformation with list, fetch, save, update and
 * delete endpoints. Each endpoint passes its input unchanged to PigBasicInformationService and
 * replies with R.ok(). Any paged result or record is attached under a fixed key. Unlike the
 * sibling pen-move and sow-rank controllers, this class carries no @CrossOrigin.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.PigBasicInformationEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.PigBasicInformationService;
import com.selrivik.acquisition.utils.PageUtils;

import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("management/pigbasicinformation")
public class PigBasicInformationController {
    @Autowired
    private PigBasicInformationService pigBasicInformationService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        // The service decides how the string-valued query map becomes a page; this method only
        // attaches the result under "page".
        PageUtils page = pigBasicInformationService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
		// Whatever the lookup returns is attached under "pigBasicInformation", including when no
		// row matches the id.
		PigBasicInformationEntity pigBasicInformation = pigBasicInformationService.getById(id);

        return R.ok().put("pigBasicInformation", pigBasicInformation);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody PigBasicInformationEntity pigBasicInformation){
		pigBasicInformationService.save(pigBasicInformation);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody PigBasicInformationEntity pigBasicInformation){
		// The update targets the row whose id is carried in the body; a body without an id gives
		// the service no row to match.
		pigBasicInformationService.updateById(pigBasicInformation);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
		// A body like [1, 2] becomes a two-element list deleted in one service call.
		pigBasicInformationService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
