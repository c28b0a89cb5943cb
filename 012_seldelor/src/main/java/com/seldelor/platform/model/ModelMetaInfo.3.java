/*
 * Builds a static registry that maps each model class name to the ordered attribute names of that
 * class, plus short table keys that point at some of those class names. registerBatch4 makes its
 * puts and then calls registerBatch5, which makes its own puts and then calls registerBatch6. The
 * two static maps are the only state the methods share. Each method is package-private, so the
 * chain can only be started from code in this package. A reader resolves a table key to a class
 * name through TableInfo, then that name to a String[] through MetaInfo.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds two static lookup tables. MetaInfo maps a fully qualified model class name to the ordered
 * attribute names of that class. TableInfo maps a short table key to one of those class names.
 * Both start empty and stay empty until registerBatch4 runs.
 */
public class ModelMetaInfo {
 
	/**
	 * Every put here stores a String[], but the value type is Object, so a reader must cast, as in
	 * (String[]) MetaInfo.get(name). A get for a name that was never put returns null. final fixes
	 * only the map reference, so any code can still put or remove entries. get hands back the
	 * stored array itself, so a write into an element changes what every later lookup sees.
	 */
	public static final HashMap<Object, Object> MetaInfo = new HashMap<Object, Object>();

    /**
     * Each value here must match a MetaInfo key character for character, or the second lookup
     * returns null. For example, TableInfo.get("cpu") gives
     * "com.seldelor.platform.model.topology.sys.CPU", and MetaInfo.get of that string gives a
     * 38-name array. Several classes put below get no table key in these methods.
     */
    public static final HashMap<Object, Object> TableInfo = new HashMap<Object, Object>();

