/*
 * Manages farm stock records under management/farmstock with five endpoints: paged list, fetch by
 * id, save, update and delete by ids. Each handler is a single call on FarmStockService, and the
 * reply is R.ok() with the page or entity attached for the two reads. No cross-origin access is
 * declared, and the class holds no state apart from the service.
 */
package com.selrivik.acquisition.controller;

import com.selrivik.acquisition.entity.FarmStockEntity;
import com.selrivik.acquisition.result.R;
import com.selrivik.acquisition.service.FarmStockService;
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
@RequestMapping("management/farmstock")
public class FarmStockController {

  @Autowired
  private FarmStockService farmStockService;

  /**
   * 列表
   */
  @RequestMapping("/list")
  public R list(@RequestParam Map<String, Object> params) {
    // The map holds only the first value of any repeated query key.
    PageUtils page = farmStockService.queryPage(params);

    return R.ok().put("page", page);
  }


  /**
   * 信息
   */
  @RequestMapping("/info/{id}")
  public R info(@PathVariable("id") Integer id) {
    // The stock record goes out under the key farmStock.
    FarmStockEntity farmStock = farmStockService.getById(id);

    return R.ok().put("farmStock", farmStock);
  }

  /**
   * 保存
   */
  @RequestMapping("/save")
  public R save(@RequestBody FarmStockEntity farmStock) {
    farmStockService.save(farmStock);

    return R.ok();
  }

  /**
   * 修改
   */
  @RequestMapping("/update")
  public R update(@RequestBody FarmStockEntity farmStock) {
    farmStockService.updateById(farmStock);

    return R.ok();
  }

  /**
   * 删除
   */
  @RequestMapping("/delete")
  public R delete(@RequestBody Integer[] ids) {
    // Spring rejects a missing body before this line, while an empty array still reaches
    // removeByIds as an empty list.
    farmStockService.removeByIds(Arrays.asList(ids));

    return R.ok();
  }

}
