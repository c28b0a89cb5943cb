/*
 * JUnit 3 test that builds a sample app server template before each test method and prints its
 * name, type, filter set and XML form. The tests assert nothing, so they only fail on an
 * exception. getTemplate builds the fixture: a template named "testServer" of type "WebServer",
 * enabled, with an application name and a filter set of two filters.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.discovery.template.FilterException;

import junit.framework.TestCase;

public class AppServerTemplateTest extends TestCase {
    
    AppServerTemplateImpl template;
    
    public AppServerTemplateTest(String s) {
        super(s);
    }
    
    protected void setUp() throws Exception {
        super.setUp();
        // setUp runs before every test method, so each test reads its own freshly built template.
        template = this.getTemplate();
    }
    
    public void testGetName() {
        System.out.println("Name " + template.getName());
    }
    
    public void testGetType() {
        System.out.println("Type " + template.getType());
    }
    
    public void testGetFilterSet() {
        System.out.println("FilterSet :" + template.getFilterSet());
    }
    
    public void testSetFilterSet() {
        System.out.println("Template is: " +
                TemplateXMLHelper.templateToXML(this.template));
    }
    
    /**
     * Assigns the field as well as returning it, so calling this from a test also replaces the
     * fixture.
     */
    public AppServerTemplateImpl getTemplate() {
        template = new AppServerTemplateImpl("testServer", "WebServer");
        template.setApplicationName("testApplication");
        template.setEnabled(true);
        
        FilterSetImpl filters = new FilterSetImpl();
        filters.setBoolExp(1);
        // If a FilterImpl constructor throws, the stack trace is printed and the set keeps only
        // the filters added before the failure.
        try {
            FilterImpl filter1 = new FilterImpl("ns-httpd", null, "Argument",
                    "is");
            filters.add(filter1);
            FilterImpl filter2 = new FilterImpl("NETSCAPE", "HOME",
                    "Environment", "is");
            filters.add(filter2);
        } catch (FilterException e) {
            e.printStackTrace();
        }
        template.setFilterSet(filters);
        return template;
    }
    
}
