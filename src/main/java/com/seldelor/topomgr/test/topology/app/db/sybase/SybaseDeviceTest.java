/*
 * Builds and caches one SybaseDevice test fixture per integer key and treats it as a kind of data
 * file. newInstance reuses the cached object, or creates one through ModelFactory, registers it
 * and then runs init. init attaches a parent SybaseServer from SybaseServerTest under the same key
 * and fills the file and common attributes from the key.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseDeviceTest extends DataFileTest
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseDevice instance)
	{
		instanceMap_.put(new Integer(val), instance);
		// The device is also registered with DataFileTest under the same key, so that registry
		// sees it as a DataFile. clearInstanceMap below resets only this class's map, not that
		// one.
		DataFileTest.addInstance(val, instance);			
	}
	
	public static Object getInstance(int val)
	{	
		return instanceMap_.get(new Integer(val));			
	}

	public static Object newInstance(int val)
	{
               Object obj = getInstance(val);
	       if(obj == null) {
		       obj = (Object)ModelFactory.newInstance(SybaseDevice.class);
	               addInstance(val, (SybaseDevice)obj);
		       init((SybaseDevice)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseDevice obj, int val)
	{
		 try {
	
			try {
				// The catch branch supplies a SybaseServer parent only when getParent throws
				// AttributeNotSetException.
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				SybaseServer pObj= (SybaseServer)SybaseServerTest.newInstance(val); 
				obj.setParent(pObj);
			}
			// Numeric fields use val minus 1819735155, so val 10 gives -1819735145. Keys below
			// -327748493 underflow and wrap to positive values.
			obj.setLastModified(val-1819735155);
			obj.setGroup("SybaseDevice-"+val);
			obj.setSize(val-1819735155);
			obj.setPermissions("SybaseDevice-"+val);
			obj.setRealFile("SybaseDevice-"+val);
			obj.setOwner("SybaseDevice-"+val);
			obj.setContent("SybaseDevice-"+val);
			obj.setURI("SybaseDevice-"+val);
			obj.setFixedPath("SybaseDevice-"+val);
			obj.setContentType("SybaseDevice-"+val);
			obj.setChecksum("SybaseDevice-"+val);
			obj.setManagedSystemName("SybaseDevice-"+val);
			obj.setContextIp("SybaseDevice-"+val);
			obj.setBidiFormat("SybaseDevice-"+val);
			obj.setCDMSource("SybaseDevice-"+val);
			obj.setLabel("SybaseDevice-"+val);
			obj.setBidiFlag(val-1819735155);
			obj.setDescription("SybaseDevice-"+val);
			obj.setGuid(null);
			obj.setAdminState(val-1819735155);
			obj.setSourceToken("SybaseDevice-"+val);

		} catch(Exception exception) {
			exception.printStackTrace();	
		}
	}

}
