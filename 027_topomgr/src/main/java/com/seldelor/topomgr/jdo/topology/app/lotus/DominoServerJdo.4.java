package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Persistent counterpart of a DominoServer, filled by updateJdoByObj. Scalar attributes use
 * wrapper types such as Integer so that null can mean "not recorded yet". The merge below fills a
 * field only while it is null, unless overwrite is set, and a primitive field would leave no way
 * to express that.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer {

    private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);
    public Integer POP3ServerReturnsExactSizeOfMessage_;
    public String SSLSecurityProxy_;
    public IMAPConfigJdo IMAPConfig_;
    /**
     * The three List fields hold the Jdo types named in their trailing comments. updateJdoByObj
     * replaces each list whole with a freshly built one and never merges into the existing list.
     */
    public List directoryAssistanceDirectories_; // DirectoryAssistanceJdo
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
    public List databases_; // DominoDatabaseJdo
    public String serverBuildNumber_;
    public AdminProcessJdo adminProcess_;
    public IIOPConfigJdo IIOPConfig_;
    public DominoClusterJdo cluster_;
    public String noProxyForTheseDomains_;
    public List specialityServers_; // SpecialityServerJdo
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
    public List httpFilters_; // HTTPFilterSpecialtyServerJdo
    public AgentManagerJdo agentManager_;
    /**
     * This Integer attribute is independent of sametimeServerObject_, which links the persisted
     * Sametime server child. Each is copied from its own getter.
     */
    public Integer sametimeServer_;
    public String serverTitle_;
    public String SMTPListenerTask_;

    /*
     * Copies values and child objects from a DominoServer into this JDO and
     * records each change in the update map.
     */
    public void updateJdoByObj(DominoServer obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // Rules for the whole merge: an attribute is touched only when obj reports it set through
        // its hasX method. An existing field value is kept unless it is null or overwrite is true.
        // Every accepted change is added to updateMap, while the field itself is assigned only
        // when updateNow is true. Children are persisted through persistOther with this same
        // processedObjs set, and an obj already in the set is skipped entirely here. So reaching
        // this server again through a child's parent link does no further work.
        if (processedObjs.contains(obj)) return;

        try {
          // The format is resolved in this order: the format already stored on this JDO, then the
          // request context's format, then the fixed fallback literal. obj is stamped with the
          // result, so every per-field transformation below reads one format through
          // obj.getBidiFormat().
          String bidiFormat = null;;
         if( this.hasBidiFormat() ) { bidiFormat = this.getBidiFormat(); } else {bidiFormat = ctx.getRequestContext().getBidiFormat(); }
          // This fallback applies when both sources give null, so obj is never handed a null
          // format.
          if (bidiFormat == null) bidiFormat = "ILYNN";
          // The flag comes from the request, not from obj, and is read before obj's own flag is
          // overwritten. A request flag of 3 skips every string transformation below; any other
          // value applies the transformation to each string attribute.
          int bidiFlag = ctx.getRequestContext().getBidiFlag();
          obj.setBidiFormat(bidiFormat);
          // Once past the early return, obj carries flag 3 whatever the request flag was. That is
          // the same value that, on the request, suppresses the transformations.
          obj.setBidiFlag(3);
        try{
      // Unlike every other attribute here, serverName is copied before the superclass merge. With
      // updateNow, its field is already assigned by the time super.updateJdoByObj runs.
      if(obj.hasServerName()) {
                // The existing value wins unless it is null or overwrite is set. When it wins,
                // nothing is recorded in updateMap for this attribute.
                if ( (serverName_ == null) || overwrite)
                {
                // Each string attribute passes through purifyString with the same 192 argument. It
                // then goes through the BiDi transformation, unless the request flag is 3 or obj
                // lacks a format. The value recorded and stored is the result of both steps.
                String strVal = purifyString(obj.getServerName(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                // This update is recorded even when updateNow is false. In that case the field
                // keeps its old value, and the change exists only as this entry in updateMap.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverName", strVal));
                if(updateNow) serverName_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

          // Inherited attributes are merged here with the same arguments. The superclass therefore
          // follows the same overwrite and updateNow choices and shares processedObjs and
          // updateMap with this method.
          super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,updateNow,overwrite);
        
        
        try{
      if(obj.hasPOP3ServerReturnsExactSizeOfMessage()) {
                
                if ( (POP3ServerReturnsExactSizeOfMessage_ == null) || overwrite)
                {
                // The getter is called twice, once for the recorded update and once for the field.
                // This yields two separate Integer objects that are equal in value.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "POP3ServerReturnsExactSizeOfMessage", new Integer(obj.getPOP3ServerReturnsExactSizeOfMessage())));
                if(updateNow) POP3ServerReturnsExactSizeOfMessage_ =new Integer( obj.getPOP3ServerReturnsExactSizeOfMessage());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasSSLSecurityProxy()) {
                if ( (SSLSecurityProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getSSLSecurityProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSSLSecurityProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SSLSecurityProxy", strVal));
                if(updateNow) SSLSecurityProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                
        
        try{
      if(obj.hasIMAPConfig()) {
      
                // The child is persisted before the overwrite check, so it is stored or updated
                // even when this server keeps its existing IMAPConfig link. No parent back pointer
                // is set on it, and its JdoObjectUpdate passes false as the fourth argument.
                // Throughout this method, that argument is true exactly for the children that get
                // a parent back pointer, and false for the rest.
                BaseJdo bj = (IMAPConfigJdo)persistOther(obj.getIMAPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (IMAPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "IMAPConfig", bj,false,Contains.class,false));
                  if(updateNow) IMAPConfig_ =(IMAPConfigJdo) bj; 
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasDirectoryAssistanceDirectories()) {
                // A null array and an array of only null entries both leave newSet empty. If the
                // field is null or overwrite is set, that empty list is still recorded and
                // replaces the stored list.
                DirectoryAssistance[] directoryAssistanceDirectories = (DirectoryAssistance[]) obj.getDirectoryAssistanceDirectories();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (directoryAssistanceDirectories != null) {
                for (int i = 0; i < directoryAssistanceDirectories.length; i++) {
                  // Null entries are logged and dropped, so newSet can be shorter than the input
                  // array and its positions need not match the array's. Each non-null element gets
                  // obj as its parent before it is persisted, but only when it has none. An
                  // element that already names a parent keeps it. If hasParent itself throws, the
                  // error is logged and the parent is set anyway.
                  if (directoryAssistanceDirectories[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(directoryAssistanceDirectories[i].hasParent()) || directoryAssistanceDirectories[i].getParent() == null)
                                directoryAssistanceDirectories[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); directoryAssistanceDirectories[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(directoryAssistanceDirectories[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    // A persisted element that is not a DirectoryAssistanceJdo fails this cast.
                    // The outer catch then turns that failure into a MissingKeyException and ends
                    // the whole merge.
                    newSet.add((DirectoryAssistanceJdo)bj);
                  }
                }
              }
              if ( (directoryAssistanceDirectories_ == null) || overwrite)
              {
                // The array handed to the update is typed by the model interface. The field
                // instead keeps newSet itself, the same Vector of Jdo objects built above.
                updateMap.add(this,new JdoArrayUpdate(this, "directoryAssistanceDirectories", (Object[])newSet.toArray(new DirectoryAssistance[0]),true,Contains.class,false));
                if(updateNow) {
                    log_.debug("Updating Now directoryAssistanceDirectories");
                    directoryAssistanceDirectories_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasFTPProxy()) {
                if ( (FTPProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getFTPProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofFTPProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "FTPProxy", strVal));
                if(updateNow) FTPProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasIMAPServerReturnsExactSizeOfMessage()) {
                
                if ( (IMAPServerReturnsExactSizeOfMessage_ == null) || overwrite)
                {
                updateMap.add(this,new JdoPrimitiveUpdate(this, "IMAPServerReturnsExactSizeOfMessage", new Integer(obj.getIMAPServerReturnsExactSizeOfMessage())));
                if(updateNow) IMAPServerReturnsExactSizeOfMessage_ =new Integer( obj.getIMAPServerReturnsExactSizeOfMessage());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasTransactionLogging()) {
                
                // This null check guards only the back-pointer step. persistOther is still called
                // with whatever getTransactionLogging returns. The parent rule is the same as for
                // list elements: obj is set only when the child has no parent, and it is also set
                // after logging if hasParent throws.
                if ( (obj.getTransactionLogging()!= null))
                     {   
                        try { if (!(obj.getTransactionLogging().hasParent()) || obj.getTransactionLogging().getParent() == null)
                                obj.getTransactionLogging().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getTransactionLogging().setParent(obj); }
                     }
                DominoTransactionLoggingJdo bj = (DominoTransactionLoggingJdo)persistOther(obj.getTransactionLogging(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (transactionLogging_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "transactionLogging", bj,true,Contains.class,false));
                if(updateNow) transactionLogging_ = bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasInternetClusterManager()) {
                
                if ( (obj.getInternetClusterManager()!= null))
                     {   
                        try { if (!(obj.getInternetClusterManager().hasParent()) || obj.getInternetClusterManager().getParent() == null)
                                obj.getInternetClusterManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getInternetClusterManager().setParent(obj); }
                     }
                InternetClusterManagerJdo bj = (InternetClusterManagerJdo)persistOther(obj.getInternetClusterManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (internetClusterManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "internetClusterManager", bj,true,Contains.class,false));
                if(updateNow) internetClusterManager_ = bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasTypeAhead()) {
                
                if ( (typeAhead_ == null) || overwrite)
                {
                updateMap.add(this,new JdoPrimitiveUpdate(this, "typeAhead", new Integer(obj.getTypeAhead())));
                if(updateNow) typeAhead_ =new Integer( obj.getTypeAhead());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         
        try{
      if(obj.hasGopherProxy()) {
                if ( (gopherProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getGopherProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofgopherProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "gopherProxy", strVal));
                if(updateNow) gopherProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
        try{
      if(obj.hasRoutingTasks()) {
                if ( (routingTasks_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getRoutingTasks(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofroutingTasks");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "routingTasks", strVal));
                if(updateNow) routingTasks_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasHTTPProxy()) {
                if ( (HTTPProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getHTTPProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofHTTPProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "HTTPProxy", strVal));
                if(updateNow) HTTPProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
        try{
      if(obj.hasDataPath()) {
                if ( (dataPath_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getDataPath(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofdataPath");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "dataPath", strVal));
                if(updateNow) dataPath_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasPath()) {
                if ( (path_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getPath(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofpath");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "path", strVal));
                if(updateNow) path_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
 
        try{
      if(obj.hasDirectoryCataloger()) {
                
                if ( (obj.getDirectoryCataloger()!= null))
                     {   
                        try { if (!(obj.getDirectoryCataloger().hasParent()) || obj.getDirectoryCataloger().getParent() == null)
                                obj.getDirectoryCataloger().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDirectoryCataloger().setParent(obj); }
                     }
                DirectoryCatalogerJdo bj = (DirectoryCatalogerJdo)persistOther(obj.getDirectoryCataloger(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (directoryCataloger_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "directoryCataloger", bj,true,Contains.class,false));
                if(updateNow) directoryCataloger_ = (DirectoryCatalogerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
      
        
        try{
      if(obj.hasDomainCatalog()) {
                
                if ( (obj.getDomainCatalog()!= null))
                     {   
                        try { if (!(obj.getDomainCatalog().hasParent()) || obj.getDomainCatalog().getParent() == null)
                                obj.getDomainCatalog().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDomainCatalog().setParent(obj); }
                     }
                DomainCatalogJdo bj = (DomainCatalogJdo)persistOther(obj.getDomainCatalog(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (domainCatalog_ == null) || overwrite)
                {
                // This child is linked through Provides rather than Contains. Each child kind here
                // passes its own relation class with its link: ConfiguredUsing for security and
                // SSL settings, Uses for speciality servers and the Sametime server object,
                // MemberOf for the domain, and Federates for the cluster.
                updateMap.add(this,new JdoObjectUpdate(this, "domainCatalog", bj,true,Provides.class,false));
                if(updateNow) domainCatalog_ = (DomainCatalogJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
         
        try{
      if(obj.hasDominoSecurity()) {
                
                if ( (obj.getDominoSecurity()!= null))
                     {   
                        try { if (!(obj.getDominoSecurity().hasParent()) || obj.getDominoSecurity().getParent() == null)
                                obj.getDominoSecurity().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDominoSecurity().setParent(obj); }
                     }
                DominoSecurityJdo bj = (DominoSecurityJdo)persistOther(obj.getDominoSecurity(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (dominoSecurity_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "dominoSecurity", bj,true,ConfiguredUsing.class,false));
                if(updateNow) dominoSecurity_ = (DominoSecurityJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                
        
        
         try{              
      if(obj.hasDirectoryConfig()) {
      
                // The persisted directory configuration must be an LDAPConfigJdo. A persisted
                // object of another class fails this cast and ends the merge through the outer
                // catch.
                BaseJdo bj = (LDAPConfigJdo)persistOther(obj.getDirectoryConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (directoryConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "directoryConfig", bj,false,Contains.class,false));
                  if(updateNow) directoryConfig_=(LDAPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         try{              
      if(obj.hasWebConfig()) {
      
                BaseJdo bj = (WebConfigJdo)persistOther(obj.getWebConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (webConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "webConfig", bj,false,Contains.class,false));
                  if(updateNow) webConfig_=(WebConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasSMTPConfig()) {
      
                BaseJdo bj = (SMTPConfigJdo)persistOther(obj.getSMTPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (SMTPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "SMTPConfig", bj,false,Contains.class,false));
                  if(updateNow) SMTPConfig_=(SMTPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasPOPConfig()) {
      
                BaseJdo bj = (POPConfigJdo)persistOther(obj.getPOPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (POPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "POPConfig", bj,false,Contains.class,false));
                  if(updateNow) POPConfig_=(POPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasHTTPTunnelProxy()) {
                if ( (HTTPTunnelProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getHTTPTunnelProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofHTTPTunnelProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "HTTPTunnelProxy", strVal));
                if(updateNow) HTTPTunnelProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                   
        try{
      if(obj.hasDatabases()) {
                DominoDatabase[] databases = (DominoDatabase[]) obj.getDatabases();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (databases != null) {
                for (int i = 0; i < databases.length; i++) {
                  if (databases[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoDatabase" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(databases[i].hasParent()) || databases[i].getParent() == null)
                                databases[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); databases[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(databases[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((DominoDatabaseJdo)bj);
                  }
                }
              }
              if ( (databases_ == null) || overwrite)
              {
                // Databases are linked through Provides, while directory assistance entries and
                // HTTP filters use Contains and speciality servers use Uses.
                updateMap.add(this,new JdoArrayUpdate(this, "databases", (Object[])newSet.toArray(new DominoDatabase[0]),true,Provides.class,false));
                if(updateNow) {
                    log_.debug("Updating Now databases");
                    databases_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasServerBuildNumber()) {
                if ( (serverBuildNumber_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getServerBuildNumber(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverBuildNumber");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverBuildNumber", strVal));
                if(updateNow) serverBuildNumber_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasAdminProcess()) {
                
                if ( (obj.getAdminProcess()!= null))
                     {   
                        try { if (!(obj.getAdminProcess().hasParent()) || obj.getAdminProcess().getParent() == null)
                                obj.getAdminProcess().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getAdminProcess().setParent(obj); }
                     }
                AdminProcessJdo bj = (AdminProcessJdo)persistOther(obj.getAdminProcess(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (adminProcess_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "adminProcess", bj,true,Contains.class,false));
                if(updateNow) adminProcess_ = (AdminProcessJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{              
      if(obj.hasIIOPConfig()) {
      
                BaseJdo bj = (IIOPConfigJdo)persistOther(obj.getIIOPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (IIOPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "IIOPConfig", bj,false,Contains.class,false));
                  if(updateNow) IIOPConfig_=(IIOPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasCluster()) {
      
                BaseJdo bj = (DominoClusterJdo)persistOther(obj.getCluster(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (cluster_ == null) || overwrite)
                {
                  // This is the only update in this method whose last argument is true, and the
                  // only Federates link.
                  updateMap.add(this,new JdoObjectUpdate(this, "cluster", bj,false,Federates.class,true));
                  if(updateNow) cluster_=(DominoClusterJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasNoProxyForTheseDomains()) {
                if ( (noProxyForTheseDomains_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getNoProxyForTheseDomains(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofnoProxyForTheseDomains");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "noProxyForTheseDomains", strVal));
                if(updateNow) noProxyForTheseDomains_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasSpecialityServers()) {
                SpecialityServer[] specialityServers = (SpecialityServer[]) obj.getSpecialityServers();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (specialityServers != null) {
                for (int i = 0; i < specialityServers.length; i++) {
                  if (specialityServers[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(specialityServers[i].hasParent()) || specialityServers[i].getParent() == null)
                                specialityServers[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); specialityServers[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(specialityServers[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((SpecialityServerJdo)bj);
                  }
                }
              }
              if ( (specialityServers_ == null) || overwrite)
              {
                updateMap.add(this,new JdoArrayUpdate(this, "specialityServers", (Object[])newSet.toArray(new SpecialityServer[0]),true,Uses.class,false));
                if(updateNow) {
                    log_.debug("Updating Now specialityServers");
                    specialityServers_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasSOCKSProxy()) {
                if ( (SOCKSProxy_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getSOCKSProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSOCKSProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SOCKSProxy", strVal));
                if(updateNow) SOCKSProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
 
   
        try{
      if(obj.hasMaximumFormulaExecutionTime()) {
                if ( (maximumFormulaExecutionTime_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getMaximumFormulaExecutionTime(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofmaximumFormulaExecutionTime");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "maximumFormulaExecutionTime", strVal));
                if(updateNow) maximumFormulaExecutionTime_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        
        try{
      if(obj.hasRemoteDebugManager()) {
                
                if ( (obj.getRemoteDebugManager()!= null))
                     {   
                        try { if (!(obj.getRemoteDebugManager().hasParent()) || obj.getRemoteDebugManager().getParent() == null)
                                obj.getRemoteDebugManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getRemoteDebugManager().setParent(obj); }
                     }
                RemoteDebugManagerJdo bj = (RemoteDebugManagerJdo)persistOther(obj.getRemoteDebugManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (remoteDebugManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "remoteDebugManager", bj,true,Contains.class,false));
                if(updateNow) remoteDebugManager_ = (RemoteDebugManagerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
          
        try{
      if(obj.hasSSLSettings()) {
                
                if ( (obj.getSSLSettings()!= null))
                     {   
                        try { if (!(obj.getSSLSettings().hasParent()) || obj.getSSLSettings().getParent() == null)
                                obj.getSSLSettings().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getSSLSettings().setParent(obj); }
                     }
                SSLSettingsJdo bj = (SSLSettingsJdo)persistOther(obj.getSSLSettings(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (SSLSettings_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "SSLSettings", bj,true,ConfiguredUsing.class,false));
                if(updateNow) SSLSettings_ = (SSLSettingsJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         
        try{
      if(obj.hasSametimeServerObject()) {
                
                if ( (obj.getSametimeServerObject()!= null))
                     {   
                        try { if (!(obj.getSametimeServerObject().hasParent()) || obj.getSametimeServerObject().getParent() == null)
                                obj.getSametimeServerObject().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getSametimeServerObject().setParent(obj); }
                     }
                SametimeServerJdo bj = (SametimeServerJdo)persistOther(obj.getSametimeServerObject(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (sametimeServerObject_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "sametimeServerObject", bj,true,Uses.class,false));
                if(updateNow) sametimeServerObject_ = (SametimeServerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
                 if(obj.hasDomain()) {
                             DominoDomainJdo sp = (DominoDomainJdo)persistOther(obj.getDomain(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                             if ((domain_ == null) || overwrite) {
                                 // The domain gets no parent back pointer from this server, and
                                 // its link uses MemberOf with false for both flags.
                                 updateMap.add(this, new JdoObjectUpdate(this, "domain",sp, false,MemberOf.class, false));
                                 if (updateNow) domain_ = (DominoDomainJdo) sp;
                             }
                }
          }
          catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         try{
      if(obj.hasWebRetriever()) {
                
                if ( (obj.getWebRetriever()!= null))
                     {   
                        try { if (!(obj.getWebRetriever().hasParent()) || obj.getWebRetriever().getParent() == null)
                                obj.getWebRetriever().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getWebRetriever().setParent(obj); }
                     }
                WebRetrieverJdo bj = (WebRetrieverJdo)persistOther(obj.getWebRetriever(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (webRetriever_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "webRetriever", bj,true,Contains.class,false));
                if(updateNow) webRetriever_ = (WebRetrieverJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasDirectoryAssistanceDatabaseName()) {
                if ( (directoryAssistanceDatabaseName_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getDirectoryAssistanceDatabaseName(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofdirectoryAssistanceDatabaseName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "directoryAssistanceDatabaseName", strVal));
                if(updateNow) directoryAssistanceDatabaseName_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        

        try{              
      if(obj.hasOtherConfig()) {
      
                BaseJdo bj = (OtherConfigJdo)persistOther(obj.getOtherConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (otherConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "otherConfig", bj,false,Contains.class,false));
                  if(updateNow) otherConfig_=(OtherConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasLoadInternetConfigurationFromServer()) {
                if ( (loadInternetConfigurationFromServer_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getLoadInternetConfigurationFromServer(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofloadInternetConfigurationFromServer");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "loadInternetConfigurationFromServer", strVal));
                if(updateNow) loadInternetConfigurationFromServer_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasHttpFilters()) {
                HTTPFilterSpecialtyServer[] httpFilters = (HTTPFilterSpecialtyServer[]) obj.getHttpFilters();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (httpFilters != null) {
                for (int i = 0; i < httpFilters.length; i++) {
                  if (httpFilters[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(httpFilters[i].hasParent()) || httpFilters[i].getParent() == null)
                                httpFilters[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); httpFilters[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(httpFilters[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((HTTPFilterSpecialtyServerJdo)bj);
                  }
                }
              }
              if ( (httpFilters_ == null) || overwrite)
              {
                updateMap.add(this,new JdoArrayUpdate(this, "httpFilters", (Object[])newSet.toArray(new HTTPFilterSpecialtyServer[0]),true,Contains.class,false));
                if(updateNow) {
                    log_.debug("Updating Now httpFilters");
                    httpFilters_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }


        
         
        try{
      if(obj.hasAgentManager()) {
                
                if ( (obj.getAgentManager()!= null))
                     {   
                        try { if (!(obj.getAgentManager().hasParent()) || obj.getAgentManager().getParent() == null)
                                obj.getAgentManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getAgentManager().setParent(obj); }
                     }
                AgentManagerJdo bj = (AgentManagerJdo)persistOther(obj.getAgentManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (agentManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "agentManager", bj,true,Contains.class,false));
                if(updateNow) agentManager_ = (AgentManagerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasSametimeServer()) {
                
                if ( (sametimeServer_ == null) || overwrite)
                {
                // This stores the integer attribute only. The Sametime server child is handled
                // separately above through sametimeServerObject.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "sametimeServer", new Integer(obj.getSametimeServer())));
                if(updateNow) sametimeServer_ =new Integer( obj.getSametimeServer());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasServerTitle()) {
                if ( (serverTitle_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getServerTitle(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverTitle");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverTitle", strVal));
                if(updateNow) serverTitle_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasSMTPListenerTask()) {
                if ( (SMTPListenerTask_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getSMTPListenerTask(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSMTPListenerTask");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SMTPListenerTask", strVal));
                if(updateNow) SMTPListenerTask_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        }
        
       
        catch(Exception ex)
        {
            // Any exception that escapes the per-attribute catches ends the merge here, including
            // a failed cast or a runtime error. Entries already added to updateMap and fields
            // already assigned stay as they are. A MissingKeyException is rethrown unchanged.
            // Anything else is replaced by a new MissingKeyException carrying only the Jdo.E.3
            // message, so the original exception survives only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (!(ex instanceof MissingKeyException))
            {
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
            else
            {
              throw ((MissingKeyException)ex);
            }
        }
  }

}
