package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Persistent form of a DominoServer. Its state lives in public fields. copyJdo moves those fields
 * onto another instance, and the remove and delete methods cascade to the contained objects.
 */
public class DominoServerJdo extends AppServerJdo
								   implements DominoServer {

	/** defining class logger object */
	private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);

	/**
	 * Fifteen of these fields hold contained objects. They get a parent update in copyJdo and are
	 * walked by every remove and delete method. The rest, such as IMAPConfig_, directoryConfig_,
	 * cluster_ and domain_, are plain references: they are copied but never re-parented or
	 * cascaded. A new field must go into one group, and all five methods must then be updated to
	 * match.
	 */
	public Integer POP3ServerReturnsExactSizeOfMessage_;
	public String SSLSecurityProxy_;
	public IMAPConfigJdo IMAPConfig_;
	public List directoryAssistanceDirectories_;
	public String FTPProxy_;
	public Integer IMAPServerReturnsExactSizeOfMessage_;
	public DominoTransactionLoggingJdo transactionLogging_;
	public InternetClusterManagerJdo internetClusterManager_;
	public Integer typeAhead_;
	public String gopherProxy_;
	public String routingTasks_;
	public String serverName_;
	public String HTTPProxy_;
	public String dataPath_;
	public String path_;
	public DirectoryCatalogerJdo directoryCataloger_;
	public DomainCatalogJdo domainCatalog_;
	public DominoSecurityJdo dominoSecurity_;
	public LDAPConfigJdo directoryConfig_;
	public WebConfigJdo webConfig_;
	public SMTPConfigJdo SMTPConfig_;
	public POPConfigJdo POPConfig_;
	public String HTTPTunnelProxy_;
	public List databases_;
	public String serverBuildNumber_;
	public AdminProcessJdo adminProcess_;
	public IIOPConfigJdo IIOPConfig_;
	public DominoClusterJdo cluster_;
	public String noProxyForTheseDomains_;
	public List specialityServers_;
	public String SOCKSProxy_;
	public String maximumFormulaExecutionTime_;
	public RemoteDebugManagerJdo remoteDebugManager_;
	public SSLSettingsJdo SSLSettings_;
	public SametimeServerJdo sametimeServerObject_;
	public DominoDomainJdo domain_;
	public WebRetrieverJdo webRetriever_;
	public String directoryAssistanceDatabaseName_;
	public OtherConfigJdo otherConfig_;
	public String loadInternetConfigurationFromServer_;
	public List httpFilters_;
	public AgentManagerJdo agentManager_;
	public Integer sametimeServer_;
	public String serverTitle_;
	public String SMTPListenerTask_;

  /**
   * {@inheritDoc}
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // call ancestor copy method first
    super.copyJdo(copyToJdo, updateMap);

    // cast input object to correct type of Jdo
    if (!(copyToJdo instanceof DominoServerJdo)) {
    	// super.copyJdo has already run by this point. On a type mismatch the inherited fields are
    	// therefore copied, only this class's fields are skipped, and the caller gets no
    	// exception.
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DominoServerJdo jdo = (DominoServerJdo) copyToJdo;

    // Each field is copied only when it is non-null here, so a null never clears a value the
    // target already holds. Values are assigned, not cloned, so after the copy both instances
    // point at the same objects and lists.
    try {
        // serverName_
        if (serverName_ != null) {
          jdo.serverName_ = serverName_;
        }
        // POP3ServerReturnsExactSizeOfMessage_
        if (POP3ServerReturnsExactSizeOfMessage_ != null) {
          jdo.POP3ServerReturnsExactSizeOfMessage_ = POP3ServerReturnsExactSizeOfMessage_;
        }
        // SSLSecurityProxy_
        if (SSLSecurityProxy_ != null) {
          jdo.SSLSecurityProxy_ = SSLSecurityProxy_;
        }
        // IMAPConfig_
        if (IMAPConfig_ != null) {
          jdo.IMAPConfig_ = IMAPConfig_;
        }
        // directoryAssistanceDirectories_
        if (directoryAssistanceDirectories_ != null) {
          // The target now shares this very list, so the loop below re-parents the same elements
          // this instance holds. Every element must be a DirectoryAssistanceJdo, or the cast
          // fails.
          jdo.directoryAssistanceDirectories_ = directoryAssistanceDirectories_;

          // Update the contained object's parents
          if (jdo.directoryAssistanceDirectories_ != null) {
            Iterator iter = jdo.directoryAssistanceDirectories_.iterator();
            while (iter.hasNext()) {
                DirectoryAssistanceJdo child = (DirectoryAssistanceJdo) iter.next();
                // The parent change is queued in updateMap with the target as the new parent
                // rather than applied here. An empty list queues nothing.
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // FTPProxy_
        if (FTPProxy_ != null) {
          jdo.FTPProxy_ = FTPProxy_;
        }
        // IMAPServerReturnsExactSizeOfMessage_
        if (IMAPServerReturnsExactSizeOfMessage_ != null) {
          jdo.IMAPServerReturnsExactSizeOfMessage_ = IMAPServerReturnsExactSizeOfMessage_;
        }
        // transactionLogging_
        if (transactionLogging_ != null) {
          jdo.transactionLogging_ = transactionLogging_;

          // Update the contained object's parent
          if (transactionLogging_ != null) {
            // A single contained object gets the same queued parent update as a list element,
            // pointing it at the target.
            updateMap.add(jdo.transactionLogging_, new JdoParentUpdate(jdo.transactionLogging_, "parent", jdo, null, false));
          }
        }
        // internetClusterManager_
        if (internetClusterManager_ != null) {
          jdo.internetClusterManager_ = internetClusterManager_;

          // Update the contained object's parent
          if (internetClusterManager_ != null) {
            updateMap.add(jdo.internetClusterManager_, new JdoParentUpdate(jdo.internetClusterManager_, "parent", jdo, null, false));
          }
        }
        // typeAhead_
        if (typeAhead_ != null) {
          jdo.typeAhead_ = typeAhead_;
        }
        // gopherProxy_
        if (gopherProxy_ != null) {
          jdo.gopherProxy_ = gopherProxy_;
        }
        // routingTasks_
        if (routingTasks_ != null) {
          jdo.routingTasks_ = routingTasks_;
        }
        // HTTPProxy_
        if (HTTPProxy_ != null) {
          jdo.HTTPProxy_ = HTTPProxy_;
        }
        // dataPath_
        if (dataPath_ != null) {
          jdo.dataPath_ = dataPath_;
        }
        // path_
        if (path_ != null) {
          jdo.path_ = path_;
        }
        // directoryCataloger_
        if (directoryCataloger_ != null) {
          jdo.directoryCataloger_ = directoryCataloger_;

          // Update the contained object's parent
          if (directoryCataloger_ != null) {
            updateMap.add(jdo.directoryCataloger_, new JdoParentUpdate(jdo.directoryCataloger_, "parent", jdo, null, false));
          }
        }
        // domainCatalog_
        if (domainCatalog_ != null) {
          jdo.domainCatalog_ = domainCatalog_;

          // Update the contained object's parent
          if (domainCatalog_ != null) {
            updateMap.add(jdo.domainCatalog_, new JdoParentUpdate(jdo.domainCatalog_, "parent", jdo, null, false));
          }
        }
        // dominoSecurity_
        if (dominoSecurity_ != null) {
          jdo.dominoSecurity_ = dominoSecurity_;

          // Update the contained object's parent
          if (dominoSecurity_ != null) {
            updateMap.add(jdo.dominoSecurity_, new JdoParentUpdate(jdo.dominoSecurity_, "parent", jdo, null, false));
          }
        }
        // directoryConfig_
        if (directoryConfig_ != null) {
          jdo.directoryConfig_ = directoryConfig_;
        }
        // webConfig_
        if (webConfig_ != null) {
          jdo.webConfig_ = webConfig_;
        }
        // SMTPConfig_
        if (SMTPConfig_ != null) {
          jdo.SMTPConfig_ = SMTPConfig_;
        }
        // POPConfig_
        if (POPConfig_ != null) {
          jdo.POPConfig_ = POPConfig_;
        }
        // HTTPTunnelProxy_
        if (HTTPTunnelProxy_ != null) {
          jdo.HTTPTunnelProxy_ = HTTPTunnelProxy_;
        }
        // databases_
        if (databases_ != null) {
          jdo.databases_ = databases_;

          // Update the contained object's parents
          if (jdo.databases_ != null) {
            Iterator iter = jdo.databases_.iterator();
            while (iter.hasNext()) {
                DominoDatabaseJdo child = (DominoDatabaseJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // serverBuildNumber_
        if (serverBuildNumber_ != null) {
          jdo.serverBuildNumber_ = serverBuildNumber_;
        }
        // adminProcess_
        if (adminProcess_ != null) {
          jdo.adminProcess_ = adminProcess_;

          // Update the contained object's parent
          if (adminProcess_ != null) {
            updateMap.add(jdo.adminProcess_, new JdoParentUpdate(jdo.adminProcess_, "parent", jdo, null, false));
          }
        }
        // IIOPConfig_
        if (IIOPConfig_ != null) {
          jdo.IIOPConfig_ = IIOPConfig_;
        }
        // cluster_
        if (cluster_ != null) {
          jdo.cluster_ = cluster_;
        }
        // noProxyForTheseDomains_
        if (noProxyForTheseDomains_ != null) {
          jdo.noProxyForTheseDomains_ = noProxyForTheseDomains_;
        }
        // specialityServers_
        if (specialityServers_ != null) {
          jdo.specialityServers_ = specialityServers_;

          // Update the contained object's parents
          if (jdo.specialityServers_ != null) {
            Iterator iter = jdo.specialityServers_.iterator();
            while (iter.hasNext()) {
                SpecialityServerJdo child = (SpecialityServerJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // SOCKSProxy_
        if (SOCKSProxy_ != null) {
          jdo.SOCKSProxy_ = SOCKSProxy_;
        }
        // maximumFormulaExecutionTime_
        if (maximumFormulaExecutionTime_ != null) {
          jdo.maximumFormulaExecutionTime_ = maximumFormulaExecutionTime_;
        }
        // remoteDebugManager_
        if (remoteDebugManager_ != null) {
          jdo.remoteDebugManager_ = remoteDebugManager_;

          // Update the contained object's parent
          if (remoteDebugManager_ != null) {
            updateMap.add(jdo.remoteDebugManager_, new JdoParentUpdate(jdo.remoteDebugManager_, "parent", jdo, null, false));
          }
        }
        // SSLSettings_
        if (SSLSettings_ != null) {
          jdo.SSLSettings_ = SSLSettings_;

          // Update the contained object's parent
          if (SSLSettings_ != null) {
            updateMap.add(jdo.SSLSettings_, new JdoParentUpdate(jdo.SSLSettings_, "parent", jdo, null, false));
          }
        }
        // sametimeServerObject_
        if (sametimeServerObject_ != null) {
          jdo.sametimeServerObject_ = sametimeServerObject_;

          // Update the contained object's parent
          if (sametimeServerObject_ != null) {
            updateMap.add(jdo.sametimeServerObject_, new JdoParentUpdate(jdo.sametimeServerObject_, "parent", jdo, null, false));
          }
        }
        // domain_
        if (domain_ != null) {
          jdo.domain_ = domain_;
        }
        // webRetriever_
        if (webRetriever_ != null) {
          jdo.webRetriever_ = webRetriever_;

          // Update the contained object's parent
          if (webRetriever_ != null) {
            updateMap.add(jdo.webRetriever_, new JdoParentUpdate(jdo.webRetriever_, "parent", jdo, null, false));
          }
        }
        // directoryAssistanceDatabaseName_
        if (directoryAssistanceDatabaseName_ != null) {
          jdo.directoryAssistanceDatabaseName_ = directoryAssistanceDatabaseName_;
        }
        // otherConfig_
        if (otherConfig_ != null) {
          jdo.otherConfig_ = otherConfig_;
        }
        // loadInternetConfigurationFromServer_
        if (loadInternetConfigurationFromServer_ != null) {
          jdo.loadInternetConfigurationFromServer_ = loadInternetConfigurationFromServer_;
        }
        // httpFilters_
        if (httpFilters_ != null) {
          jdo.httpFilters_ = httpFilters_;

          // Update the contained object's parents
          if (jdo.httpFilters_ != null) {
            Iterator iter = jdo.httpFilters_.iterator();
            while (iter.hasNext()) {
                HTTPFilterSpecialtyServerJdo child = (HTTPFilterSpecialtyServerJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // agentManager_
        if (agentManager_ != null) {
          jdo.agentManager_ = agentManager_;

          // Update the contained object's parent
          if (agentManager_ != null) {
            updateMap.add(jdo.agentManager_, new JdoParentUpdate(jdo.agentManager_, "parent", jdo, null, false));
          }
        }
        // sametimeServer_
        if (sametimeServer_ != null) {
          jdo.sametimeServer_ = sametimeServer_;
        }
        // serverTitle_
        if (serverTitle_ != null) {
          jdo.serverTitle_ = serverTitle_;
        }
        // SMTPListenerTask_
        if (SMTPListenerTask_ != null) {
          jdo.SMTPListenerTask_ = SMTPListenerTask_;
        }
    } catch (Exception ex) {
      // Any failure, such as a list element of the wrong type, is logged and swallowed. Fields
      // before the failing one stay copied and fields after it are left as they were, so the
      // target may be only partly updated.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void removeJdoRefs(TopologyActionContext ctx) {

    // remove ref's of inherited Jdo object
    super.removeJdoRefs(ctx);

    // remove contained objects and collections
    removeOthers(directoryAssistanceDirectories_, ctx);
    // Together with the call above, these name the same fifteen contained fields that get parent
    // updates in copyJdo. A field left out here is not passed to removeOther or removeOthers when
    // this server's references are removed. Inherited references have already been handled by
    // super.
    removeOther(SSLSettings_, ctx);
    removeOthers(databases_, ctx);
    removeOthers(specialityServers_, ctx);
    removeOthers(httpFilters_, ctx);
    removeOther(adminProcess_, ctx);
    removeOther(agentManager_, ctx);
    removeOther(domainCatalog_, ctx);
    removeOther(directoryCataloger_, ctx);
    removeOther(internetClusterManager_, ctx);
    removeOther(webRetriever_, ctx);
    removeOther(remoteDebugManager_, ctx);
    removeOther(sametimeServerObject_, ctx);
    removeOther(dominoSecurity_, ctx);
    removeOther(transactionLogging_, ctx);
  }

  /**
   * {@inheritDoc}
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // remove ref's of inherited Jdo object
    super.removeJdoRefs(ctx, removedGuidSet);

    // remove contained objects and collections
    removeOthers(directoryAssistanceDirectories_, ctx, removedGuidSet);
    // This is the same set and order as the one-argument removeJdoRefs, with removedGuidSet passed
    // through to each call. Unlike that overload, this one may throw AttributeNotSetException.
    removeOther(SSLSettings_, ctx, removedGuidSet);
    removeOthers(databases_, ctx, removedGuidSet);
    removeOthers(specialityServers_, ctx, removedGuidSet);
    removeOthers(httpFilters_, ctx, removedGuidSet);
    removeOther(adminProcess_, ctx, removedGuidSet);
    removeOther(agentManager_, ctx, removedGuidSet);
    removeOther(domainCatalog_, ctx, removedGuidSet);
    removeOther(directoryCataloger_, ctx, removedGuidSet);
    removeOther(internetClusterManager_, ctx, removedGuidSet);
    removeOther(webRetriever_, ctx, removedGuidSet);
    removeOther(remoteDebugManager_, ctx, removedGuidSet);
    removeOther(sametimeServerObject_, ctx, removedGuidSet);
    removeOther(dominoSecurity_, ctx, removedGuidSet);
    removeOther(transactionLogging_, ctx, removedGuidSet);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {

    // delete inherited Jdo object
    super.deleteJdoRefs(ctx);

    // delete contained objects and collections
    deleteOthers(directoryAssistanceDirectories_, ctx);
    // Deletion cascades to the same fifteen contained fields as removal, so the two lists must
    // stay in step.
    deleteOther(SSLSettings_, ctx);
    deleteOthers(databases_, ctx);
    deleteOthers(specialityServers_, ctx);
    deleteOthers(httpFilters_, ctx);
    deleteOther(adminProcess_, ctx);
    deleteOther(agentManager_, ctx);
    deleteOther(domainCatalog_, ctx);
    deleteOther(directoryCataloger_, ctx);
    deleteOther(internetClusterManager_, ctx);
    deleteOther(webRetriever_, ctx);
    deleteOther(remoteDebugManager_, ctx);
    deleteOther(sametimeServerObject_, ctx);
    deleteOther(dominoSecurity_, ctx);
    deleteOther(transactionLogging_, ctx);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // delete inherited Jdo object
    super.deleteJdoRefs(ctx, removedGuidSet);

    // delete contained objects and collections
    deleteOthers(directoryAssistanceDirectories_, ctx, removedGuidSet);
    // This mirrors the one-argument deleteJdoRefs with removedGuidSet passed down. The set and
    // order of fields must stay identical.
    deleteOther(SSLSettings_, ctx, removedGuidSet);
    deleteOthers(databases_, ctx, removedGuidSet);
    deleteOthers(specialityServers_, ctx, removedGuidSet);
    deleteOthers(httpFilters_, ctx, removedGuidSet);
    deleteOther(adminProcess_, ctx, removedGuidSet);
    deleteOther(agentManager_, ctx, removedGuidSet);
    deleteOther(domainCatalog_, ctx, removedGuidSet);
    deleteOther(directoryCataloger_, ctx, removedGuidSet);
    deleteOther(internetClusterManager_, ctx, removedGuidSet);
    deleteOther(webRetriever_, ctx, removedGuidSet);
    deleteOther(remoteDebugManager_, ctx, removedGuidSet);
    deleteOther(sametimeServerObject_, ctx, removedGuidSet);
    deleteOther(dominoSecurity_, ctx, removedGuidSet);
    deleteOther(transactionLogging_, ctx, removedGuidSet);
  }

  /**
   * {@inheritDoc}
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring calls only undelete() on this instance. Unlike deleteJdoRefs, it does not call the
    // superclass method or walk the contained objects.
    undelete();
  }

  /**
   * Compares this Jdo with another one, starting with an empty
   * reference map.
   *
   * @param o The Jdo object to compare this with.
   * @param includeDynamic Whether dynamic state is included in the comparison.
   * @param includeDeep Whether contained objects are compared as well.
   * @return Returns the ObjectCompareResults object representing
   * the specific difference information found, if any.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A new map is built for every call, so separate comparisons share no reference state.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
