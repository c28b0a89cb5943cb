/*
 * Parses queries with a QueryParser built from the model's short class names, one view and two
 * domains, and compares the printed where clause of each with an expected tree. A binary node
 * prints as Q(left, operator, right) and a unary one as QU(operator, operand). A member prints as
 * Var: followed by its resolved class or view and the member name, so each expected string fixes
 * both the grouping and the name resolution. The last test feeds malformed queries, expects a
 * QueryException with a message, and pins the exact text of one message.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.proxy.api.server.ApiLookup;

import java.util.HashMap;

import junit.framework.TestCase;

/**
 * Queries of the API's query language parsed into filter trees, and the ones it rejects.
 */
public class QueryParserTest extends TestCase {

    /**
     * These are the fully qualified names that the parser resolves the short names in the queries
     * to.
     */
    private static final String OI = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance";
    private static final String BA = "com.seldelor.platform.model.topology.net.BindAddress";
    private static final String BP = "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess";

    /**
     * Builds a new parser on each call. Each view and each domain maps to its own map, and the
     * queries refer to them by key: test1, domainA and domainB.
     */
    private QueryParser parser() throws Exception {
        HashMap views = new HashMap();
        views.put("test1", views);
        HashMap domains = new HashMap();
        domains.put("domainA", domains);
        domains.put("domainB", domains);
        // the model's short names, as the query command hands them in
        return new QueryParser(ApiLookup.getMap(), views, domains);
    }

    /**
     * Only the where clause is rendered, so the select list affects a result only through the
     * where tree.
     */
    private static String where(QueryParser p, String query) throws Exception {
        return p.parse(query).getWhere_clause().toString();
    }

    public void testQueriesParseIntoFilterTrees() throws Exception {
        QueryParser p = parser();
        // A query with no WHERE gives the empty node Q(, , ), and a select list of member paths
        // leaves it unchanged.
        assertEquals("Q(, , )", where(p, "SELECT * FROM OracleInstance"));
        assertEquals("Q(, , )", where(p, "SELECT parent.name FROM OracleInstance"));
        assertEquals("Q(Q(Var: " + OI + ".port, ==, \"23\"), and, Q(Var: " + BA + ".portNumber, ==, \"25\"))",
            where(p, "SELECT * FROM OracleInstance, BindAddress WHERE OracleInstance.port == 23 AND BindAddress.portNumber == 25"));
        // Empty parentheses after a class give the bare class variable, with no comparison.
        assertEquals("Var: " + OI, where(p, "OracleInstance()"));
        // and/or chains group to the right unless parenthesised
        assertEquals("Q(Q(Var: " + BA + ".portNumber, >=, \"1\"), and, Q(Q(Var: " + BA + ".portNumber, <=, \"2\"), or, Q(Var: "
            + BA + ".portNumber, ==, \"3\")))", where(p, "BindAddress(portNumber >= 1 and portNumber <= 2 or portNumber == 3)"));
        // Parentheses group to the left. Unparenthesised, a and b or c gives Q(a, and, Q(b, or,
        // c)). Written as (a and b) or c, it gives Q(Q(a, and, b), or, c).
        assertEquals("Q(Q(Q(Var: " + BA + ".portNumber, >=, \"1\"), and, Q(Var: " + BA + ".portNumber, <=, \"2\")), or, Q(Var: "
            + BA + ".portNumber, ==, \"3\"))", where(p, "BindAddress((portNumber >= 1 and portNumber <= 2) or portNumber == 3)"));
        // upper and lower become unary QU nodes, and their members resolve under the view name
        // test1, not under a model class.
        assertEquals("Q(QU(Upper, Var: test1.x), ==, QU(Lower, Var: test1.abc))", where(p, "test1(upper(x) == lower(abc))"));
        // || means or, and bare members stand as operands without a comparison.
        assertEquals("Q(Var: test1.xyzzy, or, Var: test1.foo)", where(p, "test1(xyzzy || foo)"));
        // is-not-null is a postfix unary operator.
        assertEquals("QU(is not null, Var: " + OI + ".port)", where(p, "OracleInstance(port is-not-null)"));
        // a select list led by a class alone, and a number before any member
        assertEquals("Q(Var: " + OI + ".port, ==, \"23\")", where(p, "SELECT OracleInstance FROM OracleInstance WHERE port == 23"));
        // A literal on the left of a comparison stays on the left of the node.
        assertEquals("Q(\"23\", ==, Var: " + OI + ".port)", where(p, "OracleInstance(23 == port)"));
    }

