/*
 * Copies a MyBatis-Plus page's records, total row count, page size, current page number and page
 * count into a serializable holder exposed through getters.
 */
package com.selrivik.acquisition.utils;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * 分页工具类
 */
@Getter
public class PageUtils implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<?> list;
    private final long totalCount;
    private final long pageSize;
    private final long currPage;
    private final long totalPage;

    public PageUtils(IPage<?> page) {
        this.list = page.getRecords();
        this.totalCount = page.getTotal();
        this.pageSize = page.getSize();
        this.currPage = page.getCurrent();
        // getPages derives the count from total and size, so 25 rows at size 10 gives 3 pages.
        this.totalPage = page.getPages();
    }
}
