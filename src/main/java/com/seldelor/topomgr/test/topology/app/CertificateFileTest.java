/*
 * Builds and caches one CertificateFile per index, and also passes each new object to
 * DataFileTest.addInstance under that index. init sets only plain values: strings
 * "CertificateFile-" plus i, integers i minus 1915043949, and a null Guid. It calls no other
 * builder. ConfigFileTest and ExecutableFileTest pass their objects to DataFileTest.addInstance
 * with the same indexes too.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class CertificateFileTest extends com.seldelor.topomgr.test.topology.sys.DataFileTest 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, CertificateFile instance)
  {
    instanceMap_.put(new Integer(i), instance);
	// The index here is the same one used for the local map.
	DataFileTest.addInstance(i, instance);

  }

  static public Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  /**
   * Returns the cached object when present. Otherwise it creates the object, registers it in both
   * maps, and then initialises it.
   */
  static public  Object newInstance(int i)
  {
    
    Object obj = getInstance(i);
    if (obj==null)
    {
      obj = ModelFactory.newInstance(CertificateFile.class);
      addInstance(i, (CertificateFile)obj);
      init((CertificateFile)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Only this class's map is replaced; the DataFileTest registration is left as it is.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(CertificateFile obj, int i)
  {
    try
    {

    int _lastModified;
    // For example, i = 10 gives -1915043939. Any i below -232439699 wraps past Integer.MIN_VALUE
    // into large positive values. Size, bidiFlag and adminState get the same number.
    _lastModified = i - 1915043949;
    obj.setLastModified(_lastModified);

    java.lang.String _group;
    _group = "CertificateFile-" + i;
    obj.setGroup(_group);

    int _size;
    _size = i - 1915043949;
    obj.setSize(_size);

    java.lang.String _permissions;
    _permissions = "CertificateFile-" + i;
    obj.setPermissions(_permissions);

    java.lang.String _realFile;
    _realFile = "CertificateFile-" + i;
    obj.setRealFile(_realFile);

    java.lang.String _owner;
    _owner = "CertificateFile-" + i;
    obj.setOwner(_owner);

    java.lang.String _content;
    _content = "CertificateFile-" + i;
    obj.setContent(_content);

    java.lang.String _uRI;
    _uRI = "CertificateFile-" + i;
    obj.setURI(_uRI);

    java.lang.String _fixedPath;
    _fixedPath = "CertificateFile-" + i;
    obj.setFixedPath(_fixedPath);

    java.lang.String _contentType;
    _contentType = "CertificateFile-" + i;
    obj.setContentType(_contentType);

    java.lang.String _checksum;
    _checksum = "CertificateFile-" + i;
    obj.setChecksum(_checksum);

    java.lang.String _managedSystemName;
    _managedSystemName = "CertificateFile-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "CertificateFile-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "CertificateFile-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "CertificateFile-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "CertificateFile-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    _bidiFlag = i - 1915043949;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "CertificateFile-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	// The Guid stays null.
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 1915043949;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "CertificateFile-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, and the object stays cached with only the earlier
      // fields set.
      ex.printStackTrace();
    }

  }

}
