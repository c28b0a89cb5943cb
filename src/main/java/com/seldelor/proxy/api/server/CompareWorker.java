/*
 * Compares model objects for API clients and returns the results shaped for presentation.
 * Arguments given as ObjectRef are resolved through the topology manager chosen by each
 * reference's version. When the left object is an Application, it is compared with the first
 * right-hand object through CompareHelper.compareApps, and the result becomes an application tree
 * table. Otherwise CompareHelper.compare runs and its results become a tree table model.
 * ObjectClassMismatchException passes through unchanged, while other failures are logged and
 * rethrown as RemoteException carrying only the exception text.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.ApplicationTreeTableModel;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.util.CompareHelper;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CompareWorker extends DataWorker {
    /**
     * Messages from this class are logged under CompareHelper's logger category.
     */
    private static final Logger log_ = LogFactory.getLogger(CompareHelper.class);

    /**
     * Resolves obj by guid in the topology manager picked by obj.getVersion(), so references to
     * different versions are read from different managers.
     */
    private ModelObject getModelObject(String session_id, ObjectRef obj) throws
        RemoteException, AuthorizationException, ObjectNotExistsException, InvalidParameterException, ApiException {

        TopologyManager tm = getTM(obj.getVersion());
        ModelObject moObject = tm.getObjectByGuid(obj.getObjectGuid());

        // Composites are replaced by the object that processForComposites makes from them.
        if (Composite.class.getName().equals( InterfaceIntrospector.getModelObjectInterface(moObject)) )
        {
            log_.debug("This is a composite class.  Handle it specially");
            // processForComposites takes a list, so the single object is wrapped in a one-element
            // list and the first element of the result is taken back.
            ArrayList retVal = new ArrayList();
            retVal.add(moObject);
            List modifiedObjects = processForComposites(retVal, session_id);
            moObject = (ModelObject) modifiedObjects.get(0);
        }
        return moObject;
    }

    /**
     * Rejects a null left reference, a null right array, or any null entry in that array, and
     * names the first null index in the message. For example, obj2 = {r0, null} fails with index
     * 1. Only after these checks is the left object resolved to choose the comparison path.
     */
    public ComparisonResult compare(String session_id, ObjectRef obj1, ObjectRef[] obj2, CompareOptions opts) throws
        ObjectClassMismatchException, RemoteException, ApiException {

        try {
            LocaleCoordinator.beginLocale(getSessionLocale(session_id));
            // some checks on the parameter first.
            if(obj1 == null) {
                throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1053"));
            }
            if(obj2 == null) {
                throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1054"));
            }
            for(int counter=0;counter<obj2.length;counter++) {
                if(obj2[counter] == null) {
                    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1055", new Object[] {Integer.toString(counter)}));
                }
            }

            // The left object is resolved here only to test its type, and the application branch
            // resolves obj1 a second time.
            ModelObject moType = getModelObject(session_id, obj1);

            CompareHelper cHelper = new CompareHelper();
            CompareResults compResults = null;

            // Check if this is an application compare.  If so use the new calls.
            if(moType instanceof Application) {
                Application leftApp = (Application) getModelObject(session_id, obj1);
                // Only obj2[0] is used in the application branch. An empty obj2 fails here with an
                // index error, which the general catch turns into a RemoteException.
                Application rightApp = (Application) getModelObject(session_id, obj2[0]);
                CompareHelper helper = new CompareHelper();
                compResults = helper.compareApps(leftApp, rightApp, opts.isDeep(), false, false);
                return CompareHelper.getAppCompareResult((ObjectCompareResults)compResults, 0L);
            }
            
            // If it's not an application, use the default logic below
            compResults = cHelper.compare(obj1, obj2, opts.isDeep(), false, false);

            ComparisonResult cResult = CompareHelper.getTreeTableModel(compResults);
            return cResult;
        } catch (ObjectClassMismatchException e) {
            throw e;
        } catch (Exception e) {
            log_.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            LocaleCoordinator.endLocale();
        }

    }

    // The following compares are here as a convenience for clients
    public ComparisonResult compare(String session_id, ModelObject obj1, ModelObject[] obj2, CompareOptions opts) throws ObjectClassMismatchException, ApiException, RemoteException {

        // This form takes objects that are already resolved, so it makes no null checks and no
        // composite processing. The left object is wrapped in a one-element array for
        // CompareHelper.compare.
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(session_id));
            CompareHelper cHelper = new CompareHelper();

            // Check if this is an application compare.  If so use the new calls.
            if(obj1 instanceof Application) {
                Application leftApp = (Application) obj1;
                // If the first right-hand object is not an Application, this cast throws, and the
                // error is reported as a RemoteException.
                Application rightApp = (Application) obj2[0];
                CompareHelper helper = new CompareHelper();
                CompareResults compResults = helper.compareApps(leftApp, rightApp, opts.isDeep(), false, false);
                return CompareHelper.getAppCompareResult((ObjectCompareResults)compResults, 0L);
            }

            // If it's not an application, use the default logic below

            CompareResults compResults = cHelper.compare(new ModelObject[]{obj1}, obj2, opts.isDeep(), false, false);

            ComparisonResult cResult = CompareHelper.getTreeTableModel(compResults);
            return cResult;
	} catch(ObjectClassMismatchException e) {
	    throw e;
	} catch(Exception e) {
            log_.error(e.toString(), e);
            throw new RemoteException(e.toString());
	} finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Compares two applications directly, with no session and no locale bracketing. Failures other
     * than ObjectClassMismatchException are logged and become RemoteException.
     */
    public ApplicationTreeTableModel compareApps(Application app1, Application app2, boolean deep) throws ObjectClassMismatchException, ApiException, RemoteException {

        try {

            CompareHelper helper = new CompareHelper();
            CompareResults compResult = helper.compareApps(app1, app2, deep, false, false);
            return CompareHelper.getAppCompareResult((ObjectCompareResults)compResult, 0L);
        }
        catch(ObjectClassMismatchException e) {
            throw e;
        }
        catch(Exception e) {
            log_.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }
}
