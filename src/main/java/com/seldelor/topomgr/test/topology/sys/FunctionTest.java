package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture cache of Function objects by index; it forwards to no parent map.
 */
public class FunctionTest extends JdoTestBase
{

    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, Function instance)
    {
        instanceMap_.put(new Integer(index), instance);
    }

    /**
      * Get an instance from the map, for testing purposes.
      *
      * @param index the index in the map
      *
      * @return the instance, or null if one does not yet exist
      */
    public static Object getInstance(int index)
    {
        return instanceMap_.get(new Integer(index));
    }

    /**
      * Create a new instance of Function, for testing purposes.
      *
      * @param index, the index at which to create this instance
      *
      * @return the instance at this index, created if it did not yet exist
      */
    public static Object newInstance(int index)
    {
        Object element = getInstance(index);
        if(element == null)
        {
            element = ModelFactory.newInstance(Function.class);
            // Cached before init, so a failing setter still leaves the partly set Function cached.
            addInstance(index, (Function)element);
            init((Function)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(Function base, int index)
    {
        try
        {
            base.setName("Function-" + index);
            // Only assign a parent when none is set yet
            try
            {
                // Probe only; the value is unused. Other exceptions jump to the outer catch and
                // skip the remaining setters.
                base.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                // The parent is the ComputerSystem fixture at the same index.
                ComputerSystem parent = (ComputerSystem)ComputerSystemTest.newInstance(index);
                base.setParent(parent);
            }
            base.setManagedSystemName("Function-" + index);
            base.setContextIp("Function-" + index);
            base.setBidiFormat("Function-" + index);
            base.setCDMSource("Function-" + index);
            base.setLabel("Function-" + index);
            // Index 0 gives 1445582840; the int sum wraps negative above index 701900807.
            base.setBidiFlag(index + 1445582840);
            base.setDescription("Function-" + index);
            base.setGuid(null);
            base.setAdminState(index + 1445582840);
            base.setSourceToken("Function-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
