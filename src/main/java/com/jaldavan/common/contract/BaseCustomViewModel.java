package com.jaldavan.common.contract;

import java.io.Serializable;

/**
 * Base of the view data beans that screens and adapters bind.
 */
public class BaseCustomViewModel implements Serializable {
}
