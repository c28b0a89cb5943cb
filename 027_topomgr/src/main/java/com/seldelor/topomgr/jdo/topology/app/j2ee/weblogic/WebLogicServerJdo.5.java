package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.ManagedVia;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Persistent form of a WebLogic server. Copies the settings of a WebLogic server object
 * into this object, applying BiDi handling to string values and recording the changes
 * in the update map.
 */
public class WebLogicServerJdo
    extends J2EEServerJdo
    implements WebLogicServer
{
	private static Logger log_ = LogFactory.getLogger( WebLogicServerJdo.class );

    /**
     * Every field is a wrapper or reference type, so null means the attribute was never copied.
     * updateJdoByObj fills a field only while it is null or when overwrite is set.
     */
    public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo adminBindAddress_;

    public Integer idleIIOPConnectionTimeout_;

    public String javaCompiler_;

    public Integer tunnelingClientPingSecs_;

    public String defaultTGIOPUser_;

    public Boolean TGIOPEnabled_;

    public Integer loginTimeout_;

    public Integer completeT3MessageTimeout_;

    public Boolean HTTPDEnabled_;

    public Integer clusterWeight_;

    public Boolean j2EE13WarningEnabled_;

    public String javaCompilerPreClassPath_;

    public Boolean workspaceShowUserKeysOnly_;

    /**
     * Set from obj's SSL settings after their parent has been linked to obj.
     */
    public WebLogicSSLSettingsJdo SSL_;

    public String javaCompilerPostClassPath_;

    public Boolean tunnelingEnabled_;

    public Integer maxT3MessageSize_;

    public WebLogicEJBContainerJdo EJBContainer_;

    public String interfaceAddress_;

    public Boolean ZACEnabled_;

    public String replicationGroup_;

    public String defaultProtocol_;

    public String defaultSecureProtocol_;

    public Integer maxIIOPMessageSize_;

    public com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo cluster_;

    public String extraRmicOptions_;

    public Boolean nativeIOEnabled_;

    public String defaultTGIOPPassword_;

    public Boolean stdoutDebugEnabled_;

    public Integer loginTimeoutMillis_;

    public String defaultIIOPUser_;

    public Boolean JDBCLoggingEnabled_;

    public Boolean instrumentStackTraceEnabled_;

    public Integer stdoutSeverityLevel_;

    public WebLogicWebContainerJdo webContainer_;

    public String preferredSecondaryGroup_;

    public Integer listenThreadStartDelaySecs_;

    public Boolean logRemoteExceptionsEnabled_;

    public WebLogicMachineJdo machine_;

    public Integer threadPoolPercentSocketReaders_;

    public String JDBCLogFileName_;

    public com.seldelor.topomgr.jdo.topology.net.BindAddressJdo bindAddress_;

    public Boolean verboseEJBDeploymentEnabled_;

    public String defaultIIOPPassword_;

    public Integer listenDelaySecs_;

    public Integer completeIIOPMessageTimeout_;

    public Boolean expectedToRun_;

    public Integer completeHTTPMessageTimeout_;

    public String txLogFilePrefix_;

    /**
     * When updateNow is true this holds the Vector of AppProtocolJdo entries built in
     * updateJdoByObj, with null source entries left out.
     */
    public List validProtocols_;

    public String rootDirectory_;

    public Boolean reverseDNSAllowed_;

    public Boolean domainLogEnabled_;

    public String helpPageURL_;

    public String externalDNSName_;

    public Boolean j2EE12OnlyModeEnabled_;

    public String ZACPublishRoot_;

    public Boolean IIOPEnabled_;

    public Boolean stdoutEnabled_;

    public Integer maxHTTPMessageSize_;

    public Integer tunnelingClientTimeoutSecs_;

    public Boolean JMSDefaultConnectionFactoriesEnabled_;


	/**
	 * Update the Jdo object with the parameter object's properties.
	 * @param obj the application object with the actual values to be persisted.
	 * @param guidMap map for matching application OID to JDO OID
	 * @param ctx the topology action context.
	 * @param processedObjs an identity Set of the previously processed JDO objects
	 * @param updateMap an update map of JDO objects that can be persisted now.
	 * @param stknGuidMap map for matching a stk ID to JDO OID
	 * @param updateNow boolean flag indicating if the object should be updated now
	 * @param overwrite boolean flag indicating if already set values are replaced
     * @throws MissingKeyException
	 */
	public void updateJdoByObj(WebLogicServer obj, List guidMap,
	    TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException {
		
		// Returns at once when obj is already in processedObjs, so a repeated visit in the same
		// pass records no updates and throws nothing. The test is on obj itself, and this method
		// body does not add obj to the set.
		if(processedObjs.contains(obj)) {
			return;
		}			
		try {
			String bidiFormat = null;
			// A format already stored on this JDO takes precedence over the one in the request.
			// The request format is used only when this object has none.
			if (hasBidiFormat() )
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			// Neither source gave a format, so the fixed default is used. obj therefore always
			// receives a non-null format below.
			if ( bidiFormat == null )
				bidiFormat = "ILYNN";
		    // The flag is read from the request context before obj's flag is changed on the lines
		    // below. Every string attribute tests this local value, not obj's flag, so a request
		    // flag of 3 means no string is transformed.
		    int bidiFlag = ctx.getRequestContext().getBidiFlag();	
			obj.setBidiFormat(bidiFormat);
			// obj is the caller's object and is changed in place. Its BiDi format and flag are set
			// before the superclass copy runs, so the superclass sees these values and the caller
			// still sees them after return.
			obj.setBidiFlag(3);
			
			// The superclass copies the inherited attributes first, with the BiDi settings above
			// already on obj. An exception thrown there skips every WebLogic attribute below.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        // Each attribute has its own try block. An AttributeNotSetException on one attribute is
        // logged and that attribute is skipped, while the rest are still copied.
        try {
            if (obj.hasAdminBindAddress())
            {
		        // The referenced object is persisted before the overwrite check, so it is stored
		        // even when this server keeps its existing reference. If persistOther returns
		        // another type, the cast throws ClassCastException and the outer catch turns it
		        // into MissingKeyException.
		        BaseJdo bj = (BindAddressJdo)persistOther(obj.getAdminBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                // All object references follow this rule: set only when nothing is stored yet or
                // overwrite is true. The change always goes into updateMap, but the field itself
                // is assigned only when updateNow is true.
                if (adminBindAddress_ == null || overwrite)
                {
                    // ManagedVia is the relation class recorded for the admin bind address. The
                    // plain bind address below uses AccessedVia, so the two addresses stay apart.
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "adminBindAddress",
                        bj,
						false,
						ManagedVia.class, false));

                    if (updateNow)
                        adminBindAddress_ = (BindAddressJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // All numeric and boolean attributes follow this rule: copied only when obj has the
            // value and the field is null or overwrite is set. The boxed value is always recorded
            // in updateMap, and the field is assigned only when updateNow is true.
            if (obj.hasIdleIIOPConnectionTimeout() &&
                (idleIIOPConnectionTimeout_ == null || overwrite)) {

                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "idleIIOPConnectionTimeout",
                    new Integer(obj.getIdleIIOPConnectionTimeout()) ) );

                // The getter is read a second time here. If that second read throws, the update is
                // already in updateMap but the field stays unchanged.
                if ( updateNow )
                    idleIIOPConnectionTimeout_ =
                        new Integer(obj.getIdleIIOPConnectionTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJavaCompiler() &&
                (javaCompiler_==null || overwrite))
            {
                // All text attributes follow this rule: the value goes through purifyString with
                // 192 first. Then, when obj has a BiDi format and the request flag is not 3, it is
                // transformed with obj's format. The same final string goes to both updateMap and
                // the field, so the two agree.
                String strVal = purifyString( obj.getJavaCompiler(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompiler");
					// The transformation runs after purifyString, so it works on the purified
					// string. Swapping the two steps would change what is stored.
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add(this,
                    new JdoPrimitiveUpdate( this, "javaCompiler", 
                    strVal) );

                if ( updateNow )
                    javaCompiler_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasTunnelingClientPingSecs() &&
                (tunnelingClientPingSecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingClientPingSecs",
                    new Integer(obj.getTunnelingClientPingSecs()) ) );

                if ( updateNow )
                    tunnelingClientPingSecs_ =
                        new Integer(obj.getTunnelingClientPingSecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDefaultTGIOPUser() &&
                (defaultTGIOPUser_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultTGIOPUser(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultTGIOPUser");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultTGIOPUser",
                    strVal) );

                if ( updateNow )
                    defaultTGIOPUser_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasTGIOPEnabled() &&
                (TGIOPEnabled_ == null || overwrite)) {

                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "TGIOPEnabled",
                    new Boolean(obj.getTGIOPEnabled()) ) );

                if ( updateNow )
                    TGIOPEnabled_ = new Boolean(obj.getTGIOPEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasLoginTimeout() &&
                (loginTimeout_ == null || overwrite)) {

                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "loginTimeout",
                    new Integer(obj.getLoginTimeout()) ) );

                if ( updateNow )
                    loginTimeout_ =
                        new Integer(obj.getLoginTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasCompleteT3MessageTimeout() &&
                (completeT3MessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeT3MessageTimeout",
                    new Integer(obj.getCompleteT3MessageTimeout()) ) );

                if ( updateNow )
                    completeT3MessageTimeout_ =
                        new Integer(obj.getCompleteT3MessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasHTTPDEnabled() &&
                (HTTPDEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "HTTPDEnabled",
                    new Boolean(obj.getHTTPDEnabled()) ) );

                if ( updateNow )
                    HTTPDEnabled_ = new Boolean(obj.getHTTPDEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasClusterWeight() &&
                (clusterWeight_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "clusterWeight",
                    new Integer(obj.getClusterWeight()) ) );

                if ( updateNow )
                    clusterWeight_ =
                        new Integer(obj.getClusterWeight());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJ2EE13WarningEnabled() &&
                (j2EE13WarningEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "j2EE13WarningEnabled",
                    new Boolean(obj.getJ2EE13WarningEnabled()) ) );

                if ( updateNow )
                    j2EE13WarningEnabled_ = 
                        new Boolean(obj.getJ2EE13WarningEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJavaCompilerPreClassPath() &&
                (javaCompilerPreClassPath_==null || overwrite))
            {
                String strVal = purifyString( obj.getJavaCompilerPreClassPath(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompilerPreClassPath");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "javaCompilerPreClassPath",
                    strVal) );

                if ( updateNow )
                    javaCompilerPreClassPath_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasWorkspaceShowUserKeysOnly() &&
                (workspaceShowUserKeysOnly_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "workspaceShowUserKeysOnly",
                    new Boolean(obj.getWorkspaceShowUserKeysOnly()) ) );

                if ( updateNow )
                    workspaceShowUserKeysOnly_ = 
                        new Boolean(obj.getWorkspaceShowUserKeysOnly());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The SSL settings are the only child whose parent is fixed here before persisting.
            // They therefore reach persistOther already linked to obj.
            if (obj.hasSSL())  {
            
                // When hasSSL is true but the settings are null, the parent step is skipped and
                // the null value goes to persistOther unchanged.
                if(obj.getSSL()!=null) {
                	try {
						// An existing non-null parent is kept. Only a parent that is unset or null
						// is replaced by obj.
						if(!obj.getSSL().hasParent() || obj.getSSL().getParent()==null)
							obj.getSSL().setParent(obj);
                	}
                    catch (AttributeNotSetException ex)
                    {
                        // Reading the parent threw because it was never set. The error is logged
                        // and the parent is set anyway, so this path ends the same way as the null
                        // case.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						obj.getSSL().setParent(obj);
                    }            		
            	}

		        // Persisting happens after the parent step, so the settings are stored with obj as
		        // parent. Moving this call above the step would persist them without that link.
		        BaseJdo bj = (WebLogicSSLSettingsJdo)persistOther(obj.getSSL(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (SSL_ == null || overwrite)
                {
                    // The SSL reference is recorded with ConfiguredUsing and passes true as its
                    // first flag, unlike the other references here.
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "SSL",
                        bj,
							true,
                        ConfiguredUsing.class, false));

                    if (updateNow)
                        SSL_ = (WebLogicSSLSettingsJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJavaCompilerPostClassPath() &&
                (javaCompilerPostClassPath_==null || overwrite))
            {
                String strVal = purifyString( obj.getJavaCompilerPostClassPath(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompilerPostClassPath");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "javaCompilerPostClassPath",
                    strVal) );

                if ( updateNow )
                    javaCompilerPostClassPath_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasTunnelingEnabled() &&
                (tunnelingEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingEnabled",
                    new Boolean(obj.getTunnelingEnabled()) ) );

                if ( updateNow )
                    tunnelingEnabled_ = 
                        new Boolean(obj.getTunnelingEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasMaxT3MessageSize() &&
                (maxT3MessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxT3MessageSize",
                    new Integer(obj.getMaxT3MessageSize()) ) );

                if ( updateNow )
                    maxT3MessageSize_ =
                        new Integer(obj.getMaxT3MessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasEJBContainer())
            {
		        // The EJB container is recorded with Contains, like the web container further
		        // down.
		        BaseJdo bj = (WebLogicEJBContainerJdo)persistOther(obj.getEJBContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (EJBContainer_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "EJBContainer",
                        bj,
						false,
                        Contains.class, false));

                    if (updateNow)
                        EJBContainer_ = (WebLogicEJBContainerJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasInterfaceAddress() &&
                (interfaceAddress_==null || overwrite))
            {
                String strVal = purifyString( obj.getInterfaceAddress(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofinterfaceAddress");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "interfaceAddress",
                    strVal) );

                if ( updateNow )
                    interfaceAddress_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasZACEnabled() &&
                (ZACEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "ZACEnabled",
                    new Boolean(obj.getZACEnabled()) ) );

                if ( updateNow )
                    ZACEnabled_ = new Boolean(obj.getZACEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasReplicationGroup() &&
                (replicationGroup_==null || overwrite))
            {
                String strVal = purifyString( obj.getReplicationGroup(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofreplicationGroup");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "replicationGroup",
                    strVal) );

                if ( updateNow )
                    replicationGroup_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDefaultProtocol() &&
                (defaultProtocol_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultProtocol(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultProtocol");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultProtocol",
                    strVal) );

                if ( updateNow )
                    defaultProtocol_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDefaultSecureProtocol() &&
                (defaultSecureProtocol_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultSecureProtocol(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultSecureProtocol");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultSecureProtocol",
                    strVal) );

                if ( updateNow )
                    defaultSecureProtocol_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasMaxIIOPMessageSize() &&
                (maxIIOPMessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxIIOPMessageSize",
                    new Integer(obj.getMaxIIOPMessageSize()) ) );

                if ( updateNow )
                    maxIIOPMessageSize_ = 
                        new Integer(obj.getMaxIIOPMessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasCluster())
            {
		        // The cluster reference is recorded with Federates and passes true as its last
		        // flag, unlike the other references here.
		        BaseJdo bj = (WebLogicClusterJdo)persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (cluster_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "cluster",
                        bj,
						false,
						Federates.class, true));

                    if (updateNow)
                        cluster_ = (WebLogicClusterJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasExtraRmicOptions() &&
                (extraRmicOptions_==null || overwrite))
            {
                String strVal = purifyString( obj.getExtraRmicOptions(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofextraRmicOptions");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "extraRmicOptions",
                    strVal) );

                if ( updateNow )
                    extraRmicOptions_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasNativeIOEnabled() &&
                (nativeIOEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "nativeIOEnabled",
                    new Boolean(obj.getNativeIOEnabled()) ) );

                if ( updateNow )
                    nativeIOEnabled_ = new Boolean(obj.getNativeIOEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // This field follows the same purify and BiDi rule as the other text attributes.
            if (obj.hasDefaultTGIOPPassword() &&
                (defaultTGIOPPassword_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultTGIOPPassword(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultTGIOPPassword");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultTGIOPPassword",
                    strVal) );

                if ( updateNow )
                    defaultTGIOPPassword_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasStdoutDebugEnabled() &&
                (stdoutDebugEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutDebugEnabled",
                    new Boolean(obj.getStdoutDebugEnabled()) ) );

                if ( updateNow )
                    stdoutDebugEnabled_ = new Boolean(obj.getStdoutDebugEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasLoginTimeoutMillis() &&
                (loginTimeoutMillis_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "loginTimeoutMillis",
                    new Integer(obj.getLoginTimeoutMillis()) ) );

                if ( updateNow )
                    loginTimeoutMillis_ =
                        new Integer(obj.getLoginTimeoutMillis());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDefaultIIOPUser() &&
                (defaultIIOPUser_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultIIOPUser(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultIIOPUser");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultIIOPUser",
                    strVal) );

                if ( updateNow )
                    defaultIIOPUser_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJDBCLoggingEnabled() &&
                (JDBCLoggingEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "JDBCLoggingEnabled",
                    new Boolean(obj.getJDBCLoggingEnabled()) ) );

                if ( updateNow )
                    JDBCLoggingEnabled_ = 
                        new Boolean(obj.getJDBCLoggingEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasInstrumentStackTraceEnabled() &&
                (instrumentStackTraceEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "instrumentStackTraceEnabled",
                    new Boolean(obj.getInstrumentStackTraceEnabled()) ) );

                if ( updateNow )
                    instrumentStackTraceEnabled_ = 
                        new Boolean(obj.getInstrumentStackTraceEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasStdoutSeverityLevel() &&
                (stdoutSeverityLevel_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutSeverityLevel",
                    new Integer(obj.getStdoutSeverityLevel()) ) );

                if ( updateNow )
                    stdoutSeverityLevel_ =
                        new Integer(obj.getStdoutSeverityLevel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasWebContainer())
            {
		        BaseJdo bj = (WebLogicWebContainerJdo)persistOther(obj.getWebContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (webContainer_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "webContainer",
                        bj,
						false,
                        Contains.class, false));

                    if (updateNow)
                        webContainer_ = (WebLogicWebContainerJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasPreferredSecondaryGroup() &&
                (preferredSecondaryGroup_==null || overwrite))
            {
                String strVal = purifyString( obj.getPreferredSecondaryGroup(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofpreferredSecondaryGroup");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "preferredSecondaryGroup",
                    strVal) );

                if ( updateNow )
                    preferredSecondaryGroup_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasListenThreadStartDelaySecs() &&
                (listenThreadStartDelaySecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "listenThreadStartDelaySecs",
                    new Integer(obj.getListenThreadStartDelaySecs()) ) );

                if ( updateNow )
                    listenThreadStartDelaySecs_ =
                        new Integer(obj.getListenThreadStartDelaySecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasLogRemoteExceptionsEnabled() &&
                (logRemoteExceptionsEnabled_ == null || overwrite)) {

                updateMap.add( this,  
                    new JdoPrimitiveUpdate(this, "logRemoteExceptionsEnabled",
                    new Boolean(obj.getLogRemoteExceptionsEnabled()) ) );

                if ( updateNow )
                    logRemoteExceptionsEnabled_ =
                        new Boolean(obj.getLogRemoteExceptionsEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasMachine())
            {
		        // The machine is recorded with RunsOn. It is persisted even when an existing
		        // machine reference is kept.
		        BaseJdo bj = (WebLogicMachineJdo)persistOther(obj.getMachine(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (machine_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "machine",
                        bj,
						false,
                        RunsOn.class, false));

                    if (updateNow)
                        machine_ = (WebLogicMachineJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasThreadPoolPercentSocketReaders() &&
                (threadPoolPercentSocketReaders_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "threadPoolPercentSocketReaders",
                    new Integer(obj.getThreadPoolPercentSocketReaders()) ) );

                if ( updateNow )
                    threadPoolPercentSocketReaders_ =
                        new Integer(obj.getThreadPoolPercentSocketReaders());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJDBCLogFileName() &&
                (JDBCLogFileName_==null || overwrite))
            {
                String strVal = purifyString( obj.getJDBCLogFileName(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofJDBCLogFileName");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "JDBCLogFileName",
                    strVal) );

                if ( updateNow )
                    JDBCLogFileName_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasBindAddress())
            {
		        // The bind address is recorded with AccessedVia, separately from the admin bind
		        // address above.
		        BaseJdo bj = (BindAddressJdo)persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (bindAddress_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "bindAddress",
                        bj,
						false,
                        AccessedVia.class, false));

                    if (updateNow)
                        bindAddress_ = (BindAddressJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasVerboseEJBDeploymentEnabled() &&
                (verboseEJBDeploymentEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "verboseEJBDeploymentEnabled",
                    new Boolean(obj.getVerboseEJBDeploymentEnabled()) ) );

                if ( updateNow )
                    verboseEJBDeploymentEnabled_ =
                        new Boolean(obj.getVerboseEJBDeploymentEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // This field follows the same purify and BiDi rule as the other text attributes.
            if (obj.hasDefaultIIOPPassword() &&
                (defaultIIOPPassword_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultIIOPPassword(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultIIOPPassword");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultIIOPPassword",
                    strVal) );

                if ( updateNow )
                    defaultIIOPPassword_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasListenDelaySecs() &&
                (listenDelaySecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "listenDelaySecs",
                    new Integer(obj.getListenDelaySecs()) ) );

                if ( updateNow )
                    listenDelaySecs_ =
                        new Integer(obj.getListenDelaySecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasCompleteIIOPMessageTimeout() &&
                (completeIIOPMessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeIIOPMessageTimeout",
                    new Integer(obj.getCompleteIIOPMessageTimeout()) ) );

                if ( updateNow )
                    completeIIOPMessageTimeout_ = 
                        new Integer(obj.getCompleteIIOPMessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasExpectedToRun() &&
                (expectedToRun_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "expectedToRun",
                    new Boolean(obj.getExpectedToRun()) ) );

                if ( updateNow )
                    expectedToRun_ = new Boolean(obj.getExpectedToRun());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasCompleteHTTPMessageTimeout() &&
                (completeHTTPMessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeHTTPMessageTimeout",
                    new Integer(obj.getCompleteHTTPMessageTimeout()) ) );

                if ( updateNow )
                    completeHTTPMessageTimeout_ = 
                        new Integer(obj.getCompleteHTTPMessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasTxLogFilePrefix() &&
                (txLogFilePrefix_==null || overwrite))
            {
                String strVal = purifyString( obj.getTxLogFilePrefix(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf oftxLogFilePrefix");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "txLogFilePrefix",
                    strVal) );

                if ( updateNow )
                    txLogFilePrefix_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The protocol list is rebuilt from obj's array on every call. Each entry is persisted
            // even when the stored list is kept.
            if (obj.hasValidProtocols())
            {
                AppProtocol[] array = obj.getValidProtocols();
                List newSet = new Vector();
                // A null array leaves newSet empty. When the field is unset or overwrite is true,
                // an empty list is then recorded and, with updateNow, stored.
                if(array!= null)
                for (int i = 0; i < array.length; i++)
                {
                    // Null entries are skipped with a warning and leave no gap. For an array of
                    // three entries with one null, two protocols are recorded.
                    if (array[i] == null) {
                        log_.warning(
                            TopomgrLocalizedMessages.getFormattedString(
							"Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.AppProtocol"}));
                        continue;
                    }
    		        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // A result that is not an AppProtocolJdo throws ClassCastException and ends
                    // the whole copy through the outer catch.
                    newSet.add((AppProtocolJdo) bj);
                }

                // When a list is already stored and overwrite is false, the protocols persisted
                // above are not referenced from this server.
                if (validProtocols_ == null || overwrite)
                {
                    // The update receives a new AppProtocol array built from newSet, while the
                    // field below takes newSet itself.
                    updateMap.add(this,
                        new JdoArrayUpdate(this, "validProtocols",
                        newSet.toArray(new AppProtocol[0]),
						false,
                        ConfiguredUsing.class, false));

                    if (updateNow)
                    {
                        log_.debug("Updating Now validProtocols");
                        // The field is replaced by the new Vector, not merged with any earlier
                        // list.
                        validProtocols_ = newSet;
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasRootDirectory() &&
                (rootDirectory_==null || overwrite))
            {
                String strVal = purifyString( obj.getRootDirectory(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofrootDirectory");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "rootDirectory",
                    strVal) );

                if ( updateNow )
                    rootDirectory_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasReverseDNSAllowed() &&
                (reverseDNSAllowed_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "reverseDNSAllowed",
                    new Boolean(obj.getReverseDNSAllowed()) ) );

                if ( updateNow )
                    reverseDNSAllowed_ =
                        new Boolean(obj.getReverseDNSAllowed());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasDomainLogEnabled() &&
                (domainLogEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "domainLogEnabled",
                    new Boolean(obj.getDomainLogEnabled()) ) );

                if ( updateNow )
                    domainLogEnabled_ =
                        new Boolean(obj.getDomainLogEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasHelpPageURL() &&
                (helpPageURL_==null || overwrite))
            {
                String strVal = purifyString( obj.getHelpPageURL(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofhelpPageURL");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "helpPageURL",
                    strVal) );

                if ( updateNow )
                    helpPageURL_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasExternalDNSName() &&
                (externalDNSName_==null || overwrite))
            {
                String strVal = purifyString( obj.getExternalDNSName(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofexternalDNSName");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "externalDNSName",
                    strVal) );

                if ( updateNow )
                    externalDNSName_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJ2EE12OnlyModeEnabled() &&
                (j2EE12OnlyModeEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "j2EE12OnlyModeEnabled",
                    new Boolean(obj.getJ2EE12OnlyModeEnabled()) ) );

                if ( updateNow )
                    j2EE12OnlyModeEnabled_ =
                        new Boolean(obj.getJ2EE12OnlyModeEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasZACPublishRoot() &&
                (ZACPublishRoot_==null || overwrite))
            {
                String strVal = purifyString( obj.getZACPublishRoot(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofZACPublishRoot");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "ZACPublishRoot",
                    strVal) );

                if ( updateNow )
                    ZACPublishRoot_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasIIOPEnabled() &&
                (IIOPEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "IIOPEnabled",
                    new Boolean(obj.getIIOPEnabled()) ) );

                if ( updateNow )
                    IIOPEnabled_ = new Boolean(obj.getIIOPEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasStdoutEnabled() &&
                (stdoutEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutEnabled",
                    new Boolean(obj.getStdoutEnabled()) ) );

                if ( updateNow )
                    stdoutEnabled_ = new Boolean(obj.getStdoutEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasMaxHTTPMessageSize() &&
                (maxHTTPMessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxHTTPMessageSize",
                    new Integer(obj.getMaxHTTPMessageSize()) ) );

                if ( updateNow )
                    maxHTTPMessageSize_ =
                        new Integer(obj.getMaxHTTPMessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasTunnelingClientTimeoutSecs() &&
                (tunnelingClientTimeoutSecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingClientTimeoutSecs",
                    new Integer(obj.getTunnelingClientTimeoutSecs()) ) );

                if ( updateNow )
                    tunnelingClientTimeoutSecs_ =
                        new Integer(obj.getTunnelingClientTimeoutSecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasJMSDefaultConnectionFactoriesEnabled() &&
                (JMSDefaultConnectionFactoriesEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "JMSDefaultConnectionFactoriesEnabled",
                    new Boolean(obj.getJMSDefaultConnectionFactoriesEnabled()) ) );

                if ( updateNow )
                    JMSDefaultConnectionFactoriesEnabled_ = 
                        new Boolean(obj.getJMSDefaultConnectionFactoriesEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	} catch (Exception ex) {
		// Any exception other than AttributeNotSetException ends up here and stops the copy.
		// Attributes after the failing one are skipped. Earlier attributes stay in updateMap and,
		// when updateNow is true, in their fields. A failed cast of a persistOther result reaches
		// this point too.
		log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		// A MissingKeyException keeps its own type and message. Any other exception is replaced by
		// a new MissingKeyException with the Jdo.E.3 message, so its type and stack trace survive
		// only in the log entry above.
		if(ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	}
}
