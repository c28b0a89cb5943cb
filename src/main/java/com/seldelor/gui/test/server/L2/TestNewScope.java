/*
 * Fetches the scope set named "Initial Scope" from the server through the client proxy and prints
 * its contents to standard output. testScope logs in, requests the scope, and walks each top-level
 * element and then that element's excludes. It hands every one of them to dumpScope and logs out
 * at the end. dumpScope chooses what to print from the element's runtime type. main drives one run
 * outside JUnit in the order setUp, testScope, tearDown.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

/**
 * The test case for Scopes.
 **/
public class TestNewScope extends MasterTestSuite {
    private static final Logger logger = LogFactory.getLogger("TestNewScope");
    public void testScope() throws Exception{
        login();
        System.out.println("Going to get scope");
        ScopeRequest scopeRequest = new ScopeRequest ("getScope");
        scopeRequest.setScopeSetName("Initial Scope");
        Scope scope = (Scope)clientProxy.performAction(sessionContext,scopeRequest);
        System.out.println("Got scope "+scope);
        // When hasElements is false the method only prints a message, and it still logs out.
        if (scope.hasElements()){
            System.out.println("Scope has elements");
            ScopeElement[] elements = scope.getElements();
            // Java assert statements run only when the JVM has assertions enabled with -ea.
            // Without that flag, an element count other than three goes unnoticed and the loop
            // runs over whatever came back.
            assert (elements!= null);
            assert (elements.length==3);
            if (elements!= null){
                for (int i=0;i<elements.length;i++){
                    ScopeElement scopeElement = elements[i];
                    dumpScope(scopeElement);
                    // Excludes are printed right after their parent element and only one level
                    // deep; excludes of an exclude are not visited.
                    if (scopeElement.hasExcludes()){
                        ScopeElement[] excludes = scopeElement.getExcludes();
                        if (excludes != null){ 
                            for (int j=0;j<excludes.length;j++){
                                dumpScope(excludes[j]);
                            }
                        }
                    }
                }
            }
        } else {
            System.out.println("Scope has no elements.");
        }
        logout();
    }
    public static void main(String[] args) {
        try{
            TestNewScope tester = new TestNewScope();
            // An exception from setUp or testScope jumps to the catch below, skipping tearDown,
            // and is printed there.
            tester.setUp();
            tester.testScope();
            tester.tearDown();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    protected void dumpScope(ScopeElement element){
        // The types are tested in this order, and an element that matches none of the three prints
        // nothing. If a getter throws AttributeNotSetException, the error is logged and the lines
        // already printed for that element stay. For example, a range with a start but no end
        // prints only its start line.
        if (element instanceof IpRangeScope){
            try{
                IpRangeScope rangeScope = (IpRangeScope)element;
                System.out.println("Start address " + rangeScope.getStart());
                System.out.println("End address " + rangeScope.getEnd());
            } catch (AttributeNotSetException e){
               logger.error(e.toString(), e );
           }
        } else if (element instanceof IpNetworkScope){
            try{
               IpNetworkScope networkScope = (IpNetworkScope)element;
               System.out.println("Netmask " + networkScope.getSubnetMask());
               System.out.println("Subnet " + networkScope.getIpAddress());
           } catch (AttributeNotSetException e){
               logger.error(e.toString(), e );
           }
        } else if (element instanceof IpAddressScope){
            try{
               IpAddressScope addressScope = (IpAddressScope)element;
               System.out.println("Address " + addressScope.getIp());
           } catch (AttributeNotSetException e){
               logger.error(e.toString(), e );
           }
        }
    }
}
