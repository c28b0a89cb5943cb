/*
 * Fills two shared static lookup tables for a set of model classes. MetaInfo maps a fully
 * qualified class name to an ordered array of attribute names. TableInfo maps a short lowercase
 * key to one of those class names, so a TableInfo value can be passed straight to MetaInfo as a
 * key. Registration is split into numbered batch methods that run as a chain, each ending by
 * calling the next, so calling registerBatch24 also runs registerBatch25 and then registerBatch26.
 * The maps are only written here, and both are public so that other code reads them directly.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata for model types in the MetaInfo map and table names in the TableInfo map.
 */
public class ModelMetaInfo
{ 
  /**
   * Both maps use the raw HashMap type, so a reader gets Object values and needs a cast. MetaInfo
   * values here are always String arrays, and TableInfo values are always String class names. The
   * maps are created empty when the class is initialized, so a get before the registration chain
   * has run returns null. In this file TableInfo gains five keys: cdminfo, schedule, modmap,
   * softprod and wasssl. Each value equals a MetaInfo key put just before it in the same method.
   */
  public static final HashMap MetaInfo = new HashMap<>(), TableInfo = new HashMap<>();

  /**
   * This registers one batch of class metadata and then hands off to registerBatch25, so a single call fills
   * this batch and every later one. Calling it again replaces each entry with a fresh array for
   * the same key, so the map gains no duplicates.
   */
  static void registerBatch24()
  {
    // class SoftwareUpdate
    MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareUpdate",
        new String[] {
            "versionString","majorVersion","release","modifier",
            "level","guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat",
            "allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName",
            "primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime",
            "lastLifecycleStateTime","assetTag","assetID","manufacturerName","productName",
            "productId","type","maxCompatibleVersion","minCompatibleVersion","maxCompatibleRelease",
            "minCompatibleRelease","maxCompatibleModifier","minCompatibleModifier","maxCompatibleLevel",
            "minCompatibleLevel","updateCriticality"
        });

