package com.calronix.achilles.dataBean;

/**
 * 列表条目: a name and its image resource.
 */
public class HomeDataBean {
    public String name;
    public int drawableRes;
}
