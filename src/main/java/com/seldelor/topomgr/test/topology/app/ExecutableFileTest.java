/*
 * Builds and caches one ExecutableFile per index, and registers each new object also through
 * DataFileTest.addInstance under the same index. init sets strings to "ExecutableFile-" plus i,
 * integers to i plus 2059240710, and the Guid to null, and calls no other builder. AppServerTest
 * uses this builder for its executable link.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class ExecutableFileTest extends com.seldelor.topomgr.test.topology.sys.DataFileTest 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, ExecutableFile instance)
  {
    instanceMap_.put(new Integer(i), instance);
	// Also recorded with DataFileTest, under the same index.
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
      obj = ModelFactory.newInstance(ExecutableFile.class);
      // The object is stored before init, so a second lookup for index i during init finds it.
      addInstance(i, (ExecutableFile)obj);
      init((ExecutableFile)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Swaps in a fresh empty map shared by all callers.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(ExecutableFile obj, int i)
  {
    try
    {

    int _lastModified;
    // For example, i = 7 gives 2059240717. Any i above 88242937 overflows Integer.MAX_VALUE and
    // wraps to a negative number. Size, bidiFlag and adminState get the same value.
    _lastModified = i + 2059240710;
    obj.setLastModified(_lastModified);

    java.lang.String _group;
    _group = "ExecutableFile-" + i;
    obj.setGroup(_group);

    int _size;
    _size = i + 2059240710;
    obj.setSize(_size);

    java.lang.String _permissions;
    _permissions = "ExecutableFile-" + i;
    obj.setPermissions(_permissions);

    java.lang.String _realFile;
    _realFile = "ExecutableFile-" + i;
    obj.setRealFile(_realFile);

    java.lang.String _owner;
    _owner = "ExecutableFile-" + i;
    obj.setOwner(_owner);

    java.lang.String _content;
    _content = "ExecutableFile-" + i;
    obj.setContent(_content);

    java.lang.String _uRI;
    _uRI = "ExecutableFile-" + i;
    obj.setURI(_uRI);

    java.lang.String _fixedPath;
    _fixedPath = "ExecutableFile-" + i;
    obj.setFixedPath(_fixedPath);

    java.lang.String _contentType;
    _contentType = "ExecutableFile-" + i;
    obj.setContentType(_contentType);

    java.lang.String _checksum;
    _checksum = "ExecutableFile-" + i;
    obj.setChecksum(_checksum);

    java.lang.String _managedSystemName;
    _managedSystemName = "ExecutableFile-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "ExecutableFile-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "ExecutableFile-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "ExecutableFile-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "ExecutableFile-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    _bidiFlag = i + 2059240710;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "ExecutableFile-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	// The Guid stays null.
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i + 2059240710;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "ExecutableFile-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, leaving the cached object partly filled.
      ex.printStackTrace();
    }

  }

}
