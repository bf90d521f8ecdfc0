package com.peldevia.common.web.support.fusioncharts;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The colour range of a chart: its own code and bounds as attributes, and one color element for
 * each band.
 */
public class ColorRange {
    /**
     * 颜色
     */
    private String code;
    private String minValue;
    private String maxValue;
    /**
     * Each entry becomes one color element, in list order. A null list writes no color elements.
     */
    private List<Color> color;

    /**
     * The JAXB annotations sit on the getters, so binding goes through the properties. Annotating
     * the fields as well would bind each name twice.
     */
    @XmlAttribute
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Bounds are strings and are written as given, with no numeric check.
     */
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

    @XmlElement(name = "color")
    public List<Color> getColor() {
        return color;
    }

    public void setColor(List<Color> color) {
        this.color = color;
    }

}
