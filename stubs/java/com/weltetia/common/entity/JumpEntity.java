// Stand-in for the host platform's jump: the target page (des) and its parameters.
package com.weltetia.common.entity;

public class JumpEntity {
    public String des;
    public String params;
}
