package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.Serializable;
import java.util.Iterator;

import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * A JBossHelper class containing constants to be referenced by the Sensor and Agent.
 */
public abstract class JBossHelper implements Serializable
{
    private static Logger Log = LogFactory
        .getLogger("JBossHelper");
    
    // globals
    final static String DEFAULT_VALUE = "(none)";
    /**
     * stringFormatter uses this both as the starting value and for its emptiness test.
     */
    final static String EMPTY_STRING = "";
    final static String NULL_VALUE = null;
    
    // Single String search FILTERS
    final static String JBOSS_SENSOR_3X = "JBossSensor3x";
    /**
     * The constants below have package access and are shared by the sensor and agent classes in
     * this package.
     */
    final static String JBOSS_SENSOR_4X = "JBossSensor4x";
    final static String TOMCAT_CLASSNAME = "org.jboss.web.tomcat";
    final static String TOMCAT_CLASS = "org.jboss.web.catalina";
    
    // get all tomcat SERVICE BINDINGS
    final static String FILTER_TOMCAT_SERVBINDMGR = "jboss.system:service=ServiceBindingManager,*";
    
    // get all general SERVICE MODULE data
    final static String FILTER_TOMCAT_SERVMOD = "jboss.management.local:J2EEServer=Local,j2eeType=ServiceModule,*";
    
    // get all web service information
    final static String FILTER_TOMCAT_WEBSRV = "jboss:service=WebService,*";
    
    // get all web server information within tomcat
    final static String FILTER_TOMCAT_SRVR = "jboss.web:type=server,*";
    
    // get all tomcat CONNECTOR data
    final static String FILTER_TOMCAT_CONNECTOR = "jboss.web:type=Connector,*";
    
    // get all tomcat MAPPER data
    final static String FILTER_TOMCAT_MAPPER = "jboss.web:type=Mapper,*";
    
    // Single String search FILTER for Jetty
    final static String JETTY_CLASSNAME = "org.jboss.jetty";
    
    // get JETTY INFORMATION
    final static String FILTER_JETTY = "jboss.jetty:*";
    /**
     * Patterns ending in ":*" match every MBean in that domain. Those ending in ",*" match any
     * name that has the listed keys plus any others.
     */
    final static String FILTER_WEB = "jboss.web:*";
    
    // Single String search FILTER for Cluster
    final static String CLUSTER_CLASSNAME = "org.jboss.ha.framework.server.ClusterPartition";
    
    // JBOSS Server Configuration Filter
    final static String FILTER_SVRCONFIG = "jboss.system:type=ServerConfig";
    
    // JBOSS Server Information Filter
    final static String FILTER_SVRINFO = "jboss.system:type=ServerInfo";
    
    //JBOSS Domain Filter
    final static String FILTER_J2EETYP_DOMAIN_MNGR = "jboss.management.local:j2eeType=J2EEDomain,name=Manager";
    
    // JBOSS Application Filters
    final static String FILTER_WEBSERVER = "jboss.web:service=WebServer";
    
    final static String FILTER_J2EETYP_APP = "jboss.management.local:j2eeType=J2EEApplication,*";
    /**
     * Matches MBeans whose J2EEApplication key is the literal text "null".
     */
    final static String FILTER_J2EEAPPS = "jboss.management.local:J2EEApplication=null,*";
    
    // JBOSS Datasource Filter
    final static String FILTER_JCA = "jboss.jca:*";
    
    // JBOSS Datasource Connections
    final static String FILTER_JCA_CONNPOOL = "jboss.jca:service=ManagedConnectionPool,*";
    
    // JBOSS Datasource Connection Factories
    final static String FILTER_JCA_CONNPOOLFACT = "jboss.jca:service=ManagedConnectionFactory,*";
    
    // JBOSS MQ Agent Filter
    final static String FILTER_MQ = "jboss.mq:*";
    /**
     * A prefix, not a complete pattern; a service name has to be appended.
     */
    final static String FILTER_MQ_SERV = "jboss.mq:service=";
    
    // JBOSS MQ Destination Filter
    final static String FILTER_MQ_DEST = "jboss.mq.destination:*";
    
    // JBOSS service and cluster Filters
    final static String FILTER_JBOSS = "jboss:*";
    /**
     * FILTER_PARTNAME, then a partition name, then FILTER_PARTNAME_DISTREPMNGR together give the
     * replicant manager pattern for that partition.
     */
    final static String FILTER_PARTNAME = "jboss:partitionName=";
    final static String FILTER_PARTNAME_DISTREPMNGR = ",service=DistributedReplicantManager,*";
    final static String FILTER_HAJNDI = "jboss:service=HAJNDI,*";
    final static String FILTER_HASESSIONSTATE = "jboss:service=HASessionState,*";
    final static String FILTER_HAILSINGLTONCNTLR = "jboss.mq:service=HAILSingletonController,*";
    final static String FILTER_FARMMEMB = "jboss:service=FarmMember,*";


    /**
     * The methods below are implemented against the server connection by JBossAgentDelegate.
     */
    protected abstract boolean isAttributeSupported(ObjectName name, String key);
    protected abstract Object getRMIAdapter(ObjectName name, String key);
    protected abstract String getServerValue(ObjectName name, String key);    
    protected abstract Iterator getQueryNames(String objectName, QueryExp query);
    protected abstract ObjectName getObjectName(String objectName, QueryExp query);
    protected abstract ObjectInstance getObjectInstance(String objectName);
    protected abstract Object invokeServerConn(ObjectName objectName, String operationName, Object[] params, String[] signature);
}
