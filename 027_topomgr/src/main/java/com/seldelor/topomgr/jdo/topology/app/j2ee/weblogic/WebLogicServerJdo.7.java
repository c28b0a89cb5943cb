package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Persistent form of a WebLogic server. Adds WebLogic attributes to those of J2EEServerJdo and
 * reports how two instances differ through compareJdo. Any field added here needs its own block in
 * compareJdo, or differences in it never show up.
 */
public class WebLogicServerJdo
                        extends J2EEServerJdo
                        implements WebLogicServer
{
    /* -----------------------------------------------------------------------
     * Static Constants
     * ----------------------------------------------------------------------- */

    private static Logger log_ = LogFactory.getLogger(WebLogicServerJdo.class);


    /* -----------------------------------------------------------------------
     * Attributes
     * ----------------------------------------------------------------------- */
    public BindAddressJdo adminBindAddress_;
    /**
     * Attributes are boxed types, so null means the value is not set. compareJdo treats two nulls
     * as equal, and null against any value as a difference.
     */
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
     * Reference attribute. compareJdo compares it through its own compareJdo instead of by equals.
     */
    public WebLogicSSLSettingsJdo SSL_;
    public String javaCompilerPostClassPath_;
    public Boolean tunnelingEnabled_;
    public Integer maxT3MessageSize_;
    public String interfaceAddress_;
    public Boolean ZACEnabled_;
    public String replicationGroup_;
    public String defaultProtocol_;
    public String defaultSecureProtocol_;
    public Integer maxIIOPMessageSize_;
    /**
     * Reference attribute, compared through its own compareJdo with the same flags and refMap.
     */
    public WebLogicClusterJdo cluster_;
    public String extraRmicOptions_;
    public Boolean nativeIOEnabled_;
    public String defaultTGIOPPassword_;
    public Boolean stdoutDebugEnabled_;
    /**
     * Compared on its own. Nothing here keeps it consistent with loginTimeout_.
     */
    public Integer loginTimeoutMillis_;
    public String defaultIIOPUser_;
    public Boolean JDBCLoggingEnabled_;
    public Boolean instrumentStackTraceEnabled_;
    public Integer stdoutSeverityLevel_;
    public String preferredSecondaryGroup_;
    public Integer listenThreadStartDelaySecs_;
    public Boolean logRemoteExceptionsEnabled_;
    /**
     * Reference attribute, compared through its own compareJdo with the same flags and refMap.
     */
    public WebLogicMachineJdo machine_;
    public Integer threadPoolPercentSocketReaders_;
    public String JDBCLogFileName_;
    public Boolean verboseEJBDeploymentEnabled_;
    public String defaultIIOPPassword_;
    public Integer listenDelaySecs_;
    public Integer completeIIOPMessageTimeout_;
    public Boolean expectedToRun_;
    public Integer completeHTTPMessageTimeout_;
    public String txLogFilePrefix_;
    /**
     * Raw List. compareJdo casts every element to AppProtocolJdo and pairs elements by similarJdo,
     * so null and empty lists compare the same.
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

    /* -----------------------------------------------------------------------
     * Comparison Processing
     * ----------------------------------------------------------------------- */

    public ObjectCompareResults
    compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Protect against self-recursion
        if (null != refMap.get(this, o))
        { return(new ObjectCompareResults(this, o)); }
        // Call super-class first
        ObjectCompareResults results =
                          super.compareJdo(o, includeDynamic, includeDeep, refMap);
        // If o is some other JDO type, the ClassCastException is caught. Only the superclass
        // comparison is returned and no WebLogic fields are compared.
        WebLogicServerJdo obj;
        try { obj = (WebLogicServerJdo) o; }
        catch (Exception e) { return(results); }
        // Reference fields follow one rule. If one side is null, an ObjectCompareResults holding
        // the other side is recorded and logged. If both are set, the comparison recurses. If both
        // are null, nothing happens.
        if ((null == adminBindAddress_) && (null != obj.adminBindAddress_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = adminBindAddress");
            results.addNestedResults("adminBindAddress",
                          new ObjectCompareResults(null, obj.adminBindAddress_));
        }
        else
        if ((null != adminBindAddress_) && (null == obj.adminBindAddress_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = adminBindAddress");
            results.addNestedResults("adminBindAddress",
                          new ObjectCompareResults(adminBindAddress_, null));
        }
        else
        if ((null != adminBindAddress_) || (null != obj.adminBindAddress_))
        {
            // The recursive call passes the same includeDynamic, includeDeep and refMap, so the
            // cycle check at the top of compareJdo also applies inside adminBindAddress_.
            ObjectCompareResults r =
                      adminBindAddress_.compareJdo(obj.adminBindAddress_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            // An empty nested result is dropped, so an unchanged bind address adds no key.
            if (!r.isEmpty())
            { results.addNestedResults("adminBindAddress", r); }
        }
        // Primitive fields follow one rule. Both null is skipped. If one side is null, a
        // PrimitiveCompareResults with null on that side is recorded. If both are set, they are
        // compared with equals. Only the last case is debug-logged. Example: 30 here against 60 in
        // obj records (30, 60) under "idleIIOPConnectionTimeout".
        if (  (null != idleIIOPConnectionTimeout_)
           || (null != obj.idleIIOPConnectionTimeout_))
        {
            if (null == idleIIOPConnectionTimeout_)
            {
                // This side is unset and obj has a value. The value goes second, because the
                // second argument always belongs to obj.
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.idleIIOPConnectionTimeout_));
            }
            else
            if (null == obj.idleIIOPConnectionTimeout_)
            {
                // obj is unset. This side's value goes first and null second.
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(
                                   idleIIOPConnectionTimeout_, null));
            }
            else
            if (!idleIIOPConnectionTimeout_.equals(obj.idleIIOPConnectionTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = idleIIOPConnectionTimeout");
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(
                                   idleIIOPConnectionTimeout_,
                                   obj.idleIIOPConnectionTimeout_));
            }
        }
        // Strings are compared with String.equals, which is case sensitive. "javac" against
        // "Javac" counts as a difference.
        if ((null != javaCompiler_) || (null != obj.javaCompiler_))
        {
            if (null == javaCompiler_)
            {
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(null, obj.javaCompiler_));
            }
            else
            if (null == obj.javaCompiler_)
            {
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(javaCompiler_, null));
            }
            else
            if (!javaCompiler_.equals(obj.javaCompiler_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompiler");
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(javaCompiler_,
                                   obj.javaCompiler_));
            }
        }
        // Integer field. For example, 45 against 45 records nothing, and 45 against null records
        // (45, null).
        if (  (null != tunnelingClientPingSecs_)
           || (null != obj.tunnelingClientPingSecs_))
        {
            if (null == tunnelingClientPingSecs_)
            {
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingClientPingSecs_));
            }
            else
            if (null == obj.tunnelingClientPingSecs_)
            {
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientPingSecs_, null));
            }
            else
            if (!tunnelingClientPingSecs_.equals(obj.tunnelingClientPingSecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingClientPingSecs");
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientPingSecs_,
                                   obj.tunnelingClientPingSecs_));
            }
        }
        // String field compared exactly. A trailing space makes two values differ.
        if (  (null != defaultTGIOPUser_)
           || (null != obj.defaultTGIOPUser_))
        {
            if (null == defaultTGIOPUser_)
            {
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(null, obj.defaultTGIOPUser_));
            }
            else
            if (null == obj.defaultTGIOPUser_)
            {
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(defaultTGIOPUser_, null));
            }
            else
            if (!defaultTGIOPUser_.equals(obj.defaultTGIOPUser_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultTGIOPUser");
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(defaultTGIOPUser_,
                                   obj.defaultTGIOPUser_));
            }
        }
        // Boolean field. TRUE against FALSE records (true, false), and TRUE against null records
        // (true, null) without a debug line.
        if (  (null != TGIOPEnabled_)
           || (null != obj.TGIOPEnabled_))
        {
            if (null == TGIOPEnabled_)
            {
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.TGIOPEnabled_));
            }
            else
            if (null == obj.TGIOPEnabled_)
            {
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(
                                   TGIOPEnabled_, null));
            }
            else
            if (!TGIOPEnabled_.equals(obj.TGIOPEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = TGIOPEnabled");
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(
                                   TGIOPEnabled_,
                                   obj.TGIOPEnabled_));
            }
        }
        // Compared separately from loginTimeoutMillis_ further down. A change in one does not
        // affect the other.
        if (  (null != loginTimeout_)
           || (null != obj.loginTimeout_))
        {
            if (null == loginTimeout_)
            {
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.loginTimeout_));
            }
            else
            if (null == obj.loginTimeout_)
            {
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(
                                   loginTimeout_, null));
            }
            else
            if (!loginTimeout_.equals(obj.loginTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = loginTimeout");
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(
                                   loginTimeout_,
                                   obj.loginTimeout_));
            }
        }
        // Integer field. Equal values record nothing, and a null on one side is reported even if
        // the other side is zero.
        if (  (null != completeT3MessageTimeout_)
           || (null != obj.completeT3MessageTimeout_))
        {
            if (null == completeT3MessageTimeout_)
            {
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeT3MessageTimeout_));
            }
            else
            if (null == obj.completeT3MessageTimeout_)
            {
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(
                                   completeT3MessageTimeout_, null));
            }
            else
            if (!completeT3MessageTimeout_.equals(obj.completeT3MessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeT3MessageTimeout");
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(
                                   completeT3MessageTimeout_,
                                   obj.completeT3MessageTimeout_));
            }
        }
        // Boolean field. A null on one side is a difference even if the other side is FALSE.
        if (  (null != HTTPDEnabled_)
           || (null != obj.HTTPDEnabled_))
        {
            if (null == HTTPDEnabled_)
            {
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.HTTPDEnabled_));
            }
            else
            if (null == obj.HTTPDEnabled_)
            {
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(
                                   HTTPDEnabled_, null));
            }
            else
            if (!HTTPDEnabled_.equals(obj.HTTPDEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = HTTPDEnabled");
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(
                                   HTTPDEnabled_,
                                   obj.HTTPDEnabled_));
            }
        }
        // Integer field. For example, 100 against 50 records (100, 50) under "clusterWeight".
        if (  (null != clusterWeight_)
           || (null != obj.clusterWeight_))
        {
            if (null == clusterWeight_)
            {
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(null,
                                   obj.clusterWeight_));
            }
            else
            if (null == obj.clusterWeight_)
            {
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(
                                   clusterWeight_, null));
            }
            else
            if (!clusterWeight_.equals(obj.clusterWeight_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = clusterWeight");
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(
                                   clusterWeight_,
                                   obj.clusterWeight_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != j2EE13WarningEnabled_)
           || (null != obj.j2EE13WarningEnabled_))
        {
            if (null == j2EE13WarningEnabled_)
            {
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.j2EE13WarningEnabled_));
            }
            else
            if (null == obj.j2EE13WarningEnabled_)
            {
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(
                                   j2EE13WarningEnabled_, null));
            }
            else
            if (!j2EE13WarningEnabled_.equals(obj.j2EE13WarningEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = j2EE13WarningEnabled");
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(
                                   j2EE13WarningEnabled_,
                                   obj.j2EE13WarningEnabled_));
            }
        }
        // String field compared exactly. An empty string and null are different here, because only
        // null skips the comparison.
        if (  (null != javaCompilerPreClassPath_)
           || (null != obj.javaCompilerPreClassPath_))
        {
            if (null == javaCompilerPreClassPath_)
            {
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(null,
                                   obj.javaCompilerPreClassPath_));
            }
            else
            if (null == obj.javaCompilerPreClassPath_)
            {
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPreClassPath_, null));
            }
            else
            if (!javaCompilerPreClassPath_.equals(obj.javaCompilerPreClassPath_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompilerPreClassPath");
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPreClassPath_,
                                   obj.javaCompilerPreClassPath_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != workspaceShowUserKeysOnly_)
           || (null != obj.workspaceShowUserKeysOnly_))
        {
            if (null == workspaceShowUserKeysOnly_)
            {
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(null,
                                   obj.workspaceShowUserKeysOnly_));
            }
            else
            if (null == obj.workspaceShowUserKeysOnly_)
            {
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(
                                   workspaceShowUserKeysOnly_, null));
            }
            else
            if (!workspaceShowUserKeysOnly_.equals(obj.workspaceShowUserKeysOnly_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = workspaceShowUserKeysOnly");
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(
                                   workspaceShowUserKeysOnly_,
                                   obj.workspaceShowUserKeysOnly_));
            }
        }
        // Same three-way rule as adminBindAddress_. The result key is "SSL", the field name
        // without its trailing underscore.
        if ((null == SSL_) && (null != obj.SSL_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = SSL");
            results.addNestedResults("SSL",
                          new ObjectCompareResults(null, obj.SSL_));
        }
        else
        if ((null != SSL_) && (null == obj.SSL_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = SSL");
            results.addNestedResults("SSL",
                          new ObjectCompareResults(SSL_, null));
        }
        else
        if ((null != SSL_) || (null != obj.SSL_))
        {
            // Recurses with the same refMap, so a cycle back into this pair is stopped by the
            // check at the top.
            ObjectCompareResults r =
                      SSL_.compareJdo(obj.SSL_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            // Nothing is recorded when the nested SSL settings compare equal.
            if (!r.isEmpty())
            { results.addNestedResults("SSL", r); }
        }
        // String field compared exactly, and independently of javaCompilerPreClassPath_.
        if (  (null != javaCompilerPostClassPath_)
           || (null != obj.javaCompilerPostClassPath_))
        {
            if (null == javaCompilerPostClassPath_)
            {
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(null,
                                   obj.javaCompilerPostClassPath_));
            }
            else
            if (null == obj.javaCompilerPostClassPath_)
            {
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPostClassPath_, null));
            }
            else
            if (!javaCompilerPostClassPath_.equals(obj.javaCompilerPostClassPath_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompilerPostClassPath");
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPostClassPath_,
                                   obj.javaCompilerPostClassPath_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != tunnelingEnabled_)
           || (null != obj.tunnelingEnabled_))
        {
            if (null == tunnelingEnabled_)
            {
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingEnabled_));
            }
            else
            if (null == obj.tunnelingEnabled_)
            {
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(
                                   tunnelingEnabled_, null));
            }
            else
            if (!tunnelingEnabled_.equals(obj.tunnelingEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingEnabled");
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(
                                   tunnelingEnabled_,
                                   obj.tunnelingEnabled_));
            }
        }
        // Integer field. For example, 10000000 against 20000000 records both values under
        // "maxT3MessageSize".
        if (  (null != maxT3MessageSize_)
           || (null != obj.maxT3MessageSize_))
        {
            if (null == maxT3MessageSize_)
            {
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxT3MessageSize_));
            }
            else
            if (null == obj.maxT3MessageSize_)
            {
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(
                                   maxT3MessageSize_, null));
            }
            else
            if (!maxT3MessageSize_.equals(obj.maxT3MessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxT3MessageSize");
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(
                                   maxT3MessageSize_,
                                   obj.maxT3MessageSize_));
            }
        }
        // String field compared exactly. Two spellings of the same address count as different.
        if (  (null != interfaceAddress_)
           || (null != obj.interfaceAddress_))
        {
            if (null == interfaceAddress_)
            {
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(null,
                                   obj.interfaceAddress_));
            }
            else
            if (null == obj.interfaceAddress_)
            {
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(
                                   interfaceAddress_, null));
            }
            else
            if (!interfaceAddress_.equals(obj.interfaceAddress_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = interfaceAddress");
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(
                                   interfaceAddress_,
                                   obj.interfaceAddress_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != ZACEnabled_)
           || (null != obj.ZACEnabled_))
        {
            if (null == ZACEnabled_)
            {
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.ZACEnabled_));
            }
            else
            if (null == obj.ZACEnabled_)
            {
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(
                                   ZACEnabled_, null));
            }
            else
            if (!ZACEnabled_.equals(obj.ZACEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = ZACEnabled");
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(
                                   ZACEnabled_,
                                   obj.ZACEnabled_));
            }
        }
        // String field compared exactly.
        if (  (null != replicationGroup_)
           || (null != obj.replicationGroup_))
        {
            if (null == replicationGroup_)
            {
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(null,
                                   obj.replicationGroup_));
            }
            else
            if (null == obj.replicationGroup_)
            {
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(
                                   replicationGroup_, null));
            }
            else
            if (!replicationGroup_.equals(obj.replicationGroup_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = replicationGroup");
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(
                                   replicationGroup_,
                                   obj.replicationGroup_));
            }
        }
        // String field compared exactly. "t3" against "T3" counts as a difference.
        if (  (null != defaultProtocol_)
           || (null != obj.defaultProtocol_))
        {
            if (null == defaultProtocol_)
            {
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(null,
                                   obj.defaultProtocol_));
            }
            else
            if (null == obj.defaultProtocol_)
            {
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(
                                   defaultProtocol_, null));
            }
            else
            if (!defaultProtocol_.equals(obj.defaultProtocol_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultProtocol");
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(
                                   defaultProtocol_,
                                   obj.defaultProtocol_));
            }
        }
        // String field compared exactly.
        if (  (null != defaultSecureProtocol_)
           || (null != obj.defaultSecureProtocol_))
        {
            if (null == defaultSecureProtocol_)
            {
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(null,
                                   obj.defaultSecureProtocol_));
            }
            else
            if (null == obj.defaultSecureProtocol_)
            {
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(
                                   defaultSecureProtocol_, null));
            }
            else
            if (!defaultSecureProtocol_.equals(obj.defaultSecureProtocol_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultSecureProtocol");
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(
                                   defaultSecureProtocol_,
                                   obj.defaultSecureProtocol_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != maxIIOPMessageSize_)
           || (null != obj.maxIIOPMessageSize_))
        {
            if (null == maxIIOPMessageSize_)
            {
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxIIOPMessageSize_));
            }
            else
            if (null == obj.maxIIOPMessageSize_)
            {
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(
                                   maxIIOPMessageSize_, null));
            }
            else
            if (!maxIIOPMessageSize_.equals(obj.maxIIOPMessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxIIOPMessageSize");
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(
                                   maxIIOPMessageSize_,
                                   obj.maxIIOPMessageSize_));
            }
        }
        // Same three-way rule as adminBindAddress_, under the key "cluster".
        if ((null == cluster_) && (null != obj.cluster_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = cluster");
            results.addNestedResults("cluster",
                          new ObjectCompareResults(null, obj.cluster_));
        }
        else
        if ((null != cluster_) && (null == obj.cluster_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = cluster");
            results.addNestedResults("cluster",
                          new ObjectCompareResults(cluster_, null));
        }
        else
        if ((null != cluster_) || (null != obj.cluster_))
        {
            // Recurses with the same refMap, so a cluster that refers back to this server is not
            // compared again for the same pair.
            ObjectCompareResults r =
                      cluster_.compareJdo(obj.cluster_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            // Nothing is recorded when the clusters compare equal.
            if (!r.isEmpty())
            { results.addNestedResults("cluster", r); }
        }
        // String field compared exactly.
        if (  (null != extraRmicOptions_)
           || (null != obj.extraRmicOptions_))
        {
            if (null == extraRmicOptions_)
            {
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(null,
                                   obj.extraRmicOptions_));
            }
            else
            if (null == obj.extraRmicOptions_)
            {
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(
                                   extraRmicOptions_, null));
            }
            else
            if (!extraRmicOptions_.equals(obj.extraRmicOptions_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = extraRmicOptions");
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(
                                   extraRmicOptions_,
                                   obj.extraRmicOptions_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != nativeIOEnabled_)
           || (null != obj.nativeIOEnabled_))
        {
            if (null == nativeIOEnabled_)
            {
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.nativeIOEnabled_));
            }
            else
            if (null == obj.nativeIOEnabled_)
            {
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(
                                   nativeIOEnabled_, null));
            }
            else
            if (!nativeIOEnabled_.equals(obj.nativeIOEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = nativeIOEnabled");
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(
                                   nativeIOEnabled_,
                                   obj.nativeIOEnabled_));
            }
        }
        // String field compared with equals. The debug line names only the field, not the values.
        if (  (null != defaultTGIOPPassword_)
           || (null != obj.defaultTGIOPPassword_))
        {
            if (null == defaultTGIOPPassword_)
            {
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(null,
                                   obj.defaultTGIOPPassword_));
            }
            else
            if (null == obj.defaultTGIOPPassword_)
            {
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultTGIOPPassword_, null));
            }
            else
            if (!defaultTGIOPPassword_.equals(obj.defaultTGIOPPassword_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultTGIOPPassword");
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultTGIOPPassword_,
                                   obj.defaultTGIOPPassword_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != stdoutDebugEnabled_)
           || (null != obj.stdoutDebugEnabled_))
        {
            if (null == stdoutDebugEnabled_)
            {
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutDebugEnabled_));
            }
            else
            if (null == obj.stdoutDebugEnabled_)
            {
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(
                                   stdoutDebugEnabled_, null));
            }
            else
            if (!stdoutDebugEnabled_.equals(obj.stdoutDebugEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutDebugEnabled");
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(
                                   stdoutDebugEnabled_,
                                   obj.stdoutDebugEnabled_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != loginTimeoutMillis_)
           || (null != obj.loginTimeoutMillis_))
        {
            if (null == loginTimeoutMillis_)
            {
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(null,
                                   obj.loginTimeoutMillis_));
            }
            else
            if (null == obj.loginTimeoutMillis_)
            {
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(
                                   loginTimeoutMillis_, null));
            }
            else
            if (!loginTimeoutMillis_.equals(obj.loginTimeoutMillis_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = loginTimeoutMillis");
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(
                                   loginTimeoutMillis_,
                                   obj.loginTimeoutMillis_));
            }
        }
        // String field compared exactly.
        if (  (null != defaultIIOPUser_)
           || (null != obj.defaultIIOPUser_))
        {
            if (null == defaultIIOPUser_)
            {
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(null,
                                   obj.defaultIIOPUser_));
            }
            else
            if (null == obj.defaultIIOPUser_)
            {
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(
                                   defaultIIOPUser_, null));
            }
            else
            if (!defaultIIOPUser_.equals(obj.defaultIIOPUser_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultIIOPUser");
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(
                                   defaultIIOPUser_,
                                   obj.defaultIIOPUser_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != JDBCLoggingEnabled_)
           || (null != obj.JDBCLoggingEnabled_))
        {
            if (null == JDBCLoggingEnabled_)
            {
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.JDBCLoggingEnabled_));
            }
            else
            if (null == obj.JDBCLoggingEnabled_)
            {
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(
                                   JDBCLoggingEnabled_, null));
            }
            else
            if (!JDBCLoggingEnabled_.equals(obj.JDBCLoggingEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JDBCLoggingEnabled");
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(
                                   JDBCLoggingEnabled_,
                                   obj.JDBCLoggingEnabled_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != instrumentStackTraceEnabled_)
           || (null != obj.instrumentStackTraceEnabled_))
        {
            if (null == instrumentStackTraceEnabled_)
            {
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.instrumentStackTraceEnabled_));
            }
            else
            if (null == obj.instrumentStackTraceEnabled_)
            {
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(
                                   instrumentStackTraceEnabled_, null));
            }
            else
            if (!instrumentStackTraceEnabled_.equals(obj.instrumentStackTraceEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = instrumentStackTraceEnabled");
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(
                                   instrumentStackTraceEnabled_,
                                   obj.instrumentStackTraceEnabled_));
            }
        }
        // Integer field. For example, 16 against 32 records (16, 32) under "stdoutSeverityLevel".
        if (  (null != stdoutSeverityLevel_)
           || (null != obj.stdoutSeverityLevel_))
        {
            if (null == stdoutSeverityLevel_)
            {
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutSeverityLevel_));
            }
            else
            if (null == obj.stdoutSeverityLevel_)
            {
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(
                                   stdoutSeverityLevel_, null));
            }
            else
            if (!stdoutSeverityLevel_.equals(obj.stdoutSeverityLevel_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutSeverityLevel");
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(
                                   stdoutSeverityLevel_,
                                   obj.stdoutSeverityLevel_));
            }
        }
        // String field compared exactly.
        if (  (null != preferredSecondaryGroup_)
           || (null != obj.preferredSecondaryGroup_))
        {
            if (null == preferredSecondaryGroup_)
            {
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(null,
                                   obj.preferredSecondaryGroup_));
            }
            else
            if (null == obj.preferredSecondaryGroup_)
            {
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(
                                   preferredSecondaryGroup_, null));
            }
            else
            if (!preferredSecondaryGroup_.equals(obj.preferredSecondaryGroup_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = preferredSecondaryGroup");
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(
                                   preferredSecondaryGroup_,
                                   obj.preferredSecondaryGroup_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != listenThreadStartDelaySecs_)
           || (null != obj.listenThreadStartDelaySecs_))
        {
            if (null == listenThreadStartDelaySecs_)
            {
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(null,
                                   obj.listenThreadStartDelaySecs_));
            }
            else
            if (null == obj.listenThreadStartDelaySecs_)
            {
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(
                                   listenThreadStartDelaySecs_, null));
            }
            else
            if (!listenThreadStartDelaySecs_.equals(obj.listenThreadStartDelaySecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = listenThreadStartDelaySecs");
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(
                                   listenThreadStartDelaySecs_,
                                   obj.listenThreadStartDelaySecs_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != logRemoteExceptionsEnabled_)
           || (null != obj.logRemoteExceptionsEnabled_))
        {
            if (null == logRemoteExceptionsEnabled_)
            {
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.logRemoteExceptionsEnabled_));
            }
            else
            if (null == obj.logRemoteExceptionsEnabled_)
            {
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(
                                   logRemoteExceptionsEnabled_, null));
            }
            else
            if (!logRemoteExceptionsEnabled_.equals(obj.logRemoteExceptionsEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = logRemoteExceptionsEnabled");
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(
                                   logRemoteExceptionsEnabled_,
                                   obj.logRemoteExceptionsEnabled_));
            }
        }
        // Same three-way rule as adminBindAddress_, under the key "machine".
        if ((null == machine_) && (null != obj.machine_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = machine");
            results.addNestedResults("machine",
                          new ObjectCompareResults(null, obj.machine_));
        }
        else
        if ((null != machine_) && (null == obj.machine_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = machine");
            results.addNestedResults("machine",
                          new ObjectCompareResults(machine_, null));
        }
        else
        if ((null != machine_) || (null != obj.machine_))
        {
            // Recurses with the same flags and refMap as the other reference fields.
            ObjectCompareResults r =
                      machine_.compareJdo(obj.machine_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            // Nothing is recorded when the machines compare equal.
            if (!r.isEmpty())
            { results.addNestedResults("machine", r); }
        }
        // Integer field. For example, 33 against 50 records (33, 50).
        if (  (null != threadPoolPercentSocketReaders_)
           || (null != obj.threadPoolPercentSocketReaders_))
        {
            if (null == threadPoolPercentSocketReaders_)
            {
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(null,
                                   obj.threadPoolPercentSocketReaders_));
            }
            else
            if (null == obj.threadPoolPercentSocketReaders_)
            {
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(
                                   threadPoolPercentSocketReaders_, null));
            }
            else
            if (!threadPoolPercentSocketReaders_.equals(obj.threadPoolPercentSocketReaders_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = threadPoolPercentSocketReaders");
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(
                                   threadPoolPercentSocketReaders_,
                                   obj.threadPoolPercentSocketReaders_));
            }
        }
        // String field compared exactly.
        if (  (null != JDBCLogFileName_)
           || (null != obj.JDBCLogFileName_))
        {
            if (null == JDBCLogFileName_)
            {
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(null,
                                   obj.JDBCLogFileName_));
            }
            else
            if (null == obj.JDBCLogFileName_)
            {
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(
                                   JDBCLogFileName_, null));
            }
            else
            if (!JDBCLogFileName_.equals(obj.JDBCLogFileName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JDBCLogFileName");
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(
                                   JDBCLogFileName_,
                                   obj.JDBCLogFileName_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != verboseEJBDeploymentEnabled_)
           || (null != obj.verboseEJBDeploymentEnabled_))
        {
            if (null == verboseEJBDeploymentEnabled_)
            {
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.verboseEJBDeploymentEnabled_));
            }
            else
            if (null == obj.verboseEJBDeploymentEnabled_)
            {
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(
                                   verboseEJBDeploymentEnabled_, null));
            }
            else
            if (!verboseEJBDeploymentEnabled_.equals(obj.verboseEJBDeploymentEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = verboseEJBDeploymentEnabled");
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(
                                   verboseEJBDeploymentEnabled_,
                                   obj.verboseEJBDeploymentEnabled_));
            }
        }
        // String field compared with equals. The debug line names only the field, not the values.
        if (  (null != defaultIIOPPassword_)
           || (null != obj.defaultIIOPPassword_))
        {
            if (null == defaultIIOPPassword_)
            {
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(null,
                                   obj.defaultIIOPPassword_));
            }
            else
            if (null == obj.defaultIIOPPassword_)
            {
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultIIOPPassword_, null));
            }
            else
            if (!defaultIIOPPassword_.equals(obj.defaultIIOPPassword_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultIIOPPassword");
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultIIOPPassword_,
                                   obj.defaultIIOPPassword_));
            }
        }
        // Integer field, compared independently of listenThreadStartDelaySecs_.
        if (  (null != listenDelaySecs_)
           || (null != obj.listenDelaySecs_))
        {
            if (null == listenDelaySecs_)
            {
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(null,
                                   obj.listenDelaySecs_));
            }
            else
            if (null == obj.listenDelaySecs_)
            {
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(
                                   listenDelaySecs_, null));
            }
            else
            if (!listenDelaySecs_.equals(obj.listenDelaySecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = listenDelaySecs");
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(
                                   listenDelaySecs_,
                                   obj.listenDelaySecs_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != completeIIOPMessageTimeout_)
           || (null != obj.completeIIOPMessageTimeout_))
        {
            if (null == completeIIOPMessageTimeout_)
            {
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeIIOPMessageTimeout_));
            }
            else
            if (null == obj.completeIIOPMessageTimeout_)
            {
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeIIOPMessageTimeout_, null));
            }
            else
            if (!completeIIOPMessageTimeout_.equals(obj.completeIIOPMessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeIIOPMessageTimeout");
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeIIOPMessageTimeout_,
                                   obj.completeIIOPMessageTimeout_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != expectedToRun_)
           || (null != obj.expectedToRun_))
        {
            if (null == expectedToRun_)
            {
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(null,
                                   obj.expectedToRun_));
            }
            else
            if (null == obj.expectedToRun_)
            {
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(
                                   expectedToRun_, null));
            }
            else
            if (!expectedToRun_.equals(obj.expectedToRun_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = expectedToRun");
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(
                                   expectedToRun_,
                                   obj.expectedToRun_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != completeHTTPMessageTimeout_)
           || (null != obj.completeHTTPMessageTimeout_))
        {
            if (null == completeHTTPMessageTimeout_)
            {
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeHTTPMessageTimeout_));
            }
            else
            if (null == obj.completeHTTPMessageTimeout_)
            {
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeHTTPMessageTimeout_, null));
            }
            else
            if (!completeHTTPMessageTimeout_.equals(obj.completeHTTPMessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeHTTPMessageTimeout");
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeHTTPMessageTimeout_,
                                   obj.completeHTTPMessageTimeout_));
            }
        }
        // String field compared exactly.
        if (  (null != txLogFilePrefix_)
           || (null != obj.txLogFilePrefix_))
        {
            if (null == txLogFilePrefix_)
            {
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(null,
                                   obj.txLogFilePrefix_));
            }
            else
            if (null == obj.txLogFilePrefix_)
            {
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(
                                   txLogFilePrefix_, null));
            }
            else
            if (!txLogFilePrefix_.equals(obj.txLogFilePrefix_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = txLogFilePrefix");
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(
                                   txLogFilePrefix_,
                                   obj.txLogFilePrefix_));
            }
        }
        {
            // This block is scoped in braces so that its iterator and collection locals do not
            // leak into the rest of the method.
            Iterator            left;
            Iterator            right;
            // Collects per-element results. It is attached to results only if it ends up
            // non-empty.
            ArrayCompareResults arrayCmp =
                                          new ArrayCompareResults();
            Collection          leftColl =
                                          validProtocols_;
            Collection          rightColl =
                                          obj.validProtocols_;
            // Null and empty are treated alike. A null list against an empty one, or two empty
            // ones, produces no "validProtocols" entry at all.
            if (  ((null != leftColl)&&(leftColl.size()!=0))
               || ((null != rightColl)&&(rightColl.size()!=0)))
            {
                if (null != leftColl)
                // Loop through elements of Set/List left to find those
                // elements without a match on a similar element in
                // the right list.
                // For those without a match, issue an add.
                // For those with a match, issue a comparison instead
                {
                    // Matching is by similarJdo, not by position. The same protocols in another
                    // order produce no difference. For example, left [a, b] and right [b, a] give
                    // an empty arrayCmp when each element is similar only to its counterpart and
                    // the pairs compare equal.
                    left = leftColl.iterator();
                    // This is a nested scan. With n left and m right elements, up to n times m
                    // similarJdo calls are made in this pass and again in the second pass. Ten
                    // against ten means up to 100 calls in each pass.
                    while (left.hasNext())
                    {
                        // Every element of either list must be an AppProtocolJdo. Any other type
                        // throws ClassCastException out of compareJdo, because the cast sits
                        // outside the try around the cast of o.
                        AppProtocolJdo jdoLeft = (AppProtocolJdo) left.next();
                        boolean matchFound = false;
                        if (null != rightColl)
                        {
                            right = rightColl.iterator();
                            while (right.hasNext())
                            {
                                AppProtocolJdo jdoRight = (AppProtocolJdo) right.next();
                                // Only the first similar right element is used, because the break
                                // ends the scan. Several left elements can pair with the same
                                // right element. Two similar left entries against one similar
                                // right entry therefore report nothing missing on either side.
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                // Matched pairs are compared with the same flags and the same
                                // refMap, so the recursion guard also covers protocol elements and
                                // what they reference.
                                ObjectCompareResults r =
                                          jdoLeft.compareJdo(jdoRight,
                                                             includeDynamic,
                                                             includeDeep,
                                                             refMap);
                                // A matched pair with no differences adds nothing to arrayCmp.
                                if (!r.isEmpty())
                                { arrayCmp.addNestedResultsMatch(r); }
                                // Set only when a similar element was found, so that an unmatched
                                // left element is recorded once, below.
                                matchFound = true;
                                break;
                                }
                            } // Iterator right
                        } // null != rightColl
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = validProtocols, left missing");
                            // A left-only element is recorded with this side's element and null
                            // for the other side.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    } // Iterator left
                } // null != leftColl
                if (null != rightColl)
                // Loop through elements of Set/List right to find those
                // elements without a match on a similar element in
                // the left list.
                // For those without a match, issue an add to right
                {
                    // The second pass only looks for right elements that have no similar left
                    // element. Matched pairs were already compared in the first pass, so
                    // compareJdo is not called here and no match is recorded twice.
                    right = rightColl.iterator();
                    while (right.hasNext())
                    {
                        AppProtocolJdo jdoRight = (AppProtocolJdo) right.next();
                        boolean matchFound = false;
                        if (null != leftColl)
                        {
                            left = leftColl.iterator();
                            while (left.hasNext())
                            {
                                AppProtocolJdo jdoLeft = (AppProtocolJdo) left.next();
                                // The right element's similarJdo decides here, which is the
                                // reverse of the first pass, where the left element's similarJdo
                                // decides.
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                matchFound = true;
                                break;
                                }
                            } // Iterator left
                        } // null != leftColl
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = validProtocols, right missing");
                            // A right-only element is recorded with null for this side and the
                            // other side's element.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    } // Iterator right
                }
                // The list entry is added only when either pass found a difference, so equal lists
                // leave no "validProtocols" key in the results.
                if (!arrayCmp.isEmpty())
                { results.addNestedResults("validProtocols", arrayCmp); }
            } // leftColl or rightColl not empty
        }
        // String field compared exactly. Paths that differ only in separators or case count as
        // different.
        if (  (null != rootDirectory_)
           || (null != obj.rootDirectory_))
        {
            if (null == rootDirectory_)
            {
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(null,
                                   obj.rootDirectory_));
            }
            else
            if (null == obj.rootDirectory_)
            {
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(
                                   rootDirectory_, null));
            }
            else
            if (!rootDirectory_.equals(obj.rootDirectory_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(
                                   rootDirectory_,
                                   obj.rootDirectory_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != reverseDNSAllowed_)
           || (null != obj.reverseDNSAllowed_))
        {
            if (null == reverseDNSAllowed_)
            {
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(null,
                                   obj.reverseDNSAllowed_));
            }
            else
            if (null == obj.reverseDNSAllowed_)
            {
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(
                                   reverseDNSAllowed_, null));
            }
            else
            if (!reverseDNSAllowed_.equals(obj.reverseDNSAllowed_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = reverseDNSAllowed");
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(
                                   reverseDNSAllowed_,
                                   obj.reverseDNSAllowed_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != domainLogEnabled_)
           || (null != obj.domainLogEnabled_))
        {
            if (null == domainLogEnabled_)
            {
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.domainLogEnabled_));
            }
            else
            if (null == obj.domainLogEnabled_)
            {
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(
                                   domainLogEnabled_, null));
            }
            else
            if (!domainLogEnabled_.equals(obj.domainLogEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = domainLogEnabled");
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(
                                   domainLogEnabled_,
                                   obj.domainLogEnabled_));
            }
        }
        // String field compared exactly.
        if (  (null != helpPageURL_)
           || (null != obj.helpPageURL_))
        {
            if (null == helpPageURL_)
            {
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(null,
                                   obj.helpPageURL_));
            }
            else
            if (null == obj.helpPageURL_)
            {
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(
                                   helpPageURL_, null));
            }
            else
            if (!helpPageURL_.equals(obj.helpPageURL_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = helpPageURL");
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(
                                   helpPageURL_,
                                   obj.helpPageURL_));
            }
        }
        // String field compared exactly. Host name case matters here.
        if (  (null != externalDNSName_)
           || (null != obj.externalDNSName_))
        {
            if (null == externalDNSName_)
            {
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(null,
                                   obj.externalDNSName_));
            }
            else
            if (null == obj.externalDNSName_)
            {
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(
                                   externalDNSName_, null));
            }
            else
            if (!externalDNSName_.equals(obj.externalDNSName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = externalDNSName");
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(
                                   externalDNSName_,
                                   obj.externalDNSName_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != j2EE12OnlyModeEnabled_)
           || (null != obj.j2EE12OnlyModeEnabled_))
        {
            if (null == j2EE12OnlyModeEnabled_)
            {
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.j2EE12OnlyModeEnabled_));
            }
            else
            if (null == obj.j2EE12OnlyModeEnabled_)
            {
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(
                                   j2EE12OnlyModeEnabled_, null));
            }
            else
            if (!j2EE12OnlyModeEnabled_.equals(obj.j2EE12OnlyModeEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = j2EE12OnlyModeEnabled");
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(
                                   j2EE12OnlyModeEnabled_,
                                   obj.j2EE12OnlyModeEnabled_));
            }
        }
        // String field compared exactly.
        if (  (null != ZACPublishRoot_)
           || (null != obj.ZACPublishRoot_))
        {
            if (null == ZACPublishRoot_)
            {
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(null,
                                   obj.ZACPublishRoot_));
            }
            else
            if (null == obj.ZACPublishRoot_)
            {
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(
                                   ZACPublishRoot_, null));
            }
            else
            if (!ZACPublishRoot_.equals(obj.ZACPublishRoot_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = ZACPublishRoot");
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(
                                   ZACPublishRoot_,
                                   obj.ZACPublishRoot_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != IIOPEnabled_)
           || (null != obj.IIOPEnabled_))
        {
            if (null == IIOPEnabled_)
            {
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.IIOPEnabled_));
            }
            else
            if (null == obj.IIOPEnabled_)
            {
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(
                                   IIOPEnabled_, null));
            }
            else
            if (!IIOPEnabled_.equals(obj.IIOPEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = IIOPEnabled");
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(
                                   IIOPEnabled_,
                                   obj.IIOPEnabled_));
            }
        }
        // Boolean field, same null rules as the other Boolean fields.
        if (  (null != stdoutEnabled_)
           || (null != obj.stdoutEnabled_))
        {
            if (null == stdoutEnabled_)
            {
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutEnabled_));
            }
            else
            if (null == obj.stdoutEnabled_)
            {
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(
                                   stdoutEnabled_, null));
            }
            else
            if (!stdoutEnabled_.equals(obj.stdoutEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutEnabled");
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(
                                   stdoutEnabled_,
                                   obj.stdoutEnabled_));
            }
        }
        // Integer field, same null rules as the other Integer fields.
        if (  (null != maxHTTPMessageSize_)
           || (null != obj.maxHTTPMessageSize_))
        {
            if (null == maxHTTPMessageSize_)
            {
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxHTTPMessageSize_));
            }
            else
            if (null == obj.maxHTTPMessageSize_)
            {
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(
                                   maxHTTPMessageSize_, null));
            }
            else
            if (!maxHTTPMessageSize_.equals(obj.maxHTTPMessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxHTTPMessageSize");
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(
                                   maxHTTPMessageSize_,
                                   obj.maxHTTPMessageSize_));
            }
        }
        // Integer field, compared independently of tunnelingClientPingSecs_.
        if (  (null != tunnelingClientTimeoutSecs_)
           || (null != obj.tunnelingClientTimeoutSecs_))
        {
            if (null == tunnelingClientTimeoutSecs_)
            {
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingClientTimeoutSecs_));
            }
            else
            if (null == obj.tunnelingClientTimeoutSecs_)
            {
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientTimeoutSecs_, null));
            }
            else
            if (!tunnelingClientTimeoutSecs_.equals(obj.tunnelingClientTimeoutSecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingClientTimeoutSecs");
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientTimeoutSecs_,
                                   obj.tunnelingClientTimeoutSecs_));
            }
        }
        // Boolean field, the last one compared. Nested results appear in the same order as the
        // field declarations.
        if (  (null != JMSDefaultConnectionFactoriesEnabled_)
           || (null != obj.JMSDefaultConnectionFactoriesEnabled_))
        {
            if (null == JMSDefaultConnectionFactoriesEnabled_)
            {
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.JMSDefaultConnectionFactoriesEnabled_));
            }
            else
            if (null == obj.JMSDefaultConnectionFactoriesEnabled_)
            {
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(
                                   JMSDefaultConnectionFactoriesEnabled_, null));
            }
            else
            if (!JMSDefaultConnectionFactoriesEnabled_.equals(obj.JMSDefaultConnectionFactoriesEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JMSDefaultConnectionFactoriesEnabled");
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(
                                   JMSDefaultConnectionFactoriesEnabled_,
                                   obj.JMSDefaultConnectionFactoriesEnabled_));
            }
        }
        // Holds the superclass results plus every WebLogic difference found. It is empty when the
        // two instances match.
        return(results);
    }

    /**
     * Returns true when a stored WebLogicServerJdo has this guid_ and a version_ other than 0.
     * Rows with version 0 are not counted.
     */
    public boolean
    versionedJdoExists(TopologyActionContext ctx)
    {
        Object                result        = null;
        // JDOQL filter. guidParam is bound to this object's guid_ through paramList.
        String                filter        = "guid_ == guidParam"
                                              + " && " + "version_ != 0";
        // The parameter is declared as java.lang.String, so the value bound from guid_ must be a
        // String.
        String                paramDecl     = "java.lang.String guidParam";
        // Holds exactly one value, matching the single parameter declared above.
        java.util.List        paramList     = new Vector();
        paramList.add(guid_);
        // Runs against the context's persistence manager. Any single matching row is enough.
        result = runQuerySingle(filter, paramDecl,
                                              paramList,
                                              WebLogicServerJdo.class,
                                              ctx.getPersistenceManager(),
                                              true);
        // No result means no versioned copy with this guid_ exists.
        return(null != result);
    }

}
