/*
 * Checks FusionChartsXMLGenerator: buildGraphXML wraps the given data in a graph element with the
 * caption, axis names and flags as attributes, and getColors returns the requested number of
 * colours.
 */
package com.peldevia.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class FusionChartsXMLGeneratorTest {

    @Test
    public void wrapsDataInGraphElement() {
        String xml = FusionChartsXMLGenerator.buildGraphXML("<set value='1'/>", "cap", "sub", "x", "y", 1, 0, 2, 1);
        assertTrue(xml.startsWith("<graph baseFont='SunSim'"));
        assertTrue(xml.contains("caption='cap' subcaption='sub' xAxisName='x' yAxisName='y'"));
        assertTrue(xml.contains("decimalPrecision='2' showValues='0'"));
        assertTrue(xml.endsWith("rotateNames='1' rotateYAxisName='0' showAlternateHGridColor='1'><set value='1'/></graph>"));
    }

    @Test
    public void givesThePaletteThenDistinctColours() {
        // Thirteen colours requested: the first twelve must be the fixed palette in this order,
        // and the list must still reach thirteen.
        List<String> colors = FusionChartsXMLGenerator.getColors(new ArrayList<String>(), 13);
        assertEquals(13, colors.size());
        assertEquals(Arrays.asList("AFD8F8", "F6BD0F", "8BBA00", "FF8E46", "008E8E", "D64646", "8E468E", "588526",
                "B3AA00", "008ED6", "9D080D", "A186BE"), colors.subList(0, 12));
        // Five requested must give five distinct colours.
        List<String> few = FusionChartsXMLGenerator.getColors(new ArrayList<String>(), 5);
        assertEquals(5, new HashSet<String>(few).size());
        assertEquals(5, few.size());
    }
}
