/*
 * Test entity shared by the Hibernate, JPA and MyBatis tests: a generated Long id and a name.
 */
package com.peldevia.common.test;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * The entity of the CRUD tests, for Hibernate, JPA and MyBatis alike.
 */
@Entity
public class Customer {

    private Long id;

    private String name;

    public Customer() {
    }

    public Customer(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Annotations on the getter give property access; IDENTITY fits the auto_increment id column
     * the MyBatis tests create.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
