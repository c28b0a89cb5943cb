/*
 * Extends Servlet with WebLogic servlet settings: servlet name and class, a run-as value, a JSP
 * file and a load-on-startup number.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;

public interface WebLogicServlet extends Servlet {
    String getServletName() throws AttributeNotSetException;
    void setServletName(String servletName);
    boolean hasServletName();
    String getRunAs() throws AttributeNotSetException;
    void setRunAs(String runAs);
    boolean hasRunAs();
    /**
     * Load-on-startup is an int, so use hasLoadOnStartup to tell an unset value from zero.
     */
    int getLoadOnStartup() throws AttributeNotSetException;
    void setLoadOnStartup(int loadOnStartup);
    boolean hasLoadOnStartup();
    String getServletClass() throws AttributeNotSetException;
    void setServletClass(String servletClass);
    boolean hasServletClass();
    String getJSPFile() throws AttributeNotSetException;
    void setJSPFile(String JSPFile);
    boolean hasJSPFile();
}
