package com.jaldavan.main.bean;

/**
 * One entry of a dictionary list: its code and its name.
 */
public class TypeBean {
    public String code;
    public String name;
}
