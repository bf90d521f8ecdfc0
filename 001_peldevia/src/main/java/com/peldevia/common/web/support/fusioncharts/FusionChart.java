/*
 * Models a chart document that JAXB writes with <chart> as its root: the String options become
 * attributes of that root, while categories and data points become child elements. Callers fill it
 * through setters and the add methods, then call toXml to render it. The category and data-point
 * lists stay null until their first add, so a chart with nothing added has no such children.
 * getMultipleChartXmls applies a fixed legend, animation and colour-band setup to the chart passed
 * in and returns that same object.
 */
package com.peldevia.common.web.support.fusioncharts;

import com.peldevia.common.utils.JaxbBinder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "chart")
public class FusionChart {

    /**
     * Every display option is held as a String, so numeric and on/off flags such as "1" or "0"
     * pass through verbatim with no checking or conversion. A null option is simply left out of
     * the XML.
     */
    private String caption;
    private String yaxisname;
    private String showShadow;
    private String lineThickness;
    private String canvasBorderAlpha;
    private String showBorder;
    private String anchorRadius;
    private String anchorBgColor;
    private String showPlotBorder;
    private String plotFillColor;
    private String showAlternateHGridColor;

    private String labelStep;

    private String xAxisName;

    private String numVDivLines;

    private String divLineIsDashed;
    private String lineColor;

    private String showValues;
    private String legendPosition;

    /**
     * sets receives the points added through the addDataSet overloads. dataset is a separate list
     * of DataSet objects that only its setter fills.
     */
    private List<ChartDataSet> sets;
    private List<ChartCategory> categories;
    private List<DataSet> dataset;
    private String numberprefix;
    private String showlegend;
    private String animation;
    private String reverseLegend;
    private String use3dlighting;
    private String numberSuffix;
    private String formatNumberScale;
    private Rows rows;
    private Columns columns;
    private ColorRange colorRange;

    @XmlAttribute
    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    @XmlAttribute
    public String getReverseLegend() {
        return reverseLegend;
    }

    public void setReverseLegend(String reverseLegend) {
        this.reverseLegend = reverseLegend;
    }

    public Columns getColumns() {
        return columns;
    }

    public void setColumns(Columns columns) {
        this.columns = columns;
    }

    public ColorRange getColorRange() {
        return colorRange;
    }

    public void setColorRange(ColorRange colorRange) {
        this.colorRange = colorRange;
    }

    public Rows getRows() {
        return rows;
    }

    public void setRows(Rows rows) {
        this.rows = rows;
    }

    public List<DataSet> getDataset() {
        return dataset;
    }

    public void setDataset(List<DataSet> dataset) {
        this.dataset = dataset;
    }

    @XmlAttribute
    public String getLineColor() {
        return lineColor;
    }

    @XmlAttribute
    public String getLabelStep() {

        return labelStep;
    }

    public void setLabelStep(String labelStep) {
        this.labelStep = labelStep;
    }

    /**
     * Creates the list on first use, so the categories wrapper is absent from the XML until at
     * least one label is added. Each call appends, and duplicate labels are kept in order.
     */
    public void addCategory(String label) {
        if (this.categories == null) {
            this.categories = new ArrayList<ChartCategory>();
        }
        this.categories.add(new ChartCategory(label));

    }

    /**
     * All three overloads create the shared sets list on first use and append to it, so points
     * render in the order they were added. This one stores the given object itself.
     */
    public void addDataSet(ChartDataSet set) {
        if (this.sets == null) {
            this.sets = new ArrayList<ChartDataSet>();
        }
        this.sets.add(set);

    }

    /**
     * The point's colour stays null, so it carries no colour value.
     */
    public void addDataSet(String label, String value) {
        if (this.sets == null) {
            this.sets = new ArrayList<ChartDataSet>();
        }
        this.sets.add(new ChartDataSet(label, value));

    }

    public void addDataSet(String label, String value, String color) {
        if (this.sets == null) {
            this.sets = new ArrayList<ChartDataSet>();
        }
        this.sets.add(new ChartDataSet(label, value, color));

    }

    /**
     * Builds a fresh JaxbBinder for FusionChart on every call and returns its XML for this
     * instance, so changes made between calls show up in the next result.
     */
    public String toXml() {
        JaxbBinder binder = new JaxbBinder(FusionChart.class);
        return binder.toXml(this);

    }

    public static void main(String[] args) throws ParseException {
        List<Integer> list = new ArrayList<Integer>();
        list.add(0);
        Set<FusionChart> set = new HashSet<FusionChart>();

        FusionChart chart1 = new FusionChart();
        FusionChart chart2 = new FusionChart();
        set.add(chart1);
        set.add(chart2);

        FusionChart chart = new FusionChart();
        chart.addDataSet("总容量", "ccc");
        chart.addDataSet("可用容量", "sss");
    }

    @XmlAttribute
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @XmlAttribute
    public String getYaxisname() {
        return yaxisname;
    }

    public void setYaxisname(String yaxisname) {
        this.yaxisname = yaxisname;
    }

    @XmlAttribute
    public String getxAxisName() {
        return xAxisName;
    }

    public void setxAxisName(String xAxisName) {
        this.xAxisName = xAxisName;
    }

