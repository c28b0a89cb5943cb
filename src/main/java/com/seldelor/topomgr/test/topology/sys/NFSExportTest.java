/*
 * Builds and caches NFSExport fixtures keyed by index, registering each in this class's map and
 * passing it to FileSystemExportTest.addInstance under the same index. init names the export,
 * attaches a file system service parent when none is set, and fills the rest from the index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.topology.sys.NFSExport;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class NFSExportTest extends FileSystemExportTest
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, NFSExport obj)
    {
        Object key = new Integer(index);
        instanceMap_.put(key, obj);
        FileSystemExportTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance (
                            NFSExport.class);
            addInstance(index, (NFSExport)instance);
            init((NFSExport)instance, index);
        }
        return instance;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(NFSExport obj, int index)
    {
        try {
            obj.setName("NFSExport-" + index);

            // The FileSystemServiceTest fixture for this index is assigned only when getParent
            // throws AttributeNotSetException; an existing parent is left as it is.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException e) {
                FileSystemService parent =
                    (FileSystemService)FileSystemServiceTest.newInstance(index);
                obj.setParent(parent);
            }

            obj.setManagedSystemName("NFSExport-" + index);

            obj.setContextIp("NFSExport-" + index);

            obj.setBidiFormat("NFSExport-" + index);

            obj.setCDMSource("NFSExport-" + index);

            obj.setLabel("NFSExport-" + index);

            // 933186863 plus the index, so index 1 gives 933186864; the int sum wraps negative for
            // any index above 1214296784.
            obj.setBidiFlag(933186863 + index);

            obj.setDescription("NFSExport-" + index);

            obj.setGuid(null);

            obj.setAdminState(933186863 + index);

            obj.setSourceToken("NFSExport-" + index);

        }
        catch (Exception ex) {
            // Failures are printed and swallowed; the export stays in this class's cache in
            // whatever state it reached.
            ex.printStackTrace();
        }
    }
}
