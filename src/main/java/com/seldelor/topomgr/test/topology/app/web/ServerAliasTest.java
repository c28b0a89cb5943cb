/*
 * Builds one ServerAlias per integer index, caches it in a static map, and fills it with values
 * derived from the index. newInstance creates and registers the object before calling init. When
 * no parent is set, init attaches the WebVirtualHost for the same index as the parent.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test ServerAlias objects.
 */

public class ServerAliasTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Only this class's map is updated, and no superclass addInstance is called.
     */
    public static void addInstance(int i, ServerAlias instance) {
        instanceMap_.put(new Integer(i), instance);

    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(ServerAlias.class);
            addInstance(i, (ServerAlias) obj);
            init((ServerAlias)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(ServerAlias obj, int i)
    {
        try {
            try {
                // An unset parent shows up as AttributeNotSetException, which is the only path
                // that assigns one.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                WebVirtualHost pObj = (WebVirtualHost)WebVirtualHostTest.newInstance(i);
                obj.setParent(pObj);
            }
                // For i = 5 the alias reads "ServerAlias-5".
                obj.setAlias( "ServerAlias-"+String.valueOf(i));

                obj.setManagedSystemName( "ServerAlias-"+String.valueOf(i));

                obj.setContextIp( "ServerAlias-"+String.valueOf(i));

                obj.setBidiFormat( "ServerAlias-"+String.valueOf(i));

                obj.setCDMSource( "ServerAlias-"+String.valueOf(i));

                obj.setLabel( "ServerAlias-"+String.valueOf(i));

                // This is int addition, so for i above 1266143058 the sum wraps to a negative
                // value.
                obj.setBidiFlag( i+881340589);
                obj.setDescription( "ServerAlias-"+String.valueOf(i));

                obj.setGuid( null);
                obj.setAdminState( i+881340589);
                obj.setSourceToken( "ServerAlias-"+String.valueOf(i));

        } catch (Exception ex) {
            // A failure is printed and skips the rest of init, while the object stays cached.
            ex.printStackTrace();
        }
    }
}
