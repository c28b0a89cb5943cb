/*
 * Builds one WebConnection per integer index, caches it in a static map and fills it with values
 * derived from the index. init points the connection at a one-element array holding the
 * BindAddress for the same index. When no parent is set, it makes the WebModule for that index the
 * parent.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test WebConnection objects.
 */

public class WebConnectionTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, WebConnection instance) {
        instanceMap_.put(new Integer(i), instance);

    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(WebConnection.class);
            // Caching before init stops recursion: if the parent lookup below builds a new
            // WebModule, that module's init asks this class for index i and gets this connection
            // back.
            addInstance(i, (WebConnection) obj);
            init((WebConnection)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebConnection obj, int i)
    {
        try {
    BindAddress[] _targets = new BindAddress[1];
    _targets[0] = (BindAddress)BindAddressTest.newInstance(i);
    obj.setTargets(_targets);
            try {
                // The parent is assigned only when getParent throws AttributeNotSetException.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                WebModule pObj = (WebModule)WebModuleTest.newInstance(i);
                obj.setParent(pObj);
            }
                // For i = 2 the path is "WebConnection-2".
                obj.setPath( "WebConnection-"+String.valueOf(i));

                obj.setManagedSystemName( "WebConnection-"+String.valueOf(i));

                obj.setContextIp( "WebConnection-"+String.valueOf(i));

                obj.setBidiFormat( "WebConnection-"+String.valueOf(i));

                obj.setCDMSource( "WebConnection-"+String.valueOf(i));

                obj.setLabel( "WebConnection-"+String.valueOf(i));

                // This is int addition, so for i above 541049549 the sum wraps to a negative
                // value.
                obj.setBidiFlag( i+1606434098);
                obj.setDescription( "WebConnection-"+String.valueOf(i));

                obj.setGuid( null);
                obj.setAdminState( i+1606434098);
                obj.setSourceToken( "WebConnection-"+String.valueOf(i));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
