package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DominoServer. It owns fifteen child objects: single references and
 * collections. The four copy, remove and delete methods must all name the same fifteen, so a new
 * owned attribute has to be added to each of them.
 */
@SuppressWarnings("rawtypes")
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {
	private static Logger log_;

	/**
	 * Copies this server's attributes onto copyToJdo and, for each owned child, records in
	 * updateMap a JdoParentUpdate that points the child's "parent" at the target.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
		// Inherited attributes are copied first. If the type check below fails, they remain
		// copied.
		super.copyJdo(copyToJdo, updateMap);
		// A target of another type keeps only the inherited attributes. The error is logged and
		// nothing is thrown.
		if (!(copyToJdo instanceof DominoServerJdo)) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		    return;
		}
		DominoServerJdo jdo = (DominoServerJdo)copyToJdo;

		// Any exception stops the copy at that point and is only logged. Attributes handled before
		// it remain on the target, and later ones are skipped, so a failure can leave a partial
		// copy.
		try {
		    // A null source attribute is never written, so the target keeps its existing value.
		    // Copying therefore cannot clear an attribute.
		    if (jdoGetserverName_(this) != null) jdoSetserverName_(jdo, jdoGetserverName_(this));
		    if (jdoGetotherConfig_(this) != null) jdoSetotherConfig_(jdo, jdoGetotherConfig_(this));
		    if (jdoGetSOCKSProxy_(this) != null) jdoSetSOCKSProxy_(jdo, jdoGetSOCKSProxy_(this));
		    
		    // Owned single child: the child is assigned to the target first, then read back from
		    // the target, so the parent update refers to the object the target now holds.
		    if (jdoGetSSLSettings_(this) != null) {
				jdoSetSSLSettings_(jdo, jdoGetSSLSettings_(this));
				if (jdoGetSSLSettings_(this) != null)
				    updateMap.add(jdoGetSSLSettings_(jdo), new JdoParentUpdate(jdoGetSSLSettings_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetcluster_(this) != null) jdoSetcluster_(jdo, jdoGetcluster_(this));
		    if (jdoGettypeAhead_(this) != null) jdoSettypeAhead_(jdo, jdoGettypeAhead_(this));
		    if (jdoGetIIOPConfig_(this) != null) jdoSetIIOPConfig_(jdo, jdoGetIIOPConfig_(this));
		    
		    // Owned collection: it is iterated through the target's getter, so every registered
		    // child is one the target holds. Each element is cast to DominoDatabaseJdo. An element
		    // of another type raises ClassCastException, which the catch below turns into a
		    // logged, partial copy.
		    if (jdoGetdatabases_(this) != null) {
				jdoSetdatabases_(jdo, jdoGetdatabases_(this));
				if (jdoGetdatabases_(jdo) != null)
				    for (Iterator iter = jdoGetdatabases_(jdo).iterator(); iter.hasNext();) {
						DominoDatabaseJdo child = (DominoDatabaseJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }

		    // Each element must be a DirectoryAssistanceJdo, for the same reason as the databases
		    // loop.
		    if (jdoGetdirectoryAssistanceDirectories_(this) != null) {
				jdoSetdirectoryAssistanceDirectories_(jdo, jdoGetdirectoryAssistanceDirectories_(this));
				if (jdoGetdirectoryAssistanceDirectories_(jdo) != null)
				    for (Iterator iter = jdoGetdirectoryAssistanceDirectories_(jdo).iterator(); iter.hasNext();) {
						DirectoryAssistanceJdo child = (DirectoryAssistanceJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }
		    
		    if (jdoGetdirectoryConfig_(this) != null) jdoSetdirectoryConfig_(jdo, jdoGetdirectoryConfig_(this));
		    if (jdoGetdataPath_(this) != null) jdoSetdataPath_(jdo, jdoGetdataPath_(this));
		    
		    if (jdoGettransactionLogging_(this) != null) {
				jdoSettransactionLogging_(jdo, jdoGettransactionLogging_(this));
				if (jdoGettransactionLogging_(this) != null)
				    updateMap.add(jdoGettransactionLogging_(jdo), new JdoParentUpdate(jdoGettransactionLogging_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetadminProcess_(this) != null) {
				jdoSetadminProcess_(jdo, jdoGetadminProcess_(this));
				if (jdoGetadminProcess_(this) != null)
				    updateMap.add(jdoGetadminProcess_(jdo), new JdoParentUpdate(jdoGetadminProcess_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetdominoSecurity_(this) != null) {
				jdoSetdominoSecurity_(jdo, jdoGetdominoSecurity_(this));
				if (jdoGetdominoSecurity_(this) != null)
				    updateMap.add(jdoGetdominoSecurity_(jdo), new JdoParentUpdate(jdoGetdominoSecurity_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetagentManager_(this) != null) {
				jdoSetagentManager_(jdo, jdoGetagentManager_(this));
				if (jdoGetagentManager_(this) != null)
				    updateMap.add(jdoGetagentManager_(jdo), new JdoParentUpdate(jdoGetagentManager_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetSMTPConfig_(this) != null) jdoSetSMTPConfig_(jdo, jdoGetSMTPConfig_(this));
		    if (jdoGetsametimeServer_(this) != null) jdoSetsametimeServer_(jdo, jdoGetsametimeServer_(this));
		    if (jdoGetdirectoryAssistanceDatabaseName_(this) != null) jdoSetdirectoryAssistanceDatabaseName_(jdo, jdoGetdirectoryAssistanceDatabaseName_(this));
		    if (jdoGetSSLSecurityProxy_(this) != null) jdoSetSSLSecurityProxy_(jdo, jdoGetSSLSecurityProxy_(this));
		
		    // Each element must be a SpecialityServerJdo. Every child of the collection gets its
		    // own parent update.
		    if (jdoGetspecialityServers_(this) != null) {
				jdoSetspecialityServers_(jdo, jdoGetspecialityServers_(this));
				if (jdoGetspecialityServers_(jdo) != null)
				    for (Iterator iter = jdoGetspecialityServers_(jdo).iterator(); iter.hasNext();) {
						SpecialityServerJdo child = (SpecialityServerJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }

		    if (jdoGetFTPProxy_(this) != null)               jdoSetFTPProxy_(jdo, jdoGetFTPProxy_(this));
		    if (jdoGetHTTPProxy_(this) != null)              jdoSetHTTPProxy_(jdo, jdoGetHTTPProxy_(this));
		    if (jdoGetserverTitle_(this) != null)            jdoSetserverTitle_(jdo, jdoGetserverTitle_(this));
		    if (jdoGetserverBuildNumber_(this) != null)      jdoSetserverBuildNumber_(jdo, jdoGetserverBuildNumber_(this));
		    if (jdoGetIMAPServerReturnsExactSizeOfMessage_(this) != null)
		    	jdoSetIMAPServerReturnsExactSizeOfMessage_(jdo, jdoGetIMAPServerReturnsExactSizeOfMessage_(this));
		    if (jdoGetloadInternetConfigurationFromServer_(this) != null)
		    	jdoSetloadInternetConfigurationFromServer_(jdo, jdoGetloadInternetConfigurationFromServer_(this));
		    if (jdoGetwebConfig_(this) != null)              jdoSetwebConfig_(jdo, jdoGetwebConfig_(this));
		    if (jdoGetnoProxyForTheseDomains_(this) != null) jdoSetnoProxyForTheseDomains_(jdo, jdoGetnoProxyForTheseDomains_(this));
		    if (jdoGetHTTPTunnelProxy_(this) != null)        jdoSetHTTPTunnelProxy_(jdo, jdoGetHTTPTunnelProxy_(this));
		    
		    if (jdoGetsametimeServerObject_(this) != null) {
				jdoSetsametimeServerObject_(jdo, jdoGetsametimeServerObject_(this));
				if (jdoGetsametimeServerObject_(this) != null)
				    updateMap.add(jdoGetsametimeServerObject_(jdo), new JdoParentUpdate(jdoGetsametimeServerObject_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetpath_(this) != null)                   jdoSetpath_(jdo, jdoGetpath_(this));
		    if (jdoGetdomain_(this) != null)                 jdoSetdomain_(jdo, jdoGetdomain_(this));
		    
		    if (jdoGetwebRetriever_(this) != null) {
				jdoSetwebRetriever_(jdo, jdoGetwebRetriever_(this));
				if (jdoGetwebRetriever_(this) != null)
				    updateMap.add(jdoGetwebRetriever_(jdo), new JdoParentUpdate(jdoGetwebRetriever_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetPOPConfig_(this) != null)              jdoSetPOPConfig_(jdo, jdoGetPOPConfig_(this));
		    if (jdoGetSMTPListenerTask_(this) != null)       jdoSetSMTPListenerTask_(jdo, jdoGetSMTPListenerTask_(this));
		    if (jdoGetgopherProxy_(this) != null)            jdoSetgopherProxy_(jdo, jdoGetgopherProxy_(this));
		    if (jdoGetIMAPConfig_(this) != null)             jdoSetIMAPConfig_(jdo, jdoGetIMAPConfig_(this));
		    if (jdoGetmaximumFormulaExecutionTime_(this) != null) jdoSetmaximumFormulaExecutionTime_(jdo, jdoGetmaximumFormulaExecutionTime_(this));
		    
		    if (jdoGetinternetClusterManager_(this) != null) {
				jdoSetinternetClusterManager_(jdo, jdoGetinternetClusterManager_(this));
				if (jdoGetinternetClusterManager_(this) != null)
				    updateMap.add(jdoGetinternetClusterManager_(jdo), new JdoParentUpdate(jdoGetinternetClusterManager_(jdo), "parent", jdo, null, false));
		    }

		    // Each element must be an HTTPFilterSpecialtyServerJdo.
		    if (jdoGethttpFilters_(this) != null) {
				jdoSethttpFilters_(jdo, jdoGethttpFilters_(this));
				if (jdoGethttpFilters_(jdo) != null)
				    for (Iterator iter = jdoGethttpFilters_(jdo).iterator(); iter.hasNext();) {
						HTTPFilterSpecialtyServerJdo child = (HTTPFilterSpecialtyServerJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }
		    
		    if (jdoGetdirectoryCataloger_(this) != null) {
				jdoSetdirectoryCataloger_(jdo, jdoGetdirectoryCataloger_(this));
				if (jdoGetdirectoryCataloger_(this) != null)
				    updateMap.add(jdoGetdirectoryCataloger_(jdo), new JdoParentUpdate(jdoGetdirectoryCataloger_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) != null)
		    	jdoSetPOP3ServerReturnsExactSizeOfMessage_(jdo,jdoGetPOP3ServerReturnsExactSizeOfMessage_(this));
			if (jdoGetroutingTasks_(this) != null)           jdoSetroutingTasks_(jdo, jdoGetroutingTasks_(this));

		    if (jdoGetremoteDebugManager_(this) != null) {
				jdoSetremoteDebugManager_(jdo, jdoGetremoteDebugManager_(this));
				if (jdoGetremoteDebugManager_(this) != null)
				    updateMap.add(jdoGetremoteDebugManager_(jdo), new JdoParentUpdate(jdoGetremoteDebugManager_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetdomainCatalog_(this) != null) {
				jdoSetdomainCatalog_(jdo, jdoGetdomainCatalog_(this));
				if (jdoGetdomainCatalog_(this) != null)
				    updateMap.add(jdoGetdomainCatalog_(jdo), new JdoParentUpdate(jdoGetdomainCatalog_(jdo), "parent", jdo, null, false));
		    }

		} catch (Exception ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    }

	/**
	 * Clears references to the owned children after the inherited references. Plain attributes,
	 * such as serverName or cluster, are not passed to removeOther.
	 */
	public void removeJdoRefs( TopologyActionContext ctx ) {
		super.removeJdoRefs(ctx);
		removeOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx);
		removeOther(jdoGetSSLSettings_(this), ctx);
		removeOthers(jdoGetdatabases_(this), ctx);
		removeOthers(jdoGetspecialityServers_(this), ctx);
		removeOthers(jdoGethttpFilters_(this), ctx);
		removeOther(jdoGetadminProcess_(this), ctx);
		removeOther(jdoGetagentManager_(this), ctx);
		removeOther(jdoGetdomainCatalog_(this), ctx);
		removeOther(jdoGetdirectoryCataloger_(this), ctx);
		removeOther(jdoGetinternetClusterManager_(this), ctx);
		removeOther(jdoGetwebRetriever_(this), ctx);
		removeOther(jdoGetremoteDebugManager_(this), ctx);
		removeOther(jdoGetsametimeServerObject_(this), ctx);
		removeOther(jdoGetdominoSecurity_(this), ctx);
		removeOther(jdoGettransactionLogging_(this), ctx);
	}

	/**
	 * Same children as the one-argument form. removedGuidSet goes unchanged to each helper. An
	 * AttributeNotSetException from any call propagates and skips the children after it.
	 */
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
		removeOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx, removedGuidSet);
		removeOther(jdoGetSSLSettings_(this), ctx, removedGuidSet);
		removeOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
		removeOthers(jdoGetspecialityServers_(this), ctx, removedGuidSet);
		removeOthers(jdoGethttpFilters_(this), ctx, removedGuidSet);
		removeOther(jdoGetadminProcess_(this), ctx, removedGuidSet);
		removeOther(jdoGetagentManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetdomainCatalog_(this), ctx, removedGuidSet);
		removeOther(jdoGetdirectoryCataloger_(this), ctx, removedGuidSet);
		removeOther(jdoGetinternetClusterManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetwebRetriever_(this), ctx, removedGuidSet);
		removeOther(jdoGetremoteDebugManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetsametimeServerObject_(this), ctx, removedGuidSet);
		removeOther(jdoGetdominoSecurity_(this), ctx, removedGuidSet);
		removeOther(jdoGettransactionLogging_(this), ctx, removedGuidSet);
	}

	/**
	 * Handles the same fifteen owned children as removeJdoRefs, in the same order, after the
	 * inherited ones.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx ) {
		super.deleteJdoRefs(ctx);
		deleteOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx);
		deleteOther(jdoGetSSLSettings_(this), ctx);
		deleteOthers(jdoGetdatabases_(this), ctx);
		deleteOthers(jdoGetspecialityServers_(this), ctx);
		deleteOthers(jdoGethttpFilters_(this), ctx);
		deleteOther(jdoGetadminProcess_(this), ctx);
		deleteOther(jdoGetagentManager_(this), ctx);
		deleteOther(jdoGetdomainCatalog_(this), ctx);
		deleteOther(jdoGetdirectoryCataloger_(this), ctx);
		deleteOther(jdoGetinternetClusterManager_(this), ctx);
		deleteOther(jdoGetwebRetriever_(this), ctx);
		deleteOther(jdoGetremoteDebugManager_(this), ctx);
		deleteOther(jdoGetsametimeServerObject_(this), ctx);
		deleteOther(jdoGetdominoSecurity_(this), ctx);
		deleteOther(jdoGettransactionLogging_(this), ctx);
	}

	/**
	 * removedGuidSet goes unchanged to each helper. An AttributeNotSetException stops the
	 * remaining deletions and reaches the caller.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
		deleteOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx, removedGuidSet);
		deleteOther(jdoGetSSLSettings_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetspecialityServers_(this), ctx, removedGuidSet);
		deleteOthers(jdoGethttpFilters_(this), ctx, removedGuidSet);
		deleteOther(jdoGetadminProcess_(this), ctx, removedGuidSet);
		deleteOther(jdoGetagentManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdomainCatalog_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdirectoryCataloger_(this), ctx, removedGuidSet);
		deleteOther(jdoGetinternetClusterManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetwebRetriever_(this), ctx, removedGuidSet);
		deleteOther(jdoGetremoteDebugManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetsametimeServerObject_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdominoSecurity_(this), ctx, removedGuidSet);
		deleteOther(jdoGettransactionLogging_(this), ctx, removedGuidSet);
	}

	/**
	 * Calls only undelete() on this object. Neither the superclass nor the owned children are
	 * visited here.
	 */
	public void restoreJdo( TopologyActionContext ctx ) {
		undelete();
	}

	/**
	 * Starts each top-level comparison with a new, empty TwoDimensionalMap, so nothing carries
	 * over from one call to another.
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
