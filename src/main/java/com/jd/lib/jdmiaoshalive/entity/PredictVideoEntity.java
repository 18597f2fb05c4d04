/*
 * Holds a preview video's type and address as raw strings.
 */
package com.jd.lib.jdmiaoshalive.entity;

public class PredictVideoEntity {
    public String videoType;
    public String videoUrl;
}
