/*
 * One chart data point with a value, a label and an optional colour, each kept as a String for XML
 * attributes. FusionChart's addDataSet overloads build these with either the two- or
 * three-argument constructor.
 */
package com.peldevia.common.web.support.fusioncharts;

import javax.xml.bind.annotation.XmlAttribute;

public class ChartDataSet {
    private String value;
    private String label;
    private String color;

    public String getColor() {
        return color;
    }

    @XmlAttribute
    public void setColor(String color) {
        this.color = color;
    }

    @XmlAttribute
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ChartDataSet() {

    }

    /**
     * The constructors take the label before the value. Color stays null when it is not given.
     */
    public ChartDataSet(String label, String value) {

        this.value = value;
        this.label = label;
    }

    public ChartDataSet(String label, String value, String color) {

        this.value = value;
        this.label = label;
        this.color = color;
    }

    @XmlAttribute
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