    // class IpInterfacePropagatorConfiguration 
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
        "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
        "createdBy","lastModifiedTime","lastModifiedBy","name","familyName",
        "enabled","operationalStatus","rejectionReason","propagatorClassName","level",
        "category","dependentPropagation","containerPropagation","thresholdPercentage","computerSystemPropagation"
      });

    // class SCAModule
    MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAModule",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs",
            "advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState",
            "lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID",
            "parent","name","fileName","file"
        });
    
    // OracleAppJ2EEServer begins with the 42 names registered for WebServer later in this method,
    // in the same order, then adds 12 of its own from parent to securityDeploymentURL, for 54 in
    // all. Like WebServer, it leads with the ownership and audit group, so index 0 holds
    // primaryOwner and guid sits at index 8. In most arrays here, guid is at index 0.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer",
      new String[] {
        "primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime",
        "lastLifecycleStateTime","assetTag","assetID","guid","displayName",
        "contextIp","objectType","CDMSource","sourceToken","label",
        "description","adminState","bidiFlag","bidiFormat","allAttributes",
        "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName",
        "productName","productVersion","status","primarySAP","name",
        "keyName","executable","executableName","host","configFile",
        "processPools","containers","configContents","modules","resources",
        "appDescriptors","softwareInstallation","parent","deployedObjectsRaw","oracleHome",
        "defaultApplication","defaultRoutingId","dmsOn","logLevel","javaVendor",
        "javaVersion","runningClusterMBeanServer","securityProvider","securityDeploymentURL"
        });

    // WebSphereEJB has the shortest array in this file, with 18 names. It holds the 15-name run
    // from guid to lastModifiedBy that every array here contains, then managedSystemName, parent
    // and name.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
        "managedSystemName","parent","name"
      });

    // CDMInfo lists 24 names: the 16-name head through managedSystemName, followed by connection
    // and timing fields from name to scope. It is one of the five classes in this file that also
    // get a short TableInfo key, put right after this entry.
    MetaInfo.put("com.seldelor.platform.model.discovery.cdm.CDMInfo",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
        "managedSystemName","name","sourceHostName","userName","passWord",
        "port","createTime","modifiedTime","scope"
      });
    // The value must match the MetaInfo key above character for character, because the two maps
    // are joined only by equal strings. For example, TableInfo.get("cdminfo") yields the CDMInfo
    // class name, and passing that name to MetaInfo.get returns the 24-name array.
    TableInfo.put("cdminfo", "com.seldelor.platform.model.discovery.cdm.CDMInfo");

    // The 27 names put the 16-name head first, then parent and the database details from fileName
    // through clusterReplication. The size, sizeQuota, sizeWarning and percentUsed fields are kept
    // next to each other.
    MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherDatabase",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
        "managedSystemName","parent","fileName","filePath","httpURL",
        "title","template","size","sizeQuota","sizeWarning",
        "percentUsed","clusterReplication"        
      });
    
    // class JBossWebModule
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs",
            "advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState",
            "lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID",
            "parent","name","fileName","file","domain",
            "components","deploymentDescriptor","JBossWebDeploymentDescriptor","JBossServlets","application",
            "deployed"
        });
    
    // class BusinessSchedule
    MetaInfo.put("com.seldelor.platform.model.topology.process.BusinessSchedule",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","managingEntity",    
            "scheduleName","globalName","schedule"
        });

    // "schedule" resolves to BusinessSchedule, whose 20 names end with managingEntity,
    // scheduleName, globalName and schedule after the 16-name head. HashMap keys are case
    // sensitive, so "Schedule" would not find this entry.
    TableInfo.put("schedule", "com.seldelor.platform.model.topology.process.BusinessSchedule");
    
    // class ManagedVia
    MetaInfo.put("com.seldelor.platform.model.topology.relation.ManagedVia",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","type","source",
            "target","generated"});
    
    // class WebServer
    MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebServer",
        new String[] {
          "primaryOwner", "CICategory", "lifecycleState", "lastAuditState","lastAuditTime",
          "lastLifecycleStateTime", "assetTag", "assetID","guid", "displayName",
          "contextIp", "objectType", "CDMSource", "sourceToken", "label",
          "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
          "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName",
          "productName", "productVersion", "status", "primarySAP", "name",
          "keyName", "executable", "executableName", "host", "configFile",
          "processPools", "containers", "configContents", "modules", "resources",
          "appDescriptors", "softwareInstallation"
        });

    // class ModuleMapping
    MetaInfo.put("com.seldelor.platform.model.provision.definition.ModuleMapping",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","moduleDefinitionName","moduleDefinitionVersion",
            "hostInstances","containerInstances"
        });
    // "modmap" resolves to ModuleMapping, a 19-name entry with no managedSystemName. Its last four
    // names pair a module definition's name and version with its host and container instances.
    // This put is the last registration of the batch before control moves on.
    TableInfo.put("modmap", "com.seldelor.platform.model.provision.definition.ModuleMapping");

    // This tail call links this batch to the next, so removing it drops every registration made
    // from registerBatch25 onward. Because put replaces an existing key, a class registered again in a later
    // batch ends up with the later array.
    registerBatch25();
  }
  
  /**
   * This is reached from the end of registerBatch24 and follows the same pattern: a run of puts, then a
   * hand-off to the next batch. An entry's order relative to other batches only matters when the
   * same key is put twice, because the last put wins.
   */
  static void registerBatch25()
  {
    // class WebSphereConnectorModule
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs",
            "advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState",
            "lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID",
            "parent","name","fileName","file","domain",
            "components","deploymentDescriptor","application","deployed","URI",
            "alternateDD","node"
        });

    // class FreeBSDUnitaryComputerSystem
    MetaInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner",
            "CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime",
            "assetTag","assetID","name","type","systemId",
            "systemBoardUUID","primaryMACAddress","snmpSystemGroup","cdpDeviceId","signature",
            "fqdn","serialNumber","manufacturer","model","memorySize",
            "ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled",
            "OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts",
            "physicalPackage","devices","controllers","protocolControllers","functions",
            "configContents","architecture","virtual","hostSystem","processingCapacity",
            "processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled",
            "CPUCoresInstalled","CPUCoresEnabled","CPU","memory"
        });

    
    // class Locates
    MetaInfo.put("com.seldelor.platform.model.topology.relation.Locates",
      new String[] {
          "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
          "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
          "createdBy","lastModifiedTime","lastModifiedBy","type","source",
          "target","generated"});

    // class PhysicalMedia
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","type",
            "parent","name","relativePosition"
        });
    
    // class DataServiceCapabilities
    MetaInfo.put("com.seldelor.platform.model.topology.storage.DataServiceCapabilities",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","capabilityName",
            "expression","members","primaryOwner","CICategory","lifecycleState",
            "lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID"
        });

    // class SoftwareProduct 
    MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareProduct",
        new String[] {
            "versionString","majorVersion","release","modifier", "level",
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner",
            "CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime",
            "assetTag","assetID","manufacturerName","productName","productId",
            "type"});
    
    // "softprod" resolves to SoftwareProduct, whose 33 names are exactly the first 33 of the
    // SoftwareUpdate array from registerBatch24, in the same order. SoftwareUpdate then appends 9
    // compatibility and criticality names, for 42 in all. In both arrays, guid is at index 5,
    // after the five version fields.
    TableInfo.put("softprod", "com.seldelor.platform.model.topology.app.SoftwareProduct");

    // class BootsFrom
    MetaInfo.put("com.seldelor.platform.model.topology.relation.BootsFrom",
        new String[] {
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
            "label","description","adminState","bidiFlag","bidiFormat","allAttributes",
            "createdBy","lastModifiedTime","lastModifiedBy","type","source",
            "target","generated"});
    
    // FileGrabberAgentConfiguration holds 31 names and, like the two propagator entries, has no
    // managedSystemName. Right after lastModifiedBy come name, familyName, enabled,
    // operationalStatus and rejectionReason, followed by the agent and file fields. The blank line
    // inside the initializer only splits the list visually; the array has no gap.
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",

        "name","familyName","enabled","operationalStatus","rejectionReason",
        "seedClassName","agentClassName","classPath","scopeSetName","bidiConfigFlag",
        "bidiConfigFormat","bidiProfile","fileName","scope","localFileName",
        "optimizeLocal"        
      });

    // JVM has 36 names. Like SCAModule, JBossWebModule and WebSphereConnectorModule, it puts SAPs,
    // advertisedInterfaces and activities right after managedSystemName. It then inserts
    // softwareVersion and group before the runtime and heap settings that end the list.
    MetaInfo.put("com.seldelor.platform.model.topology.app.JVM",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource","sourceToken",
        "label","description","adminState","bidiFlag","bidiFormat",
        "allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName",        
        "SAPs","advertisedInterfaces","activities","softwareVersion","group",

        "name","parent","type","installedDate","publisher",
        "executableName","javaClassName","hotSpotEnabled","classPath","JVMVersion",
        "incrementalGCEnabled","initialHeapSize","maxHeapSize","stackSize","container"        
      });

    // OracleAppDomain keeps the guid-to-managedSystemName head first and then the ownership and
    // audit group from primaryOwner to assetID, the reverse of OracleAppJ2EEServer, which leads
    // with that group. Its 33 names end with domain-wide links such as servers, deployedObjects,
    // cluster and processManager.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource", 
        "sourceToken","label","description",
        "adminState","bidiFlag","bidiFormat","allAttributes","createdBy",

        "lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory",
        "lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime",
        "assetTag",

        "assetID","name","adminHost","primarySAP","servers",
        "deployedObjects","resources","owner","cluster","processManager"        
      });

    // WebSphereSSLSettings has 37 names covering SSL files, key and trust files, aliases and
    // authentication settings. The name "default" is a Java keyword, but as a string element it is
    // only data and needs no escaping.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
        "managedSystemName","sslEnabled","sslPort","privateKeyFile","certificateFile",

        "caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout",
        "parent","alias","default","keyFileName","keyFileFormat",
        "clientKeyAlias","serverKeyAlias","trustFileName","trustFileFormat","clientAuthentication",
        "securityLevel","enableCryptoHardwareSupport"        
      });
    // "wasssl" resolves to WebSphereSSLSettings. Its value repeats the MetaInfo key just above,
    // which keeps the two maps joined for this class.
    TableInfo.put("wasssl", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");

    // PropagatorConfiguration has 25 names. The IpInterfacePropagatorConfiguration entry from
    // registerBatch24 repeats all 25 in the same order, then adds thresholdPercentage and
    // computerSystemPropagation, for 27 in all. For any index below 25, the two arrays therefore
    // name the same attribute, for example "propagatorClassName" at index 20 in both.
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration",
      new String[] {
        "guid","displayName","contextIp","objectType","CDMSource",
        "sourceToken","label","description","adminState","bidiFlag",
        "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
        "name","familyName","enabled","operationalStatus","rejectionReason",

        "propagatorClassName","level","category","dependentPropagation","containerPropagation"        
      });
    
    // This continues the chain into the next batch. Everything registered after this point depends
    // on this call, so it must stay the last step of registerBatch25.
    registerBatch26();
  }  
}
