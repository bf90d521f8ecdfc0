/*
 * Builds a chart with a caption, one category and two data sets, the second with its own colour,
 * serialises it with toXml and parses the text with dom4j to check the chart element, its
 * category, one set per data set, and a colour range of three bands that the test never set.
 */
package com.peldevia.common.web.support.fusioncharts;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class FusionChartTest {

    @Test
    public void writesChartXml() throws Exception {
        FusionChart chart = new FusionChart();
        chart.setCaption("容量");
        chart.addCategory("一月");
        chart.addDataSet("总容量", "10");
        chart.addDataSet("可用容量", "5", "FF0000");
        // getMultipleChartXmls returns the chart to serialise, and the test keeps that return
        // value.
        chart = chart.getMultipleChartXmls(chart);

        Document document = DocumentHelper.parseText(chart.toXml());
        Element root = document.getRootElement();
        assertEquals("chart", root.getName());
        assertEquals("容量", root.attributeValue("caption"));
        // legendPosition is never set above, so bottom comes as a default.
        assertEquals("bottom", root.attributeValue("legendPosition"));
        assertEquals("一月", root.element("categories").element("category").attributeValue("label"));
        List<Element> sets = root.elements("set");
        assertEquals(2, sets.size());
        assertEquals("10", sets.get(0).attributeValue("value"));
        assertEquals("FF0000", sets.get(1).attributeValue("color"));
        Element range = root.element("colorRange");
        assertEquals("D43F55", range.attributeValue("code"));
        assertEquals("100", range.attributeValue("maxValue"));
        List<Element> colors = range.elements("color");
        assertEquals(3, colors.size());
        assertEquals("低", colors.get(0).attributeValue("label"));
    }
}
