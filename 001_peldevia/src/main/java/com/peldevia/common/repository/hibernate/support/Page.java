/*
 * Carries the paging input, a page number starting at 1 and a fixed page size, and the output
 * HibernateDao.findPage writes back: the total row count and the rows of the current page.
 */
package com.peldevia.common.repository.hibernate.support;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @FileName:Page.java
 * @Description:
 * 类说明：Hibernate分页参数与结果，页码从1开始
 */
public class Page<T> {

    private int pageNo = 1;

    private int pageSize;

    private long totalCount;

    /**
     * Starts empty so getResult is not null before a query fills it.
     */
    private List<T> result = new ArrayList<T>();

    public Page(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    /**
     * 当前页第一条记录的偏移量，例如第1页为0
     */
    public int getFirst() {
        // Example: pageNo 3 with pageSize 10 skips 20 rows.
        return (pageNo - 1) * pageSize;
    }
}