    /**
     * Fills the first batch of entries, then chains to registerBatch5, which in turn chains to registerBatch6, so one
     * call to registerBatch4 loads the whole set. HashMap is not synchronized, so the chain should finish
     * before other threads read either map. Calling it again repeats each put with an equal key,
     * which replaces each array with an equal one.
     */
    static void registerBatch4() {

    	 
        // Every array in this file starts with the same 15 names, guid through lastModifiedBy, at
        // indexes 0 to 14. Here managedSystemName sits at 15 and name at 16, for a length of 17.
        // The trailing comma is legal in a Java array initializer and adds no element.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.ApplicationDef", new String[]{ 
        		// IRelationship ==
        			"guid",
        			"displayName",
        			"contextIp",
        			"objectType",
        			// IElement ==  
        			"CDMSource",
        			"sourceToken",
        			"label",
        			"description",
               		"adminState",
               		"bidiFlag",
               		"bidiFormat",
               		"allAttributes",
               		"createdBy",
               		"lastModifiedTime",
               		 "lastModifiedBy",
               	     // IManaged == 
               	 		 "managedSystemName",
               	     // INamed == 
               	 		 "name",
        });
         // Put after its MetaInfo entry, but the order of the two puts does not matter as long as
         // both finish before any reader runs. "appdef" resolves to this class name, and that name
         // resolves to the 17-name array above.
         ModelMetaInfo.TableInfo.put("appdef", "com.seldelor.platform.model.topology.app.ApplicationDef");
         
         // This class gets no TableInfo key here, so it can be reached only by its full class
         // name. It has 28 names: managedSystemName is at 15, parent at 24, name at 25, and the
         // last two, domain and server, are at 26 and 27.
         ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory", new String[]{ 
 				// IRelationship ==
 					"guid",
 					"displayName",
 					"contextIp",
 					"objectType",
 					// IElement ==  
 					"CDMSource",
 					"sourceToken",
 					"label",
 					"description",
        				"adminState",
        				"bidiFlag",
        				"bidiFormat",
        				"allAttributes",
        				"createdBy",
        				"lastModifiedTime",
        				 "lastModifiedBy",
        				// IManaged == 
        				 "managedSystemName",
        				// IOwned == 
        				 "primaryOwner",
        				// ICategorized == 
        				 "CICategory",
        				// ILifeCycled == 
        				 "lifecycleState",
        				 "lastAuditState",
        				 "lastAuditTime",
        				 "lastLifecycleStateTime",
        				// ITagged == 
        				 "assetTag",
        				 "assetID",
        				// IConfigItemObject == 
        				 "parent",
        				// INamed == 
        				 "name",
        				// IJCAManagedConnectionFactory == 
        				 "domain",
        				 "server",
         });

          
         // After the 15 common names come managedSystemName, parent and name at 15 to 17, then a
         // block of twelve at 18 to 29, ending with runtimeProcesses. The total length is 30. No
         // table key is put for this class.
         ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool", new String[]{ 
         				// IRelationship ==
         					"guid",
         					"displayName",
         					"contextIp",
         					"objectType",
         					// IElement ==  
         					"CDMSource",
         					"sourceToken",
         					"label",
         					"description",
             				"adminState",
             				"bidiFlag",
             				"bidiFormat",
             				"allAttributes",
             				"createdBy",
             				"lastModifiedTime",
             				 "lastModifiedBy",
             				// IManaged == 
             				 "managedSystemName",
             				// IConfigItemObject == 
             				 "parent",
             				// INamed == 
             				 "name",
             			// IProcessPool
             	         	 "executable",
             	         	 "cmdLine",
             	         	 "CWD",
             	         	 "env",
             	         	 "windowsServiceList",
             	         	 "initialSize",
             	         	 "maxSize",
             	         	 "minSize",
             	         	 "increment",
             	         	 "decrement",
             	         	 "size",
             	         	 "runtimeProcesses",
         	});
         
         // Has no managedSystemName or name entry. type, source, target and generated follow the
         // common prefix at 15 to 18, for 19 names. ServiceDependency and HostedDependency below
         // list the same 19 names in the same order. Each put builds its own array, though, so a
         // change to one of them leaves the others unchanged.
         ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.relation.AppliesTo", new String[]{ 
         				// IRelationship ==
         					"guid",
         					"displayName",
         					"contextIp",
         					"objectType",
         					// IElement ==  
         					"CDMSource",
         					"sourceToken",
         					"label",
         					"description",
             				"adminState",
             				"bidiFlag",
             				"bidiFormat",
             				"allAttributes",
             				"createdBy",
             				"lastModifiedTime",
             				 "lastModifiedBy",
             				// IEdgeObject == 
             				 "type",
             	        	 "source",
             	        	 "target",
             	        	 "generated",
         });
         // Same 19 names as AppliesTo, but stored under a different full class name in another
         // package, so the two keys never collide.
         ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.ServiceDependency", new String[]{ 
      				// IRelationship ==
      					"guid",
      					"displayName",
      					"contextIp",
      					"objectType",
      					// IElement ==  
      					"CDMSource",
      					"sourceToken",
      					"label",
      					"description",
          				"adminState",
          				"bidiFlag",
          				"bidiFormat",
          				"allAttributes",
          				"createdBy",
          				"lastModifiedTime",
          				 "lastModifiedBy",
          				// IEdgeObject == 
          				 "type",
          	        	 "source",
          	        	 "target",
          	        	 "generated",
         });      
    
           
         // Has 39 names. name is at 24 and parent at 25, while JCAManagedConnectionFactory has
         // parent at 24 and name at 25. Beyond the 15 common names, positions differ between
         // classes, so a reader should find an attribute by searching for its name, not by a fixed
         // index.
         ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", new String[]{ 
        		// IRelationship ==
     				"guid",
     				"displayName",
     				"contextIp",
     				"objectType",
     				// IElement ==  
     				"CDMSource",
     				"sourceToken",
     				"label",
     				"description",
     		    	"adminState",
     		    	"bidiFlag",
     		    	"bidiFormat",
     		    	"allAttributes",
     		    	"createdBy",
     		    	"lastModifiedTime",
     		    	 "lastModifiedBy",
     		    	// IManaged == 
     		    	 "managedSystemName",
     		    	// IOwned == 
     		    	 "primaryOwner",
     		    	// ICategorized == 
     		    	 "CICategory",
     		    	// ILifeCycled == 
     		    	 "lifecycleState",
     		    	 "lastAuditState",
     		    	 "lastAuditTime",
     		    	 "lastLifecycleStateTime",
     		    	// ITagged == 
     		    	 "assetTag",
     		    	 "assetID",
     		    	// INamed == 
     		    	 "name",
     		    	// IOracleDatabase == 
     		    	 "parent",
     		    	 "domainName",
     		    	 "schemaContent",
     		    	 "schemas",
     		    	 "schemasRawData",
     		    	 "redoLogFiles",
     		    	 "dataFiles",
     		    	 "controlFiles",
     		    	 "tableSpaces",
     		    	 "initValues",
     		    	 "DBVersion",
     		    	 "DBName",
     		    	 "DBLinks",
 		});
        // "orcldbase" resolves to the 39-name OracleDatabase array through MetaInfo.
        ModelMetaInfo.TableInfo.put("orcldbase", "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
        
        // Has no name entry. managedSystemName and parent are at 15 and 16, then a block of 17
        // names from PID to unattached at 17 to 33, then eight names from javaClassName to
        // stackSize at 34 to 41. The total length is 42.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", new String[]{ 
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
       				// IManaged == 
       				 "managedSystemName",
       				// IConfigItemObject == 
       				 "parent",
       				/// IProcess == 
       				 "PID", 
       				 "PPID",
       				 "UID",
       				 "executable", 
       				 "command",
       				 "user",
       			     "cmdLine",
       			 	 "CWD",
       			 	 "env", 
       			 	 "windowsServices",
       			 	 "tcpPorts",
       			 	 "ports",
       			 	 "listenPorts",
       			 	 "connections",
       				 "fileDescriptorLimit",
       				 "fileSystemMappings",
       				 "unattached",
       				/// IJavaRuntimeProcess == 
       				"javaClassName",
       			 	"hotSpotEnabled", 
       			 	"classPath",
       			 	"JVMVersion", 
       			 	"incrementalGCEnabled",
       			 	"initialHeapSize", 
       			 	"maxHeapSize", 
       			 	"stackSize", 
	});
        
        
        // Has 19 names: managedSystemName at 15, name at 16, value at 17, and parent last at 18.
        // In most other arrays here, parent comes before name.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue", new String[]{ 
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
       				// IManaged == 
       				 "managedSystemName",
       				// INamed == 
       				 "name",
       				// ITag == 
       				 "value",
       				// IConfigItemObject == 
       				 "parent",
 	});  
        // The key "dbtscfg" leads to the 19-name Db2SystemConfigValue array.
        ModelMetaInfo.TableInfo.put("dbtscfg", "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue");

        // Unlike most entries, this one has no managedSystemName. parent takes index 15, and
        // applicationName, moduleName, packageName and actionName fill 16 to 19, for 20 names. No
        // table key is put for it.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskData", new String[]{ 
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
       				 // IConfigItemObject == 
       				 "parent",
       				// ISystemTaskData == 
       				"applicationName",
       				"moduleName",
       				"packageName",
       				"actionName",
 	});  
        
     
        // This is the third array that holds the same 19 names as AppliesTo. Like the others, it
        // is a separate instance.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.relation.HostedDependency", new String[]{ 
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       			"adminState",
       			"bidiFlag",
       			"bidiFormat",
       			"allAttributes",
       			"createdBy",
       			"lastModifiedTime",
       			 "lastModifiedBy",
       			// IEdgeObject == 
       			 "type",
       	       	 "source",
       	       	 "target",
       	       	 "generated",
 	});  
        
        
        
        // Has 19 names: managedSystemName, parent and name at 15 to 17, then nodeManager last at
        // 18.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
					// IManaged == 
       				 "managedSystemName",
					// IConfigItemObject == 
       				 "parent",
					// INamed == 
       				 "name",					
					// IWebLogicMachine ==
       				 "nodeManager",
 		});
        
        // "wlsmachn" resolves to the WebLogicMachine array.
        ModelMetaInfo.TableInfo.put("wlsmachn", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine");
        
        // Has 20 names: the common 15, managedSystemName, parent and name, then realServers and
        // loadBalancingAlgorithm at 18 and 19.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.net.vip.RealServerGroup", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
					// IManaged == 
       				 "managedSystemName",
					// IConfigItemObject == 
       				 "parent",
					// INamed == 
       				 "name",					
					// IRealServerGroup ==
       				 "realServers",
       				 "loadBalancingAlgorithm",
 		});
        
        // This is the last put of registerBatch4 before the chain moves on. "rsrvrgrp" leads to
        // the 20-name RealServerGroup array.
        ModelMetaInfo.TableInfo.put("rsrvrgrp", "com.seldelor.platform.model.topology.net.vip.RealServerGroup");
        
        // Called after this method's own puts. registerBatch4 and registerBatch5 use no common key, so their order
        // does not change the result. A repeated key would replace the earlier array without
        // notice.
        ModelMetaInfo.registerBatch5();
    }
    
    /**
     * Second batch, reached from registerBatch4, and it calls registerBatch6 as its last step. Calling registerBatch5 directly
     * loads only this batch and what follows it, not registerBatch4's entries.
     */
    static void registerBatch5() {
    	
        
        // Has 22 names: managedSystemName and name at 15 and 16, then five names at 17 to 21.
        // Names such as size and manufacturer also appear in other classes' arrays, so an
        // attribute name alone does not identify a class.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwareService", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
       				"adminState",
       				"bidiFlag",
       				"bidiFormat",
       				"allAttributes",
       				"createdBy",
       				"lastModifiedTime",
       				 "lastModifiedBy",
					// IManaged == 
       				 "managedSystemName",
					// INamed == 
       				 "name",					
					// ISoftwareService ==
       				 "size",	
       				 "date", 
       				 "manufacturer",
       				 "path",
       				 "softwareVersion",
 		});
        
        // Has 65 names. managedSystemName is at 15, name at 24, type at 25, then 17 names from
        // systemId to OSRunning at 26 to 42. The rest, fileSystems through memory, fill 43 to 64.
        // The comments between the strings are not elements and do not affect the count. No table
        // key is put for it.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
      				"adminState",
      				"bidiFlag",
      				"bidiFormat",
      				"allAttributes",
      				"createdBy",
      				"lastModifiedTime",
      				 "lastModifiedBy",
					// IManaged == 
      				 "managedSystemName",
					// IOwned == 
       				 "primaryOwner",
       				// ICategorized == 
       				 "CICategory",
       				// ILifeCycled == 
       				 "lifecycleState",
       				 "lastAuditState",
       				 "lastAuditTime",
       				 "lastLifecycleStateTime",
                    // ITagged == 
       				"assetTag",
        			"assetID",
                    // INamed == 
       				"name",
                    // ISystem == 
       				"type",
                    // IComputerSystem == 
       				 "systemId",
       				 "systemBoardUUID",
       				 "primaryMACAddress",
       				 "snmpSystemGroup", 
       				 "cdpDeviceId", 
       				 "signature", 
       				 "fqdn",
       				 "serialNumber",
       				 "manufacturer",
       				 "model",				
       				 "memorySize",
       				 "ROMVersion",
       				 "numCPUs", 
       				 "CPUType",
       				 "CPUSpeed",
       				 "OSInstalled",
       				 "OSRunning",
       	     			// ICmdbContainsList ==
       	     			"fileSystems", 
       	      			"l2Interfaces",
       	      			"ipInterfaces", 
       	      			"FCPorts",	
       	             // mMembers
       	      			"physicalPackage",
       	      			"devices",
       	      			"controllers",
       	      			"protocolControllers",
       	      			"functions",
       	      			"configContents", 
       	       		 // IZOSComputerSystem == 
       	       			 "architecture", 
       	       			 "virtual", 
       	       			 "hostSystem", 
       	       			 "processingCapacity",
       	       			 "processCapacityUnits",
       	       			 "VMID",	
       	       		 // CPU  
       	       			 "CPUDiesInstalled",
       	       			 "CPUDiesEnabled",
       	       			 "CPUCoresInstalled",
       	       			 "CPUCoresEnabled",
       	       			 "CPU",	 	
	       	       	// Memory
	       	       			 "memory",	 		  	       		 
 		});
        
        // Has 30 names: managedSystemName 15, name 16, members 17, definition 18, the owner,
        // category, lifecycle and asset names at 19 to 26, then type 27, root 28 and compositeName
        // 29.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.process.Composite", new String[]{
	        		// IRelationship ==
						"guid",
						"displayName",
						"contextIp",
						"objectType",
						// IElement ==  
						"CDMSource",
						"sourceToken",
						"label",
						"description",
      				"adminState",
      				"bidiFlag",
      				"bidiFormat",
      				"allAttributes",
      				"createdBy",
      				"lastModifiedTime",
      				 "lastModifiedBy",
						// IManaged == 
      				 "managedSystemName",
  						// INamed == 
  	      				 "name",
  	      				// IComposite == 
  	      				 "members",
  	      				 "definition",
  	      				// IOwned == 
          				 "primaryOwner",
          				// ICategorized == 
          				 "CICategory",
          				// ILifeCycled == 
          				 "lifecycleState",
          				 "lastAuditState",
          				 "lastAuditTime",
          				 "lastLifecycleStateTime",
                      // ITagged == 
          				"assetTag",
          				"assetID",
          	      	// ISysml  
          				"type",
        // 	root ----   
          				"root",  
          	// SOADrivendEAIService ---    			
          				"compositeName",
  		});
        
        // "composite" leads to the 30-name Composite array.
        ModelMetaInfo.TableInfo.put("composite", "com.seldelor.platform.model.topology.process.Composite");
        
        // Has 47 names. The last seven, extraRmicOptions through verboseEJBDeploymentEnabled, sit
        // at 40 to 46, right after EJBContainers at 39. No table key is put for this class.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
      				"adminState",
      				"bidiFlag",
      				"bidiFormat",
      				"allAttributes",
      				"createdBy",
      				"lastModifiedTime",
      				 "lastModifiedBy",
					// IManaged == 
       				 "managedSystemName",
       				// IServiceProvider 
       				 "SAPs",
       				 "advertisedInterfaces",
       				 "activities",
       				// IOwned == 
       				 "primaryOwner",
       				// ICategorized == 
       				 "CICategory",
       				// ILifeCycled == 
       				 "lifecycleState",
       				 "lastAuditState",
       				 "lastAuditTime",
       				 "lastLifecycleStateTime",
                    // ITagged == 
       				"assetTag",
        			"assetID",
					// IConfigItemObject == 
       				"parent",
					// INamed == 
       				 "name",
					// IASOJavaGenero == 
       				 "fileName",
       				 "file",
					// IASOJavaModule == 
       				 "domain",
					// IASOJavaEarModule == 
       				 "components",
					// IEXJBModule == 
       				 "deploymentDescriptor",
       				 "application",
					// IFileObject == 
       				 "lastModified",
       				 "path",
					// IEJBModule == 
       				 "deployed",
 						// EJBModule Extesion ---  						
 						 "URI",
 		              // EJBContainer == 
 		                 "EJBContainers",
 		              // IWebLogicEJBModule == 
 		                 "extraRmicOptions",
 		                 "javaCompiler",
 		                 "javaCompilerPostClassPath",
 		                 "javaCompilerPreClassPath",
 		                 "tmpPath",
 		                 "keepGenerated",
 		                 "verboseEJBDeploymentEnabled",
 		});
        
        // Has neither managedSystemName nor parent. name is at 15, type, owner and commandType at
        // 16 to 18, and command through parameters at 19 to 24, for 25 names.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.provision.definition.Action", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
      			"adminState",
      			"bidiFlag",
      			"bidiFormat",
      			"allAttributes",
      			"createdBy",
      			"lastModifiedTime",
      			 "lastModifiedBy",
					// INamed == 
      			 "name",
      			// ITag == 
      			 "type", 
      			 "owner",
      			 "commandType",
        		// command ----     			
          			 "command",
          			 "fileLocation", 
          			 "targetPath",
          			 "userName",
          			 "workingDirectory",
          			 "parameters",		
 		});                		
                		
        // "action" resolves to the 25-name Action array.
        ModelMetaInfo.TableInfo.put("action", "com.seldelor.platform.model.provision.definition.Action");
                	
        // Has 23 names: managedSystemName and parent at 15 and 16, then six transaction names,
        // abandonTimeout through txTimeout, at 17 to 22.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
    			"adminState",
    			"bidiFlag",
    			"bidiFormat",
    			"allAttributes",
    			"createdBy",
    			"lastModifiedTime",
    			 "lastModifiedBy",
					// IManaged == 
    			 "managedSystemName",
					// IConfigItemObject == 
    			 "parent",
					// IWebSphereTransactionService == 
    			 "abandonTimeout",
    			 "beforeCompletionIterationLimit",
    			 "forgeHeuristics",
    			 "maxSimultaneousTx",
    			 "maxUniqueNameStats",
    			 "txTimeout",
 		});                 	
        // "wasjta" leads to the 23-name WebSphereTransactionService array.
        ModelMetaInfo.TableInfo.put("wasjta", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService");
                	
        // Has 29 names: managedSystemName and parent at 15 and 16, then twelve names, virtualPort
        // through virtualServiceMaxConn, at 17 to 28. A lookup must use these strings exactly as
        // spelled here. No table key is put for it.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
   			"adminState",
   			"bidiFlag",
   			"bidiFormat",
   			"allAttributes",
   			"createdBy",
   			"lastModifiedTime",
   			 "lastModifiedBy",
					// IManaged == 
   			 "managedSystemName",
					// IConfigItemObject == 
   			 "parent",
					// IBigIPVirtualService == 
   			 "virtualPort",
   			 "virtualPortType",
   			 "realServerGroup",
   			 "poolName",
   			 "rule",
   			 "forwardingEnabled",	
   			 "lastHopPool",
   			 "virtualServiceARPEnabled",
   			 "virtualServiceTransalateAddressEnabled",
   			 "virtualServiceTransalatePortEnabled",
   			 "mayUseProxy",
   			 "virtualServiceMaxConn",
 		});                  	
   	 
        // Has 19 names, ending with sharedLibrary and sharedClassLoader at 17 and 18.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
  			"adminState",
  			"bidiFlag",
  			"bidiFormat",
  			"allAttributes",
  			"createdBy",
  			"lastModifiedTime",
  			 "lastModifiedBy",
					// IManaged == 
  			 "managedSystemName",
  					// IConfigItemObject == 
  	        	 "parent",
  	        	 	// IWebSphereLibraryRef  == 
   	        	 		 "sharedLibrary",
   	        	 		 "sharedClassLoader",
		});
        // "waslibref" resolves to the WebSphereLibraryRef array.
        ModelMetaInfo.TableInfo.put("waslibref", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef");
       
        // Has 35 names: managedSystemName, parent, name, status and bindAddresses at 15 to 19,
        // eleven names at 20 to 30, then webDefaultResource, listener, webModule and rootWebApp at
        // 31 to 34. No table key is put for it.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
 			"adminState",
 			"bidiFlag",
 			"bidiFormat",
 			"allAttributes",
 			"createdBy",
 			"lastModifiedTime",
 			 "lastModifiedBy",
					// IManaged == 
 	        	 "managedSystemName",
					// IConfigItemObject == 
 	        	 "parent",
					// INamed == 
 	        	 "name",
					// IWebContainer == 
 	        	 "status",
 	        	 "bindAddresses",
 	        	 	// IJettyWebContainer == 
 	        	 		 "virtualHosts",
 	        	 		 "directives",
 	        	 		 "serverRoot",
 	        	 		 "user",
 	        	 		 "java2ClassLoadingCompliance",
 	        	 		 "subjectAttributeName",
 	        	 		 "unpackWars",
 	        	 		 "lenientEJBLink",
 	        	 		 "downloadServerClasses",
 	        	 		 "backlog",
 	        	 		 "supportJSR77",
 	        	 	// ASOWebContainer --- 	
	        	 	// IHttpService --- 
 	        	 		 "webDefaultResource",
 	        	 		 "listener",
	        	 	// ASOJavaWebContainer --- 	
 	        	 		 "webModule",
	        	 	// ASOTomcatContainer --- 
 	        	 		 "rootWebApp",
		});
        // Has no name entry. The owner, category, lifecycle and asset names come first, then eight
        // job names from jobName at 24 to pgmParm at 31, then parent at 32 and six version names
        // at 33 to 38, for 39 names.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSRegion", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
 			"adminState",
 			"bidiFlag",
 			"bidiFormat",
 			"allAttributes",
 			"createdBy",
 			"lastModifiedTime",
 			 "lastModifiedBy",
					// IManaged == 
 	        	 "managedSystemName",
 	   			// IOwned == 
 	        	 "primaryOwner",
 	        	// ICategorized == 
	        	 "CICategory",
	        	// ILifeCycled == 
	        	 "lifecycleState",
	        	 "lastAuditState",
	        	 "lastAuditTime",
	        	 "lastLifecycleStateTime",
                 // ITagged == 
	        	"assetTag",
     			"assetID",
					// ILogicalJob == 
 	        	 "jobName",
 	        	 "jobUserid",
 	        	 "jobType",
 	        	 "jobFunction",
 	        	 "procStep",
 	        	 "stepName",
 	        	 "pgm",
 	        	 "pgmParm",
					// IConfigItemObject == 
 	        	 "parent",
					// IZosCICS == 
 	        	 "versionString",
 	        	 "majorVersion",
 	        	 "release",
 	        	 "modifier",
 	        	 "level",
 	        	 "ACBName",
 		});
        
        // Has 29 names. Its last eight, javaClassName through stackSize, are the same names in the
        // same order as the last eight of JavaRuntimeProcess. Here they sit at 21 to 28, while in
        // that array they sit at 34 to 41.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.app.JVMContainer", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
		    	"adminState",
		    	"bidiFlag",
		    	"bidiFormat",
		    	"allAttributes",
		    	"createdBy",
		    	"lastModifiedTime",
		    	 "lastModifiedBy",
					// IManaged == 
		    	 "managedSystemName",
				// IConfigItemObject == 
		    	 "parent",
		    	// INamed == 
		    	 "name",
		    	// IWebContainer == 
		    	 "status",
		    	 "bindAddresses",
		    	// IJVMContainer == 
		    	 "fileDescriptorLimit",
		    	 "javaClassName",
		    	 "hotSpotEnabled",
		    	 "classPath",
		    	 "JVMVersion",
		    	 "incrementalGCEnabled",
		    	 "initialHeapSize", 
		    	 "maxHeapSize", 
		    	 "stackSize", 
		});
        
        // Has 38 names: managedSystemName at 15, five version names at 16 to 20, nine owner,
        // lifecycle, asset and parent names at 21 to 29, then eight processor names at 30 to 37.
        ModelMetaInfo.MetaInfo.put("com.seldelor.platform.model.topology.sys.CPU", new String[]{     				
				// IRelationship ==
					"guid",
					"displayName",
					"contextIp",
					"objectType",
					// IElement ==  
					"CDMSource",
					"sourceToken",
					"label",
					"description",
		    	"adminState",
		    	"bidiFlag",
		    	"bidiFormat",
		    	"allAttributes",
		    	"createdBy",
		    	"lastModifiedTime",
		    	 "lastModifiedBy",
					// IManaged == 
		    	 "managedSystemName",        
		        // ISoftwareService ---  
		             "versionString",
		             "majorVersion",
		             "release",
		             "modifier",
		             "level",
		          // owned ----
		    	 "primaryOwner",
		    	 "CICategory",
		    	 "lifecycleState",
		    	 "lastAuditState",
		    	 "lastAuditTime",
		    	 "lastLifecycleStateTime",
		    	 "assetTag",
		    	 "assetID",
		    	 "parent",
		    // ICpuVendor ---
		    	 "manufacturer",
		         "numCPUs",
		         "CPUType",
		         "CPUSpeed",
		         "CPUDiesInstalled",
		         "CPUDiesEnabled",
		         "CPUCoresInstalled",
		         "CPUCoresEnabled",
		});
        
        // This is the final put of registerBatch5 before it hands off to the next batch. "cpu"
        // leads to the 38-name CPU array.
        ModelMetaInfo.TableInfo.put("cpu", "com.seldelor.platform.model.topology.sys.CPU");
    	
    	// Loading continues in registerBatch6, so the maps are complete only after that call returns.
    	ModelMetaInfo.registerBatch6();
    }

}
