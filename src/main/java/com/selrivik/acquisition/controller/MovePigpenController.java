/*
 * Serves pen-move records under management/movepigpen with list, fetch, save, update and delete
 * endpoints. Each endpoint forwards its parameters or JSON body directly to MovePigpenService and
 * answers with R.ok(). Browser pages from other origins may call these endpoints.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.MovePigpenEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.MovePigpenService;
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

@RestController
@RequestMapping("management/movepigpen")
@CrossOrigin
public class MovePigpenController {
    @Autowired
    private MovePigpenService movePigpenService;

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params){
        PageUtils page = movePigpenService.queryPage(params);

        return R.ok().put("page", page);
    }


    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
		MovePigpenEntity movePigpen = movePigpenService.getById(id);

        return R.ok().put("movePigpen", movePigpen);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody MovePigpenEntity movePigpen){
		// Jackson binds the body by field name, so fields absent from the JSON keep their default
		// values in the saved entity.
		movePigpenService.save(movePigpen);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody MovePigpenEntity movePigpen){
		// The row to change is picked by the id inside the body, not by anything in the URL.
		movePigpenService.updateById(movePigpen);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
		// Ids are bound from a JSON array such as [3, 7], which becomes the list [3, 7] for a
		// single batch removal.
		movePigpenService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
