package com.seldelor.discover.agent.app.db.db2;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
  Db2 utility command parser tree actions for the Windows platform.
 */
public class Db2ParserWindowsActions extends Db2ParserActions {
  private Logger log_ = LogFactory.getLogger("Db2ParserWindowsActions");
  
  /**
   * This is our db2level parse handler.
   * Extracts the product id, level id, level, build level and program
   * temporary fix from the db2level output and sets them on the server,
   * together with the vendor and product name.
   * The level id line is searched for using the find level id method.
   * @param server Db2Server: the server of our instance
   * @param list ArrayList: the lines of db2level.
   */
  protected void processLevelInfo(Db2Server server, ArrayList list) {
    // Each field is set only when its line is found; vendor, product name and status are set
    // regardless, even for empty output.
    String s = null;
    //extract the product id: "SQL081031"
    if ((s = findLevelString(list, "SQL", 0)) != null) {
      log_.debug("product id: " + s);
      server.setProductId(s);
    }
    //extract the level id: "808"
    if ((s = findLevelId(list)) != null) {
      log_.debug("level id: " + s);
      server.setLevelId(s);
    }
    //extract the level: "DB2 v8.1.10.972: s070313"   
    if ((s = findLevelString(list, "DB2 v", 0)) != null) {
      log_.debug("level: " + s);
      server.setLevel(s);
      server.setProductVersion(s);
    }
    server.setVendorName("IBM");
    server.setProductName("IBM Universal Database");
    server.setStatus(1);
    
    // The build level and the fix are further entries of the same "DB2 v" line, at positions 1 and
    // 3 as findLevelString counts them.
    if ((s = findLevelString(list, "DB2 v", 1)) != null) {
      log_.debug("build level: " + s);
      server.setBuildLevel(s);
    }
    //extract the ptf: ",nt5sp1"
    s = findLevelString(list, "DB2 v", 3);
    if (s != null) {
      log_.debug("program temporary fix: " + s);
      server.setPTF(s);
    }
  }
  
  /**
   * Finds the level id tag in the db2level output: the first line that
   * consists of at least three digits, e.g. <em>808</em>.
   * @param list ArrayList: the lines of db2level
   * @return String value of the level id, or null if none was found
   */
  protected String findLevelId(ArrayList list) {
    // matches() tests the whole line, so only a line of three or more digits qualifies: "808"
    // does, "80" and "808 x" do not.
    Pattern p = Pattern.compile("^[0-9]{3,}");
    for (int i=0; i<list.size(); i++) {
      String s = (String) list.get(i);
      Matcher m = p.matcher(s);
      if (m.matches())
        return s;
    }
    return null;
  }

  /**
   * Sets the container info in a table space.
   * @param db Db2Database: our database model object
   * @param idStr String: parent tablespace id
   * @param list ArrayList: the list of containers with their stats
   */
  protected void setContainerInfo(Db2Database db, String idStr, ArrayList list) {
    try {
      // A non-numeric id is caught below and only logged, and no containers are set.
      int id = Integer.parseInt(idStr);
      Db2TableSpace[] tspaces = db.getTableSpaces();
      Db2TableSpace t = null;
      //find the parent handle of this container
      if (tspaces != null) {
        for (int i=0; i<tspaces.length; i++) {
          if (tspaces[i].getSpaceId() == id) {
            t = tspaces[i];
            break;
          }
        }
      }
      // Containers whose id matches none of the database's table spaces are dropped with a
      // warning.
      if (t == null) {
        log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("Db2Parser.W.1",new Object[]{idStr}));
        return;
      }
      ArrayList contList = new ArrayList();
      int i = 0;
      while (i < list.size()) {
        Db2Container c = null;
        ConfigItem item = null;
        // each container row starts with the container id
        item = (ConfigItem) list.get(i);
        Integer contId = null;
        try {
          contId = new Integer(item.val);
        }
        catch (NumberFormatException e) {
          log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.2"), e);
        }
        
        if (contId != null) {
          c = (Db2Container) ModelFactory.newInstance(Db2Container.class);
          c.setParent(t);
          c.setContainerId(contId);
          item = (ConfigItem) list.get(i+1);
          c.setName(item.val);
          item = (ConfigItem) list.get(i+2);
          c.setType(item.val);
          ConfigItem totalPagesItem = (ConfigItem) list.get(i+3);
          Integer usablePages = null;
          // Records come in two lengths. If offset 5 holds a number, the record has 7 items and
          // total pages at offset 4. Otherwise it has 6 items and total pages at offset 3.
          try {
            item = (ConfigItem) list.get(i+5);
            usablePages = new Integer(item.val);
          }
          catch (NumberFormatException e) {
            usablePages = null;
          }
          if (usablePages != null) {
            totalPagesItem = (ConfigItem) list.get(i+4);
            i += 7;
          }
          else
            i += 6;
          // A non-numeric page count, or a record running past the end of the list, throws to the
          // outer catch and abandons every container of this table space.
          c.setNumPages(Long.parseLong(totalPagesItem.val));
          contList.add(c);
        }
        else
          i++;
      }
      Db2Container conts[] = (Db2Container[]) contList.toArray(new Db2Container[0]);
      if (conts.length > 0)
        t.setContainers(conts);
    }
    //we evidently hit the end of the container "table", so we may proceed
    //to the next table space
    catch (Exception ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.2"), ex);
    }
  }
  
  /**
   * Parses out the instance config values from the instance
   * statistics output on the windows platform.
   * <p>The first entry of the list is the header and is skipped.
   * @param instance Db2Instance: the parent instance of the config values
   * @param list ArrayList: list which contains pairs with
   *                        attribute and value
   * @param hasDesc boolean: whether the items carry a description
   * @return Db2InstanceConfigValue[]: an array of config values
   */
  protected Db2InstanceConfigValue[] getInstanceConfigs(Db2Instance instance,
      ArrayList list, boolean hasDesc) {
    log_.debug("getInstanceConfigs:");
    // An empty or header-only list yields an empty array; every other entry must be a ConfigItem.
    ArrayList newlist = new ArrayList(list.size());
    //index 0 is the header
    for (int i=1; i<list.size(); i++) {
      Db2InstanceConfigValue c = (Db2InstanceConfigValue)
                   ModelFactory.newInstance(Db2InstanceConfigValue.class);
      ConfigItem item = (ConfigItem) list.get(i);
      c.setParent(instance);
      setConfigItem(c, item, hasDesc);
      newlist.add(c);
    }
    Db2InstanceConfigValue[] configs = (Db2InstanceConfigValue[]) 
        newlist.toArray(new Db2InstanceConfigValue[newlist.size()]);
    return configs;
  }
}
