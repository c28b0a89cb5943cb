/*
 * Compares a left topology object against one or more right objects and returns a presentation
 * model of the differences. compare branches on the request type. Type 1 loads two applications
 * from topology managers opened for each side's version and session. Type 2 compares one object
 * against many and collapses uniform results into a single right-hand branch. Any other type
 * compares generically, and CompareHelper does the comparing in every branch. Exceptions are
 * logged and rethrown as RemoteException with the original exception attached as its cause.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.UniformObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.CompareRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.util.CompareHelper;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class CompareProxyCommand extends ProxyCommand {
    /**
     * Logger under the "CompareModule" category.
     */
    private static final Logger logger = LogFactory.getLogger("CompareModule");

    /**
     * The deep, include-hosts and include-services flags pass straight through to CompareHelper.
     * For type 1 only rightObjects[0] is used and any further right objects are ignored, so the
     * array must not be empty.
     */
    public Object compare(Request request) throws UserException, RemoteException {
        CompareResults results = null;
        CompareRequest cRequest = (CompareRequest) request;
        ObjectRef leftObject = cRequest.getLeftObject();
        ObjectRef[] rightObjects = cRequest.getRightObjects();

        boolean deep = cRequest.isDeep();
        boolean includeSystems = cRequest.isIncludeHosts();
        boolean includeServices = cRequest.isIncludeServices();


        try {
            // type 1: application compare
            if (cRequest.getType() == 1) {
                // Each side gets its own topology manager, so the two applications can come from
                // different versions.
                TopologyManager tm1 = getTopologyManager(leftObject.getVersion(), request.getSessionId());
                TopologyManager tm2 = getTopologyManager(rightObjects[0].getVersion(), request.getSessionId());


                // A guid that names something other than an Application throws ClassCastException,
                // which the catch wraps.
                Application app1 = (Application)tm1.getObjectByGuid(leftObject.getObjectGuid());

                Application app2 = (Application)tm2.getObjectByGuid(rightObjects[0].getObjectGuid());
                results = new CompareHelper().compareApps(app1, app2, deep, includeSystems, includeServices);
                return CompareHelper.getAppCompareResult((ObjectCompareResults) results, 0L);
            } else {
                // type 2: one object versus many
                if (cRequest.getType() == 2) {

                    CompareHelper helper = new CompareHelper();
                    results = helper.compare(leftObject, rightObjects, deep, includeSystems, includeServices);
                   if ( results instanceof UniformObjectCompareResults) {
                       UniformObjectCompareResults uResults = (UniformObjectCompareResults)results;   // all the right ones are the same, so pick up one and ignore the others.

                       // Needs at least one nested right result; an empty array throws
                       // ArrayIndexOutOfBoundsException inside the try, which then surfaces as
                       // RemoteException.
                       CompareResults[] right = uResults.getNestedResultsRight();
                       return new TreeTableModelImpl(new CompareResults[] { right[0] }, 0L);


                   }  else{

                       return CompareHelper.getTreeTableModel(results);
                   }
                } else {

                    // Every type other than 1 and 2 takes the same generic path as a non-uniform
                    // type 2 result.
                    CompareHelper helper = new CompareHelper();
                    results = helper.compare(leftObject, rightObjects, deep, includeSystems, includeServices);
                    return CompareHelper.getTreeTableModel(results);
                }
            }


        } catch (Exception e) {
            logger.error(e.toString(), e);

            throw new RemoteException(e.toString(), e);
        }
    }

    /**
     * Concatenates the left nested results and then the right ones into one array; a null side
     * contributes nothing. For example, left [a, b] and right [c] give [a, b, c], and two null
     * sides give an empty array.
     */
    private CompareResults[] extractUniformResults(UniformObjectCompareResults oResult) {
        logger.debug("cluster compare results is " + oResult.toString());
        ArrayList resultsList = new ArrayList(4);
        com.seldelor.comparison.CompareResults[] leftResults = oResult.getNestedResultsLeft();
        com.seldelor.comparison.CompareResults[] rightResults = oResult.getNestedResultsRight();
        if (leftResults != null) {
            logger.debug("leftResults is  " + leftResults.length);
            for (int i = 0; i < leftResults.length; i++) {
                com.seldelor.comparison.CompareResults leftResult = leftResults[i];
                resultsList.add(leftResult);
            }
        } else {
            logger.debug("left results is null.");
        }

        if (rightResults != null) {
            logger.debug("rightResults is " + rightResults.length);
            for (int i = 0; i < rightResults.length; i++) {
                com.seldelor.comparison.CompareResults rightResult = rightResults[i];
                resultsList.add(rightResult);
            }
        } else {
            logger.debug("right results is null");
        }

        CompareResults[] results = (CompareResults[]) resultsList.toArray(new CompareResults[0]);
        return results;
    }
}
