/*
 * Implements CurdService over a Spring Data paging repository supplied by the subclass. Paged
 * reads are turned into a JsonResult by construtResult, which is public and can also be used by
 * other callers that hold a Page.
 */
package com.peldevia.common.service.jpa;

import com.peldevia.common.service.CurdService;
import com.peldevia.common.web.support.JsonResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.repository.PagingAndSortingRepository;

/**
 * 
 * @FileName:JpaCurdService.java
 * @Description:
 * 类说明：基于Spring Data JPA的CurdService抽象实现
 */
public abstract class JpaCurdService<T, ID extends Serializable> implements CurdService<T, ID> {

	/**
	 * 返回PagingAndSortingRepository，由子类实现
	 * @return
	 */
	public abstract PagingAndSortingRepository<T, ID> getRepository();

	@Override
	public List<T> getList() {
		// findAll returns an Iterable, so its elements are copied one by one into a new ArrayList
		// to satisfy the List return type.
		List<T> list = new ArrayList<T>();
		Iterator<T> it = getRepository().findAll().iterator();
		while (it.hasNext()) {
			list.add(it.next());
		}
		return list;
	}

	@Override
	public JsonResult<T> getPageList(int page, int limit) {
		 // Callers count pages from 1 while PageRequest counts from 0, so page 1 with limit 10
		 // asks for index 0, which is rows 1 to 10.
		 Page<T> p = getRepository().findAll(new PageRequest(page - 1, limit));
		return construtResult(p);
	}

	@Override
	public void save(T t) throws Exception {
		getRepository().save(t);
	}

	@Override
	public void delete(ID id) {
		getRepository().delete(id);
	}

	public JsonResult<T> construtResult(Page<T> p) {
		JsonResult<T> result = new JsonResult<T>();
		result.setSuccess(true);
		// The total is the repository's count of all matching rows, not the size of this page; the
		// page's rows are then appended to the result's own list.
		result.setTotalCount(p.getTotalElements());
		for (T u : p.getContent()) {
			result.getList().add(u);
		}
		return result;
	}
}
