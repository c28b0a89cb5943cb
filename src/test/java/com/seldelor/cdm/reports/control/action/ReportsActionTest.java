/*
 * Runs ReportsAction on a request and a session made from dynamic proxies, and checks which
 * forward each report ID gets: logSearch goes to "interactor" and serviceStatus to "external". The
 * session proxy keeps its attributes in one plain map that both calls share. Afterwards the test
 * reads the user name that the action stored in that map.
 */
package com.seldelor.cdm.reports.control.action;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import junit.framework.TestCase;

/**
 * The reports page: a request for a report bean is forwarded by the bean's kind.
 */
public class ReportsActionTest extends TestCase {

    public void testForwardByReportKind() throws Exception {
        ActionMapping mapping = new ActionMapping();
        mapping.addForwardConfig(new ActionForward("external", "/external.jsp", false));
        mapping.addForwardConfig(new ActionForward("interactor", "/interactor.jsp", false));
        // The same map backs the session of both calls, so attributes set by the first call are
        // still there for the second.
        Map session = new HashMap();

        assertEquals("interactor", execute(mapping, "logSearch", session).getName());
        assertEquals("external", execute(mapping, "serviceStatus", session).getName());
        // The request's userName parameter ends up as a session attribute.
        assertEquals("operator", session.get("userName"));
    }

    private ActionForward execute(ActionMapping mapping, String reportID, final Map session)
            throws Exception {
        final Map params = new HashMap();
        params.put("reportID", reportID);
        params.put("userName", "operator");
        // The session proxy answers only setAttribute and getAttribute from the map, and every
        // other method returns null.
        final HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpSession.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("setAttribute")) {
                        return session.put(args[0], args[1]);
                    }
                    return m.getName().equals("getAttribute") ? session.get(args[0]) : null;
                }
            });
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // Apart from getSession, each request method returns the parameter named by
                    // its first argument, so getParameter("reportID") yields the report ID given
                    // here.
                    return m.getName().equals("getSession") ? httpSession : params.get(args[0]);
                }
            });
        // The form and response are null, so this path of the action must not use them.
        return new ReportsAction().execute(mapping, null, request, null);
    }
}
