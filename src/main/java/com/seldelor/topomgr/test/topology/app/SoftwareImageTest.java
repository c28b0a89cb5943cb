/*
 * Provides cached SoftwareImage test fixtures, one per integer index, through a static map checked
 * by newInstance before anything is built. A new object is created by ModelFactory, cached, and
 * then filled by init. init links a library from DefinitiveSoftwareLibraryTest, a file from
 * DataFileTest and an owner from OrganizationalEntityTest, each for the same index. Its strings
 * and numbers are derived from that index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareImageTest extends JdoTestBase{


	/**
	 * Static map from boxed index to SoftwareImage; clearInstanceMap swaps it for an empty one.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, SoftwareImage instance)
	{
		instanceMap_.put(new Integer(i),instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(SoftwareImage.class);
			// Cached before init so a lookup for this index made during init sees this object.
			addInstance(i,(SoftwareImage)obj);
			init((SoftwareImage)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric attributes get index plus 908163028, e.g. index 2 gives 908163030, and strings read
	 * "SoftwareImage-2"; from index 1239320620 upward the int sum wraps negative.
	 */
	protected static void init(SoftwareImage obj,int index)
	{
		try {
 			obj.setProductName("SoftwareImage-"+ index);
			obj.setLibrary((DefinitiveSoftwareLibrary)DefinitiveSoftwareLibraryTest.newInstance(index));
			obj.setStatus(index+908163028);
 			obj.setProductVersion("SoftwareImage-"+ index);
 			obj.setType("SoftwareImage-"+ index);
			// DataFileTest.newInstance is called with the same index argument by ProcessPoolTest
			// and SoftwareModuleTest as well.
			obj.setFile((DataFile)DataFileTest.newInstance(index));
			obj.setManagedSystemName("SoftwareImage-"+ index);
			obj.setContextIp("SoftwareImage-"+ index);
			obj.setBidiFormat("SoftwareImage-"+ index);
			obj.setCDMSource("SoftwareImage-"+ index);
                        obj.setLabel("SoftwareImage-"+ index);
			obj.setBidiFlag(index+908163028);
			obj.setDescription("SoftwareImage-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index+908163028);
                        obj.setSourceToken("SoftwareImage-"+ index);
			obj.setLastLifecycleStateTime(index+908163028);
			obj.setLastAuditTime(index+908163028);
			obj.setLifecycleState(index+908163028);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
			obj.setAssetID("SoftwareImage-"+ index);
			obj.setAssetTag("SoftwareImage-"+ index);
			obj.setCICategory("SoftwareImage-"+ index);
			obj.setLastAuditState(index+908163028);


		} catch (Exception ex) {
			// A failure is printed and swallowed, leaving the cached image with only the
			// attributes set before it.
			ex.printStackTrace();
		}
	}
}
