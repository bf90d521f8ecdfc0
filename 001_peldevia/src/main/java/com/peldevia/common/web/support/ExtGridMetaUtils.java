/*
 * Builds grid metadata for a class by reflection and can publish it as JSON on a servlet request.
 * getExtGridMetaData reads the optional class-level grid, sort and grouping annotations, then
 * turns fields into columns and record entries. The other overload and the request helpers
 * overwrite the title and query URL, and the helpers store the serialized result as a request
 * attribute.
 */
package com.peldevia.common.web.support;

import com.peldevia.common.web.support.annotation.ExtGrid;
import com.peldevia.common.web.support.annotation.ExtGridColumn;
import com.peldevia.common.web.support.annotation.ExtGridGrouping;
import com.peldevia.common.web.support.annotation.ExtGridSortInfo;
import com.peldevia.common.web.support.pojo.ExtGridColumnMetaData;
import com.peldevia.common.web.support.pojo.ExtGridMetaData;

import java.lang.reflect.Field;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.springside.modules.mapper.JsonMapper;

public class ExtGridMetaUtils {

    @SuppressWarnings("rawtypes")
    public static ExtGridMetaData getExtGridMetaData(Class clazz) {
        ExtGridMetaData meta = new ExtGridMetaData();
        meta.setModelName(clazz.getSimpleName());
        ExtGrid grid = (ExtGrid) clazz.getAnnotation(ExtGrid.class);
        // Without @ExtGrid the grid falls back to the class's simple name as title, ten rows per
        // page and an empty query URL.
        if (grid != null) {
            meta.setTitle(grid.title());
            meta.setPageSize(grid.pageSize());
            meta.setQueryUrl(grid.queryUrl());
        } else {
            meta.setTitle(clazz.getSimpleName());
            meta.setPageSize(10);
            meta.setQueryUrl("");
        }

        ExtGridSortInfo sort = (ExtGridSortInfo) clazz.getAnnotation(ExtGridSortInfo.class);
        if (sort != null) {
            meta.getSortInfo().setDirection(sort.direction());
            meta.getSortInfo().setField(sort.field());
        }
        ExtGridGrouping group = (ExtGridGrouping) clazz.getAnnotation(ExtGridGrouping.class);
        if (group != null) {
            meta.setGroupField(group.groupField());
        }
        // getDeclaredFields also returns private and static fields, so each of them gets a column
        // too.
        Field[] fields = clazz.getDeclaredFields();
        // Only one level of inheritance is read, with the direct superclass's fields first and the
        // class's own after them. If Base declares Long id and Foo extends Base declaring String
        // name, the columns come out as id then name, with record types java.lang.Long and string.
        if (clazz.getSuperclass() != Object.class) {
            Field[] superfields = clazz.getSuperclass().getDeclaredFields();
            for (Field f : superfields) {
                fieldHandle(f, meta);
            }
        }
        for (Field f : fields) {
            fieldHandle(f, meta);
        }
        return meta;
    }

    private static void fieldHandle(Field f, ExtGridMetaData meta) {
        ExtGridColumn info = f.getAnnotation(ExtGridColumn.class);
        ExtGridColumnMetaData col = new ExtGridColumnMetaData();
        if (info != null) {
            col.setHeader(info.header());
            col.setHidden(info.hidden());
            col.setWidth(info.width());
            col.setAlign(info.align());
        } else {
            col.setHeader(f.getName());
            col.setHidden(true);
            col.setWidth(50);
        }
        // The column's dataIndex and the record's name are both the field name.
        col.setDataIndex(f.getName());
        meta.getColumns().add(col);

        Properties p = new Properties();
        p.put("name", f.getName());
        p.put("type", getType(f));
        meta.getRecords().add(p);
    }

    /**
     * Only String maps to a short name. Every other type returns its canonical name, so int gives
     * "int", Long gives "java.lang.Long" and int[] gives "int[]".
     */
    private static String getType(Field f) {
        if (f.getType().equals(String.class)) {
            return "string";
        }
        return f.getType().getCanonicalName();
    }

    /**
     * Overwrites the annotation's title and query URL unconditionally, even with null or empty
     * arguments.
     */
    public static ExtGridMetaData getExtGridMetaData(Class clazz, String queryUrl, String title) {
        ExtGridMetaData meta = getExtGridMetaData(clazz);
        meta.setTitle(title);
        meta.setQueryUrl(queryUrl);
        return meta;
    }

    public static void setExtGridMetaDataAttributes(HttpServletRequest request, Class clazz, String queryUrl,
            String title, String paramName) {
        ExtGridMetaData meta = getExtGridMetaData(clazz, queryUrl, title);
        request.setAttribute(paramName, JsonMapper.nonDefaultMapper().toJson(meta));
    }

    /**
     * A call with exactly five arguments reaches the overload above, because Java matches
     * fixed-arity methods before varargs ones. Each name in hiddens goes to meta.hiddenColumn
     * before serialization.
     */
    public static void setExtGridMetaDataAttributes(HttpServletRequest request, Class clazz, String queryUrl,
            String title, String paramName, String... hiddens) {
        ExtGridMetaData meta = getExtGridMetaData(clazz, queryUrl, title);
        for (String hidden : hiddens) {
            meta.hiddenColumn(hidden);
        }
        request.setAttribute(paramName, JsonMapper.nonDefaultMapper().toJson(meta));
    }

    public static void main(String[] args) {
        String json = "[{\"key\":{\"val\":\"vm-3244\",\"type\":\"VirtualMachine\",\"_value\":\"vm-3244\"},"
                + "\"tag\":\"UI VM\"," + "\"startOrder\":2," + "\"startAction\":\"powerOn\"," + "\"startDelay\":1800,"
                + "\"stopAction\":\"guestShutdown\"," + "\"stopDelay\":300," + "\"destroyWithParent\":false,"
                + "\"waitingForGuest\":true},"
                + "{\"key\":{\"val\":\"vm-3245\",\"type\":\"VirtualMachine\",\"_value\":\"vm-3245\"},"
                + "\"tag\":\"Analytics VM\"," + "\"startOrder\":1," + "\"startAction\":\"powerOn\","
                + "\"startDelay\":1800," + "\"stopAction\":\"guestShutdown\"," + "\"stopDelay\":300,"
                + "\"destroyWithParent\":false," + "\"waitingForGuest\":true}]";
    }
}
