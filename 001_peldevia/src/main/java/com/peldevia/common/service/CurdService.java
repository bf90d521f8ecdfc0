/*
 * Defines the service contract that the Hibernate, JPA and MyBatis abstract services implement:
 * the full list, one page wrapped in a JsonResult, save, and delete by ID.
 */
package com.peldevia.common.service;

import com.peldevia.common.web.support.JsonResult;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName:CurdService.java
 * @Description:
 * 类说明：针对通用service层接口，方法名称根据实际情况自行改变
 */
public interface CurdService<T,ID extends Serializable> {
	
	List<T> getList();
	
	JsonResult<T> getPageList(int page, int limit);
	
	void save(T t) throws Exception;
	
	void delete(ID id);
	
}
