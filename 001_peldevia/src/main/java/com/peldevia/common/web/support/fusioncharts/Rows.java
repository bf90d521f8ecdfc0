package com.peldevia.common.web.support.fusioncharts;

/**
 * The Rows element type of a chart; it has no content of its own yet.
 */
public class Rows {

}
