/*
 * Exposes ear tag readings under /eartagdata, outside the management prefix the other controllers
 * use, with cross-origin access allowed. The paged listing, filtered search and three detail
 * queries forward the request parameters or an EartagParamVo body to EartagDataService and return
 * its PageUtils or Map inside an R. The remaining handlers read, save, update or delete single
 * records. The service carries all query logic, and the handlers share no state and need no call
 * order.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.EartagDataEntity;
import com.selrivik.acquisition.entity.vo.EartagParamVo;
import com.selrivik.acquisition.mapper.EartagDataDao;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.EartagDataService;
import com.selrivik.acquisition.utils.PageUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/eartagdata")
@CrossOrigin
public class EartagDataController {


    @Autowired
    private EartagDataService eartagDataService;

    @Autowired
    private EartagDataDao eartagDataDao;

    @RequestMapping("/listIndexNew")
    public R listIndexNew(@RequestParam Map<String, Object> params){

        // This makes the same queryPage call as list, so both paths return identical pages for the
        // same parameters.
        PageUtils page = eartagDataService.queryPage(params);
        return R.ok().put("page",page);
    }

    @GetMapping("/sout")
    public R sout(@RequestParam Map<String, Object> params){
        System.out.println("test");
        return R.ok().put("page","121");
    }

    /**
     * 列表
     */
    @RequestMapping("/list")
    public R list(@RequestParam Map<String, Object> params) {



        PageUtils page = eartagDataService.queryPage(params);

        return R.ok().put("page", page);
    }

    /**
     *
     * 过滤
     */
    @RequestMapping("/findByConditions")
    public R findByFarmId(@RequestParam Map<String,Object> params) throws ParseException {

        // findByConditions declares ParseException, and if it is thrown it leaves this handler for
        // Spring's exception handling to form the response.
        PageUtils page = eartagDataService.findByConditions(params);

        return R.ok().put("page", page);
    }


    /**
     * 根据存栏、进栏查询当前猪耳标详情表数据
     */
    @RequestMapping("/list_deatils")
    public R listDeatils(@RequestParam Map<String, Object> params) throws ParseException {

        // The detail result is a plain Map, but it still goes out under the key page, matching the
        // paged endpoints.
        Map map = eartagDataService.queryDetails(params);

        return R.ok().put("page", map);
    }

    /**
     * 根据存栏、进栏查询当前猪耳标详情表数据
     */
    @RequestMapping("/listEartagDeatils")
    public R listEartagDeatils(@RequestBody EartagParamVo eartagParamVo) throws ParseException {
        System.out.println(eartagParamVo.toString());
        System.out.println("ceshi");
        // Unlike the other query endpoints, this one reads a JSON body bound to EartagParamVo and
        // returns its map under data rather than page.
        Map map = eartagDataService.queryEartagDeatils(eartagParamVo);

        System.out.println(eartagParamVo.toString());
        return R.ok().put("data", map);
    }

    /**
     * 根据查询当前猪耳标详情表数据
     */
    @RequestMapping("/list_deatils_byeartagno")
    public R listDeatilsByEartagNo(@RequestParam Map<String,Object> params) throws ParseException {

        // The ear tag lookup is driven entirely by whichever query parameters the service reads.
        Map map = eartagDataService.queryDetailsByEarTag(params);

        return R.ok().put("page",map);
    }

    /**
     * 信息
     */
    @RequestMapping("/info/{id}")
    public R info(@PathVariable("id") Integer id){
        // The id must parse as an Integer, and the record goes out under eartagData.
        EartagDataEntity eartagData = eartagDataService.getById(id);

        return R.ok().put("eartagData", eartagData);
    }

    /**
     * 保存
     */
    @RequestMapping("/save")
    public R save(@RequestBody EartagDataEntity eartagData){
        eartagDataService.save(eartagData);

        return R.ok();
    }

    /**
     * 修改
     */
    @RequestMapping("/update")
    public R update(@RequestBody EartagDataEntity eartagData){
        eartagDataService.updateById(eartagData);

        return R.ok();
    }

    /**
     * 删除
     */
    @RequestMapping("/delete")
    public R delete(@RequestBody Integer[] ids){
        // Deletion takes a JSON array of ids in the body rather than a single path id.
        eartagDataService.removeByIds(Arrays.asList(ids));

        return R.ok();
    }

}
