/*
 * Checks MybatisCurdService through CustomerMybatisService, each test on its own named in-memory
 * database so rows from one test never reach the other. The first test saves, lists, pages,
 * updates and deletes; the second expects IllegalArgumentException for an id not in the table and
 * for an entity class with no @Id getter.
 */
package com.peldevia.common.service.mybatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.peldevia.common.repository.mybatis.MybatisCurdRepository;
import com.peldevia.common.test.Customer;
import com.peldevia.common.test.CustomerMybatisService;
import com.peldevia.common.web.support.JsonResult;

import java.util.List;

import org.junit.Test;

public class MybatisCurdServiceTest {

    @Test
    public void listsPagesSavesAndDeletes() throws Exception {
        CustomerMybatisService service = new CustomerMybatisService("mybatisCrud");
        service.save(new Customer(null, "a"));
        service.save(new Customer(null, "b"));
        service.save(new Customer(null, "c"));
        List<Customer> all = service.getList();
        assertEquals(3, all.size());

        // Page 2 with limit 2 over three rows gives offset 2, so only the third row, c.
        JsonResult<Customer> page = service.getPageList(2, 2);
        assertEquals(3, page.getTotalCount());
        assertEquals(1, page.getList().size());
        assertEquals("c", page.getList().get(0).getName());

        service.save(new Customer(all.get(0).getId(), "x"));
        assertEquals("x", service.getList().get(0).getName());

        service.delete(all.get(1).getId());
        assertEquals(2, service.getList().size());
    }

    @Test
    public void refusesAnUnknownIdAndAnEntityWithoutId() throws Exception {
        CustomerMybatisService service = new CustomerMybatisService("mybatisErrors");
        try {
            service.save(new Customer(99L, "ghost"));
            fail("an id that is not in the table was saved");
        } catch (IllegalArgumentException expected) {
            // The refused save must leave the table empty.
            assertEquals(0, service.getList().size());
        }
        // getRepository returns null, so the test passes only if save refuses the Object with
        // IllegalArgumentException before it uses a repository.
        MybatisCurdService<Object, Long> noId = new MybatisCurdService<Object, Long>() {
            public MybatisCurdRepository<Object, Long> getRepository() {
                return null;
            }
        };
        try {
            noId.save(new Object());
            fail("an entity without an @Id getter was saved");
        } catch (IllegalArgumentException expected) {
        }
    }
}
