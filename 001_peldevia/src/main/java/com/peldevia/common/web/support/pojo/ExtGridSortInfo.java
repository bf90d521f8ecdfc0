/*
 * Bean for a grid's initial sort: the field to sort by and its direction, as ExtGridMetaUtils
 * copies them from the class annotation.
 */
package com.peldevia.common.web.support.pojo;

/**EXTJS 表格Grid排序信息
 */
public class ExtGridSortInfo {

	/**
	 * 排序字段
	 */
	private String field;

	/**
	 * 排序方向：asc / desc
	 */
	private String direction;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

}
