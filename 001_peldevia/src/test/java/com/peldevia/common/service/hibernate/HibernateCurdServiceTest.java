/*
 * Checks HibernateCurdService over HibernateDao on an in-memory H2 database. The current session
 * is bound to the thread, so the test opens and commits each transaction itself and the service's
 * calls join it: one transaction inserts three rows, the next lists, pages and deletes, a third
 * updates one row, and the last checks the count and the new name.
 */
package com.peldevia.common.service.hibernate;

import static org.junit.Assert.assertEquals;

import com.peldevia.common.repository.hibernate.HibernateDao;
import com.peldevia.common.test.Customer;
import com.peldevia.common.web.support.JsonResult;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

public class HibernateCurdServiceTest {

    @Test
    public void listsPagesSavesAndDeletesInTheCallersTransaction() throws Exception {
        // create-drop builds the schema when the factory is built and drops it on close;
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, and the thread
        // context gives getCurrentSession a session that is closed when its transaction commits.
        final SessionFactory sessionFactory = new Configuration().addAnnotatedClass(Customer.class)
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:hibernate;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
                .setProperty("hibernate.hbm2ddl.auto", "create-drop")
                .setProperty("hibernate.current_session_context_class", "thread").buildSessionFactory();
        HibernateCurdService<Customer, Long> service = new HibernateCurdService<Customer, Long>() {
            public HibernateDao<Customer, Long> getHibernateDao() {
                return new HibernateDao<Customer, Long>(sessionFactory, Customer.class);
            }
        };
        sessionFactory.getCurrentSession().beginTransaction();
        service.save(new Customer(null, "a"));
        service.save(new Customer(null, "b"));
        service.save(new Customer(null, "c"));
        sessionFactory.getCurrentSession().getTransaction().commit();

        sessionFactory.getCurrentSession().beginTransaction();
        List<Customer> all = service.getList();
        assertEquals(3, all.size());
        // Page 2 of size 2 over 3 rows: offset 2, one row, total 3.
        JsonResult<Customer> page = service.getPageList(2, 2);
        assertEquals(3, page.getTotalCount());
        assertEquals(1, page.getList().size());
        service.delete(all.get(1).getId());
        sessionFactory.getCurrentSession().getTransaction().commit();

        sessionFactory.getCurrentSession().beginTransaction();
        // A new instance carrying an existing id, so saveOrUpdate updates that row instead of
        // inserting one.
        service.save(new Customer(all.get(0).getId(), "x"));
        sessionFactory.getCurrentSession().getTransaction().commit();

        sessionFactory.getCurrentSession().beginTransaction();
        all = service.getList();
        assertEquals(2, all.size());
        assertEquals("x", sessionFactory.getCurrentSession().get(Customer.class, all.get(0).getId()).getName());
        sessionFactory.getCurrentSession().getTransaction().commit();
        sessionFactory.close();
    }
}
