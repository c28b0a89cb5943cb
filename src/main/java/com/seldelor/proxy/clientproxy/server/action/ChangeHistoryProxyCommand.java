/*
 * Serves change-history, change-summary and drift requests by forwarding them to the reports
 * server taken from each request's server mediator. Requests that name object ids first widen
 * those ids with each object's direct dependency neighbours when the request asks for
 * dependencies, then query the server for that id set. Requests without ids query by filters and
 * time window alone. getApplicationDrift reuses getChangeSummary and regroups each summary's
 * per-interval change lists into one ApplicationDriftResult. getPropagatedChanges,
 * getChangeHistory and getChangeSummary log any failure and rethrow it as a RemoteException that
 * carries only the message text.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.datastructures.ApplicationDriftResult;
import com.seldelor.proxy.clientproxy.common.request.ChangeHistoryRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.data.ChangeSummaryResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChangeHistoryProxyCommand extends ProxyCommand {
    /**
     * Shared logger under the "ChangeHistoryModule" category, used for debug traces and for errors
     * logged before rethrowing.
     */
    private static final Logger logger = LogFactory.getLogger("ChangeHistoryModule");



    /**
     * Any exception from the reports server is logged and rethrown as a RemoteException. A
     * request of another type fails the cast before the try and propagates.
     */
    public Object getPropagatedChanges(Request request) throws RemoteException, UserException {

        ChangeHistoryRequest cRequest = (ChangeHistoryRequest) request;
        // The reports server is looked up from the request's mediator on each call and is not
        // cached.
        ReportsServiceInterface topologyManagerServiceInterface = cRequest.getServerMediator().getReportsServer();
        List propagatedChanges = null;
        try {
           // Queries by the request's primary key only; the time window and filters are not sent.
           propagatedChanges = topologyManagerServiceInterface.getPropagatedChanges(cRequest.getPrimaryKey());

        } catch (Exception e) {
            logger.error(e.toString(), e);
            // Only the message text goes into the RemoteException and the cause is not chained, so
            // the stack trace appears only in the log above.
            throw new RemoteException(e.toString());
        }


        return propagatedChanges;
    }


    /**
     * Returns history between the request's start and end times, either for the given ids (widened
     * by dependencies if requested) or for everything matching the filters. Any Throwable is
     * logged and rethrown as a RemoteException, including a ClassCastException from the cast
     * below.
     */
    public Object getChangeHistory(Request request) throws RemoteException, UserException {

        try {
            // This check only logs; a request of another type still reaches the cast below and
            // fails there, ending in the catch.
            if (request instanceof ChangeHistoryRequest){
                logger.debug("instance of ChangeHistoryRquest");

            }else{
                logger.debug("Not an instance of ChangeHistoryRequest");
            }
            ChangeHistoryRequest cRequest = (ChangeHistoryRequest) request;
            // Start and end are epoch milliseconds, turned into Date only for the log text.
            logger.debug("Start date is " + new Date(cRequest.getStartTime()).toString());
               logger.debug("End date is " + new Date(cRequest.getEndTime()).toString());

                                Guid[] objectIds = cRequest.getObjectIds();
            // The method returns this new list, filled from whichever branch runs, rather than the
            // server's own list.
            List changes = new ArrayList(4);


            ArrayList filters = cRequest.getFilters();
            logger.debug("filters are " + filters);
            // Concatenating the array logs its reference, not the ids it holds.
            logger.debug("objectIds are " + objectIds);
            // Both null and an empty array take the filter-only path, so new Guid[0] gives the
            // same result as null.
            if (objectIds != null && objectIds.length > 0) {
                logger.debug("Object ids is not null length is " + objectIds.length);
                List objectList = getChangeHistoryFromReportServer(cRequest, objectIds);
                changes.addAll(objectList);
            } else {
                changes.addAll(getAllObjects(cRequest, filters));
            }



            return changes;
        }catch(Throwable t){
        logger.error(t.toString(),t);
        throw new RemoteException(t.toString());

        }

    }

    /**
     * Returns a new list of summaries over nIntervals consecutive intervals of intervalTime
     * starting at startTime. Only a null id array takes the filter-only path. An empty array goes
     * down the id path with zero ids, unlike getChangeHistory.
     */
    public Object getChangeSummary(Request request) throws RemoteException, UserException {
        try{
            ChangeHistoryRequest cRequest = (ChangeHistoryRequest) request;
            Guid[] objectIds = cRequest.getObjectIds();
            List summaries = new ArrayList(4);

            // With a zero-length array, getIdsWithDependencies yields an empty set, so an empty
            // Guid array is sent to the server.
            if (objectIds != null) {
                List objectList = getChangeSummaryFromReportServer(cRequest, objectIds);
                summaries.addAll(objectList);
            } else {

                summaries.addAll(getChangeSummaryForAllObjects(cRequest,cRequest.getFilters()));

            }
            return summaries;
        }catch(Throwable t){
        logger.error(t.toString(),t);
        throw new RemoteException(t.toString());

       }
    }

    /**
     * Folds every ChangeSummaryResult into one ApplicationDriftResult: first each summary's
     * interval-to-date mapping is added, then every change under each interval key. For example,
     * results {0 -> [a, b], 1 -> [c]} produce addChange(0,a), addChange(0,b) and addChange(1,c),
     * in the map's key-set order. Failures arrive already wrapped as RemoteException by
     * getChangeSummary.
     */
    public Object getApplicationDrift(Request request) throws RemoteException,UserException{

        List changeSummary = (List)getChangeSummary(request);
        ApplicationDriftResult result = new ApplicationDriftResult();
       if(changeSummary!=null){
        Iterator it = changeSummary.iterator();
            while(it.hasNext()){
                ChangeSummaryResult changeSummaryResult = (ChangeSummaryResult)it.next();
                HashMap intervalDateMapping = changeSummaryResult.getIntervalDateMapping();

                result.addInterval(intervalDateMapping);

                HashMap intervalMap = changeSummaryResult.getResults();
                Set intervalSet = intervalMap.keySet();
                Iterator intervalIterator = intervalSet.iterator();
                while(intervalIterator.hasNext()){

                    Integer interval =(Integer) intervalIterator.next();
                    ArrayList resultsForInterval = (ArrayList)intervalMap.get(interval);
                    // Interval keys mapped to null are skipped. Keys must be Integer and values
                    // ArrayLists of ChangeHistory, or the casts throw ClassCastException.
                    if(resultsForInterval!=null){

                        Iterator resultsIterator = resultsForInterval.iterator();
                        while(resultsIterator.hasNext()){
                            ChangeHistory changeHistory = (ChangeHistory)resultsIterator.next();
                            result.addChange(interval,changeHistory);
                        }
                    }

                }   
            }
        }

        return result;

    }

    /**
     * Passes the ids and the request's filters to the private summary helper and lets its
     * exceptions propagate.
     */
    private List getChangeSummaryFromReportServer(ChangeHistoryRequest
            cRequest, Guid[] objectId)
            throws Throwable {
        return getChangeSummary(objectId, cRequest,  cRequest.getFilters());

    }

    /**
     * Asks the server for summaries by filters and the request's interval window, with no object
     * ids, and returns the server's list unchanged.
     */
    private Collection getChangeSummaryForAllObjects(ChangeHistoryRequest cRequest,ArrayList filter)throws Exception{
        logger.debug("In getChangeSummaryForAllObjects");
        long startTime = cRequest.getStartTime();
        logger.debug("Start time is  " + new Date(startTime));
        long interValTime = cRequest.getIntervalTime();
        logger.debug("Interval time is " + interValTime);
        int nIntervals = cRequest.getnIntervals();
        logger.debug("Number of intervals is " + nIntervals);
        List changeSummary = null;
        ReportsServiceInterface topologyManagerServiceInterface = cRequest.getServerMediator().getReportsServer();
        changeSummary = topologyManagerServiceInterface.getChangeSummary(filter,startTime,interValTime,nIntervals);
        return changeSummary;



    }


    /**
     * Copies the array into a new ArrayList in the same order; a null array throws
     * NullPointerException.
     */
    private ArrayList getIds(Guid[] objectId){

        ArrayList ids = new ArrayList();
        for (int i = 0; i < objectId.length; i++) {
            ids.add(objectId[i]);
        }
        return ids;
    }


    /**
     * Wraps the ids in a list and defers to the protected getChangeHistory together with the
     * request's filters.
     */
    public List getChangeHistoryFromReportServer(ChangeHistoryRequest
            cRequest, Guid[] objectId)
            throws Throwable {

        ArrayList ids = getIds(objectId);
        return getChangeHistory(ids, cRequest,  cRequest.getFilters());
    }

    /**
     * Returns the guids of the system's components followed by the system's own guid. Any
     * Exception is logged and replaced by Collections.EMPTY_LIST, which cannot be modified.
     */
    protected List getObjectIdsForBusinessService(BusinessSystem bs, ChangeHistoryRequest
            cRequest, int filter) throws Throwable {


        try{

            ModelObject[] componentIds = bs.getComponents();
            ArrayList ids = getObjectIds(componentIds);
            Guid bizId = bs.getGuid();
            ids.add(bizId);
            return ids;
        }catch(Exception e){
         logger.error(e.toString(),e);
        }
        return Collections.EMPTY_LIST;

    }


    /**
     * A null array yields an empty list, but a null element throws NullPointerException on
     * getGuid.
     */
    private ArrayList getObjectIds(ModelObject[] componentIds) throws Throwable {
        ArrayList retVal = new ArrayList(4);

        if (componentIds != null) {
            for (int i = 0; i < componentIds.length; i++) {
                Guid objectId = componentIds[i].getGuid();
                retVal.add(objectId);
            }
        }

        return retVal;
    }

    /**
     * Puts the application's guid first, then the guids of the members of each group that has
     * members. A member that appears in several groups is added once per group.
     */
    protected List getObjectIdsForBizApplication(Application app, ChangeHistoryRequest
            cRequest, int filter) throws Throwable {
        ArrayList ids = new ArrayList(4);
        Guid bizId = app.getGuid();
        ids.add(bizId);
        
        if (app.hasGroups()) {
          FunctionalGroup[] groups = app.getGroups();
          for (int i = 0; i < groups.length; i++) {
              if (groups[i].hasMembers()) {
                  ModelObject[] componentIds = groups[i].getMembers();
                  ids.addAll(getObjectIds(componentIds));
              }

          }
        }
        return ids;
    }

    /**
     * Copies the ids, widens them with dependencies, flattens the set into an array and asks the
     * server for summaries over the request's interval window.
     */
    private List getChangeSummary(Guid[] guids,
                                  ChangeHistoryRequest request,
                                  ArrayList  filter)
            throws Throwable {

        ArrayList oids = new ArrayList(4);
        for (int i = 0; i < guids.length; i++) {
            oids.add(guids[i]);
        }

        // The HashSet drops duplicates; for example, a requested id that is also another requested
        // id's neighbour is sent once. The array order follows set iteration, not request order.
        HashSet   ids       = getIdsWithDependencies(oids, request);
        Guid[] longIds = new Guid[ids.size()];
        Iterator it      = ids.iterator();
        int counter = 0;
        while (it.hasNext()) {
            Guid id = (Guid) it.next();
            longIds[counter++] = id;


        }

        ReportsServiceInterface topologyManagerServiceInterface = request.getServerMediator().getReportsServer();
        return topologyManagerServiceInterface.getChangeSummary(filter,longIds,request.getStartTime(),request.getIntervalTime(),request.getnIntervals());
    }

    /**
     * Uses the same id widening as the summary path, but queries history between the start and end
     * times and returns the server's list itself.
     */
    protected List getChangeHistory(ArrayList objectIds, ChangeHistoryRequest
            cRequest,  ArrayList filter)
            throws Throwable {
        HashSet   ids       = getIdsWithDependencies(objectIds, cRequest);
        Guid[] longIds = new Guid[ids.size()];
        Iterator it      = ids.iterator();
        int counter = 0;
        logger.debug("No of objects is " + ids.size());
        while (it.hasNext()) {
            
            Guid id = (Guid) it.next();
            
            logger.debug("Dealing with id " + id);
            longIds[counter++] = id;


        }

        ReportsServiceInterface topologyManagerServiceInterface = cRequest.getServerMediator().getReportsServer();
        List changeHistory = topologyManagerServiceInterface.getChangeHistory(filter,longIds,cRequest.getStartTime(),cRequest.getEndTime() );
        logger.debug("Size of change history list is  " + changeHistory.size());
        return changeHistory;
    }

    /**
     * Starts from all requested ids and, when the request's getDependencies() is true, adds each
     * requested id's direct neighbours. Only the requested ids are expanded, so the widening goes
     * one level deep: for request {A}, where A links to B and B links to C, the result is {A, B}.
     */
    private HashSet getIdsWithDependencies(ArrayList objectIds,
                                           ChangeHistoryRequest   cRequest)
            throws Throwable {
        HashSet ids = new HashSet();
        ids.addAll(objectIds);

        if (cRequest.getDependencies()) {
            for (Iterator it = objectIds.iterator(); it.hasNext(); ) {

                Guid id = (Guid) it.next();


                List dependencies = getDependencies(id,cRequest);

                ids.addAll(dependencies);
            }
        }

        return ids;
    }

    /**
     * Builds a request aimed at DependencyProxyCommand.getDependency. It copies mediator, version,
     * user state and session id from the caller and sets the guid, then resolves the model object
     * and chooses a branch by isHost.
     */
    protected List getDependencies(Guid objectId, ChangeHistoryRequest cRequest)
            throws Throwable {

        ArrayList retVal = new ArrayList(4);

        new DependencyProxyCommand();


          // This request is passed to getModelObject and getSession below, and its version and
          // guid feed DependencyGenerator.
          Request request = new Request("com.seldelor.proxy.clientproxy.server.action.DependencyProxyCommand",
                                           "getDependency");
        request.setServerMediator(cRequest.getServerMediator());
        request.setVersion(cRequest.getVersion());
        request.setGuid(objectId);
        request.setUserState(cRequest.getUserState());
        request.setSessionId(cRequest.getSessionId());

        ModelObject mo     = getModelObject(request);
        boolean     isHost = isHost(mo);
        List        dependencies = null;
        // Non-host branch: each Dependency runs from source (dependent) to target (provider), and
        // the far end of any link touching objectId is kept. For objectId A, A->B adds B and C->A
        // adds C. A self-link A->A adds A once, because continue skips the dependent check.
        if (!isHost) {

            dependencies = DependencyGenerator.handleComponentNonHost(request.getVersion(),
                                                                      getSession(request),request.getGuid());

            for (Iterator it = dependencies.iterator(); it.hasNext(); ) {
                Dependency  dep      = (Dependency) it.next();
                Guid        provider = dep.getTarget().getGuid();
                Guid dependent = dep.getSource().getGuid();

                if (objectId.equals(provider)) {
                    retVal.add(dependent);
                    
                    continue;
                }
                if(objectId.equals(dependent)){
                  retVal.add(provider);
                   
                }
            }
        } else {

            dependencies = DependencyGenerator.handleComponentHost(request.getGuid(),
                                                                   request.getVersion(),
                                                                   getSession(request));

            
            // Host branch: the list holds model objects, and only those that isUnknownServer
            // accepts contribute their guids.
            for (Iterator it = dependencies.iterator(); it.hasNext(); ) {
                ModelObject model = (ModelObject)it.next();
                if (isUnknownServer(model)) {
                    retVal.add(model.getGuid());
                 
                }
            }

        }

        // May hold duplicates; getIdsWithDependencies collapses them in its HashSet.
        return retVal;
    }

    /**
     * Filter-only history for the start/end window. A null from the server becomes
     * Collections.EMPTY_LIST, which getChangeHistory copies into its own list.
     */
    protected List getAllObjects(ChangeHistoryRequest
                                               cRequest,
                                       ArrayList filter)

            throws Throwable{
      long   startTime   = cRequest.getStartTime();
        long   endTime  = cRequest.getEndTime();

        List changeHistory = null;
        ReportsServiceInterface topologyManagerServiceInterface = cRequest.getServerMediator().getReportsServer();
        changeHistory = topologyManagerServiceInterface.getChangeHistory(filter,startTime,endTime);
        if(changeHistory==null){
          changeHistory =  Collections.EMPTY_LIST;
        }

        return      changeHistory;

    }


    /**
     * Compares the fully qualified name of the interface that InterfaceIntrospector reports for mo
     * against one exact string; isApplication below works the same way.
     */
    public  boolean isBusinessService (ModelObject mo) throws Exception{
        String clazzName  =  InterfaceIntrospector.getModelObjectInterface(mo).getName();
        return clazzName.equals("com.seldelor.platform.model.topology.app.BusinessService");
    }

    public  boolean isApplication (ModelObject mo) throws Exception{
        String clazzName  =  InterfaceIntrospector.getModelObjectInterface(mo).getName();
        return clazzName.equals("com.seldelor.platform.model.topology.app.Application");
    }
}
