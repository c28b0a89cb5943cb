package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture cache of FileSystemExport objects by index; unlike the content fixtures, it
 * forwards to no parent map.
 */
public class FileSystemExportTest extends JdoTestBase
{

    private static Map instanceMap_ = new HashMap(13);

    /**
      * Add an instance to the instance map
      *
      * @param index the index in the map
      *
      * @param instance the instance to be added
      */
    public static void addInstance(int index, FileSystemExport instance)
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
      * Create a new instance of FileSystemExport, for testing purposes.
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
            element = ModelFactory.newInstance(FileSystemExport.class);
            // Cached before init so the service built below can find this export by the same
            // index.
            addInstance(index, (FileSystemExport)element);
            init((FileSystemExport)element, index);
        }
        return element;
    }

    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(FileSystemExport base, int index)
    {
        try
        {
            base.setName("FileSystemExport-" + index);
            // Only assign a parent when none is set yet
            try
            {
                // The returned value is ignored; the call only probes whether a parent is set. Any
                // other exception skips to the outer catch and past the remaining setters.
                base.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                // Building the service at this index calls back into newInstance(index), which
                // returns this export because it is already cached, so the service's exports[0] is
                // this object.
                FileSystemService parent = (FileSystemService)FileSystemServiceTest.newInstance(index);
                base.setParent(parent);
            }
            base.setManagedSystemName("FileSystemExport-" + index);
            base.setContextIp("FileSystemExport-" + index);
            base.setBidiFormat("FileSystemExport-" + index);
            base.setCDMSource("FileSystemExport-" + index);
            base.setLabel("FileSystemExport-" + index);
            // Index 0 gives -1254029697; the int sum wraps positive below index -893453951.
            base.setBidiFlag(index + -1254029697);
            base.setDescription("FileSystemExport-" + index);
            base.setGuid(null);
            base.setAdminState(index + -1254029697);
            base.setSourceToken("FileSystemExport-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


}
