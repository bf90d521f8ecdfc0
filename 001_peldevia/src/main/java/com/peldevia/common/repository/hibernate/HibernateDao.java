/*
 * Gives generic list, page, save and delete operations for one mapped entity class through
 * Hibernate's getCurrentSession, so every call joins the session and transaction already bound for
 * the caller and none is opened or committed here. find and findPage build HQL from the entity
 * class name; findPage runs a count query, then a page query offset by Page.getFirst, and writes
 * both into the Page it was given.
 */
package com.peldevia.common.repository.hibernate;

import com.peldevia.common.repository.hibernate.support.Page;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * 
 * @FileName:HibernateDao.java
 * @Description:
 * 类说明：针对单个实体的Hibernate增删改查，使用getCurrentSession()，因此加入调用方的事务
 */
public class HibernateDao<T, ID extends Serializable> {

    protected SessionFactory sessionFactory;

    protected Class<T> entityClass;

    public HibernateDao(SessionFactory sessionFactory, Class<T> entityClass) {
        this.sessionFactory = sessionFactory;
        this.entityClass = entityClass;
    }

    public Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * 查询全部记录
     */
    public List<T> find() {
        return getSession().createQuery("from " + entityClass.getName(), entityClass).list();
    }

    /**
     * 填入总记录数和当前页的记录，返回同一个page
     */
    public Page<T> findPage(Page<T> page) {
        // Example: 3 rows with pageNo 2 and pageSize 2 give totalCount 3, offset 2 and one row in
        // the result.
        Long count = getSession().createQuery("select count(*) from " + entityClass.getName(), Long.class)
                .uniqueResult();
        page.setTotalCount(count);
        page.setResult(getSession().createQuery("from " + entityClass.getName(), entityClass)
                .setFirstResult(page.getFirst()).setMaxResults(page.getPageSize()).list());
        return page;
    }

    /**
     * 新增或修改
     */
    public void save(T entity) {
        getSession().saveOrUpdate(entity);
    }

    public void delete(ID id) {
        getSession().delete(getSession().load(entityClass, id));
    }
}
