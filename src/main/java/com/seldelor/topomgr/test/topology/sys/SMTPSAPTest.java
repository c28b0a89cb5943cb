/*
 * Builds and caches SMTPSAP fixtures keyed by an integer index, so the same index always yields
 * the same shared object with every attribute derived from that index. newInstance checks the
 * cache, otherwise creates the object through ModelFactory, registers it and only then runs init,
 * which pulls in the AppServer and BindAddress fixtures for the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.SMTPSAP;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class SMTPSAPTest extends ServiceAccessPointTest
{
    private static Map instanceMap_ = new HashMap(13);
    /**
     * Registers the instance here and in ServiceAccessPointTest's map, so a later
     * ServiceAccessPointTest.newInstance with this index returns this SMTPSAP instead of a plain
     * access point.
     */
    public static void addInstance(int index, SMTPSAP instance)
    {
    	instanceMap_.put(Integer.valueOf(index), instance);
    	ServiceAccessPointTest.addInstance(index, instance);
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
    		obj = ModelFactory.newInstance(SMTPSAP.class);
			SMTPSAPTest.addInstance(index, (SMTPSAP)obj);
			init((SMTPSAP)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(SMTPSAP obj, int index)
    {
        try
        {
		obj.setProductName("SMTPSAP-" + index);
		obj.setVendorName("SMTPSAP-" + index);
		obj.setProvider((AppServer)AppServerTest.newInstance(index));
		obj.setProductVersion("SMTPSAP-" + index);
		obj.setName("SMTPSAP-" + index);
		obj.setBindAddress((BindAddress)BindAddressTest.newInstance(index));
		obj.setManagedSystemName("SMTPSAP-" + index);
		obj.setContextIp("SMTPSAP-" + index);
		obj.setBidiFormat("SMTPSAP-" + index);
		obj.setCDMSource("SMTPSAP-" + index);
		obj.setLabel("SMTPSAP-" + index);
		// Plain int arithmetic: index 0 gives -1362120276, and very negative indexes wrap around
		// to positive values.
		obj.setBidiFlag((index - 1362120276));
		obj.setDescription("SMTPSAP-" + index);
		obj.setGuid(null);
		obj.setAdminState((index - 1362120276));
		obj.setSourceToken("SMTPSAP-" + index);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
