package com.seldelor.discover.agent.app.j2ee;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * The Tomcat part of the JBoss sensor applying a service binding stylesheet to the service XML.
 */
public class TomCatConfigHelperTest extends TestCase
{
    /**
     * A bindings store without an entry for the server yields no stylesheet: the service XML is
     * kept as it is, so its connectors and hosts are still read.
     */
    public void testServiceXMLIsKeptWhenTheBindingStylesheetIsEmpty() throws Exception
    {
        TomCatConfigHelper helper = new TomCatConfigHelper(8080, "10.0.0.5", null, true);
        Field xml = TomCatConfigHelper.class.getDeclaredField("xmlResult");
        xml.setAccessible(true);
        xml.set(helper, "<server/>");
        Method m = TomCatConfigHelper.class.getDeclaredMethod("transformXSL", new Class[] {String.class, String.class});
        m.setAccessible(true);
        m.invoke(helper, new Object[] {"", "<server/>"});
        assertEquals("<server/>", xml.get(helper));
    }
}
