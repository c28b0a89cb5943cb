/*
 * Creates one ApplicationDef per index on demand, caches it in a static map, and fills it only
 * with values derived from the index: strings "ApplicationDef-" plus i, and integers i plus
 * 2005799093. It links to no other builder, so init cannot call back into another class.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class ApplicationDefTest extends com.seldelor.topomgr.test.JdoTestBase 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, ApplicationDef instance)
  {
    instanceMap_.put(new Integer(i), instance);

  }

  static public Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  /**
   * On a cache hit the stored object is returned without running init again.
   */
  static public  Object newInstance(int i)
  {
    
    Object obj = getInstance(i);
    if (obj==null)
    {
      obj = ModelFactory.newInstance(ApplicationDef.class);
      // The object is stored before init, so a second request for the same index during init finds
      // it.
      addInstance(i, (ApplicationDef)obj);
      init((ApplicationDef)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Swaps in an empty map for every caller.
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(ApplicationDef obj, int i)
  {
    try
    {

    java.lang.String _name;
    _name = "ApplicationDef-" + i;
    obj.setName(_name);

    java.lang.String _managedSystemName;
    _managedSystemName = "ApplicationDef-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "ApplicationDef-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "ApplicationDef-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "ApplicationDef-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "ApplicationDef-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    // For example, i = 3 gives 2005799096. Any i above 141684554 pushes the sum past
    // Integer.MAX_VALUE, and the result wraps to a negative number.
    _bidiFlag = i + 2005799093;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "ApplicationDef-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i + 2005799093;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "ApplicationDef-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, so the setters after it never run.
      ex.printStackTrace();
    }

  }

}
