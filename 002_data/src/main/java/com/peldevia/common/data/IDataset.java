package com.peldevia.common.data;

import java.io.Serializable;
import java.util.List;

/**
 * 数据集合接口
 *
 */
public interface IDataset extends List, Serializable {

	/**
	 * 返回List<Map>的第一个Map
	 * 
	 * @return 第一个Map
	 */
	public IData first();

	/**
	 * 获得第index的IDATA数据
	 * 
	 * @param index
	 *            获得第index行
	 * @return IData
	 */
	public IData getData(int index);

}