    public void testArrayMembersAndDomains() throws Exception {
        QueryParser p = parser();
        String pmon = "Q(Var: " + OI + ".backgroundProcesses, [class: " + BP + ", array contains], Q(Var: " + BP
            + ".name, ==, \"PMON\"))";
        // The bracket form and the exists form produce the same array-contains node, which carries
        // the element class.
        assertEquals(pmon, where(p, "OracleInstance(backgroundProcesses[OracleBackgroundProcess(name == \"PMON\")])"));
        assertEquals(pmon, where(p, "SELECT * FROM OracleInstance WHERE exists(backgroundProcesses.name == \"PMON\")"));
        // each exists() steps into its own array member
        String sp = "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess";
        // Two exists clauses joined by and each become their own array-contains node, one stepping
        // into backgroundProcesses and the other into serverProcesses.
        assertEquals("Q(" + pmon + ", and, Q(Var: " + OI + ".serverProcesses, [class: " + sp + ", array contains], Q(Var: " + sp
            + ".name, ==, \"x\")))", where(p, "SELECT * FROM OracleInstance WHERE exists(backgroundProcesses.name == \"PMON\")"
            + " and exists(serverProcesses.name == \"x\")"));
        // The element class of Collection.members resolves to ModelObject, so guid is looked up
        // there.
        assertEquals("Q(Var: com.seldelor.platform.model.topology.core.Collection.members, [class: "
            + "com.seldelor.platform.model.ModelObject, array contains], Q(Var: com.seldelor.platform.model.ModelObject.guid, ==, \"x\"))",
            where(p, "select * from Collection where exists( members.guid == \"x\")"));
        // A domain prefix on the whole query prints as Q:domainA:, and a prefix on a single member
        // prints inside its variable as Var: domainB:.
        assertEquals("Q:domainA:(Q(Var: " + OI + ".port, ==, \"23\"), and, Q(Var: domainB:" + OI + ".port, ==, \"12\"))",
            where(p, "domainA:OracleInstance(port == 23 && domainB:port == 12)"));
        // patterns are not looked up among the domains
        assertEquals("Q:.*(foo)[abc-def]domainA:(Var: " + OI + ".port, ==, \"1\")",
            where(p, "\\.*\\(foo\\)\\[abc-def\\]domainA:OracleInstance(port == 1)"));
        // A comma-separated list of domains is kept as one prefix, joined by commas.
        assertEquals("Q:domainA,domainB:(Var: " + OI + ".port, ==, \"1\")", where(p, "domainA, domainB:OracleInstance(port == 1)"));
    }

    public void testBadQueriesAreRejected() throws Exception {
        // Each entry must throw QueryException with a non-null message. Parsing stops at the first
        // error, so each entry carries one fault.
        String[] bad = {
            "",
            "domainX:OracleInstance(port == 1)",      // unknown domain
            "OracleInstance(nosuchMember == 1)",      // not a getter of the class
            "OracleInstance(port = 1)",               // a single = is no operator
            "OracleInstance(port == 1) extra",        // input left over
            "BindAddress(portNumber[BindAddress()])", // brackets after a non-array
            "OracleInstance(name == \"open",          // string not closed
            "SELECT * FROM OracleInstance WHERE",     // no expression after WHERE
            "OracleInstance(port == 23 and \\",       // a backslash with nothing to escape
        };
        for (int i = 0; i < bad.length; i++) {
            try {
                parser().parse(bad[i]);
                fail("accepted: " + bad[i]);
            } catch (QueryException e) {
                assertNotNull(e.getMessage());
            }
        }
        // The message QueryParserL1Test expects: operator and 1-based position.
        try {
            // The position is 1-based. "OracleInstance" takes characters 1 to 14, "(" is 15,
            // "port" is 16 to 19, the space is 20, so "=" is at 21.
            parser().parse("OracleInstance(port = 23)");
            fail("a single = is no operator");
        } catch (QueryException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Unknown operator: =, at character position: 21") >= 0);
        }
    }
}
