/*
 * Carries a grid's settings between server and page: page size, query URL, title, column metadata,
 * row records as Properties, group field and sort info. Columns, records and sort info start as an
 * empty list, an empty list and a fresh sort object, so they stay non-null until a setter replaces
 * them. Columns are found by their dataIndex, which is how hiddenColumn marks one hidden in place.
 */
package com.peldevia.common.web.support.pojo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**EXTJS 表格Grid元数据，用于前后台参数传递和交互
 */
public class ExtGridMetaData {
	
	/**
	 * 每页显示行数
	 */
	private int pageSize;
	
	/**
	 * 查询URL
	 */
	private String queryUrl;
	
	/**
	 * 表格标题
	 */
	private String title;
	
	/**
	 * 列信息数组
	 */
	private List<ExtGridColumnMetaData> columns = new ArrayList<ExtGridColumnMetaData>();
	
	/**
	 * 记录数组
	 */
	private List<Properties> records = new ArrayList<Properties>();
	
	/**
	 * 分组字段
	 */
	private String groupField = "";
	
	/**
	 * 排序信息
	 */
	private ExtGridSortInfo sortInfo = new ExtGridSortInfo();
	
	private String modelName ;
	
	public List<ExtGridColumnMetaData> getColumns() {
		return columns;
	}

	public void setColumns(List<ExtGridColumnMetaData> columns) {
		this.columns = columns;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getQueryUrl() {
		return queryUrl;
	}

	public void setQueryUrl(String queryUrl) {
		this.queryUrl = queryUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<Properties> getRecords() {
		return records;
	}

	public void setRecords(List<Properties> records) {
		this.records = records;
	}
	
	/**
	 * Scans the columns in order and returns the first whose dataIndex equals id, or null when
	 * none matches; with duplicate dataIndex values the later columns are never returned.
	 */
	public ExtGridColumnMetaData getExtGridColumnMetaDataById(String id){
		Iterator<ExtGridColumnMetaData> iterator = this.getColumns().iterator();
		while(iterator.hasNext()){
			ExtGridColumnMetaData col = iterator.next();
			if(col.getDataIndex().equals(id)){
				return col;
			}
		}
		return null;
		
	}
	
	public String getGroupField() {
		return groupField;
	}

	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}

	public ExtGridSortInfo getSortInfo() {
		return sortInfo;
	}

	public void setSortInfo(ExtGridSortInfo sortInfo) {
		this.sortInfo = sortInfo;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * An id with no matching column is silently ignored; the change lands on the column object in
	 * the shared list, so later readers of getColumns see it hidden.
	 */
	public void hiddenColumn(String column){
		ExtGridColumnMetaData col = this.getExtGridColumnMetaDataById(column);
		if(col != null){
			col.setHidden(true);
		}
	}
	
}
