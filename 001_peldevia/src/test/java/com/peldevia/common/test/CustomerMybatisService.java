/*
 * Sets up MyBatis in code for the tests: an unpooled H2 data source named by the constructor
 * argument, JDBC transactions and the CustomerMapper. It keeps one session for its lifetime,
 * creates the customer table, and returns mappers bound to that session.
 */
package com.peldevia.common.test;

import com.peldevia.common.repository.mybatis.MybatisCurdRepository;
import com.peldevia.common.service.mybatis.MybatisCurdService;

import java.sql.Statement;

import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;

/**
 * A MyBatis service over CustomerMapper, on a new in-memory H2 database of its own.
 */
public class CustomerMybatisService extends MybatisCurdService<Customer, Long> {

    private final SqlSession session;

    public CustomerMybatisService(String database) throws Exception {
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(),
                new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1", "sa", "")));
        configuration.addMapper(CustomerMapper.class);
        // Auto-commit, so each mapper call is committed at once without an explicit commit.
        session = new SqlSessionFactoryBuilder().build(configuration).openSession(true);
        Statement statement = session.getConnection().createStatement();
        // Created without an existence check, and DB_CLOSE_DELAY=-1 keeps the database, so each
        // instance needs a database name not used before in the same JVM.
        statement.execute("create table customer (id bigint auto_increment primary key, name varchar(50))");
        statement.close();
    }

    @Override
    public MybatisCurdRepository<Customer, Long> getRepository() {
        return session.getMapper(CustomerMapper.class);
    }
}
