package com.jaldavan.main.bean;

/**
 * The answer of a collect toggle; its fields are not read.
 */
public class CollectBean {
}
