/*
 * JUnit 3 tests that run the query parser over many query strings and check the printed form of
 * the resulting where-clause filter. Each positive case goes through the private parse helper,
 * which parses with a shared QueryParser, also tries an EDM local-query translation for diagnostic
 * output only, and then compares the filter's toString with the expected text. The negative test
 * parses malformed or unresolvable queries and requires a QueryException whose message contains a
 * given phrase. Both tests build the same parser from the API lookup map plus a view map and a
 * domain map, and reuse that one instance for every query.
 */
package com.seldelor.proxy.api.edm.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryStmt;
import com.seldelor.proxy.api.server.ApiLookup;

import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.TestCase;

public class QueryParserL1Test
  extends TestCase
{
  /**
   * Static, so it is reassigned each time JUnit constructs an instance, which it does once per
   * test method.
   */
  private static Logger log_ = null;
  
  public QueryParserL1Test(String testName)
  {
    super(testName);
    
    // The property is set before getLogger is called, so anything the logger factory reads during
    // that call already sees the log file path.
    System.setProperty("com.seldelor.LogFile","/tmp/api.log");
    log_ = LogFactory.getLogger("QueryParserL1Test");
  }
  
  /**
   * Only the parser result decides pass or fail. The EDM translation below is printed for
   * inspection, and any Throwable it raises is swallowed, so a translation failure never hides a
   * parser check.
   */
  private void parse(QueryParser p, String str, String expected)
    throws Exception
  {
    System.out.println("parsing: " + str);
    
    QueryStmt qs = p.parse(str);
    // Filter text comes only from the where clause. A query with no WHERE still yields a non-null
    // filter here, and its text is "Q(, , )", as the first expectations in test1 show.
    QueryFilter qf = qs.getWhere_clause();
    
    String res = null;
    // If the statement has no where clause, res stays null. assertEquals then fails unless the
    // caller passed a null expected value.
    if (qf != null) res = qf.toString();
    System.out.println("result: " + res);
    
    try
    {
      System.out.println("Getting jdo query");
      // A fresh EDM is fetched for every parsed query. Its getLocalQueryString fills the three
      // buffers and the list in place, so they are created empty just before the call.
      EDMInterface edm = EDMFactory.getEDM(null,null);
      
      StringBuffer qbuf = new StringBuffer();
      StringBuffer varDecl = new StringBuffer();
      StringBuffer rootBuf = new StringBuffer();
      ArrayList domains = new ArrayList();
      
      // The raw query string is passed again, not the parsed statement, so the EDM side does its
      // own parse. Its exceptions land in the catch below.
      edm.getLocalQueryString(str,qbuf,varDecl,rootBuf,domains);
      
      String root = rootBuf.toString();
      String jdoQuery = qbuf.toString();
      String jdoVarDecl = varDecl.toString();
      
      System.out.println("root:" + root);
      System.out.println("genQuery:" + jdoQuery);
      System.out.println("genVarDecl:" + jdoVarDecl);
      System.out.println("domains:" + domains);
      
      for (int i=0; domains!=null && i<domains.size(); i++)
      {
        System.out.println("domain[" + i + "]:" + domains.get(i));
      }
    }
    catch(Throwable e)
    {
      System.out.println("re-parse exception:" + e);
      e.printStackTrace();
      
      // let the parse get tested
    }
    
    // This runs after the EDM block whether or not that block threw, so the parser check always
    // happens.
    assertEquals(expected, res);
  }
  
  public void test1()
  {
    System.out.println("test1");
    
    try
    {
      // The view map registers test1, test2 and test3 as names the parser accepts in class
      // position, as in test1(x == 12). Each value is the map itself; the tests rely only on which
      // keys are present.
      HashMap vmap = new HashMap();
      vmap.put("test1",vmap);
      vmap.put("test2",vmap);
      vmap.put("test3",vmap);
      
      // The domain map registers domainA to domainC. These are the names used as "domain:"
      // prefixes in the domain cases further down.
      HashMap dmap = new HashMap();
      dmap.put("domainA",dmap);
      dmap.put("domainB",dmap);
      dmap.put("domainC",dmap);
      
      // One parser instance serves every query in this test, so parsing one query must not change
      // how a later query resolves.
      QueryParser p = new QueryParser(ApiLookup.getMap(),vmap,dmap);
      
      // Plain SELECT and the bare class name both give the empty filter "Q(, , )", because neither
      // has any condition.
      parse(p,"SELECT * FROM ComputerSystem","Q(, , )");
      parse(p,"ComputerSystem","Q(, , )");
      
      // An unqualified field resolves against the FROM class and is printed with its fully
      // qualified class name. Literals always print quoted, so the number 23 becomes "23".
      parse(p,"SELECT * FROM OracleInstance WHERE port == 23","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\")");
      
      // With two FROM classes, each field is qualified by its own class. The AND becomes a binary
      // Q node with the operator printed as "and".
      parse(p,"SELECT * FROM OracleInstance, BindAddress WHERE OracleInstance.port == 23 AND BindAddress.portNumber == 25","Q(Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\"), and, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"25\"))");
      
      parse(p,"SELECT * FROM OracleInstance WHERE port == 23","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\")");
      
      // The select list has no effect on the filter; the result matches the SELECT * form.
      parse(p,"SELECT port FROM OracleInstance WHERE port == 23","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\")");
      
      parse(p,"SELECT port, portNumber FROM OracleInstance, BindAddress WHERE OracleInstance.port == 23 AND BindAddress.portNumber == 25","Q(Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\"), and, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"25\"))");
      
      parse(p,"SELECT OracleInstance.port, BindAddress.portNumber FROM OracleInstance, BindAddress WHERE OracleInstance.port == 23 AND BindAddress.portNumber == 25","Q(Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\"), and, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"25\"))");
     
      // The shorthand Class(condition) yields exactly the same filter as SELECT * FROM Class WHERE
      // condition.
      parse(p,"OracleInstance(port == 23)","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\")");
      
      // Empty parentheses yield a bare Var for the class itself rather than a Q node.
      parse(p,"OracleInstance()","Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
      
      parse(p,"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance()","Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
      
      parse(p,"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port == 99)","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"99\")");
      
      // A fully qualified field of a different class, OracleDatabase, is accepted inside an
      // OracleInstance statement and keeps its own class name.
      parse(p,"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase.DBName == 99)","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase.DBName, ==, \"99\")");
      
      parse(p,"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(port > \"abc\")","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, >, \"abc\")");
      
      // For a view name the field x is not checked against any class and is printed as view.field,
      // e.g. test1.x.
      parse(p,"test1(x == 12)","Q(Var: test1.x, ==, \"12\")");
      
      // upper() and lower() become unary QU nodes wrapping their argument, on both sides of the
      // comparison.
      parse(p,"test1(upper(x) == lower(abc))","Q(QU(Upper, Var: test1.x), ==, QU(Lower, Var: test1.abc))");
      
      // || is printed as "or", and bare identifiers are valid operands without any comparison.
      parse(p,"test1(xyzzy || foo)","Q(Var: test1.xyzzy, or, Var: test1.foo)");
      
      // is-null and is-not-null are postfix unary operators that produce QU nodes.
      parse(p,"OracleInstance(port is-null)","QU(is null, Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port)");
      
      parse(p,"OracleInstance(port is-not-null)","QU(is not null, Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port)");
      
      // The bracket form applies a nested class condition to an array field. The node carries the
      // element class and the "array contains" operator.
      parse(p,"OracleInstance(backgroundProcesses[OracleBackgroundProcess(name == \"PMON\")])", "Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.backgroundProcesses, [class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, array contains], Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess.name, ==, \"PMON\"))");
      
      // exists(field.sub == value) produces the same tree as the bracket form, with the element
      // class inferred from the array field.
      parse(p,"SELECT * FROM OracleInstance WHERE exists(backgroundProcesses.name == \"PMON\")","Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.backgroundProcesses, [class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, array contains], Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess.name, ==, \"PMON\"))");
      
      parse(p,"BindAddress(portNumber >= 1521 and portNumber <= 1521)","Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, >=, \"1521\"), and, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, <=, \"1521\"))");
      
      // check or precedence.  Without parentheses A and B or C
      // parses as A and (B or C)
      parse(p,"BindAddress(portNumber >= 1521 and portNumber <= 1521 or portNumber == 1521)","Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, >=, \"1521\"), and, Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, <=, \"1521\"), or, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"1521\")))");
       // Explicit grouping of the right-hand pair gives the same tree as the unparenthesised query
       // just above. That confirms the default grouping puts "and" at the root with "or" below it.
       parse(p,"BindAddress(portNumber >= 1521 and (portNumber <= 1521 or portNumber == 1521))","Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, >=, \"1521\"), and, Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, <=, \"1521\"), or, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"1521\")))");
      // Grouping the left pair instead moves "or" to the root, with the "and" node as its left
      // operand.
      parse(p,"BindAddress((portNumber >= 1521 and portNumber <= 1521) or portNumber == 1521)","Q(Q(Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, >=, \"1521\"), and, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, <=, \"1521\")), or, Q(Var: com.seldelor.platform.model.topology.net.BindAddress.portNumber, ==, \"1521\"))");
      
      parse(p,"OracleInstance(backgroundProcesses[OracleBackgroundProcess(name is-null)])", "Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.backgroundProcesses, [class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, array contains], QU(is null, Var: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess.name))");
      
      // A view-qualified name on the right side becomes a Var, not a quoted literal.
      parse(p,"OracleInstance(name == test1.name)", "Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.name, ==, Var: test1.name)");
      
      // Repeats the earlier upper/lower query after many other parses, so it also checks that the
      // shared parser still gives the same result.
      parse(p,"test1(upper(x) == lower(abc))","Q(QU(Upper, Var: test1.x), ==, QU(Lower, Var: test1.abc))");
      
      //
      // Domains
      parse(p,"domainA:OracleInstance(port == 23)","Q:domainA:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\")");
      
      // A domain-qualified reference on the right side resolves the class normally and keeps its
      // domain in the Var text, e.g. "domainB:" before the full class name.
      parse(p,"domainA:OracleInstance(port == 23 && port == domainB:OracleInstance.port)","Q:domainA:(Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\"), and, Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, Var: domainB:com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port))");
      
      // A domain prefix on a bare field still resolves the field against the statement class.
      parse(p,"domainA:OracleInstance(port == 23 && domainB:port == 12)","Q:domainA:(Q(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"23\"), and, Q(Var: domainB:com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"12\"))");
      
      // test regexp
      parse(p,"\\.*:OracleInstance(port == domainA:OracleInstance.port)","Q:.*:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, Var: domainA:com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port)");
      
      // An unescaped * is accepted in the statement's domain prefix. The negative test shows the
      // same pattern is rejected inside an expression.
      parse(p,"domain*:OracleInstance(port == 1521)","Q:domain*:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"1521\")");
      
      parse(p,"{domainA?$^}:OracleInstance(port == 1521)","Q:{domainA?$^}:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"1521\")");
      
      // test multiple domains
      parse(p,"domainA, domainB:OracleInstance(port == 1521)","Q:domainA,domainB:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"1521\")");
      
      parse(p,"domainA, domainB, domainC:OracleInstance(port == 1521)","Q:domainA,domainB,domainC:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"1521\")");
      
      // A newline between domain names is ignored just like the space.
      parse(p,"domainA, \ndomainB:OracleInstance(port == port)","Q:domainA,domainB:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port)");
      
      // test combos
      parse(p,"\\.*\\(foo\\)\\[abc-def\\]domainA:OracleInstance(port == 1)","Q:.*(foo)[abc-def]domainA:(Var: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port, ==, \"1\")");
      
      // single into collection
      parse(p,"select * from Collection where exists( members.guid == \"xyzzy\")","Q(Var: com.seldelor.platform.model.topology.core.Collection.members, [class: com.seldelor.platform.model.ModelObject, array contains], Q(Var: com.seldelor.platform.model.ModelObject.guid, ==, \"xyzzy\"))");
      
      // multiple single in collection
      parse(p,"select * from Collection where exists( members.guid == \"foo\") && exists(members.guid == \"bar\")","Q(Q(Var: com.seldelor.platform.model.topology.core.Collection.members, [class: com.seldelor.platform.model.ModelObject, array contains], Q(Var: com.seldelor.platform.model.ModelObject.guid, ==, \"foo\")), and, Q(Var: com.seldelor.platform.model.topology.core.Collection.members, [class: com.seldelor.platform.model.ModelObject, array contains], Q(Var: com.seldelor.platform.model.ModelObject.guid, ==, \"bar\")))");
      
      // multiple single from collection
      parse(p,"select * from ComputerSystem, Collection where exists( Collection.members.guid== ComputerSystem.guid )","Q(Var: com.seldelor.platform.model.topology.core.Collection.members, [class: com.seldelor.platform.model.ModelObject, array contains], Q(Var: com.seldelor.platform.model.ModelObject.guid, ==, Var: com.seldelor.platform.model.topology.sys.ComputerSystem.guid))");
      
      // The field qualified by its own class name resolves the same as an unqualified one.
      parse(p,"select * from DataPermission where DataPermission.permissionName== \"foo\"","Q(Var: com.seldelor.platform.model.topology.process.DataPermission.permissionName, ==, \"foo\")");
    }
    catch(Exception e)
    {
      // This catches QueryException and other Exceptions from parsing. A failed assertEquals
      // throws an Error, so it is not caught here and reports its own message.
      System.out.println("test1 exception:" + e);
      e.printStackTrace();
      fail("error: test failed");
    }
  }
  
  public void testNegative1()
  {
    System.out.println("testNegative1");
    
    try
    {
      HashMap vmap = new HashMap();
      vmap.put("test1",vmap);
      vmap.put("test2",vmap);
      vmap.put("test3",vmap);
      
      HashMap dmap = new HashMap();
      dmap.put("domainA",dmap);
      dmap.put("domainB",dmap);
      dmap.put("domainC",dmap);
      
      // Built the same way as in test1, so the negative cases run against the same view and domain
      // names.
      QueryParser p = new QueryParser(ApiLookup.getMap(),vmap,dmap);
      
      try
      {
        // In each block, fail() throws an Error that neither this catch nor the outer catch
        // handles. A query that wrongly parses therefore fails with "should have failed".
        p.parse("OracleInstance(portX == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"portX\" not found in class, found:" + ex,
                   ex.getMessage().indexOf("Field \"portX\" not found in class") != -1);
      }
      
      try
      {
        p.parse("OracleInstance(port = 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Unknown operator: =, at character position: 22, found:" + ex,
                   ex.getMessage().indexOf("Unknown operator: =, at character position: 21") != -1);
      }
      
      try
      {
        // A bare field with no comparison is still checked against the class.
        p.parse("OracleInstance(portX)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"portX\" not found in class, found:" + ex,
                   ex.getMessage().indexOf("Field \"portX\" not found in class") != -1);
      }
      
      try
      {
        // An unknown name in class position gives "Class not found".
        p.parse("OracleInstanceX(port == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Class not found: OracleInstanceX, found:" + ex,
                   ex.getMessage().indexOf("Class not found: OracleInstanceX") != -1);
      }
      
      try
      {
        // The empty string and null must both give the same "null or empty" message.
        p.parse("");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Query is null or empty, found:" + ex,
                   ex.getMessage().indexOf("Query is null or empty") != -1);
      }
      
      try
      {
        p.parse(null);
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Query is null or empty, found:" + ex,
                   ex.getMessage().indexOf("Query is null or empty") != -1);
      }
      
      try
      {
        // A query must start with an identifier. A leading parenthesis is reported as the LPAREN
        // token.
        p.parse("(portX == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Unexpected token. Expected: ID, found: LPAREN, found:" + ex,
                   ex.getMessage().indexOf("Unexpected token. Expected: ID, found: LPAREN") != -1);
      }
      
      try
      {
        // Inside the parentheses, a lone DOT is reported where a closing parenthesis was expected.
        p.parse("OracleInstance(.)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Unexpected token. Expected: RPAREN, found: DOT, found:" + ex,
                   ex.getMessage().indexOf("Unexpected token. Expected: RPAREN, found: DOT") != -1);
      }
      
      try
      {
        // "&=" is reported as the unknown operator "&".
        p.parse("OracleInstance(port &= foo)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Unknown operator: &, found:" + ex,
                   ex.getMessage().indexOf("Unknown operator: &") != -1);
      }
      
      try
      {
        // Unlike the view query test1(xyzzy || foo), operands in a model-class query are checked
        // against the class's fields.
        p.parse("OracleInstance(port || foo)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"foo\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, found:" + ex, 
                   ex.getMessage().indexOf("Field \"foo\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance") != -1);
      }
      
      try
      {
        // Fields inside a bracketed condition are checked against the element class,
        // OracleBackgroundProcess.
        p.parse("OracleInstance(backgroundProcesses[OracleBackgroundProcess(nameX == \"PMON\")])");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"nameX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, found:" + ex, 
                   ex.getMessage().indexOf("Field \"nameX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess") != -1);
      }
      
      try
      {
        // The class named inside brackets must match the array's element class.
        p.parse("OracleInstance(backgroundProcesses[OracleInstance(name == \"PMON\")])");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: OracleInstance doesn't match parent class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, found:" + ex, 
                   ex.getMessage().indexOf("OracleInstance doesn't match parent class: com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess") != -1);
      }
      
      try
      {
        // The bracket operator on a non-array field fails before the inner class FoobarX is ever
        // looked up.
        p.parse("OracleInstance(backgroundProcesses[OracleBackgroundProcess(name[FoobarX(blah == \"PMON\")])])");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"name\" is not an array. [] operator can not be used., found:" + ex, 
                   ex.getMessage().indexOf("Field \"name\" is not an array. [] operator can not be used.") != -1);
      }
      
      try
      {
        // On a view, where the fields are not known, any use of brackets gives the non-array
        // error.
        p.parse("test1(backgroundProcesses[OracleBackgroundProcess(name == \"PMON\")])");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Array [] operator used on non-array class, found:" + ex, 
                   ex.getMessage().indexOf("Array [] operator used on non-array class") != -1);
      }
      
      try
      {
        // The closing parenthesis is reported where the closing bracket was expected.
        p.parse("OracleInstance(backgroundProcesses[OracleBackgroundProcess(name == \"PMON\"))");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: parse error:Unexpected token. Expected: RBRACKET, found: RPAREN, found:" + ex, 
                   ex.getMessage().indexOf("Unexpected token. Expected: RBRACKET, found: RPAREN") != -1);
      }
      
      try
      {
        // A class name used where a field is expected is looked up as a field of the statement
        // class and fails there.
        p.parse("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance == 99");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, found:" + ex, 
                   ex.getMessage().indexOf("Field \"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance") != -1);
      }
      
      try
      {
        // Qualifying an unknown field with the full class name still reports the bare field name.
        p.parse("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.fooX == 99");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"fooX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, found:" + ex, 
                   ex.getMessage().indexOf("Field \"fooX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance") != -1);
      }
      
      try
      {
        // A '*' inside an ordinary identifier is rejected.
        p.parse("OracleInstance(X*X == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Special characters not allowed within normal identifiers, found:" + ex, 
                   ex.getMessage().indexOf("Special characters not allowed within normal identifiers") != -1);
      }
      
      try
      {
        // A dotted name in class position is taken whole as the class name and is not split into
        // class and field.
        p.parse("OracleInstance.port(port == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Statement class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port not found, found:" + ex, 
                   ex.getMessage().indexOf("Statement class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.port not found") != -1);
      }
      
      //
      // Domains negatives
      //
      try
      {
        // Without a colon, a domain name is taken as a class name.
        p.parse("domainA(port == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Class not found: domainA, found:" + ex, 
                   ex.getMessage().indexOf("Class not found: domainA") != -1);
      }
      
      try
      {
        // A domain prefix is allowed only before model classes; a view after one is rejected.
        p.parse("domainA:test1(port == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: View: test1 not accessible from domain: domainA, found:" + ex, 
                   ex.getMessage().indexOf("Only model classes are supported with domains.  View: test1 is not a model class.") != -1);
      }
      
      try
      {
        // Field checks still apply when the statement has a domain prefix.
        p.parse("domainA:OracleInstance(portX == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Field \"portX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance, found:" + ex, 
                   ex.getMessage().indexOf("Field \"portX\" not found in class: com.seldelor.platform.model.topology.app.db.oracle.OracleInstance") != -1);
      }
      
      try
      {
        // After the colon, the dotted text domainB.OracleInstance is looked up as a single class
        // name.
        p.parse("domainA:domainB.OracleInstance(port == 12)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Class not found: domainB.OracleInstance, found:" + ex, 
                   ex.getMessage().indexOf("Class not found: domainB.OracleInstance") != -1);
      }
      
      try
      {
        // A domain pattern with '*' is accepted only in the statement prefix. Inside an expression
        // it hits the identifier character rule.
        p.parse("OracleInstance(port == domain*:OracleInstance.port)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Special characters not allowed within normal identifiers, found:" + ex, 
                   ex.getMessage().indexOf("Special characters not allowed within normal identifiers") != -1);
      }
      
      try
      {
        // A colon with no domain before it is reported as the COLON token.
        p.parse(":OracleInstance(port == domainA:port)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Unexpected token. Expected: ID, found: COLON, found:" + ex, 
                   ex.getMessage().indexOf("Unexpected token. Expected: ID, found: COLON") != -1);
      }
      
      try
      {
        // The view-with-domain check comes before field checks, so the unknown field portX is
        // never reported.
        p.parse("domainA:test1(portX == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Only model classes are supported with domains.  View: test1 is not a model class, found:" + ex, 
                   ex.getMessage().indexOf("Only model classes are supported with domains.  View: test1 is not a model class") != -1);
      }
      
      try
      {
        // This checks a shorter part of the same message as the earlier leading-parenthesis case,
        // without the "Unexpected token." prefix.
        p.parse("(portX == 23)");
        fail("should have failed");
      }
      catch(QueryException ex)
      {
        assertTrue("expected: Expected: ID, found: LPAREN, found:" + ex, 
                   ex.getMessage().indexOf("Expected: ID, found: LPAREN") != -1);
      }
    }
    catch(Exception e)
    {
      // As in test1, only Exceptions reach this point, for example an unexpected Exception from
      // setting up the parser or its lookup map.
      System.out.println("testNegative1 exception:" + e);
      e.printStackTrace();
      fail("error: test failed");
    }
  }
}
