/*
 * Builds and caches one ConfigFile per index, and registers each new object also through
 * DataFileTest.addInstance under the same index. init fills every attribute from the index alone:
 * strings "ConfigFile-" plus i, integers i minus 1470408706, and a null Guid. AppServerTest takes
 * its configFile from this builder at the AppServer's own index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class ConfigFileTest extends com.seldelor.topomgr.test.topology.sys.DataFileTest 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, ConfigFile instance)
  {
    instanceMap_.put(new Integer(i), instance);
	// The object is registered a second time, with DataFileTest, at the same index.
	DataFileTest.addInstance(i, instance);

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
      // Built only on a cache miss, then stored before init so that a repeated request for index i
      // finds it.
      obj = ModelFactory.newInstance(ConfigFile.class);
      addInstance(i, (ConfigFile)obj);
      init((ConfigFile)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Replaces this class's static map for all callers.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(ConfigFile obj, int i)
  {
    try
    {

    int _lastModified;
    // For example, i = 1 gives -1470408705. Any i below -677074942 wraps past Integer.MIN_VALUE.
    // Size, bidiFlag and adminState all receive this same value.
    _lastModified = i - 1470408706;
    obj.setLastModified(_lastModified);

    java.lang.String _group;
    _group = "ConfigFile-" + i;
    obj.setGroup(_group);

    int _size;
    _size = i - 1470408706;
    obj.setSize(_size);

    java.lang.String _permissions;
    _permissions = "ConfigFile-" + i;
    obj.setPermissions(_permissions);

    java.lang.String _realFile;
    _realFile = "ConfigFile-" + i;
    obj.setRealFile(_realFile);

    java.lang.String _owner;
    _owner = "ConfigFile-" + i;
    obj.setOwner(_owner);

    java.lang.String _content;
    _content = "ConfigFile-" + i;
    obj.setContent(_content);

    java.lang.String _uRI;
    _uRI = "ConfigFile-" + i;
    obj.setURI(_uRI);

    java.lang.String _fixedPath;
    _fixedPath = "ConfigFile-" + i;
    obj.setFixedPath(_fixedPath);

    java.lang.String _contentType;
    _contentType = "ConfigFile-" + i;
    obj.setContentType(_contentType);

    java.lang.String _checksum;
    _checksum = "ConfigFile-" + i;
    obj.setChecksum(_checksum);

    java.lang.String _managedSystemName;
    _managedSystemName = "ConfigFile-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "ConfigFile-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "ConfigFile-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "ConfigFile-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "ConfigFile-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    _bidiFlag = i - 1470408706;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "ConfigFile-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	// The Guid is set to null, not generated.
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 1470408706;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "ConfigFile-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // The exception is printed and not rethrown, so the setters after the failure are skipped.
      ex.printStackTrace();
    }

  }

}
