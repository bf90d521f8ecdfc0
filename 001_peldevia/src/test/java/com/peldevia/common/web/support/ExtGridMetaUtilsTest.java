/*
 * Checks ExtGridMetaUtils on a nested Row class that extends Base: class annotations give the
 * title, page size, sort and group field, and each field becomes a column and a record. The first
 * test reads the metadata directly; the second checks the JSON string it puts on a request
 * attribute.
 */
package com.peldevia.common.web.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldevia.common.web.support.annotation.ExtGrid;
import com.peldevia.common.web.support.annotation.ExtGridColumn;
import com.peldevia.common.web.support.annotation.ExtGridGrouping;
import com.peldevia.common.web.support.annotation.ExtGridSortInfo;
import com.peldevia.common.web.support.pojo.ExtGridColumnMetaData;
import com.peldevia.common.web.support.pojo.ExtGridMetaData;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ExtGridMetaUtilsTest {

    static class Base {
        @ExtGridColumn(header = "编号", width = 60, hidden = false)
        private Long id;
    }

    @ExtGrid(title = "客户", pageSize = 20, queryUrl = "/customer/pagelist")
    @ExtGridSortInfo(field = "name", direction = "desc")
    @ExtGridGrouping(groupField = "city")
    static class Row extends Base {
        @ExtGridColumn(header = "名称", width = 100, hidden = false, align = "left")
        private String name;

        /**
         * Unannotated, so it shows the defaults: header equal to the field name, hidden, width 50.
         */
        private int age;
    }

    @Test
    public void buildsColumnsAndRecordsSuperclassFirst() {
        ExtGridMetaData meta = ExtGridMetaUtils.getExtGridMetaData(Row.class);
        assertEquals("客户", meta.getTitle());
        assertEquals(20, meta.getPageSize());
        assertEquals("Row", meta.getModelName());
        assertEquals("name", meta.getSortInfo().getField());
        assertEquals("desc", meta.getSortInfo().getDirection());
        assertEquals("city", meta.getGroupField());

        // Three columns, Base's id first, then name, then age.
        assertEquals(3, meta.getColumns().size());
        ExtGridColumnMetaData id = meta.getColumns().get(0);
        assertEquals("id", id.getDataIndex());
        assertEquals("编号", id.getHeader());
        // Alignment defaults to center when the annotation leaves it out, as for id.
        assertEquals("center", id.getAlign());
        assertEquals("left", meta.getColumns().get(1).getAlign());
        ExtGridColumnMetaData age = meta.getColumns().get(2);
        assertEquals("age", age.getHeader());
        assertTrue(age.isHidden());
        assertEquals(50, age.getWidth());

        // Record types follow the field type: the wrapper Long gives its full class name, String
        // gives string and the primitive int gives int.
        assertEquals("java.lang.Long", meta.getRecords().get(0).get("type"));
        assertEquals("string", meta.getRecords().get(1).get("type"));
        assertEquals("int", meta.getRecords().get(2).get("type"));
    }

    @Test
    public void putsJsonWithHiddenColumnsOnTheRequest() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The title and query URL given here win over the class annotation's values; the JSON
        // string lands in the attribute named grid.
        ExtGridMetaUtils.setExtGridMetaDataAttributes(request, Row.class, "/rows", "行", "grid", "name");
        JsonNode json = new ObjectMapper().readTree((String) request.getAttribute("grid"));
        assertEquals("行", json.get("title").asText());
        assertEquals("/rows", json.get("queryUrl").asText());
        assertFalse(json.get("columns").get(0).has("hidden"));
        assertTrue(json.get("columns").get(1).get("hidden").asBoolean());
        assertEquals("desc", json.get("sortInfo").get("direction").asText());
    }
}
