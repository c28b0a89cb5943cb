package com.seldelor.proxy.viewmgr.meta;

/**
 * An action offered on a view component: its label and the view it opens.
 */
public interface GroupAction {

    String getName();

    void setName(String value);

    String getViewName();

    void setViewName(String value);

}
