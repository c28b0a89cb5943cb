/*
 * Builds and caches one ApacheServer test fixture per integer offset, and also registers it with
 * WebServerTest. newInstance returns the cached object, or creates one through ModelFactory,
 * caches it and then runs init. init links the server to fixtures of many related types, each
 * obtained from its own test class's newInstance with the same offset. It fills the remaining
 * attributes with offset-derived strings and numbers. Unlike the sibling fixtures, init sets no
 * parent, so there is no getParent check and every reference is assigned unconditionally.
 */
package com.seldelor.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppConfigTest;
import com.seldelor.topomgr.test.topology.app.AppDescriptorTest;
import com.seldelor.topomgr.test.topology.app.ConfigFileTest;
import com.seldelor.topomgr.test.topology.app.ExecutableFileTest;
import com.seldelor.topomgr.test.topology.app.ProcessPoolTest;
import com.seldelor.topomgr.test.topology.app.SoftwareContainerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.app.SoftwareModuleTest;
import com.seldelor.topomgr.test.topology.app.SoftwareResourceTest;
import com.seldelor.topomgr.test.topology.app.web.WebServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ApacheServerTest extends WebServerTest
{

  /**
   * Maps a boxed offset to the ApacheServer built for it. The other test classes use the same
   * offsets, so offset 4 here is linked with the offset 4 fixtures there.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int offset,
                                 ApacheServer instance)
  {
    instanceMap_.put(new Integer(offset),instance);
    // Passes the same object to WebServerTest.addInstance under the same offset.
    WebServerTest.addInstance(offset,instance);
  }

  public static Object getInstance(int offset)
  {
    return instanceMap_.get(new Integer(offset));
  }

  public static Object newInstance(int offset)
  {
    Object obj = getInstance(offset);
    if (obj == null) {
      obj = ModelFactory.newInstance(ApacheServer.class);
      addInstance(offset,(ApacheServer)obj);
      // Caching precedes init, so any related fixture whose init asks back for the ApacheServer at
      // this offset receives this object rather than building a second one.
      init((ApacheServer)obj,offset);
    }
    return obj;
  }

  public void clearInstanceMap()
  {
    // Swaps in a fresh static map for all callers; nothing registered through
    // WebServerTest.addInstance is removed here.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheServer obj,
                             int offset)
  {
    try {
      // Container, executable and primary SAP come from their test classes for the same offset.
      // Each cast expects that class's newInstance to return the named type.
      obj.setContainer((ApacheWebContainer)ApacheWebContainerTest.newInstance(offset));
      obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(offset));
      obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(offset));
      obj.setExecutableName( "ApacheServer-" + offset );
      // Every collection attribute is a one-element array holding the related fixture for this
      // offset.
      AppDescriptor[] _appDescriptors = new AppDescriptor[1];
      _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(offset);
      obj.setAppDescriptors(_appDescriptors);
      obj.setKeyName( "ApacheServer-" + offset );
      obj.setProductName( "ApacheServer-" + offset );
      SoftwareResource[] _resources = new SoftwareResource[1];
      _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(offset);
      obj.setResources(_resources);
      // Numeric attributes use offset + -1540705711, e.g. offset 0 gives -1540705711 and offset
      // 100 gives -1540705611; offsets below -606777937 wrap past Integer.MIN_VALUE.
      obj.setStatus(offset + -1540705711);
      SoftwareContainer[] _containers = new SoftwareContainer[1];
      _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(offset);
      obj.setContainers(_containers);
      SoftwareModule[] _modules = new SoftwareModule[1];
      _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(offset);
      obj.setModules(_modules);
      obj.setVendorName( "ApacheServer-" + offset );
      obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(offset));
      obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(offset));
      obj.setProductVersion( "ApacheServer-" + offset );
      // The host is the ComputerSystem fixture for the same offset, tying the server to a machine
      // fixture under the same key.
      obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(offset));
      ProcessPool[] _processPools = new ProcessPool[1];
      _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(offset);
      obj.setProcessPools(_processPools);
      AppConfig[] _configContents = new AppConfig[1];
      _configContents[0] = (AppConfig)AppConfigTest.newInstance(offset);
      obj.setConfigContents(_configContents);
      obj.setName( "ApacheServer-" + offset );
      obj.setLastLifecycleStateTime(offset + -1540705711);
      obj.setLastAuditTime(offset + -1540705711);
      obj.setLifecycleState(offset + -1540705711);
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
      obj.setAssetID( "ApacheServer-" + offset );
      obj.setAssetTag( "ApacheServer-" + offset );
      obj.setCICategory( "ApacheServer-" + offset );
      obj.setLastAuditState(offset + -1540705711);
      obj.setManagedSystemName( "ApacheServer-" + offset );
      obj.setContextIp( "ApacheServer-" + offset );
      obj.setBidiFormat( "ApacheServer-" + offset );
      obj.setCDMSource( "ApacheServer-" + offset );
      obj.setLabel( "ApacheServer-" + offset );
      obj.setBidiFlag(offset + -1540705711);
      obj.setDescription( "ApacheServer-" + offset );
      // Guid is explicitly null, the one identifier attribute not derived from the offset.
      obj.setGuid( null );
      obj.setAdminState(offset + -1540705711);
      obj.setSourceToken( "ApacheServer-" + offset );

    } catch (Exception ex) {
      // Any exception ends init at the failing setter and is only printed; the partly built server
      // remains cached and newInstance still returns it.
      ex.printStackTrace();
    }
  }

}
