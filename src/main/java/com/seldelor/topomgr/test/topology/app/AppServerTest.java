/*
 * Builds and caches one AppServer per integer index, and links it to the same-index objects from
 * the other builders. newInstance looks the index up in the static map. On a miss it creates the
 * object through ModelFactory, stores it, and then calls init. init asks ExecutableFileTest,
 * BindAddressTest, AppDescriptorTest, ComputerSystemTest and the other builders for their own
 * instance at index i, so every object built for one index is wired to the others and reused. The
 * map is shared by all callers until clearInstanceMap replaces it.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class AppServerTest extends com.seldelor.topomgr.test.JdoTestBase 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  /**
   * Stores the instance under the boxed index. A second call with the same index replaces the
   * earlier entry, as HashMap.put does.
   */
  static public void addInstance(int i, AppServer instance)
  {
    instanceMap_.put(new Integer(i), instance);

  }

  /**
   * Returns null when nothing is stored for the index, and newInstance treats that as the signal
   * to build one.
   */
  static public Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  /**
   * When i is already cached, the stored object comes back unchanged, so repeated calls with the
   * same i return the same AppServer and only the first call runs init.
   */
  static public  Object newInstance(int i)
  {
    
    Object obj = getInstance(i);
    if (obj==null)
    {
      obj = ModelFactory.newInstance(AppServer.class);
      // The object is stored before init runs. If any builder reached from init asks this class
      // for index i again, it gets this half-filled object back instead of starting another build.
      addInstance(i, (AppServer)obj);
      init((AppServer)obj, i);
    }
    
    return obj;
  }

  /**
   * Although this is an instance method, it replaces the static map shared by every caller, so
   * later newInstance calls build fresh objects. Objects handed out earlier stay with whoever
   * holds them.
   */
  @Override
  public void clearInstanceMap()
  {
    this.instanceMap_ = new HashMap(13);
  }

  /**
   * Sets the attributes one after another. If anything throws, every later setter is skipped, the
   * exception is printed and not rethrown, and the object stays cached with only the fields set
   * before the failure.
   */
  static protected void init(AppServer obj, int i)
  {
    try
    {

	// Every linked object uses the same index i. For example, AppServer 5 gets ExecutableFile 5,
	// BindAddress 5 and so on, each taken from its builder's cache when already built.
	com.seldelor.platform.model.topology.app.ExecutableFile _executable;
	_executable = 
		(com.seldelor.platform.model.topology.app.ExecutableFile)
		ExecutableFileTest.newInstance(i);
	obj.setExecutable(_executable);

	com.seldelor.platform.model.topology.net.BindAddress _primarySAP;
	_primarySAP = 
		(com.seldelor.platform.model.topology.net.BindAddress)
		BindAddressTest.newInstance(i);
	obj.setPrimarySAP(_primarySAP);

	// The value goes to setExecutableName, whatever the variable is called. Every string attribute
	// here reads "AppServer-" plus the index, e.g. "AppServer-5".
	java.lang.String _port;
	_port = "AppServer-" + i;
	obj.setExecutableName(_port);

	com.seldelor.platform.model.topology.app.AppDescriptor[] _appDescriptors;
	// A one-element array holding the index-i AppDescriptor, so AppServer and Application objects
	// with equal indexes share that descriptor.
	_appDescriptors = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
	com.seldelor.platform.model.topology.app.AppDescriptor _appDescriptorsElement;
	_appDescriptorsElement = 
		(com.seldelor.platform.model.topology.app.AppDescriptor)
		AppDescriptorTest.newInstance(i);
	_appDescriptors[0] = _appDescriptorsElement;
	obj.setAppDescriptors(_appDescriptors);

	// This value is passed to setKeyName.
	java.lang.String _protocol;
	_protocol = "AppServer-" + i;
	obj.setKeyName(_protocol);

	// This value is passed to setProductName.
	java.lang.String _hostConfigurationName;
	_hostConfigurationName = "AppServer-" + i;
	obj.setProductName(_hostConfigurationName);

	com.seldelor.platform.model.topology.app.SoftwareResource[] _resources;
	_resources = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
	com.seldelor.platform.model.topology.app.SoftwareResource _resourcesElement;
	_resourcesElement = 
		(com.seldelor.platform.model.topology.app.SoftwareResource)
		SoftwareResourceTest.newInstance(i);
	_resources[0] = _resourcesElement;
	obj.setResources(_resources);

	int _operationalStatus;
	// Integer attributes use i minus 804988764, so i = 5 gives -804988759. Any i below -1342494884
	// would wrap past Integer.MIN_VALUE into large positives.
	_operationalStatus = i - 804988764;
	obj.setStatus(_operationalStatus);

	com.seldelor.platform.model.topology.app.SoftwareContainer[] _containers;
	_containers = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
	com.seldelor.platform.model.topology.app.SoftwareContainer _containersElement;
	_containersElement = 
		(com.seldelor.platform.model.topology.app.SoftwareContainer)
		SoftwareContainerTest.newInstance(i);
	_containers[0] = _containersElement;
	obj.setContainers(_containers);

	com.seldelor.platform.model.topology.app.SoftwareModule[] _modules;
	_modules = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
	com.seldelor.platform.model.topology.app.SoftwareModule _modulesElement;
	_modulesElement = 
		(com.seldelor.platform.model.topology.app.SoftwareModule)
		SoftwareModuleTest.newInstance(i);
	_modules[0] = _modulesElement;
	obj.setModules(_modules);

	java.lang.String _vendorName;
	_vendorName = "AppServer-" + i;
	obj.setVendorName(_vendorName);

	com.seldelor.platform.model.topology.app.SoftwareInstallation _softwareInstallation;
	_softwareInstallation = 
		(com.seldelor.platform.model.topology.app.SoftwareInstallation)
		SoftwareInstallationTest.newInstance(i);
	obj.setSoftwareInstallation(_softwareInstallation);

	com.seldelor.platform.model.topology.app.ConfigFile _configFile;
	_configFile = 
		(com.seldelor.platform.model.topology.app.ConfigFile)
		ConfigFileTest.newInstance(i);
	obj.setConfigFile(_configFile);

	java.lang.String _productVersion;
	_productVersion = "AppServer-" + i;
	obj.setProductVersion(_productVersion);

	// The host comes from ComputerSystemTest in the sys package, at the same index.
	com.seldelor.platform.model.topology.sys.ComputerSystem _host;
	_host = 
		(com.seldelor.platform.model.topology.sys.ComputerSystem)
		ComputerSystemTest.newInstance(i);
	obj.setHost(_host);

	com.seldelor.platform.model.topology.app.ProcessPool[] _processPools;
	_processPools = new com.seldelor.platform.model.topology.app.ProcessPool[1];
	com.seldelor.platform.model.topology.app.ProcessPool _processPoolsElement;
	_processPoolsElement = 
		(com.seldelor.platform.model.topology.app.ProcessPool)
		ProcessPoolTest.newInstance(i);
	_processPools[0] = _processPoolsElement;
	obj.setProcessPools(_processPools);

	com.seldelor.platform.model.topology.app.AppConfig[] _configContents;
	_configContents = new com.seldelor.platform.model.topology.app.AppConfig[1];
	com.seldelor.platform.model.topology.app.AppConfig _configContentsElement;
	_configContentsElement = 
		(com.seldelor.platform.model.topology.app.AppConfig)
		AppConfigTest.newInstance(i);
	_configContents[0] = _configContentsElement;
	obj.setConfigContents(_configContents);

    java.lang.String _name;
    _name = "AppServer-" + i;
    obj.setName(_name);

    int _lastLifecycleChange;
    _lastLifecycleChange = i - 804988764;
    obj.setLastLifecycleStateTime(_lastLifecycleChange);

    int _lastAuditTime;
    _lastAuditTime = i - 804988764;
    obj.setLastAuditTime(_lastAuditTime);

    int _lifecycleState;
    _lifecycleState = i - 804988764;
    obj.setLifecycleState(_lifecycleState);

	com.seldelor.platform.model.topology.process.OrganizationalEntity _primaryOwner;
	_primaryOwner = 
		(com.seldelor.platform.model.topology.process.OrganizationalEntity)
		OrganizationalEntityTest.newInstance(i);
	obj.setPrimaryOwner(_primaryOwner);

    java.lang.String _assetID;
    _assetID = "AppServer-" + i;
    obj.setAssetID(_assetID);

    java.lang.String _assetTag;
    _assetTag = "AppServer-" + i;
    obj.setAssetTag(_assetTag);

    java.lang.String _ciCategory;
    _ciCategory = "AppServer-" + i;
    obj.setCICategory(_ciCategory);

    int _lastAuditState;
    _lastAuditState = i - 804988764;
    obj.setLastAuditState(_lastAuditState);

    java.lang.String _managedSystemName;
    _managedSystemName = "AppServer-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "AppServer-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "AppServer-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "AppServer-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "AppServer-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    _bidiFlag = i - 804988764;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "AppServer-" + i;
    obj.setDescription(_description);

	// The Guid is set explicitly to null rather than generated.
	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 804988764;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "AppServer-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // Only the stack trace is printed, and newInstance still returns the object.
      ex.printStackTrace();
    }

  }

}
