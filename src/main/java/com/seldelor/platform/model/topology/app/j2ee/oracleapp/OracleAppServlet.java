/*
 * Extends Servlet with a JSP file, display name, class name and a load-on-startup int, each as
 * get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;

public interface OracleAppServlet extends Servlet {
    /**
     * A JSP file and a servlet class can both be stored; this interface doesn't make them
     * exclusive.
     */
    String getJspFile() throws AttributeNotSetException;
    void setJspFile(String jspFile);
    boolean hasJspFile();
    String getServletDisplayName() throws AttributeNotSetException;
    void setServletDisplayName(String servletDisplayName);
    boolean hasServletDisplayName();
    String getServletClass() throws AttributeNotSetException;
    void setServletClass(String useServletClass);
    boolean hasServletClass();
    /**
     * Primitive int, so unset and zero differ only through hasLoadOnStartup.
     */
    int getLoadOnStartup() throws AttributeNotSetException;
    void setLoadOnStartup(int useLoadOnStartup);
    boolean hasLoadOnStartup();
}
