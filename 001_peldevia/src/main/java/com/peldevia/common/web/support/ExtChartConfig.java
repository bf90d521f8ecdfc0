/*
 * Plain bean with no logic that holds chart settings: a model name defaulting to ExtChartModel,
 * lists of field names and y field names, one x field string, and title and axis label texts.
 */
package com.peldevia.common.web.support;

import java.util.ArrayList;
import java.util.List;

public class ExtChartConfig {

    private String modelName = "ExtChartModel";

    /**
     * Both lists start empty rather than null, and the getters hand out the live lists, so callers
     * can add names directly. The setters keep the caller's own list reference.
     */
    private List<String> fields = new ArrayList<String>();

    private List<String> yfields = new ArrayList<String>();

    private String xfields;

    private String title;

    private String lableX;

    private String lableY;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLableX() {
        return lableX;
    }

    public void setLableX(String lableX) {
        this.lableX = lableX;
    }

    public String getLableY() {
        return lableY;
    }

    public void setLableY(String lableY) {
        this.lableY = lableY;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public List<String> getYfields() {
        return yfields;
    }

    public void setYfields(List<String> yfields) {
        this.yfields = yfields;
    }

    public String getXfields() {
        return xfields;
    }

    public void setXfields(String xfields) {
        this.xfields = xfields;
    }

}
