/*
 * Creates SoftwarePatch fixtures per integer index, caching each in a static map before init fills
 * it. init makes the obsoletes, incompatibles and requires arrays each hold the patch itself by
 * asking newInstance for its own index, which works only because the object is already cached;
 * with init ahead of the caching the call would recurse until the stack overflows. The software
 * components array holds the SoftwareComponentTest fixture of the same index.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SoftwarePatchTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int index, SoftwarePatch instance)
    {
    	instanceMap_.put(Integer.valueOf(index), instance);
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
    		obj = ModelFactory.newInstance(SoftwarePatch.class);
			SoftwarePatchTest.addInstance(index, (SoftwarePatch)obj);
			// Must stay after addInstance: init calls newInstance(index) for this same index.
			init((SoftwarePatch)obj, index);	
    	}
		return obj;	
	}

    @Override
    public void clearInstanceMap()
    {
	instanceMap_ = new HashMap(13);
    }

    protected static void init(SoftwarePatch obj, int index)
    {
        try
        {
        // newInstance(index) yields the already cached patch, so these refer back to obj
        SoftwarePatch[] _obsoletes = new SoftwarePatch[1];
        _obsoletes[0] = (SoftwarePatch)newInstance(index);
        obj.setObsoletes(_obsoletes);
        SoftwarePatch[] _incompatibles = new SoftwarePatch[1];
        _incompatibles[0] = (SoftwarePatch)newInstance(index);
        obj.setIncompatibles(_incompatibles);
        SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
        _softwareComponents[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(index);
        obj.setSoftwareComponents(_softwareComponents);
		obj.setName("SoftwarePatch-" + index);
        SoftwarePatch[] _requires = new SoftwarePatch[1];
        _requires[0] = (SoftwarePatch)newInstance(index);
        obj.setRequires(_requires);
		obj.setManagedSystemName("SoftwarePatch-" + index);
		obj.setContextIp("SoftwarePatch-" + index);
		obj.setBidiFormat("SoftwarePatch-" + index);
		obj.setCDMSource("SoftwarePatch-" + index);
		obj.setLabel("SoftwarePatch-" + index);
		// Index 0 gives 914288321; indexes above 1233195326 overflow int and wrap negative.
		obj.setBidiFlag((index + 914288321));
		obj.setDescription("SoftwarePatch-" + index);
		obj.setGuid(null);
		obj.setAdminState((index + 914288321));
		obj.setSourceToken("SoftwarePatch-" + index);
        }
        catch (Exception ex)
        {
            // Exceptions are only printed, so a partly wired patch remains cached.
            ex.printStackTrace();
        }
    }

}
