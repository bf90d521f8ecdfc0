/*
 * Declares the generic create, read, update and delete operations, plus a paged query and a row
 * count, that MybatisCurdService calls on a repository for entity type T keyed by ID.
 */
package com.peldevia.common.repository.mybatis;

import com.peldevia.common.repository.mybatis.support.Page;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @FileName:MybatisCurdRepository.java
 * @Description:
 * 类说明：共用的增删改查接口，方法名称根据实际情况自行改变
 */
public interface MybatisCurdRepository<T, ID extends Serializable> {
    
    public List<T> findAll();

    public T get(ID id);

    public List<T> find(T t);

    public void insert(T t);

    public void update(T t);

    public void delete(ID id);
    
    public List<T> findPage(Page page);
    
    public int count();
}
