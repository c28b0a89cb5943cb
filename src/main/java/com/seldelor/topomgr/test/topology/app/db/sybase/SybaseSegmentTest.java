/*
 * Builds and caches one SybaseSegment test fixture per integer key. newInstance creates the
 * segment through ModelFactory on a cache miss, registers it, and then runs init. init gives the
 * segment one SybaseDevice, a size and labels derived from the key, and a parent SybaseDatabase
 * built for the same key.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SybaseSegmentTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseSegment instance)
	{
		instanceMap_.put(new Integer(val), instance);
	}
	
	public static Object getInstance(int val)
	{	
		return instanceMap_.get(new Integer(val));			
	}

	public static Object newInstance(int val)
	{
               Object obj = getInstance(val);
	       if(obj == null) {
		       obj = (Object)ModelFactory.newInstance(SybaseSegment.class);
	               addInstance(val, (SybaseSegment)obj);
		       // Registering before init lets the parent database, whose own init asks for a
		       // segment with this key, pick up this object.
		       init((SybaseSegment)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseSegment obj, int val)
	{
		 try {
	
		SybaseDevice[] _devices = new SybaseDevice[1];
			// The device is built for the same key. Its own init resolves a SybaseServer parent
			// under that key too.
			_devices[0] = (SybaseDevice)SybaseDeviceTest.newInstance(val);
		obj.setDevices(_devices);

			// Size, flag and state are val minus 163292964, so val 0 gives -163292964. Keys below
			// -1984190684 wrap around.
			obj.setSize(val-163292964);
			obj.setName("SybaseSegment-"+val);
			try {
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				// SybaseDatabaseTest's init in turn requests a segment for this key. Because this
				// segment is already in the map, that call returns it, and the two objects point
				// at each other without endless recursion.
				SybaseDatabase pObj= (SybaseDatabase)SybaseDatabaseTest.newInstance(val); 
				obj.setParent(pObj);
			}
			obj.setManagedSystemName("SybaseSegment-"+val);
			obj.setContextIp("SybaseSegment-"+val);
			obj.setBidiFormat("SybaseSegment-"+val);
			obj.setCDMSource("SybaseSegment-"+val);
			obj.setLabel("SybaseSegment-"+val);
			obj.setBidiFlag(val-163292964);
			obj.setDescription("SybaseSegment-"+val);
			obj.setGuid(null);
			obj.setAdminState(val-163292964);
			obj.setSourceToken("SybaseSegment-"+val);

		} catch(Exception exception) {
			// A thrown exception is printed and swallowed, so a partly set-up segment stays
			// cached.
			exception.printStackTrace();	
		}
	}

}
