package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture cache of FileSystemContent objects by index; DataFileTest and DirectoryTest also
 * write into it.
 */
public class FileSystemContentTest extends LogicalContentTest
{

    /**
     * May hold DataFile or Directory objects, because their addInstance methods forward here.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, FileSystemContent instance)
    {
        instanceMap_.put(new Integer(index), instance);
        // Chains the object up to LogicalContentTest's map under the same index.
        LogicalContentTest.addInstance(index, instance);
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
      * Create a new instance of FileSystemContent, for testing purposes.
      *
      * @param index, the index at which to create this instance
      *
      * @return the instance at this index, created if it did not yet exist
      */
    public static Object newInstance(int index)
    {
        // If a DataFile or Directory was added at this index first, that object is returned and no
        // plain FileSystemContent is created.
        Object element = getInstance(index);
        if(element == null)
        {
            element = ModelFactory.newInstance(FileSystemContent.class);
            addInstance(index, (FileSystemContent)element);
            // Cached before init, so a lookup by this index while init runs finds this object.
            init((FileSystemContent)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        // Replaces only this map; LogicalContentTest's entries and the subclass maps are
        // untouched.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(FileSystemContent base, int index)
    {
        try
        {
            // Index 0 gives 2040371982; the int sum wraps negative above index 107111665.
            base.setLastModified(index + 2040371982);
            base.setGroup("FileSystemContent-" + index);
            base.setSize(index + 2040371982);
            base.setPermissions("FileSystemContent-" + index);
            base.setRealFile("FileSystemContent-" + index);
            base.setOwner("FileSystemContent-" + index);
            base.setContent("FileSystemContent-" + index);
            base.setURI("FileSystemContent-" + index);
            base.setFixedPath("FileSystemContent-" + index);
            base.setContentType("FileSystemContent-" + index);
            base.setChecksum("FileSystemContent-" + index);
            base.setManagedSystemName("FileSystemContent-" + index);
            base.setContextIp("FileSystemContent-" + index);
            base.setBidiFormat("FileSystemContent-" + index);
            base.setCDMSource("FileSystemContent-" + index);
            base.setLabel("FileSystemContent-" + index);
            base.setBidiFlag(index + 2040371982);
            base.setDescription("FileSystemContent-" + index);
            base.setGuid(null);
            base.setAdminState(index + 2040371982);
            base.setSourceToken("FileSystemContent-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
