package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that caches one DataFile per integer index and returns the cached object on later
 * requests for that index.
 */
public class DataFileTest extends FileSystemContentTest
{

    /**
     * Keys are boxed indexes; Integer equality is by value, so a fresh Integer for the same int
     * finds the entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, DataFile instance)
    {
        instanceMap_.put(new Integer(index), instance);
        // Also caches it in FileSystemContentTest's map, where a Directory added later at the same
        // index replaces it; the last one added wins.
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
      * Create a new instance of DataFile, for testing purposes.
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
            element = ModelFactory.newInstance(DataFile.class);
            // Cached before init, so any lookup by this index during init sees this object; if a
            // setter throws, the partly set object stays cached.
            addInstance(index, (DataFile)element);
            init((DataFile)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        // Clears only this class's map; FileSystemContentTest keeps its entries.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(DataFile base, int index)
    {
        try
        {
            // Index 0 gives 1853282406; the int sum wraps negative for any index above 294201241.
            base.setLastModified(index + 1853282406);
            base.setGroup("DataFile-" + index);
            base.setSize(index + 1853282406);
            base.setPermissions("DataFile-" + index);
            base.setRealFile("DataFile-" + index);
            base.setOwner("DataFile-" + index);
            base.setContent("DataFile-" + index);
            base.setURI("DataFile-" + index);
            base.setFixedPath("DataFile-" + index);
            base.setContentType("DataFile-" + index);
            base.setChecksum("DataFile-" + index);
            base.setManagedSystemName("DataFile-" + index);
            base.setContextIp("DataFile-" + index);
            base.setBidiFormat("DataFile-" + index);
            base.setCDMSource("DataFile-" + index);
            base.setLabel("DataFile-" + index);
            base.setBidiFlag(index + 1853282406);
            base.setDescription("DataFile-" + index);
            base.setGuid(null);
            base.setAdminState(index + 1853282406);
            base.setSourceToken("DataFile-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
