package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The enterprise data model as the API server's find uses it, with the adapters of
 * etc/cdm/adapters: a query on model classes alone becomes the JDO filter the topology runs, and a
 * filter's name is a view that only the data model answers.
 */
public class ExternalDataManagerTest extends TestCase
{
    public void testLocalQueryAndFilterView() throws Exception
    {
        EDMInterface edm = EDMFactory.getEDM(null, null);
        StringBuffer query = new StringBuffer();
        StringBuffer vars = new StringBuffer();
        StringBuffer root = new StringBuffer();
        ArrayList domains = new ArrayList();
        assertTrue(edm.getLocalQueryString("SELECT * FROM OracleInstance WHERE port == 23", query, vars, root, domains));
        assertEquals(OracleInstance.class.getName(), root.toString());
        assertEquals("(port_ == 23)", query.toString());
        assertTrue(domains.isEmpty());
        // a value that is one quote character alone
        query.setLength(0);
        assertTrue(edm.getLocalQueryString("SELECT * FROM OracleInstance WHERE name == \"'\"", query, vars, root, domains));
        assertEquals("(name_ == \"'\")", query.toString());

        ((ExternalDataManager) edm).createFilter("oracle23", "SELECT * FROM OracleInstance WHERE port == 23", null, false);
        assertTrue(Arrays.asList(edm.getAllViewNames()).contains("oracle23"));
        root.setLength(0);
        assertFalse(edm.getLocalQueryString("oracle23", new StringBuffer(), new StringBuffer(), root, new ArrayList()));
        assertEquals("oracle23", edm.getDataViewNonRMI(root.toString(), null).getName());
    }

    /** A name already taken by a view or a model class cannot name a filter; an unknown domain is refused. */
    public void testRefusals() throws Exception
    {
        ExternalDataManager edm = (ExternalDataManager) EDMFactory.getEDM(null, null);
        try {
            edm.createFilter("OracleInstance", "SELECT * FROM OracleInstance", null, false);
            fail("a model class name was taken as a filter name");
        } catch (EDMException expected) {
        }
        try {
            edm.getDataViewNonRMI("OracleInstance", new String[]{"nosuchdomain"});
            fail("an unknown domain was accepted");
        } catch (EDMException expected) {
        }
    }

    /**
     * A domain (another topology server) named in a query makes it remote, and a pattern names
     * every matching domain; a domain may not take a package-like or a model class name.
     */
    public void testDomains() throws Exception
    {
        Properties server = new Properties();
        server.setProperty("host", "localhost");
        server.setProperty("port", "19999");
        server.setProperty("user", "u");
        server.setProperty("password", "p");
        AdapterInit.addDomain(domain("east", server), false);
        EDMInterface edm = EDMFactory.getEDM(null, null);
        assertTrue(Arrays.asList(edm.getDomainNames()).contains("east"));

        ArrayList domains = new ArrayList();
        StringBuffer root = new StringBuffer();
        assertFalse(edm.getLocalQueryString("east:OracleInstance(port == 23)", new StringBuffer(), new StringBuffer(),
            root, domains));
        assertEquals(Arrays.asList(new String[]{"east"}), domains);
        assertEquals("east", edm.getDataViewNonRMI(root.toString(), new String[]{"ea.*"}).getName());

        String[] refused = {"com.example", "OracleInstance"};
        for (int i = 0; i < refused.length; i++) {
            try {
                AdapterInit.addDomain(domain(refused[i], server), false);
                fail("the domain name " + refused[i] + " was accepted");
            } catch (EDMException expected) {
            }
        }
    }

    private static DomainDefinition domain(String name, Properties server)
    {
        DomainDefinition dd = new DomainDefinition();
        dd.setName(name);
        dd.setDomainDefinition(server);
        return dd;
    }
}
