/*
 * MyBatis mapper for Customer with Long ids, adding nothing to MybatisCurdRepository.
 */
package com.peldevia.common.test;

import com.peldevia.common.repository.mybatis.MybatisCurdRepository;

public interface CustomerMapper extends MybatisCurdRepository<Customer, Long> {
}
