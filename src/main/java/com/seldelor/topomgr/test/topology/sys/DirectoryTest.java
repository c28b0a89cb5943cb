package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that caches one Directory per integer index and returns the cached object on repeat
 * calls.
 */
public class DirectoryTest extends FileSystemContentTest
{

    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, Directory instance)
    {
        instanceMap_.put(new Integer(index), instance);
        // Also caches it in FileSystemContentTest's map, replacing any DataFile added there at the
        // same index.
        FileSystemContentTest.addInstance(index, instance);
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
      * Create a new instance of Directory, for testing purposes.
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
            element = ModelFactory.newInstance(Directory.class);
            // Cached before init, so a failing setter still leaves the partly set Directory in
            // both maps.
            addInstance(index, (Directory)element);
            init((Directory)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        // Only this class's map is replaced; entries in FileSystemContentTest remain.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(Directory base, int index)
    {
        try
        {
            // Index 0 gives 1041382989; the int sum wraps negative above index 1106100658.
            base.setLastModified(index + 1041382989);
            base.setGroup("Directory-" + index);
            base.setSize(index + 1041382989);
            base.setPermissions("Directory-" + index);
            base.setRealFile("Directory-" + index);
            base.setOwner("Directory-" + index);
            base.setContent("Directory-" + index);
            base.setURI("Directory-" + index);
            base.setFixedPath("Directory-" + index);
            base.setContentType("Directory-" + index);
            base.setChecksum("Directory-" + index);
            base.setManagedSystemName("Directory-" + index);
            base.setContextIp("Directory-" + index);
            base.setBidiFormat("Directory-" + index);
            base.setCDMSource("Directory-" + index);
            base.setLabel("Directory-" + index);
            base.setBidiFlag(index + 1041382989);
            base.setDescription("Directory-" + index);
            base.setGuid(null);
            base.setAdminState(index + 1041382989);
            base.setSourceToken("Directory-" + index);
        }
        catch(Exception ex)
        {
            // A setter that throws ends init there; later attributes stay unset.
            ex.printStackTrace();
        }
    }


}
