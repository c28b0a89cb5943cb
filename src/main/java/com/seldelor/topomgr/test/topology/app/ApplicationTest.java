/*
 * Builds and caches one Application per index, registering each one both in its own map and
 * through ITSystemTest.addInstance under that index. init links it to the index-i ApplicationDef,
 * FunctionalGroup, AppDescriptor, ITSystem and OrganizationalEntity, and fills strings with
 * "Application-" plus i and integers with i minus 1072845520. FunctionalGroupTest's init asks this
 * class for index i in turn, so the two builders call each other. Only storing the object before
 * init stops that loop.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ITSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ApplicationTest extends com.seldelor.topomgr.test.topology.sys.ITSystemTest 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  /**
   * The object goes into two maps under index i: this class's own map and the one reached through
   * ITSystemTest.
   */
  static public void addInstance(int i, Application instance)
  {
    instanceMap_.put(new Integer(i), instance);
	ITSystemTest.addInstance(i, instance);

  }

  static public Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  static public  Object newInstance(int i)
  {
    
    Object obj = getInstance(i);
    if (obj==null)
    {
      obj = ModelFactory.newInstance(Application.class);
      // This must come before init. init calls FunctionalGroupTest.newInstance(i), whose init
      // calls ApplicationTest.newInstance(i), and with the entry already stored that call returns
      // this same object. The group therefore points at an Application whose later fields are
      // still unset at that moment.
      addInstance(i, (Application)obj);
      init((Application)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Replaces only this class's map; the object passed to ITSystemTest.addInstance is not touched
    // here.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(Application obj, int i)
  {
    try
    {

	com.seldelor.platform.model.topology.app.ApplicationDef _appDef;
	_appDef = 
		(com.seldelor.platform.model.topology.app.ApplicationDef)
		ApplicationDefTest.newInstance(i);
	obj.setAppDef(_appDef);

	com.seldelor.platform.model.topology.app.FunctionalGroup[] _groups;
	// A one-element array whose FunctionalGroup links back to this Application.
	_groups = new com.seldelor.platform.model.topology.app.FunctionalGroup[1];
	com.seldelor.platform.model.topology.app.FunctionalGroup _groupsElement;
	_groupsElement = 
		(com.seldelor.platform.model.topology.app.FunctionalGroup)
		FunctionalGroupTest.newInstance(i);
	_groups[0] = _groupsElement;
	obj.setGroups(_groups);

	java.lang.String _type;
	_type = "Application-" + i;
	// This value is passed to setVendor, whatever the variable is called.
	obj.setVendor(_type);

	java.lang.String _appVersion;
	_appVersion = "Application-" + i;
	obj.setAppVersion(_appVersion);

	java.lang.String _installationNumber;
	_installationNumber = "Application-" + i;
	obj.setInstallationNumber(_installationNumber);

	com.seldelor.platform.model.topology.app.AppDescriptor[] _appDescriptors;
	_appDescriptors = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
	com.seldelor.platform.model.topology.app.AppDescriptor _appDescriptorsElement;
	_appDescriptorsElement = 
		(com.seldelor.platform.model.topology.app.AppDescriptor)
		AppDescriptorTest.newInstance(i);
	_appDescriptors[0] = _appDescriptorsElement;
	obj.setAppDescriptors(_appDescriptors);

	java.lang.String _licenseExpiryDate;
	_licenseExpiryDate = "Application-" + i;
	obj.setLicenseExpiryDate(_licenseExpiryDate);

	java.lang.String _URL;
	_URL = "Application-" + i;
	obj.setURL(_URL);

	com.seldelor.platform.model.ModelObject[] _components;
	_components = new com.seldelor.platform.model.ModelObject[1];
	com.seldelor.platform.model.ModelObject _componentsElement;
	_componentsElement = 
		(com.seldelor.platform.model.ModelObject)
		new com.seldelor.topomgr.ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	_components[0] = _componentsElement;
	obj.setComponents(_components);

	java.lang.String _supportGroup;
	_supportGroup = "Application-" + i;
	// This value is passed to setContact.
	obj.setContact(_supportGroup);

	com.seldelor.platform.model.topology.sys.ITSystem _containingSystem;
	// Asks ITSystemTest for index i, the same index under which addInstance registered this
	// object.
	_containingSystem = 
		(com.seldelor.platform.model.topology.sys.ITSystem)
		ITSystemTest.newInstance(i);
	obj.setContainingSystem(_containingSystem);

    java.lang.String _name;
    _name = "Application-" + i;
    obj.setName(_name);

    java.lang.String _managedSystemName;
    _managedSystemName = "Application-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "Application-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "Application-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "Application-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "Application-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    // For example, i = 2 gives -1072845518. Any i below -1074638128 would wrap past
    // Integer.MIN_VALUE.
    _bidiFlag = i - 1072845520;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "Application-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	// The Guid is left null.
	_guid = null;
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 1072845520;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "Application-" + i;
    obj.setSourceToken(_sourceToken);

    int _lastLifecycleChange;
    _lastLifecycleChange = i - 1072845520;
    obj.setLastLifecycleStateTime(_lastLifecycleChange);

    int _lastAuditTime;
    _lastAuditTime = i - 1072845520;
    obj.setLastAuditTime(_lastAuditTime);

    int _lifecycleState;
    _lifecycleState = i - 1072845520;
    obj.setLifecycleState(_lifecycleState);

	com.seldelor.platform.model.topology.process.OrganizationalEntity _primaryOwner;
	_primaryOwner = 
		(com.seldelor.platform.model.topology.process.OrganizationalEntity)
		OrganizationalEntityTest.newInstance(i);
	obj.setPrimaryOwner(_primaryOwner);

    java.lang.String _assetID;
    _assetID = "Application-" + i;
    obj.setAssetID(_assetID);

    java.lang.String _assetTag;
    _assetTag = "Application-" + i;
    obj.setAssetTag(_assetTag);

    java.lang.String _ciCategory;
    _ciCategory = "Application-" + i;
    obj.setCICategory(_ciCategory);

    int _lastAuditState;
    _lastAuditState = i - 1072845520;
    obj.setLastAuditState(_lastAuditState);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, and the cached object keeps whatever was set
      // before the failure.
      ex.printStackTrace();
    }

  }

}
