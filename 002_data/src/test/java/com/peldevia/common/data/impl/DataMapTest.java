/*
 * Parses JSON into a DataMap, reads values as strings, and checks that writing it out and
 * reparsing gives an equal map.
 */
package com.peldevia.common.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataMapTest {

    @Test
    public void readsJsonAndWritesItBack() {
        DataMap data = new DataMap("{\"name\":\"张三\",\"age\":30}");
        assertEquals("张三", data.getString("name"));
        // The integer 30 reads back as "30.0".
        assertEquals("30.0", data.getString("age"));
        assertNull(data.getString("missing"));
        assertEquals(data, new DataMap(data.toJsonString()));
        assertEquals("{\"name\":\"张三\"}", new DataMap("{\"name\":\"张三\"}").toJsonString());
    }
}
