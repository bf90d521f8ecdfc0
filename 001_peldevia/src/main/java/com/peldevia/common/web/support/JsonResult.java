/*
 * Response body for the front end: a success flag, a total count, a list of rows and a message,
 * filled either by the list constructor or by the two message factories.
 */
package com.peldevia.common.web.support;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @FileName:JsonResult.java
 * @Description:
 * 类说明：返回前台的JSON结果，包含是否成功、总记录数、记录列表和提示信息
 */
public class JsonResult<T> {

    private boolean success;

    private long totalCount;

    private List<T> list = new ArrayList<T>();

    private String msg;

    public JsonResult() {
    }

    /**
     * 成功的结果，带总记录数和当前记录列表
     */
    public JsonResult(long totalCount, List<T> list) {
        // Used for list and page answers: success with the given count and rows, and msg left
        // null.
        this.success = true;
        this.totalCount = totalCount;
        this.list = list;
    }

    public static <T> JsonResult<T> getSuccessResult(String msg) {
        JsonResult<T> result = new JsonResult<T>();
        result.success = true;
        result.msg = msg;
        return result;
    }

    /**
     * success keeps its default false; list stays empty and totalCount stays 0, as in the success
     * factory.
     */
    public static <T> JsonResult<T> getErrorResult(String msg) {
        JsonResult<T> result = new JsonResult<T>();
        result.msg = msg;
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

}
