/*
 * Bean for one grid column: its title, width, hidden flag, alignment and dataIndex, the name of
 * the record field the column shows. ExtGridMetaUtils fills one per field, giving unannotated
 * fields a header equal to the field name, width 50 and hidden true, as its test checks.
 */
package com.peldevia.common.web.support.pojo;

/**EXTJS 表格Grid列元数据
 */
public class ExtGridColumnMetaData {

	/**
	 * 列标题
	 */
	private String header;

	/**
	 * 列宽
	 */
	private int width;

	/**
	 * 是否隐藏
	 */
	private boolean hidden;

	/**
	 * 对齐方式
	 */
	private String align;

	/**
	 * 对应记录的字段名
	 */
	private String dataIndex;

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getDataIndex() {
		return dataIndex;
	}

	public void setDataIndex(String dataIndex) {
		this.dataIndex = dataIndex;
	}

}
