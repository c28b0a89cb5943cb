/*
 * Builds one WebServerDataStructure per application server. Each row holds the port from the
 * primary service access point, the product version, the host's display name and a type label.
 * getReportResults maps every input element through getReportResult. getWebServerDataStructure is
 * the overridable factory that supplies the row object for a guid.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.IDataStructure;
import com.seldelor.reports.data.WebServerDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A result factory for Web servers.
 */
public class WebServerResult extends IResultGenerator
{
  private static final Logger logger = 
    LogFactory.getLogger("WebServerResult");

  public IDataStructure getReportResult(ModelObject obj,
                                        long commitId)
  {
    // shouldn't generally have to worry about this, but just in case...
    if (!(obj instanceof AppServer)) return null;

    try
    {
      AppServer appServer = (AppServer) obj;
      WebServerDataStructure dataStructure = 
        getWebServerDataStructure(getObjectId(appServer));
      if (appServer.hasPrimarySAP())
      {
        // The int port is stored as its decimal string, so 8080 becomes "8080".
        int portNumber = appServer.getPrimarySAP().getPortNumber();
        dataStructure.setPort(String.valueOf(portNumber));
      }
      if (appServer.hasProductVersion())
      {
        dataStructure.setVersion(appServer.getProductVersion());
      }
      if (appServer.hasHost())
      {
        ComputerSystem cSystem = appServer.getHost();
        if (cSystem.hasDisplayName())
          dataStructure.setComputerSystem(cSystem.getDisplayName());
      }
      // The first matching instanceof wins, so the order of these checks decides the label
      // whenever one of these types also implements another. A server matching none of the four
      // gets the label from InterfaceIntrospector.getCollationSubtype.
      if (appServer instanceof ApacheServer)
      {
        dataStructure.setType("Apache Web Server");
      }
      else
        if (appServer instanceof IPlanetServer)
        {
          dataStructure.setType("IPlanet Web Server");
        }
        else
          if (appServer instanceof WebServer)
          {
            dataStructure.setType("Web Server");
          }
          else
            if (appServer instanceof IIsWebService)
            {
              dataStructure.setType("IIS Web Server");

            }
            else
            {
              dataStructure.setType(InterfaceIntrospector.getCollationSubtype(appServer));
            }
      return dataStructure;
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Returned for a non-AppServer input, and whenever any exception interrupts filling the row. A
    // partly filled row is discarded rather than returned.
    return null;
  }

  /**
   * Creates an empty row for the guid; getReportResult then sets the port, version, host and type
   * on it.
   */
  protected WebServerDataStructure getWebServerDataStructure(Guid guid)
  {
    WebServerDataStructure dataStructure = new WebServerDataStructure(guid);
    return dataStructure;
  }
  
  public List getReportResults(List topoObjects, long commitId)
  {
    Iterator iterator = topoObjects.iterator();
    List results = new ArrayList(topoObjects.size());
    while (iterator.hasNext())
    {
      ModelObject obj = (ModelObject) iterator.next();
      IDataStructure dataStructure = 
        getReportResult(obj, commitId);
      // A null from getReportResult is added as is, so the list holds exactly one entry per input
      // element, some possibly null. A non-ModelObject element throws ClassCastException out of
      // this method.
      results.add(dataStructure);
    }
    return results;
  }
}
