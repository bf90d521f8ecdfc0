/*
 * Checks JpaCurdService on a Spring Data repository over an embedded H2 database, started by the
 * Spring test runner from the nested configuration. The service is an anonymous subclass that
 * hands back the autowired repository; with no test transaction, each repository call commits on
 * its own, so later calls see earlier writes. The test saves three customers, reads them back,
 * pages them, updates one by saving an instance with its id, deletes another and checks what
 * remains.
 */
package com.peldevia.common.service.jpa;

import static org.junit.Assert.assertEquals;

import com.peldevia.common.test.Customer;
import com.peldevia.common.web.support.JsonResult;

import java.util.List;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration
public class JpaCurdServiceTest {

    /**
     * Spring Data generates the implementation; it is found because considerNestedRepositories is
     * on and the base package is this test class's package.
     */
    public interface CustomerRepository extends PagingAndSortingRepository<Customer, Long> {
    }

    @Configuration
    @EnableJpaRepositories(considerNestedRepositories = true, basePackageClasses = JpaCurdServiceTest.class)
    static class Config {
        @Bean
        public DataSource dataSource() {
            return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).build();
        }

        @Bean
        public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
            LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
            factory.setDataSource(dataSource);
            // Scans Customer's package for entities; generateDdl below has Hibernate create the
            // customer table at startup.
            factory.setPackagesToScan(Customer.class.getPackage().getName());
            HibernateJpaVendorAdapter adapter = new HibernateJpaVendorAdapter();
            adapter.setGenerateDdl(true);
            factory.setJpaVendorAdapter(adapter);
            return factory;
        }

        @Bean
        public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
            return new JpaTransactionManager(entityManagerFactory);
        }
    }

    @Autowired
    private CustomerRepository repository;

    @Test
    public void listsPagesSavesAndDeletes() throws Exception {
        JpaCurdService<Customer, Long> service = new JpaCurdService<Customer, Long>() {
            public PagingAndSortingRepository<Customer, Long> getRepository() {
                return repository;
            }
        };
        service.save(new Customer(null, "a"));
        service.save(new Customer(null, "b"));
        service.save(new Customer(null, "c"));
        List<Customer> all = service.getList();
        assertEquals(3, all.size());

        // Page 1 of size 2 over three rows: total 3, two rows, starting at the same row the full
        // list starts with.
        JsonResult<Customer> first = service.getPageList(1, 2);
        assertEquals(3, first.getTotalCount());
        assertEquals(2, first.getList().size());
        assertEquals(all.get(0).getId(), first.getList().get(0).getId());

        service.save(new Customer(all.get(0).getId(), "x"));
        service.delete(all.get(1).getId());
        all = service.getList();
        assertEquals(2, all.size());
        assertEquals("x", repository.findOne(all.get(0).getId()).getName());
    }
}
