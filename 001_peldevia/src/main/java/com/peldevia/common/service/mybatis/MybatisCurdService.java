/*
 * Implements CurdService over a MybatisCurdRepository from the subclass. save chooses between
 * insert and update by reading the entity's key through reflection from a public getter marked
 * with @Id, and a null key means a new row.
 */
package com.peldevia.common.service.mybatis;

import com.peldevia.common.repository.mybatis.MybatisCurdRepository;
import com.peldevia.common.repository.mybatis.support.Page;
import com.peldevia.common.service.CurdService;
import com.peldevia.common.web.support.JsonResult;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.persistence.Id;

import org.springframework.util.Assert;

/**
 * 
 * @FileName:MybatisCurdService.java
 * @Description:
 * 类说明：基于MyBatis的CurdService抽象实现
 */
public abstract class MybatisCurdService<T, ID extends Serializable> implements CurdService<T,ID>{
    
    
    /**
     * 返回MybatisCurdRepository，由子类实现
     * @return
     */
    public abstract MybatisCurdRepository<T, ID> getRepository();

    public List<T> getList() {
        return getRepository().findAll();
    }

    public JsonResult<T> getPageList(int page, int limit) {
        MybatisCurdRepository<T, ID> repository = getRepository();
        // The total comes from a separate count call made before the page query, so it covers all
        // rows rather than the size of the returned list.
        int count = repository.count();
        Page p = new Page(page, limit);
        List<T> list = repository.findPage(p);
        return new JsonResult<T>(count, list);
    }

    public void save(T t) throws Exception {
        Assert.notNull(t, "保存的对象为空");
        MybatisCurdRepository<T, ID> repository = getRepository();
        ID id = getId(t);
        if (id == null) {
            repository.insert(t);
        } else {
            // For a non-null key the row is loaded only to confirm that it exists; if get returns
            // null, Assert.notNull throws IllegalArgumentException and no update runs.
            T entity = repository.get(id);
            Assert.notNull(entity, new StringBuilder("not found entity ").append(t.getClass().getSimpleName())
                    .append(" for Id:").append(id).toString());
            repository.update(t);
        }
    }

    public void delete(ID id) {
        getRepository().delete(id);
    }
    
    /**
     * 通过带有@Id注解的getter方法取得主键值
     */
    @SuppressWarnings("unchecked")
    public ID getId(T t) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException{
        Class clazz = t.getClass();
        Method[] methods = clazz.getMethods();
        for (Method method : methods){
            // Only public methods are searched, and the first one found whose name starts with get
            // and carries @Id is used; its result is cast unchecked to ID.
            if(method.getName().startsWith("get") && method.isAnnotationPresent(Id.class)){
                return (ID)method.invoke(t);
            }
        }
        // When no annotated getter exists, Assert.isTrue throws IllegalArgumentException here, so
        // the null return below is never reached.
        Assert.isTrue(false, "未找到对应的主键注解标识");
        return null;
    }
    
}
