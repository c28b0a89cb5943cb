package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;

import java.rmi.server.UnicastRemoteObject;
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

    /**
     * A query joining the topology with another adapter's view: the topology's own query keeps its
     * side of an "and", and is left unfiltered by an "or" whose other side is that view.
     */
    public void testLocalFilterBesideAnotherAdaptersView() throws Exception
    {
        EDMFactory.getEDM(null, null);
        AbstractView other = (AbstractView) ((AbstractView) new JDOAdapter("other").createLocalNonRMIView("BindAddress", 1, null))
            .newClone("otherports");
        ExternalDataManager.registerView(other);
        try {
            JDOView local = (JDOView) ((JDOAdapter) ExternalDataManager.getLocalNonRMIAdapter()).createLocalNonRMIView("OracleInstance", 1, null);
            String query = "SELECT * FROM OracleInstance, otherports WHERE OracleInstance.port == 23 ";
            assertEquals("Q(Var: " + OracleInstance.class.getName() + ".port, ==, \"23\")", String.valueOf(
                local.getLocalFilter(ExternalDataManager.parseQuery(query + "AND otherports.portNumber == 25").getWhere_clause())));
            assertNull(local.getLocalFilter(ExternalDataManager.parseQuery(query + "OR otherports.portNumber == 25").getWhere_clause()));
        } finally {
            ExternalDataManager.unRegisterView(other);
            UnicastRemoteObject.unexportObject(other, true);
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
