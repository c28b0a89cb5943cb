/*
 * Builds and caches one FunctionalGroup per index. Its init asks ApplicationTest for the
 * Application at the same index, and ApplicationTest's init asks this class for its group, so the
 * two builders form a cycle. That cycle ends only because each one stores its object in its map
 * before calling init. Strings become "FunctionalGroup-" plus i, integers i minus 1607492068, and
 * the Guid stays null.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class FunctionalGroupTest extends com.seldelor.topomgr.test.JdoTestBase 
{

  // test instances already built, keyed by index
  static private Map instanceMap_ = new HashMap(13);
  

  static public void addInstance(int i, FunctionalGroup instance)
  {
    instanceMap_.put(new Integer(i), instance);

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
      obj = ModelFactory.newInstance(FunctionalGroup.class);
      // Stored before init. When ApplicationTest.newInstance(i) runs first, its init reaches this
      // point, and the init below then gets back the Application already stored in
      // ApplicationTest's map.
      addInstance(i, (FunctionalGroup)obj);
      init((FunctionalGroup)obj, i);
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    this.instanceMap_ = new HashMap(13);
  }

  static protected void init(FunctionalGroup obj, int i)
  {
    try
    {

	com.seldelor.platform.model.topology.app.Application _app;
	// Reached from ApplicationTest.init, this returns that partly built Application. Called first,
	// it builds the Application, whose own init then receives this group from the cache.
	_app = 
		(com.seldelor.platform.model.topology.app.Application)
		ApplicationTest.newInstance(i);
	obj.setApp(_app);

    java.lang.String _groupName;
    _groupName = "FunctionalGroup-" + i;
    obj.setGroupName(_groupName);

    java.lang.String _memberType;
    _memberType = "FunctionalGroup-" + i;
    obj.setMemberType(_memberType);

    java.lang.String _name;
    _name = "FunctionalGroup-" + i;
    obj.setName(_name);

	com.seldelor.platform.model.ModelObject[] _members;
	_members = new com.seldelor.platform.model.ModelObject[1];
	com.seldelor.platform.model.ModelObject _membersElement;
	_membersElement = 
		(com.seldelor.platform.model.ModelObject)
		new com.seldelor.topomgr.ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
	_members[0] = _membersElement;
	obj.setMembers(_members);

    java.lang.String _managedSystemName;
    _managedSystemName = "FunctionalGroup-" + i;
    obj.setManagedSystemName(_managedSystemName);

    java.lang.String _contextIp;
    _contextIp = "FunctionalGroup-" + i;
    obj.setContextIp(_contextIp);

    java.lang.String _bidiFormat;
    _bidiFormat = "FunctionalGroup-" + i;
    obj.setBidiFormat(_bidiFormat);

    java.lang.String _cDMSource;
    _cDMSource = "FunctionalGroup-" + i;
    obj.setCDMSource(_cDMSource);

    java.lang.String _label;
    _label = "FunctionalGroup-" + i;
    obj.setLabel(_label);

    int _bidiFlag;
    // For example, i = 4 gives -1607492064. Any i below -539991580 wraps past Integer.MIN_VALUE.
    _bidiFlag = i - 1607492068;
    obj.setBidiFlag(_bidiFlag);

    java.lang.String _description;
    _description = "FunctionalGroup-" + i;
    obj.setDescription(_description);

	com.seldelor.platform.model.Guid _guid;
	_guid = null;
	obj.setGuid(_guid);

    int _adminState;
    _adminState = i - 1607492068;
    obj.setAdminState(_adminState);

    java.lang.String _sourceToken;
    _sourceToken = "FunctionalGroup-" + i;
    obj.setSourceToken(_sourceToken);

     }
    catch (Exception ex)
    {
      // The exception is printed and swallowed, so the remaining setters are skipped.
      ex.printStackTrace();
    }

  }

}
