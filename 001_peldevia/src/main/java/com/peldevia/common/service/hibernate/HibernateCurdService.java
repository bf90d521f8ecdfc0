/*
 * Implements CurdService by forwarding each call to the HibernateDao that a subclass returns from
 * getHibernateDao, which every method asks for afresh rather than caching it.
 */
package com.peldevia.common.service.hibernate;

import com.peldevia.common.repository.hibernate.HibernateDao;
import com.peldevia.common.repository.hibernate.support.Page;
import com.peldevia.common.service.CurdService;
import com.peldevia.common.web.support.JsonResult;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName:HibernateCurdService.java
 * @Description:
 * 类说明：基于Hibernate的CurdService抽象实现
 */
public abstract class HibernateCurdService<T,ID extends Serializable> implements CurdService<T,ID>{
	
	/**
	 * 返回HibernateDao，由子类实现
	 * @return
	 */
	public abstract HibernateDao<T,ID> getHibernateDao();

	@Override
	public List<T> getList() {
		return getHibernateDao().find();
	}

	@Override
	public JsonResult<T> getPageList(int page, int limit) {
		// The Page is built with the page size and then given the page number; findPage returns a
		// Page whose total count and current rows are read back into the JsonResult.
		Page<T> p = new Page<T>(limit);
        p.setPageNo(page);
        p = getHibernateDao().findPage(p);
		return new JsonResult<T>(p.getTotalCount(),p.getResult());
	}

	@Override
	public void save(T t) throws Exception {
		getHibernateDao().save(t);
	}

	@Override
	public void delete(ID id) {
		getHibernateDao().delete(id);
	}
	
}
