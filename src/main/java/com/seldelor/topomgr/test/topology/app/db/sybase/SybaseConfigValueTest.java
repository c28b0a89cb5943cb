/*
 * Builds and caches one SybaseConfigValue test fixture per integer key. newInstance looks the key
 * up in a static map. On a miss it creates the object through ModelFactory, registers it, and then
 * fills every attribute from the key with init. The parent SybaseServer comes from
 * SybaseServerTest under the same key, so one key ties together the matching fixtures across these
 * classes.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SybaseConfigValueTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseConfigValue instance)
	{
		instanceMap_.put(new Integer(val), instance);
	}
	
	public static Object getInstance(int val)
	{	
		return instanceMap_.get(new Integer(val));			
	}

	public static Object newInstance(int val)
	{
               // Because the object is registered before init runs, any later request for this key
               // gets this same object, including one made while init is still running.
               Object obj = getInstance(val);
	       if(obj == null) {
		       obj = (Object)ModelFactory.newInstance(SybaseConfigValue.class);
	               addInstance(val, (SybaseConfigValue)obj);
		       init((SybaseConfigValue)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseConfigValue obj, int val)
	{
		 try {
	
			// The text attributes repeat the class name plus the key, so val 3 gives
			// "SybaseConfigValue-3".
			obj.setName("SybaseConfigValue-"+val);
			try {
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				SybaseServer pObj= (SybaseServer)SybaseServerTest.newInstance(val); 
				obj.setParent(pObj);
			}
			obj.setValue("SybaseConfigValue-"+val);
			obj.setManagedSystemName("SybaseConfigValue-"+val);
			obj.setContextIp("SybaseConfigValue-"+val);
			obj.setBidiFormat("SybaseConfigValue-"+val);
			obj.setCDMSource("SybaseConfigValue-"+val);
			obj.setLabel("SybaseConfigValue-"+val);
			// Worked number: val 1 gives 1374459001. For keys above 773024647 the int sum
			// overflows and wraps to a negative value.
			obj.setBidiFlag(val+1374459000);
			obj.setDescription("SybaseConfigValue-"+val);
			obj.setGuid(null);
			obj.setAdminState(val+1374459000);
			obj.setSourceToken("SybaseConfigValue-"+val);

		} catch(Exception exception) {
			exception.printStackTrace();	
		}
	}

}
