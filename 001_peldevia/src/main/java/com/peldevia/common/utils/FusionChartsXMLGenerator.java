/*
 * Builds chart configuration XML as text and picks series colours from a fixed palette of twelve
 * hex codes. buildGraphXML wraps the caller's data XML in a graph element that carries fixed
 * styling along with the given titles and flags. getColors fills a caller's list with the
 * requested number of colours.
 */
package com.peldevia.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 生成图表配置的工具类
 * 
 */
public class FusionChartsXMLGenerator {
	private static String[] colors = { "AFD8F8", "F6BD0F", "8BBA00", "FF8E46",
			"008E8E", "D64646", "8E468E", "588526", "B3AA00", "008ED6",
			"9D080D", "A186BE" };

	/**
	 * 生成图表配置
	 * 
	 * @param dataXML
	 *            图表所显示的数据xml
	 * @param caption
	 *            图表的标题
	 * @param subCaption
	 *            图表的副标题
	 * @param xAxisName
	 *            x轴的名称
	 * @param yAxisName
	 *            y轴的名称
	 * @param showNames
	 *            是否显示x轴名称
	 * @param showValues
	 *            是否显示数据值
	 * @param decimalPrecision
	 *            数据精度
	 * @param rotateNames
	 *            x轴名称是否旋转
	 * @return
	 */
	public static String buildGraphXML(String dataXML, String caption,
			String subCaption, String xAxisName, String yAxisName,
			int showNames, int showValues, int decimalPrecision, int rotateNames) {

		StringBuffer graphXML = new StringBuffer();
		// Each string argument is placed between single quotes exactly as given, and each int flag
		// is written as its decimal value.
		graphXML.append("<graph baseFont='SunSim' baseFontSize='12' caption='"
				+ caption + "' subcaption='" + subCaption + "' "
				+ "xAxisName='" + xAxisName + "' yAxisName='" + yAxisName
				+ "' yAxisMaxValue='11' hovercapbg='FFECAA' canvasBorderColor='3d85c6' canvasBorderThickness='1'"
				+ " hovercapborder='F47E00' formatNumberScale='0' decimalPrecision='"
				+ decimalPrecision
				+ "' "
				+ "showValues='"
				+ showValues
				+ "' numdivlines='10' numVdivlines='0' "
				+ "showNames='"
				+ showNames
				+ "' rotateNames='" + rotateNames + "' "
				+ "rotateYAxisName='0' showAlternateHGridColor='1'>");

		graphXML.append(dataXML);

		graphXML.append("</graph>");
		return graphXML.toString();
	}
	/**
	 * Adds length colours to resColors and returns that same list. Above twelve it appends whole
	 * copies of the palette and then recurses for the remainder, so a request for 13 gives all
	 * twelve colours plus one random colour.
	 */
	public static List<String> getColors(List<String> resColors,int length) {   
		 Set<String> setColors = new HashSet<String>();
		 if(length<=colors.length){
			 // 不足12个时随机取不重复的颜色
			 while(setColors.size() < length){
				 // Random indices are drawn until the set holds length distinct colours, which
				 // always ends for a length of at most twelve; the set's iteration order, not the
				 // order of the draws, decides the order in which they are added.
				 setColors.add(colors[new Random().nextInt(colors.length)]);
			 }
			 resColors.addAll(setColors);
			 return resColors;
		 }else{
			 for (int i = 0; i < length/colors.length; i++) {
				 resColors.addAll(Arrays.asList(colors));
			 }
		 }
		 // A remainder of zero recurses with length 0, where the set stays empty and nothing more
		 // is added.
		 getColors(resColors,length%colors.length);
		return resColors;  
    }
	
	public static void main(String[] args) {
		List<String> resColors = new ArrayList<String>();
		resColors=getColors(resColors,13);
		for (int i = 0; i < resColors.size(); i++) {
			System.out.print(" " + resColors.get(i));
		}
	}
}
