package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture cache of FileSystem objects by index; it forwards to no parent map.
 */
public class FileSystemTest extends JdoTestBase
{

    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, FileSystem instance)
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
      * Create a new instance of FileSystem, for testing purposes.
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
            element = ModelFactory.newInstance(FileSystem.class);
            // Cached before init, so lookups by this index during init see this object.
            addInstance(index, (FileSystem)element);
            init((FileSystem)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        // Only this map is replaced.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(FileSystem base, int index)
    {
        try
        {
            // Index 0 gives -495181077, so capacity and available space are negative for every
            // index below 495181077; the sum wraps positive below -1652302571.
            base.setCapacity(index - 495181077);
            base.setAvailableSpace(index - 495181077);
            base.setType("FileSystem-" + index);
            // Only assign a parent when none is set yet
            try
            {
                // Only the probe matters: AttributeNotSetException means no parent yet. Other
                // exceptions skip to the outer catch and leave the rest unset.
                base.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                // The parent is the ComputerSystem fixture at the same index.
                ComputerSystem parent = (ComputerSystem)ComputerSystemTest.newInstance(index);
                base.setParent(parent);
            }
            base.setMountPoint("FileSystem-" + index);
            base.setManagedSystemName("FileSystem-" + index);
            base.setContextIp("FileSystem-" + index);
            base.setBidiFormat("FileSystem-" + index);
            base.setCDMSource("FileSystem-" + index);
            base.setLabel("FileSystem-" + index);
            base.setBidiFlag(index - 495181077);
            base.setDescription("FileSystem-" + index);
            base.setGuid(null);
            base.setAdminState(index - 495181077);
            base.setSourceToken("FileSystem-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
