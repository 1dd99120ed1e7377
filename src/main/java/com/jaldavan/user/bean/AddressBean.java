/*
 * Holds one address entry: its id, contact name, phone and address text.
 */
package com.jaldavan.user.bean;

public class AddressBean {
    public String id;
    public String name;
    public String phone;
    public String address;
}
