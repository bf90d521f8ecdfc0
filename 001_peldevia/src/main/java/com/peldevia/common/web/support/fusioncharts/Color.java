/*
 * One colour band with a code, minimum and maximum bounds and a label, all kept as Strings for XML
 * attributes. FusionChart.getMultipleChartXmls builds three of these and hangs them on a
 * ColorRange. Because the bounds are strings, nothing here checks that min is at most max.
 */
package com.peldevia.common.web.support.fusioncharts;

import javax.xml.bind.annotation.XmlAttribute;

public class Color {
    /**
     * 颜色
     */
    private String code;
    private String minValue;
    private String maxValue;
    private String label;

    @XmlAttribute
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @XmlAttribute
    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    @XmlAttribute
    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    @XmlAttribute
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
