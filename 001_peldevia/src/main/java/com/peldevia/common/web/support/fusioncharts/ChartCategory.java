/*
 * JAXB-mapped chart category holding one label, written as a label attribute. The no-argument
 * constructor lets JAXB instantiate it, and FusionChart.addCategory uses the label one.
 */
package com.peldevia.common.web.support.fusioncharts;

import javax.xml.bind.annotation.XmlAttribute;

public class ChartCategory {

    private String label;

    public ChartCategory() {
    }

    public ChartCategory(String label) {
        this.label = label;
    }

    @XmlAttribute
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
