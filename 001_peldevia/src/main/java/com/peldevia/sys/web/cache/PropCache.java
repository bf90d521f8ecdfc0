/*
 * Serves config values by key from the Properties set in prop, caching each answer in a concurrent
 * map; prop must be assigned first or getProperty fails the assertion.
 */
package com.peldevia.sys.web.cache;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.Assert;

/**配置信息缓存
 */
public class PropCache {
	private static ConcurrentHashMap<String,String > propertiesCache= new ConcurrentHashMap<String,String >();
	public static Properties prop=null;
	public static  String getProperty(String key){
		Assert.notNull(prop,"Properties未初始化");
		String  value=propertiesCache.get(key);
		if(value==null){
			value=prop.getProperty(key);
			if(value==null){
				// A missing key is cached as an empty string because ConcurrentHashMap rejects
				// null values; keys already read keep their cached value even if prop changes.
				value="";
			}
			propertiesCache.put(key, value);
		}
		return value;
	}
}
