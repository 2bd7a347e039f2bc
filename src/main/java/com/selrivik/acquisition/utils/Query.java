/*
 * Builds a MyBatis-Plus page request from a parameter map, reading the page number and size with
 * defaults of 1 and 10.
 */
package com.selrivik.acquisition.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Map;

/**
 * 查询参数：page 当前页码（默认 1），limit 每页条数（默认 10）
 */
public class Query<T> {

    public IPage<T> getPage(Map<String, Object> params) {
        // Any value whose toString is a decimal number works, so Integer 3 and String "3" both
        // give page 3; other text throws NumberFormatException.
        long curPage = params.get("page") == null ? 1 : Long.parseLong(params.get("page").toString());
        long limit = params.get("limit") == null ? 10 : Long.parseLong(params.get("limit").toString());
        return new Page<>(curPage, limit);
    }
}
