/*
 * Builds and caches one GenericAppServerCluster per index, and also hands each new object to
 * AppServerClusterTest.addInstance under that index. init links the cluster to a one-element array
 * holding AppServerTest.newInstance(i), which itself builds a whole graph of index-i objects. It
 * also links the index-i IpAddress, VipFunction and OrganizationalEntity. Strings read
 * "GenericAppServerCluster-" plus i, and integers are i minus 548805523. init sets every attribute
 * itself and does not call AppServerClusterTest's init.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.IpAddressTest;
import com.seldelor.topomgr.test.topology.net.vip.VipFunctionTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class GenericAppServerClusterTest extends com.seldelor.topomgr.test.topology.app.AppServerClusterTest 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, GenericAppServerCluster instance)
  {
    instanceMap_.put(new Integer(i), instance);
	// The object is registered a second time, with AppServerClusterTest, at the same index.
	AppServerClusterTest.addInstance(i, instance);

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
      obj = ModelFactory.newInstance(GenericAppServerCluster.class);
      // Stored before init, so any builder reached from init that asks back for index i gets this
      // object instead of a new one.
      addInstance(i, (GenericAppServerCluster)obj);
      init((GenericAppServerCluster)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Replaces only this class's static map; the registration made through AppServerClusterTest is
    // left alone.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(GenericAppServerCluster obj, int i)
  {
    try
    {

    java.lang.String _name;
    _name = "GenericAppServerCluster-" + i;
    obj.setName(_name);

	com.seldelor.platform.model.topology.app.AppServer[] _servers;
	_servers = new com.seldelor.platform.model.topology.app.AppServer[1];
	com.seldelor.platform.model.topology.app.AppServer _serversElement;
	// If AppServer i is not cached yet, this call runs AppServerTest's entire init for index i.
	// Later builders at the same index then reuse the objects it cached.
	_serversElement = 
		(com.seldelor.platform.model.topology.app.AppServer)
		AppServerTest.newInstance(i);
	_servers[0] = _serversElement;
	obj.setServers(_servers);

    int _operationalStatus;
    // For example, i = 3 gives -548805520. Any i below -1598678125 would wrap past
    // Integer.MIN_VALUE.
    _operationalStatus = i - 548805523;
    obj.setStatus(_operationalStatus);

	com.seldelor.platform.model.topology.net.IpAddress _ip;
	_ip = 
		(com.seldelor.platform.model.topology.net.IpAddress)
		IpAddressTest.newInstance(i);
	obj.setIp(_ip);

    int _port;
    // The port gets the same value as the status, so it is negative for every i below 548805523.
    _port = i - 548805523;
    obj.setPort(_port);

	com.seldelor.platform.model.topology.net.vip.VipFunction _vipFunction;
	_vipFunction = 
		(com.seldelor.platform.model.topology.net.vip.VipFunction)
		VipFunctionTest.newInstance(i);
	obj.setVipFunction(_vipFunction);

    java.lang.String _managedSystemName;
    _managedSystemName = "GenericAppServerCluster-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "GenericAppServerCluster-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "GenericAppServerCluster-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "GenericAppServerCluster-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "GenericAppServerCluster-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    _bidiFlag = i - 548805523;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "GenericAppServerCluster-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	// The Guid is left null.
	_guid = null;
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 548805523;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "GenericAppServerCluster-" + i;
    obj.setSourceToken(_sourceToken);

    int _lastLifecycleChange;
    _lastLifecycleChange = i - 548805523;
    obj.setLastLifecycleStateTime(_lastLifecycleChange);

    int _lastAuditTime;
    _lastAuditTime = i - 548805523;
    obj.setLastAuditTime(_lastAuditTime);

    int _lifecycleState;
    _lifecycleState = i - 548805523;
    obj.setLifecycleState(_lifecycleState);

	com.seldelor.platform.model.topology.process.OrganizationalEntity _primaryOwner;
	_primaryOwner = 
		(com.seldelor.platform.model.topology.process.OrganizationalEntity)
		OrganizationalEntityTest.newInstance(i);
	obj.setPrimaryOwner(_primaryOwner);

    java.lang.String _assetID;
    _assetID = "GenericAppServerCluster-" + i;
    obj.setAssetID(_assetID);

    java.lang.String _assetTag;
    _assetTag = "GenericAppServerCluster-" + i;
    obj.setAssetTag(_assetTag);

    java.lang.String _ciCategory;
    _ciCategory = "GenericAppServerCluster-" + i;
    obj.setCICategory(_ciCategory);

    int _lastAuditState;
    _lastAuditState = i - 548805523;
    obj.setLastAuditState(_lastAuditState);

    java.lang.String _genericType;
    _genericType = "GenericAppServerCluster-" + i;
    obj.setGenericType(_genericType);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, and the cached cluster keeps only the fields set
      // before the failure.
      ex.printStackTrace();
    }

  }

}
