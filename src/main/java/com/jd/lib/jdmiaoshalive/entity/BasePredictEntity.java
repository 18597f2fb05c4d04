/*
 * Abstract base whose subclasses report an integer kind through getType; PredictEntity.floors
 * holds them.
 */
package com.jd.lib.jdmiaoshalive.entity;

public abstract class BasePredictEntity {

    public abstract int getType();

}
