package com.jaldavan.common.bean;

import java.io.Serializable;

/**
 * Base of the beans that Gson fills from the server's data.
 */
public class GsonObject implements Serializable {
}
