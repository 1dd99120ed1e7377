/*
 * Data holder with a single public string for the user's head border.
 */
package com.jaldavan.main.bean;

public class DeviceResultBean {

    public String userHeadBorder;

}
