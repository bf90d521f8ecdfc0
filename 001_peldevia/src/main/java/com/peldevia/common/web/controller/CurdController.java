/*
 * Abstract base controller that gives each concrete subclass list, paged list, save and delete
 * handlers, all answering with a JsonResult body and passing the work to the CurdService that the
 * subclass returns from getCrudService.
 */
package com.peldevia.common.web.controller;

import com.peldevia.common.service.CurdService;
import com.peldevia.common.web.support.JsonResult;

import java.io.Serializable;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * CURD基础控制器, 即create-update-retrieve-delete.
 *
 */
@Controller
public abstract class CurdController<T, ID extends Serializable> {

    /**
     * Every handler below calls this afresh on each request.
     */
    public abstract CurdService<T, ID> getCrudService();

    @RequestMapping(value = "/list")
    public @ResponseBody
    JsonResult<T> getList() {
        List<T> list = getCrudService().getList();
        // The count given to JsonResult is just the size of the full list, for example 3 for three
        // rows.
        return new JsonResult<T>(list.size(), list);
    }

    @RequestMapping(value = "/pagelist")
    public @ResponseBody
    JsonResult<T> getPageList(int page, int limit) {
        return getCrudService().getPageList(page, limit);
    }

    @RequestMapping(value = "/save")
    public @ResponseBody
    JsonResult save(T bean) {
        // Any exception from the service is caught, printed and turned into an error result whose
        // text is the failure prefix followed by the exception message.
        try {
            getCrudService().save(bean);
            return JsonResult.getSuccessResult("操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            return JsonResult.getErrorResult("操作失败:"+e.getMessage());
        }
    }


    @RequestMapping(value = "/delete")
    public @ResponseBody
    JsonResult delete(ID id) {
        try {
            getCrudService().delete(id);
            return JsonResult.getSuccessResult("操作成功");
        } catch (Exception e) {
            e.printStackTrace();
            return JsonResult.getErrorResult("操作失败:" + e.getMessage());
        }
    }

}
