package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persisted attribute accessors for WebLogic server settings, plus the static lookup helpers.
 */
public class WebLogicServerJdo
   extends J2EEServerJdo
   implements WebLogicServer
{
    /**
     * Every attribute field here uses null to mean "not set": its getter throws
     * AttributeNotSetException and its has method returns false. The fields are public, so a
     * direct assignment skips the cast that the setter performs.
     */
    public WebLogicWebContainerJdo webContainer_;
    public WebLogicWebContainer getWebContainer()
        throws AttributeNotSetException
    {
        // Callers should check hasWebContainer first or handle the exception, since an unset value
        // is never returned as null.
        if (webContainer_ == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicWebContainer)webContainer_;
    }
    /**
     * The argument must be a WebLogicWebContainerJdo or null; any other WebLogicWebContainer
     * implementation fails the cast with ClassCastException. Passing null clears the attribute, so
     * hasWebContainer returns false again.
     */
    public void setWebContainer(WebLogicWebContainer webContainer_)
    {
        this.webContainer_ = (WebLogicWebContainerJdo)webContainer_;
    }
    public boolean hasWebContainer()
    {
        return (webContainer_ != null);
    }
    public String preferredSecondaryGroup_;
    public String getPreferredSecondaryGroup()
        throws AttributeNotSetException
    {
        if (preferredSecondaryGroup_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)preferredSecondaryGroup_;
    }
    public void setPreferredSecondaryGroup(String preferredSecondaryGroup_)
    {
        this.preferredSecondaryGroup_ = preferredSecondaryGroup_;
    }
    public boolean hasPreferredSecondaryGroup()
    {
        return (preferredSecondaryGroup_ != null);
    }
    /**
     * A wrapper Integer keeps null free as the unset marker, so a stored 0 still counts as set and
     * hasListenThreadStartDelaySecs returns true after setListenThreadStartDelaySecs(0). The other
     * Integer fields below follow the same rule.
     */
    public Integer listenThreadStartDelaySecs_;
    public int getListenThreadStartDelaySecs()
        throws AttributeNotSetException
    {
        if (listenThreadStartDelaySecs_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxing is safe here only because the null case has already thrown above.
        return listenThreadStartDelaySecs_.intValue();
    }
    public void setListenThreadStartDelaySecs(int listenThreadStartDelaySecs_)
    {
        // Each call stores a new Integer object; there is no setter path back to the unset state
        // for this attribute.
        this.listenThreadStartDelaySecs_ = new Integer(listenThreadStartDelaySecs_);
    }
    public boolean hasListenThreadStartDelaySecs()
    {
        return (listenThreadStartDelaySecs_ != null);
    }
    /**
     * A wrapper Boolean keeps null free as the unset marker, so false is a real stored value:
     * after setLogRemoteExceptionsEnabled(false) the has method returns true. The other Boolean
     * fields below follow the same rule.
     */
    public Boolean logRemoteExceptionsEnabled_;
    public boolean getLogRemoteExceptionsEnabled()
        throws AttributeNotSetException
    {
        if (logRemoteExceptionsEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return logRemoteExceptionsEnabled_.booleanValue();
    }
    public void setLogRemoteExceptionsEnabled(boolean logRemoteExceptionsEnabled_)
    {
        // As with the Integer setters, a boolean parameter cannot be null, so calling the setter
        // always leaves the attribute set.
        this.logRemoteExceptionsEnabled_ = new Boolean(logRemoteExceptionsEnabled_);
    }
    public boolean hasLogRemoteExceptionsEnabled()
    {
        return (logRemoteExceptionsEnabled_ != null);
    }
    public WebLogicMachineJdo machine_;
    public WebLogicMachine getMachine()
        throws AttributeNotSetException
    {
        if (machine_ == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicMachine)machine_;
    }
    /**
     * Same rule as setWebContainer: only a WebLogicMachineJdo or null passes the cast, and null
     * clears the attribute.
     */
    public void setMachine(WebLogicMachine machine_)
    {
        this.machine_ = (WebLogicMachineJdo)machine_;
    }
    public boolean hasMachine()
    {
        return (machine_ != null);
    }
    public Integer threadPoolPercentSocketReaders_;
    public int getThreadPoolPercentSocketReaders()
        throws AttributeNotSetException
    {
        if (threadPoolPercentSocketReaders_ == null) {
            throw new AttributeNotSetException();
        }
        return threadPoolPercentSocketReaders_.intValue();
    }
    public void setThreadPoolPercentSocketReaders(int threadPoolPercentSocketReaders_)
    {
        this.threadPoolPercentSocketReaders_ = new Integer(threadPoolPercentSocketReaders_);
    }
    public boolean hasThreadPoolPercentSocketReaders()
    {
        return (threadPoolPercentSocketReaders_ != null);
    }
    public String JDBCLogFileName_;
    public String getJDBCLogFileName()
        throws AttributeNotSetException
    {
        if (JDBCLogFileName_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)JDBCLogFileName_;
    }
    public void setJDBCLogFileName(String JDBCLogFileName_)
    {
        this.JDBCLogFileName_ = JDBCLogFileName_;
    }
    public boolean hasJDBCLogFileName()
    {
        return (JDBCLogFileName_ != null);
    }
    public BindAddressJdo bindAddress_;
    public BindAddress getBindAddress()
        throws AttributeNotSetException
    {
        if (bindAddress_ == null) {
            throw new AttributeNotSetException();
        }
        return (BindAddress)bindAddress_;
    }
    /**
     * Same rule as setWebContainer: only a BindAddressJdo or null passes the cast, and null clears
     * the attribute.
     */
    public void setBindAddress(BindAddress bindAddress_)
    {
        this.bindAddress_ = (BindAddressJdo)bindAddress_;
    }
    public boolean hasBindAddress()
    {
        return (bindAddress_ != null);
    }
    public Boolean verboseEJBDeploymentEnabled_;
    public boolean getVerboseEJBDeploymentEnabled()
        throws AttributeNotSetException
    {
        if (verboseEJBDeploymentEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return verboseEJBDeploymentEnabled_.booleanValue();
    }
    public void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled_)
    {
        this.verboseEJBDeploymentEnabled_ = new Boolean(verboseEJBDeploymentEnabled_);
    }
    public boolean hasVerboseEJBDeploymentEnabled()
    {
        return (verboseEJBDeploymentEnabled_ != null);
    }
    public String defaultIIOPPassword_;
    public String getDefaultIIOPPassword()
        throws AttributeNotSetException
    {
        if (defaultIIOPPassword_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)defaultIIOPPassword_;
    }
    public void setDefaultIIOPPassword(String defaultIIOPPassword_)
    {
        this.defaultIIOPPassword_ = defaultIIOPPassword_;
    }
    public boolean hasDefaultIIOPPassword()
    {
        return (defaultIIOPPassword_ != null);
    }
    public Integer listenDelaySecs_;
    public int getListenDelaySecs()
        throws AttributeNotSetException
    {
        if (listenDelaySecs_ == null) {
            throw new AttributeNotSetException();
        }
        return listenDelaySecs_.intValue();
    }
    public void setListenDelaySecs(int listenDelaySecs_)
    {
        this.listenDelaySecs_ = new Integer(listenDelaySecs_);
    }
    public boolean hasListenDelaySecs()
    {
        return (listenDelaySecs_ != null);
    }
    public Integer completeIIOPMessageTimeout_;
    public int getCompleteIIOPMessageTimeout()
        throws AttributeNotSetException
    {
        if (completeIIOPMessageTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return completeIIOPMessageTimeout_.intValue();
    }
    public void setCompleteIIOPMessageTimeout(int completeIIOPMessageTimeout_)
    {
        this.completeIIOPMessageTimeout_ = new Integer(completeIIOPMessageTimeout_);
    }
    public boolean hasCompleteIIOPMessageTimeout()
    {
        return (completeIIOPMessageTimeout_ != null);
    }
    public Boolean expectedToRun_;
    public boolean getExpectedToRun()
        throws AttributeNotSetException
    {
        if (expectedToRun_ == null) {
            throw new AttributeNotSetException();
        }
        return expectedToRun_.booleanValue();
    }
    public void setExpectedToRun(boolean expectedToRun_)
    {
        this.expectedToRun_ = new Boolean(expectedToRun_);
    }
    public boolean hasExpectedToRun()
    {
        return (expectedToRun_ != null);
    }
    public Integer completeHTTPMessageTimeout_;
    public int getCompleteHTTPMessageTimeout()
        throws AttributeNotSetException
    {
        if (completeHTTPMessageTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return completeHTTPMessageTimeout_.intValue();
    }
    public void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout_)
    {
        this.completeHTTPMessageTimeout_ = new Integer(completeHTTPMessageTimeout_);
    }
    public boolean hasCompleteHTTPMessageTimeout()
    {
        return (completeHTTPMessageTimeout_ != null);
    }
    public String txLogFilePrefix_;
    public String getTxLogFilePrefix()
        throws AttributeNotSetException
    {
        if (txLogFilePrefix_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)txLogFilePrefix_;
    }
    public void setTxLogFilePrefix(String txLogFilePrefix_)
    {
        this.txLogFilePrefix_ = txLogFilePrefix_;
    }
    public boolean hasTxLogFilePrefix()
    {
        return (txLogFilePrefix_ != null);
    }
    public List validProtocols_;
    public AppProtocol[] getValidProtocols()
        throws AttributeNotSetException
    {
        if (validProtocols_ == null) {
            throw new AttributeNotSetException();
        }
        // The stored list is copied into a new array, so writes to the returned array do not
        // change the attribute. An empty list gives a zero-length array, not an exception. Every
        // element must be an AppProtocol or the cast throws ClassCastException.
        AppProtocol[] vals = new AppProtocol[validProtocols_.size()];
        Iterator iter = validProtocols_.iterator();
        for (int i=0; iter.hasNext(); ++i){
            vals[i] = (AppProtocol)iter.next();
        }
        return vals;
    }
    public void setValidProtocols(AppProtocol [] validProtocols_)
    {
        // The field is replaced before the array is read, so a null array throws
        // NullPointerException on the length read and leaves the attribute set to an empty Vector.
        this.validProtocols_ = new Vector();
        // Entries are copied in array order with duplicates kept; only addValidProtocols skips
        // values already present.
        for (int i=0; i<validProtocols_.length; ++i){
            this.validProtocols_.add(validProtocols_[i]);
        }
    }
    /**
     * True even for an empty list; emptiness and "not set" are separate states here.
     */
    public boolean hasValidProtocols(){
        return (validProtocols_ != null);
    }
    /**
     * The list is created on first use, so adding to an unset attribute makes hasValidProtocols
     * true. Returns true only when no equal element (by equals) was already present; a repeated
     * add leaves the list unchanged and returns false.
     */
    public boolean addValidProtocols(AppProtocol obj){
        if (validProtocols_ == null){
            validProtocols_ = new Vector();
        }
        if (!validProtocols_.contains(obj)) {
            validProtocols_.add(obj);
            return true;
        }
        return false;
    }
    public boolean removeValidProtocols(AppProtocol obj){
        // Removing from an unset list still creates an empty one, so afterwards hasValidProtocols
        // returns true and getValidProtocols returns a zero-length array instead of throwing
        // AttributeNotSetException.
        if (validProtocols_ == null){
            validProtocols_ = new Vector();
        }
        if (validProtocols_.contains(obj)) {
            // Vector.remove drops only the first equal element, so if setValidProtocols stored a
            // duplicate, one copy stays in the list even though this returns true.
            validProtocols_.remove(obj);
            return true;
        }
        return false;
    }
    public String rootDirectory_;
    public String getRootDirectory()
        throws AttributeNotSetException
    {
        if (rootDirectory_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)rootDirectory_;
    }
    public void setRootDirectory(String rootDirectory_)
    {
        this.rootDirectory_ = rootDirectory_;
    }
    public boolean hasRootDirectory()
    {
        return (rootDirectory_ != null);
    }
    public Boolean reverseDNSAllowed_;
    public boolean getReverseDNSAllowed()
        throws AttributeNotSetException
    {
        if (reverseDNSAllowed_ == null) {
            throw new AttributeNotSetException();
        }
        return reverseDNSAllowed_.booleanValue();
    }
    public void setReverseDNSAllowed(boolean reverseDNSAllowed_)
    {
        this.reverseDNSAllowed_ = new Boolean(reverseDNSAllowed_);
    }
    public boolean hasReverseDNSAllowed()
    {
        return (reverseDNSAllowed_ != null);
    }
    public Boolean domainLogEnabled_;
    public boolean getDomainLogEnabled()
        throws AttributeNotSetException
    {
        if (domainLogEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return domainLogEnabled_.booleanValue();
    }
    public void setDomainLogEnabled(boolean domainLogEnabled_)
    {
        this.domainLogEnabled_ = new Boolean(domainLogEnabled_);
    }
    public boolean hasDomainLogEnabled()
    {
        return (domainLogEnabled_ != null);
    }
    public String helpPageURL_;
    public String getHelpPageURL()
        throws AttributeNotSetException
    {
        if (helpPageURL_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)helpPageURL_;
    }
    public void setHelpPageURL(String helpPageURL_)
    {
        this.helpPageURL_ = helpPageURL_;
    }
    public boolean hasHelpPageURL()
    {
        return (helpPageURL_ != null);
    }
    public String externalDNSName_;
    public String getExternalDNSName()
        throws AttributeNotSetException
    {
        if (externalDNSName_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)externalDNSName_;
    }
    public void setExternalDNSName(String externalDNSName_)
    {
        this.externalDNSName_ = externalDNSName_;
    }
    public boolean hasExternalDNSName()
    {
        return (externalDNSName_ != null);
    }
    public Boolean j2EE12OnlyModeEnabled_;
    public boolean getJ2EE12OnlyModeEnabled()
        throws AttributeNotSetException
    {
        if (j2EE12OnlyModeEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return j2EE12OnlyModeEnabled_.booleanValue();
    }
    public void setJ2EE12OnlyModeEnabled(boolean j2EE12OnlyModeEnabled_)
    {
        this.j2EE12OnlyModeEnabled_ = new Boolean(j2EE12OnlyModeEnabled_);
    }
    public boolean hasJ2EE12OnlyModeEnabled()
    {
        return (j2EE12OnlyModeEnabled_ != null);
    }
    public String ZACPublishRoot_;
    public String getZACPublishRoot()
        throws AttributeNotSetException
    {
        if (ZACPublishRoot_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)ZACPublishRoot_;
    }
    public void setZACPublishRoot(String ZACPublishRoot_)
    {
        this.ZACPublishRoot_ = ZACPublishRoot_;
    }
    public boolean hasZACPublishRoot()
    {
        return (ZACPublishRoot_ != null);
    }
    public Boolean IIOPEnabled_;
    public boolean getIIOPEnabled()
        throws AttributeNotSetException
    {
        if (IIOPEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return IIOPEnabled_.booleanValue();
    }
    public void setIIOPEnabled(boolean IIOPEnabled_)
    {
        this.IIOPEnabled_ = new Boolean(IIOPEnabled_);
    }
    public boolean hasIIOPEnabled()
    {
        return (IIOPEnabled_ != null);
    }
    public Boolean stdoutEnabled_;
    public boolean getStdoutEnabled()
        throws AttributeNotSetException
    {
        if (stdoutEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return stdoutEnabled_.booleanValue();
    }
    public void setStdoutEnabled(boolean stdoutEnabled_)
    {
        this.stdoutEnabled_ = new Boolean(stdoutEnabled_);
    }
    public boolean hasStdoutEnabled()
    {
        return (stdoutEnabled_ != null);
    }
    public Integer maxHTTPMessageSize_;
    public int getMaxHTTPMessageSize()
        throws AttributeNotSetException
    {
        if (maxHTTPMessageSize_ == null) {
            throw new AttributeNotSetException();
        }
        return maxHTTPMessageSize_.intValue();
    }
    public void setMaxHTTPMessageSize(int maxHTTPMessageSize_)
    {
        this.maxHTTPMessageSize_ = new Integer(maxHTTPMessageSize_);
    }
    public boolean hasMaxHTTPMessageSize()
    {
        return (maxHTTPMessageSize_ != null);
    }
    public Integer tunnelingClientTimeoutSecs_;
    public int getTunnelingClientTimeoutSecs()
        throws AttributeNotSetException
    {
        if (tunnelingClientTimeoutSecs_ == null) {
            throw new AttributeNotSetException();
        }
        return tunnelingClientTimeoutSecs_.intValue();
    }
    public void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs_)
    {
        this.tunnelingClientTimeoutSecs_ = new Integer(tunnelingClientTimeoutSecs_);
    }
    public boolean hasTunnelingClientTimeoutSecs()
    {
        return (tunnelingClientTimeoutSecs_ != null);
    }
    public Boolean JMSDefaultConnectionFactoriesEnabled_;
    public boolean getJMSDefaultConnectionFactoriesEnabled()
        throws AttributeNotSetException
    {
        if (JMSDefaultConnectionFactoriesEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return JMSDefaultConnectionFactoriesEnabled_.booleanValue();
    }
    public void setJMSDefaultConnectionFactoriesEnabled(boolean JMSDefaultConnectionFactoriesEnabled_)
    {
        this.JMSDefaultConnectionFactoriesEnabled_ = new Boolean(JMSDefaultConnectionFactoriesEnabled_);
    }
    public boolean hasJMSDefaultConnectionFactoriesEnabled()
    {
        return (JMSDefaultConnectionFactoriesEnabled_ != null);
    }
    /**
     * @param excludeSubclass if found collection contains objects of subclass of this object, do not include them
     */
    public static Collection getAll(TopologyActionContext ctx
                                    , boolean excludeSubclass)
    {
        // The persistence manager and version both come from ctx; this class literal is what
        // selects WebLogic servers in the inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * @param excludeSubclass if found collection contains objects of subclass of this object, do not include them
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx
                                    , boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the run id from the request context to the same lookup as getAll; a null request
        // context from ctx throws NullPointerException here.
        return getAllWithRunId(WebLogicServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
        // The class literal and the context's version define what the inherited gcJdo works on;
        // the whole context is passed on as well.
        gcJdo(WebLogicServerJdo.class, ctx.getVersion(), ctx);
    }
}
