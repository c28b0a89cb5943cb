/*
 * Creates and caches SnmpSystemGroup fixtures per integer index, filling the SNMP system fields
 * and common attributes with strings built from the index. newInstance caches the factory object
 * before init, and init gives the group a ComputerSystem parent from ComputerSystemTest for the
 * same index unless a parent is already present.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SnmpSystemGroupTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, SnmpSystemGroup instance)
    {
    	instanceMap_.put(Integer.valueOf(index), instance);
    } 
    public static Object getInstance(int index)
    {
    	return instanceMap_.get(Integer.valueOf(index));
    }    

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
    	if (obj == null)
    	{
    		obj = ModelFactory.newInstance(SnmpSystemGroup.class);
			SnmpSystemGroupTest.addInstance(index, (SnmpSystemGroup)obj);
			init((SnmpSystemGroup)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(SnmpSystemGroup obj, int index)
    {
        try
        {
		obj.setSysName("SnmpSystemGroup-" + index);
		obj.setSysObjectId("SnmpSystemGroup-" + index);
		obj.setSysLocation("SnmpSystemGroup-" + index);
		obj.setSysContact("SnmpSystemGroup-" + index);
		obj.setSysDescr("SnmpSystemGroup-" + index);
		// only assign a parent when none is set yet
		try
		{
		   // The return value is ignored; the call only serves as a test, since
		   // AttributeNotSetException signals an unset parent and any other exception aborts init
		   // through the outer catch.
		   obj.getParent();
		}
		catch(AttributeNotSetException ex)
		{
	       ComputerSystem pObj =  (ComputerSystem)ComputerSystemTest.newInstance(index);
		   obj.setParent(pObj);
		}

		obj.setManagedSystemName("SnmpSystemGroup-" + index);
		obj.setContextIp("SnmpSystemGroup-" + index);
		obj.setBidiFormat("SnmpSystemGroup-" + index);
		obj.setCDMSource("SnmpSystemGroup-" + index);
		obj.setLabel("SnmpSystemGroup-" + index);
		// Index 1 gives 562591059; int addition wraps negative for indexes above 1584892589.
		obj.setBidiFlag((index + 562591058));
		obj.setDescription("SnmpSystemGroup-" + index);
		obj.setGuid(null);
		obj.setAdminState((index + 562591058));
		obj.setSourceToken("SnmpSystemGroup-" + index);
        }
        catch (Exception ex)
        {
            // Caught exceptions are printed only, so any setters after the failing one are
            // skipped.
            ex.printStackTrace();
        }
    }

}
