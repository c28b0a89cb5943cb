/*
 * Adds a repeating discovery schedule over the addresses of every Apache server the server
 * returns, then logs the schedule list. It does this through a chain of client-proxy requests. The
 * guid array built from getAllObjects feeds the convertToIpSet request. The IP set that comes back
 * becomes a scope, and its elements go into the ScheduleInfo; the same guids are sent again with
 * addSchedule. main runs setUp, testSchedule and tearDown outside JUnit and logs any exception.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestSchedule extends MasterTestSuite{
    private static final Logger logger = LogFactory.getSimpleLogger("TestSchedule");
    public TestSchedule(String s){
        super(s);
    }
    public static void main(String[] args){
        try{
            TestSchedule t= new TestSchedule("Test Scope");
            t.setUp();
            t.testSchedule();
            t.tearDown();
        }catch (Exception e){
            logger.error(e.toString(), e
            );
        }
    }
    public static Test suite(){
        TestSuite suite = new TestSuite(TestSchedule.class);
        return suite;
    }
    /**
     * Builds a schedule covering all Apache servers: collect their guids, convert them to an IP
     * set, turn that into a scope, add the schedule, then list all schedules. Errors are logged
     * and fail the test.
     */
    public void testSchedule(){
        try {
            login();
            GetAllRequest request = new GetAllRequest("getAllObjects");
            request.setRequestClass(ApacheServer.class);
            Collection results = (Collection)clientProxy.performAction(sessionContext, request);
            Iterator it = results.iterator();
            ApacheServer apacheServer = null;
            // The array is sized from the collection, and the loop fills exactly one slot per
            // element in iteration order. For example, three servers fill ids[0] to ids[2], and an
            // empty result gives a zero-length array.
            Guid[] ids = new Guid[results.size()];
            int i=0;
            //creating an array of all guids for apache servers retrieved.
            while(it.hasNext()){
                apacheServer = (ApacheServer)it.next();
                ids[i++] = apacheServer.getGuid();
                logger.debug("adding an apache server to the list of ids ....");
            }
            DiscoveryRequest dRequest = new DiscoveryRequest("convertToIpSet");
            dRequest.setComponentGuids(ids);
            IpSet ipSet = (IpSet)clientProxy.performAction(sessionContext, dRequest);
            Scope scope = null;
            try{
                // The set's toString is passed with the set itself cast to IpCompositeSet. If the
                // conversion or the cast throws, the error is only printed and scope stays null.
                // scope.getElements() below then throws NullPointerException, which the outer
                // catch turns into a test failure.
                scope = IpSetToScope.convert(ipSet.toString(), (IpCompositeSet)ipSet);
            }catch(Exception e){
                e.printStackTrace();
            }
            dRequest = new DiscoveryRequest("addSchedule");
            SchedulePolicy policy = (SchedulePolicy)ModelFactory.newInstance(SchedulePolicy.class);
            policy.setName("Test Schedule");
            // 600000 equals 10 × 60 × 1000, which is ten minutes when counted in milliseconds, as
            // the start time below is.
            policy.setInterval(600000L);         
            policy.setTypeOfSchedule(1);    // every 10 minutes
            policy.setStartTime(new Date().getTime());                  // starting from now
            ScheduleInfo info = new ScheduleInfo ( policy, scope.getElements());
            dRequest.setScheduleName("Test Schedule");
             dRequest.setScheduleInfo(info);
            // The guids go with this request as well as into the scope built from them.
            dRequest.setComponentGuids(ids);
            clientProxy.performAction(sessionContext, dRequest);
            logger.debug("Written a new schedule...");
            // and now get the list of schedules added
            dRequest = new DiscoveryRequest("getScheduleList");
            // The result is cast to Set, so a different collection type throws ClassCastException
            // and fails the test.
            Set schedules = (Set)clientProxy.performAction(sessionContext, dRequest);
            for(it = schedules.iterator(); it.hasNext();)
                logger.debug(it.next().toString());
            logout();
        } catch (Exception e) {
            logger.error(e.toString(),e);
            fail(e.toString());
        }
    }
}
