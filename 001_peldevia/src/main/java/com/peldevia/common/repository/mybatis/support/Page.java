/*
 * Holds a 1-based page number and a row limit, and derives the row offset from them.
 */
package com.peldevia.common.repository.mybatis.support;

/**
 * 
 * @FileName:Page.java
 * @Description:
 * 类说明：MyBatis分页参数，页码从1开始，供mapper的分页语句读取page、limit和offset
 */
public class Page {

    private int page;

    private int limit;

    public Page(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * 当前页第一条记录的偏移量，例如第1页为0
     */
    public int getOffset() {
        // Example: page 3 with limit 20 gives offset 40.
        return (page - 1) * limit;
    }
}
