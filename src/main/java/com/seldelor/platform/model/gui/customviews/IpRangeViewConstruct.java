/*
 * A view construct bounded by a start IP and an end IP, both kept as Strings, each with a getter,
 * a setter and a has test.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpRangeViewConstruct extends ViewConstruct {
    String getEndIp() throws AttributeNotSetException;
    void setEndIp(String val);
    boolean hasEndIp();
    String getStartIp() throws AttributeNotSetException;
    void setStartIp(String val);
    boolean hasStartIp();
}
