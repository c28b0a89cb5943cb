/*
 * Serves change-history queries for API sessions by asking the reports service, found through
 * JiniServiceFactory, for the recorded changes of given objects and optionally narrowing them by
 * change type. findChangeInit and findChanges start from every object of a class and keep only
 * those with a matching change. findChangeInit hands their guids to findInitXML, while findChanges
 * returns the objects themselves. The getChangeHistory and getPropagatedChanges pairs return
 * either ChangeHistory arrays or the XML that ChangeXmlUtil builds from them. Each of these
 * queries wraps its work in LocaleCoordinator.beginLocale and a matching endLocale in finally, and
 * checks the session before calling the reports service. processChanges asks the state manager to
 * react to topology changes.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.monitor.statemanager.StateManagerServiceInterface;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.reports.ReportsServiceInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.util.ChangeXmlUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ChangeWorker extends DataWorker {

    private static final Logger log_ = LogFactory.getLogger(ChangeWorker.class);
    /**
     * These three texts are matched against ChangeHistory.getWhatHappened() by
     * filterChangesBasedOnType, and REMOVED holds the text "Deleted".
     */
    private static final String CREATED = "Created";
    private static final String REMOVED = "Deleted";
    private static final String UPDATED = "Updated";

    /**
     * Takes every object of the class named by query_class and keeps the distinct guids that have
     * at least one change of changeType between start_time and end_time. It then passes those
     * guids to findInitXML with depth and fetch_size. When nothing matches, findInitXML still runs
     * with an empty guid array. Any failure is logged and rethrown as a RemoteException that
     * carries only the exception text.
     */
    public void findChangeInit(ApiServer server, String session_id, String query_class, int depth,
                               long start_time, long end_time, int changeType, int fetch_size) throws RemoteException {

        LogContext.create("service", "ApiServer");
        log_.debug("Find called with changes ");
        try {
            // The session's locale stays current until the finally block ends it, so localized
            // messages produced below are rendered in it.
            LocaleCoordinator.beginLocale(getSessionLocale(session_id));
            Class objClass = ApiLookup.lookup(query_class);
            ArrayList mos = getObjectsByClass(session_id, objClass, (String) null, null, null);
            log_.debug("Number of objects returned is  " + mos.size());
            Guid[] finalGuids = new Guid[0];
            if((mos != null) && (!mos.isEmpty())) {
                Iterator guidIt = mos.iterator();
                Guid[] guidArray = new Guid[mos.size()];
                int longCounter = 0;
                // The set holds the same guids as guidArray, so each change's object id can be
                // checked against the queried objects without a linear scan.
                HashSet longList = new HashSet(5);
                while(guidIt.hasNext()) {
                    ModelObject mo = (ModelObject) guidIt.next();
                    Guid guid = mo.getGuid();
                    guidArray[longCounter++] = guid;
                    longList.add(guid);
                }
                // extractChanges validates the session first, so a bad session fails here before
                // any history is fetched.
                List changes = extractChanges(session_id, guidArray, start_time, end_time);
                log_.debug("Number of changes got is " + (changes == null ? 0 : changes.size()));
                if((changes != null) && (!changes.isEmpty())) {
                    // Filtering removes entries from changes in place, so the size logged next is
                    // the count after filtering.
                    filterChangesBasedOnType(changes, changeType);
                    log_.debug("After filtering number of changes is " + changes.size());
                    // A set is used so that an object with several matching changes contributes
                    // one guid. Example: objects A, B and C have changes A Created, A Updated and
                    // C Deleted, and changeType is 3. The list is filtered to A, A and the set
                    // becomes {A}.
                    HashSet finalChangeSet = new HashSet(10); 
                    if(!changes.isEmpty()) {
                        Iterator finalChangeIterator = changes.iterator();
                        while(finalChangeIterator.hasNext()) {
                            ChangeHistory history = (ChangeHistory) finalChangeIterator.next();
                            Guid histObjectGuid = history.getObjectId();
                            // Changes whose object is not among the queried objects are only
                            // logged at info level and then dropped.
                            if(longList.contains(histObjectGuid)) {
                                finalChangeSet.add(histObjectGuid);
                            } else {
                                log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1040"));
                            }
                        }
                        // The order of finalGuids follows HashSet iteration, not the order in
                        // which the objects were found.
                        finalGuids = new Guid[finalChangeSet.size()];                            
                        Iterator finIterator = finalChangeSet.iterator();
                        int counter = 0;
                        while(finIterator.hasNext()) {
                            Guid finalGuid = (Guid) finIterator.next();
                            finalGuids[counter++] = finalGuid;
                        }
                    }                
                }
            }
            log_.debug("No of ids to do a find change init is " + finalGuids.length);
            findInitXML(server,session_id, query_class, finalGuids, depth, fetch_size, 0, null, null, null, null, null);

        } catch (Exception e) {
            log_.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

    /**
     * Validates the session, then asks the reports service for the change history of the given
     * guids within the time window. A bad session is logged and rethrown as a RemoteException
     * whose message is formatted in the current locale and whose cause is the original exception.
     * The returned list may be null, and every caller in this class tests for that.
     */
    private List extractChanges(String session_id, Guid[] guids, long start_time, long end_time) throws Exception {
        try {
            ApiLogin.checkSessionId(session_id);
        } catch (Exception auex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.342", new Object[] { auex }));
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.342",
                                                                                   new Object[] { auex },
                                                                                   LocaleCoordinator.getCurrentLocale()),
                                      auex);
        }

        ReportsServiceInterface reportsService = (ReportsServiceInterface) JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);

        ArrayList components = new ArrayList();
        // A one-entry component list holding "ALL_COMPONENTS" is the component filter sent with
        // every history query in this class.
        components.add("ALL_COMPONENTS");
        List changes = reportsService.getChangeHistory(components, guids, start_time, end_time);
        return changes;
    }

    /**
     * Removes each entry whose getWhatHappened() does not match changeType, working in place
     * through the iterator. Value 0 keeps Created, 1 keeps Updated, 2 keeps Deleted, and 3 keeps
     * Created or Updated. Value 4 keeps everything, because the list is never empty while one of
     * its entries is being visited. Any other value leaves toBeRemoved true, so the whole list is
     * emptied. The list passed in must therefore support Iterator.remove.
     */
    private void filterChangesBasedOnType(List changes, int changeType) {
        if(changes == null)
            return;
        Iterator changeIterator = changes.iterator();
        while(changeIterator.hasNext()) {
            ChangeHistory history = (ChangeHistory) changeIterator.next();
            boolean toBeRemoved = true;
            String whatChanged = history.getWhatHappened();
            switch(changeType) {
            case 0:
                toBeRemoved = !(whatChanged.equals(CREATED));
                break;
            case 1:
                toBeRemoved = !(whatChanged.equals(UPDATED));
                break;
            case 2:
                toBeRemoved = !(whatChanged.equals(REMOVED));
                break;
            case 3:
                toBeRemoved = !(whatChanged.equals(UPDATED) || whatChanged.equals(CREATED));
                break;
            case 4:
                if(changes.size() > 0) 
                    toBeRemoved = false;
                break;
            default:
                break;
            }
            if(toBeRemoved) {
                changeIterator.remove();
            }
        }
    }

	/**
	 * Returns the XML form of getChangeHistoryInJava's filtered result, or null when the reports
	 * service returned no list. Only XMLException is caught here, because the inner call already
	 * converts its own failures to RemoteException. The inner call also begins and ends its own
	 * locale, nested inside the one begun here.
	 */
	public String getChangeHistory(String session_id, Guid[] mo_guids, long start_time, long end_time, 
								   int changeType, boolean showPropChanges) throws RemoteException {		
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(session_id));
			ChangeHistory[] changes = getChangeHistoryInJava(session_id, mo_guids, start_time,
															 end_time, changeType, showPropChanges);
			if(changes == null) { 
				return null;
			}
			ChangeXmlUtil changeXmlUtil = new ChangeXmlUtil(changes, showPropChanges);
			String returnVal = changeXmlUtil.toXml();
			log_.debug("Returning " + returnVal);
			return returnVal;
		} catch (XMLException xmlex) {
			log_.error(xmlex.toString(), xmlex);
			throw new RemoteException(xmlex.toString());
		} finally {
            LocaleCoordinator.endLocale();
		}

	}
    /**
     * Fetches the history, filters it by changeType, and then attaches propagated causes to each
     * remaining entry through fillCauses. Returns null only when the reports service returned no
     * list, and an empty array when filtering removed everything. Every failure is logged and
     * rethrown as a RemoteException.
     */
    public ChangeHistory[] getChangeHistoryInJava(String session_id, Guid[] mo_guids, long start_time, long end_time, 
                                                  int changeType, boolean showPropChanges) throws RemoteException {

        LogContext.create("service", "ApiServer");
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(session_id));
            List changeList = extractChanges(session_id, mo_guids, start_time, end_time);
            if (changeList == null) {
                return null;
            }

            filterChangesBasedOnType(changeList, changeType);
			Iterator it = changeList.iterator();
			// A single service reference is looked up once and shared by the whole fillCauses
			// recursion for every entry.
			ReportsServiceInterface reportsService = (ReportsServiceInterface) JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);
			while(it.hasNext()) {
				ChangeHistory changeHistory = (ChangeHistory) it.next();
				fillCauses(reportsService, changeHistory);
			}
            return (ChangeHistory[]) changeList.toArray(new ChangeHistory[0]);
        } catch (Exception ex) {
            log_.error(ex.toString(), ex);
            throw new RemoteException(ex.toString());
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

	/**
	 * Returns as XML the changes that the reports service records as propagated for modelId, with
	 * ChangeXmlUtil's showPropChanges argument set to false.
	 */
	public String getPropagatedChanges(String session_id, long modelId) throws RemoteException {
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(session_id));
			ChangeHistory[] changes = getPropagatedChangesInJava(session_id, modelId);
		
			ChangeXmlUtil changeXmlUtil = new ChangeXmlUtil(changes, false);
				
			String returnVal = changeXmlUtil.toXml();
			log_.debug("Returning " + returnVal);
			return returnVal;
		} catch (XMLException xmlex) {
			log_.error(xmlex.toString(), xmlex);
			throw new RemoteException(xmlex.toString());
		} finally {
			LocaleCoordinator.endLocale();
		}
	}

	/**
	 * Checks the session, reporting failure with message ApiServer.E.354, then asks the reports
	 * service for the propagated changes of modelId. Other failures are logged and rethrown as
	 * RemoteException with the exception text. Unlike the history methods, this method fills in no
	 * causes.
	 */
	public ChangeHistory[] getPropagatedChangesInJava(String session_id, long modelId) throws RemoteException {
	
		LogContext.create("service", "ApiServer");
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(session_id));
			// Verify the session ID is valid.
			try {
				ApiLogin.checkSessionId(session_id);
			} catch (Exception auex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.354", new Object[] { auex }));
				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.354",
																					   new Object[] { auex },
																					   LocaleCoordinator.getCurrentLocale()),
										  auex);
			}
			try {
				ReportsServiceInterface reportsService = (ReportsServiceInterface) JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);
				List changeList = reportsService.getPropagatedChanges(modelId);				
				return (ChangeHistory[])changeList.toArray(new ChangeHistory[0]);
			} catch (Exception ex) {
				log_.error(ex.toString(), ex);
				throw new RemoteException(ex.toString());
			}
		} finally {
			LocaleCoordinator.endLocale();
		}
		
	}

	
	/**
	 * Works like the six-argument form except that no change-type filtering is applied, so every
	 * recorded change in the window is turned into XML.
	 */
	public String getChangeHistory(String sessionId, Guid[] mos, long startTime, long endTime, boolean showPropChanges) throws 
		RemoteException {
		try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			ChangeHistory[] changes = getChangeHistoryInJava(sessionId, mos, startTime, endTime, showPropChanges);
			
			if(changes == null) {
				return null;
			}
			
			ChangeXmlUtil changeXmlUtil = new ChangeXmlUtil(changes, showPropChanges);
			String xmlString = changeXmlUtil.toXml();
			log_.debug("Returning " + xmlString);
			return xmlString;
		} catch (XMLException xmlEx){
			log_.error(xmlEx.toString(), xmlEx);
			throw new RemoteException(xmlEx.toString());
		} finally {
            LocaleCoordinator.endLocale();
		}

		
    }

    /**
     * Performs the steps of extractChanges inline, reporting a bad session with message
     * ApiServer.E.359. It skips type filtering and fills causes for each entry. Returns null when
     * the service returned no list.
     */
    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] mos, long startTime, long endTime, boolean showPropChanges) throws 
        RemoteException {
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            LogContext.create("service", "ApiServer");
            // Verify the session ID is valid.
            try {
                ApiLogin.checkSessionId(sessionId);
            } catch (Exception auex) {
                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.359", new Object[] { auex }));
                throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.359",
                                                                                       new Object[] { auex },
                                                                                       LocaleCoordinator.getCurrentLocale()),
                                          auex);
            }
            try {
                Guid[] guids = mos;
                ReportsServiceInterface reportsService = (ReportsServiceInterface) JiniServiceFactory.getInstance().getJiniService(ReportsServiceInterface.class);
                ArrayList components = new ArrayList();
                components.add("ALL_COMPONENTS");
                List changeList = reportsService.getChangeHistory(components, guids, startTime, endTime);
                if(changeList == null) {
                    return null;
                }
                Iterator it = changeList.iterator();
                while(it.hasNext()) {
                    ChangeHistory changeHistory = (ChangeHistory) it.next();
                    fillCauses(reportsService, changeHistory);  
                }
                return (ChangeHistory[]) changeList.toArray(new ChangeHistory[0]);
            } catch (Exception ex) {
                log_.error(ex.toString(), ex);
                throw new RemoteException(ex.toString());
            }
        } finally {
            LocaleCoordinator.endLocale();
        }

    }
	/**
	 * When a change is marked to show causes, fetches the changes propagated from its primary key,
	 * stores them as its causes and recurses into each one, so causes of causes are filled to any
	 * depth. An empty or null result leaves the change's causes untouched. A failure is logged and
	 * caught within that call, so the loop in the caller goes on with the remaining siblings.
	 */
	private void fillCauses(ReportsServiceInterface reportsService, ChangeHistory change) {
		log_.debug("fillCauses called for " + change);
		if(change.isShowCauses()) {
			try {
				List changeList = reportsService.getPropagatedChanges(change.getPrimaryKey());
				if((changeList != null) && (!changeList.isEmpty())) {
					change.setCauses(changeList);					
					// now iterate through the changeList and fill that also.
					Iterator it = changeList.iterator();
					while(it.hasNext()) {
						ChangeHistory innerChange = (ChangeHistory) it.next();
						fillCauses(reportsService, innerChange);
					}
				} 
			} catch(Exception ex) {
				log_.error(ex.toString(), ex);
			}
		}
	}

	/**
	 * Finds every object of className to the given depth and returns only those with at least one
	 * change of changeType in the window, in the order find returned them. Guids are matched by
	 * their string form. Returns null if find does. Every failure, including a RemoteException
	 * from the history lookup, is logged and rethrown as an ApiException.
	 */
	public ModelObject[] findChanges(ApiServer server, String sessionId, String className, int depth, long startTime, long endTime, 
                                     int changeType) throws RemoteException, ApiException {
        ModelObject[] mos = null;
        try {
            LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
            mos = find(server, sessionId, null, className, depth, null, null, null, null);
            if(mos == null)
                return null;
			int mosLength = mos.length;
            Guid[] guids = new Guid[mosLength];
            for(int i=0; i<mosLength; i++) {
                try {
                    guids[i] = mos[i].getGuid();
                } catch (AttributeNotSetException anse) {
                    log_.error(anse.toString(), anse);
                }
            }
            List changeList = extractChanges(sessionId, guids, startTime, endTime);
                
			ArrayList finalResults = new ArrayList(4);
			// The set holds guid strings, so matching relies on Guid.toString and not on Guid
			// equality.
			HashSet changedGuidSet = new HashSet(10);
            if((changeList != null) && (!changeList.isEmpty())) {
                filterChangesBasedOnType(changeList, changeType);
                log_.debug("After filtering number of changes is " + changeList.size());
                if(!changeList.isEmpty()) {
                    Iterator finalChangeIterator = changeList.iterator();
                    while(finalChangeIterator.hasNext()) {
                        ChangeHistory history = (ChangeHistory) finalChangeIterator.next();
                        Guid histObjectGuid = history.getObjectId();
						changedGuidSet.add(histObjectGuid.toString());
                    }
                }                
            }				
			// This second pass over mos keeps the original find order. An object whose guid is
			// still unset throws here, which fails the whole call.
			for(int i=0; i<mosLength; i++) {
				ModelObject mo = mos[i];
				Guid moGuid = mo.getGuid();
				if(changedGuidSet.contains(moGuid.toString())) {
					log_.debug("Guid " + moGuid + " changed, adding to results");
					finalResults.add(mo);
				} else {
					log_.debug("Guid " + moGuid + " did not change.  Ignoring");
				}
			}

			int finalBatchSize = finalResults.size();						
			log_.debug("The number of objects that actually changed are: " + finalBatchSize);
			ModelObject[] returnMos = new ModelObject[finalBatchSize];
			Iterator finalIterator = finalResults.iterator();
			int counter = 0;
			while(finalIterator.hasNext()) {
				ModelObject mo = (ModelObject) finalIterator.next();
				returnMos[counter++] = mo;
			}

			return returnMos;

        } catch (Exception e) {
            log_.error(e.toString(), e);
            throw new ApiException(e.toString());
        } finally {
            LocaleCoordinator.endLocale();
        }
    }

	/**
	 * Does nothing on an ECMDB. Otherwise it looks up the state manager, tells it the topology
	 * changed, and then calls runDelayedPropagation, in that order.
	 */
	public void processChanges() throws RemoteException, ApiException {
		if (this.isEcmdb()){
			log_.info("This is an ECMDB, there is nothing to do here, returning");
			return;
		}

		
		StateManagerServiceInterface sm = 
			(StateManagerServiceInterface) JiniServiceFactory.getInstance().getJiniService(StateManagerServiceInterface.class);

		log_.debug("Calling topology changed");
		sm.topologyChanged();
		log_.debug("Calling runDelayedPropagation");
		sm.runDelayedPropagation();

	}


}
