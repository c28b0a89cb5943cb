/*
 * JUnit 3 test that runs the shared TemplateMatcher against a filter target describing an sshd
 * process and prints the template it returns. The constructor initializes the matcher, and JUnit 3
 * builds one instance per test method, so initialize runs before each test.
 * testGetMatchingTemplate repeats the match 1000 times and prints the time for each pass. The
 * tests print results and assert nothing.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.Template;

import junit.framework.TestCase;

public class TemplateMatcherTest extends TestCase {
    
    /**
     * Constructor for TemplateMatcherTest.
     */
    public TemplateMatcherTest(String arg0) {
        super(arg0);
        TemplateMatcher.initialize();
    }

    protected void setUp() throws Exception {
        super.setUp();
    }

    public void testGetMatchingTemplate(){
        for(int i=0;i<1000;i++) {
            // The printed time covers getting the matcher, building the target and matching,
            // measured in milliseconds.
            long stime = System.currentTimeMillis();
            TemplateMatcher matcher = TemplateMatcher.getMatcher();
            FilterTarget ft = new FilterTarget();
            ft.setCmdLine("/usr/local/bin/sshd");
            ft.setProgName("/usr/local/bin/sshd");
            // A null result makes t.getName() throw, which fails this test.
            Template t = matcher.getMatchingTemplate(ft);
            try {
                System.out.println("Got template "
                        + t + ":" + t.getName() + " time : "
                        + (System.currentTimeMillis()-stime));
            } catch (AttributeNotSetException ex) {
                System.out.println("Unexpected exception");
                ex.printStackTrace();
            }
        }
    }

    public void testMatchesTemplateFilterTarget() {
        TemplateMatcher matcher = TemplateMatcher.getMatcher();
        Filter f = null;
        FilterTarget ft = new FilterTarget();
        ft.setCmdLine("/usr/local/bin/sshd");
        ft.setProgName("/usr/local/bin/sshd");
        // Prints the template through its toString, so a null result is printed as "null".
        Template t = matcher.getMatchingTemplate(ft);
        System.out.println("The Match for the filtertarget is : " + t);
    }

    public void testMatchesFilterFilterTarget() {
    }
}