    /**
     * Renders as a <categories> element holding one <category> per entry. A null list leaves out
     * the wrapper altogether.
     */
    @XmlElementWrapper(name = "categories")
    @XmlElement(name = "category")
    public List<ChartCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ChartCategory> categories) {
        this.categories = categories;
    }

    /**
     * Points have no wrapper: each becomes a <set> element directly inside <chart>, carrying
     * whatever attributes ChartDataSet maps.
     */
    @XmlElement(name = "set")
    public List<ChartDataSet> getSets() {
        return sets;
    }

    public void setSets(List<ChartDataSet> sets) {
        this.sets = sets;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    @XmlAttribute
    public String getShowShadow() {
        return showShadow;
    }

    public void setShowShadow(String showShadow) {
        this.showShadow = showShadow;
    }

    @XmlAttribute
    public String getLineThickness() {
        return lineThickness;
    }

    public void setLineThickness(String lineThickness) {
        this.lineThickness = lineThickness;
    }

    @XmlAttribute
    public String getCanvasBorderAlpha() {
        return canvasBorderAlpha;
    }

    public void setCanvasBorderAlpha(String canvasBorderAlpha) {
        this.canvasBorderAlpha = canvasBorderAlpha;
    }

    @XmlAttribute
    public String getShowBorder() {
        return showBorder;
    }

    public void setShowBorder(String showBorder) {
        this.showBorder = showBorder;
    }

    @XmlAttribute
    public String getAnchorRadius() {
        return anchorRadius;
    }

    public void setAnchorRadius(String anchorRadius) {
        this.anchorRadius = anchorRadius;
    }

    @XmlAttribute
    public String getAnchorBgColor() {
        return anchorBgColor;
    }

    public void setAnchorBgColor(String anchorBgColor) {
        this.anchorBgColor = anchorBgColor;
    }

    @XmlAttribute
    public String getShowPlotBorder() {
        return showPlotBorder;
    }

    public void setShowPlotBorder(String showPlotBorder) {
        this.showPlotBorder = showPlotBorder;
    }

    @XmlAttribute
    public String getPlotFillColor() {
        return plotFillColor;
    }

    public void setPlotFillColor(String plotFillColor) {
        this.plotFillColor = plotFillColor;
    }

    @XmlAttribute
    public String getShowAlternateHGridColor() {
        return showAlternateHGridColor;
    }

    public void setShowAlternateHGridColor(String showAlternateHGridColor) {
        this.showAlternateHGridColor = showAlternateHGridColor;
    }

    @XmlAttribute
    public String getNumVDivLines() {
        return numVDivLines;
    }

    public void setNumVDivLines(String numVDivLines) {
        this.numVDivLines = numVDivLines;
    }

    @XmlAttribute
    public String getDivLineIsDashed() {
        return divLineIsDashed;
    }

    public void setDivLineIsDashed(String divLineIsDashed) {
        this.divLineIsDashed = divLineIsDashed;
    }

    @XmlAttribute
    public String getShowValues() {
        return showValues;
    }

    public void setShowValues(String showValues) {
        this.showValues = showValues;
    }

    @XmlAttribute
    public String getLegendPosition() {
        return legendPosition;
    }

    public void setLegendPosition(String legendPosition) {
        this.legendPosition = legendPosition;
    }

    @XmlAttribute
    public String getNumberprefix() {
        return numberprefix;
    }

    public void setNumberprefix(String numberprefix) {
        this.numberprefix = numberprefix;
    }

    @XmlAttribute
    public String getShowlegend() {
        return showlegend;
    }

    public void setShowlegend(String showlegend) {
        this.showlegend = showlegend;
    }

    @XmlAttribute
    public String getUse3dlighting() {
        return use3dlighting;
    }

    public void setUse3dlighting(String use3dlighting) {
        this.use3dlighting = use3dlighting;
    }

    @XmlAttribute
    public String getNumberSuffix() {
        return numberSuffix;
    }

    public void setNumberSuffix(String numberSuffix) {
        this.numberSuffix = numberSuffix;
    }

    @XmlAttribute
    public String getFormatNumberScale() {
        return formatNumberScale;
    }

    public void setFormatNumberScale(String formatNumberScale) {
        this.formatNumberScale = formatNumberScale;
    }

    /**
     * Works on the argument rather than on this instance. It overwrites the chart's legend
     * position, animation and reverse-legend settings and replaces any colour range already
     * present, then returns the argument itself.
     */
    public FusionChart getMultipleChartXmls(FusionChart chart) {
        chart.setLegendPosition("bottom");
        chart.setAnimation("1");
        chart.setReverseLegend("0");
        // Three bands split 0 to 100 at 30 and 70 and are labelled 低, 中 and 高. Both 30 and 70 are
        // the max of one band and the min of the next.
        Color low = new Color();
        low.setCode("F2CF63");
        low.setMinValue("0");
        low.setMaxValue("30");
        low.setLabel("低");
        Color middle = new Color();
        middle.setCode("66ADD9");
        middle.setMinValue("30");
        middle.setMaxValue("70");
        middle.setLabel("中");
        Color high = new Color();
        high.setCode("266B21");
        high.setMinValue("70");
        high.setMaxValue("100");
        high.setLabel("高");
        // The range itself spans 0 to 100 and has its own colour code, distinct from the three
        // band codes.
        ColorRange colorRange = new ColorRange();
        colorRange.setCode("D43F55");
        colorRange.setMaxValue("100");
        colorRange.setMinValue("0");
        // The bands are stored in the order low, high, middle, not by ascending range, so anything
        // reading the list by position sees that order.
        List<Color> colorlist = new ArrayList<Color>();
        colorlist.add(low);
        colorlist.add(high);
        colorlist.add(middle);
        colorRange.setColor(colorlist);
        chart.setColorRange(colorRange);
        return chart;
    }

}
