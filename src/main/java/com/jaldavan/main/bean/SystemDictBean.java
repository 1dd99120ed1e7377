/*
 * Groups four lists of TypeBean entries: game, ticket, prize category and prize time types.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class SystemDictBean {

    public List<TypeBean> gameType;
    public List<TypeBean> ticketType;
    public List<TypeBean> prizeCategory;
    public List<TypeBean> prizeTime;

}
