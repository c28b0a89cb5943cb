/*
 * Linux implementation of the DB2 parser actions: fills in a server from level output, attaches
 * containers to a tablespace and builds instance config values, using the base class's list
 * searches.
 */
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

public class Db2ParserLinuxActions extends Db2ParserActions {
	private Logger log_ = LogFactory.getLogger("Db2ParserLinuxActions");

    
    /**
     * Each field comes from the line a fixed number of places after a label line, as found by
     * findLevelString; vendor, product name and status are set whatever the input contains. The
     * PTF sits 7 lines after "tokens" for a version 8 level string and 5 lines after it otherwise.
     */
    protected void processLevelInfo(Db2Server server, ArrayList list) {
		boolean version8 = false;
		String s = null;
		
		if ((s = findLevelString(list, "code release", 1)) != null) {
	    	log_.debug("product id: " + s);
			server.setProductId(s);
		}
		if ((s = findLevelString(list, "level id", 1)) != null) {
	    	log_.debug("level id: " + s);
			server.setLevelId(s);
		}
		if ((s = findLevelString(list, "tokens", 1)) != null) {
	    	log_.debug("level: " + s);
			// Only a major version of "v8." counts. For example, "DB2 v8.1.0" marks
			// version 8.
			if (s.toLowerCase().indexOf("v8.") >= 0) {
				version8 = true;
			}
			server.setLevel(s);
			server.setProductVersion(s);
		}
		
		server.setVendorName("IBM");
		server.setProductName("IBM Universal Database");
		server.setStatus(1);

		if ((s = findLevelString(list, "tokens", 3)) != null) {
	    	log_.debug("build level: " + s);
			server.setBuildLevel(s);
		}
		
		if (version8) {
			s = findLevelString(list, "tokens", 7);
		} else {
			s = findLevelString(list, "tokens", 5);
		}
		if (s != null) {
	    	log_.debug("program temporary fix: " + s);
			server.setPTF(s);
		}
    }

    /**
     * Finds the tablespace of db whose id is idStr, then builds one container per "Container ID"
     * item, counting them first to size the array and then filling name, type and page count from
     * the first match at or after each ID item. A missing tablespace is logged and nothing
     * changes, no ID items leaves the tablespace untouched, and any parse or model error is logged
     * with no containers set.
     */
    protected void setContainerInfo(Db2Database db, String idStr, ArrayList list) {
		int offset = 0;
		int i;
		try {
	    	int id = Integer.parseInt(idStr);
	    	Db2TableSpace[] tspaces = db.getTableSpaces();
	    	Db2TableSpace t = null;
	    	
	    	if (tspaces != null) {
		    	for (i=0 ; i<tspaces.length ; i++) {
		    		if (tspaces[i].getSpaceId() == id) {
		    			t = tspaces[i];
		    			break;
		    		}
		    	}
	    	}
	    	if (t == null) {
				log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("Db2Parser.W.1", new Object[]{idStr}));
	    		return;
	    	}
	    	
	    	Db2Container[] conts;
			for (i=0 ; ; i++) {
				int j = findConfigItem("Container ID", list, offset);
				if (j < 0) {
					break;
				}
				offset = j+1;
			}
			if (i <= 0) {
				return;
			}
			
			offset = 0;
			conts = new Db2Container[i];
			for (i=0 ; i<conts.length ; i++) {
				Db2Container c = null;
				ConfigItem item = null;
				int nextIndex = findConfigItem("Container ID", list, offset);
				if (nextIndex < 0) {
					break;
				}
				offset = nextIndex+1;

				c = (Db2Container)ModelFactory.newInstance(Db2Container.class);
	
				c.setParent(t);
				conts[i] = c;
				
				item = (ConfigItem)list.get(nextIndex);
		    	log_.debug("setContainerInfo: created new container, id: " + item.val);
				c.setContainerId(Integer.parseInt(item.val));

				int k = findConfigItem("Name", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("container name: " + item.val);
					c.setName(item.val);
				}
						
				k = findConfigItem("Type", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("container type: " + item.val);
					c.setType(item.val);
				}
						
				k = findConfigItem("Total pages", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("container num pages: " + item.val);
					c.setNumPages(Long.parseLong(item.val));
				}
			}
			if (conts[0] != null) {
				t.setContainers(conts);
			}
		} catch (Exception ex) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.2"), ex);
		}
    }

    /**
     * Creates one instance config value per item, skipping a leading "Node type" item, so the
     * array can be one shorter than the list.
     */
    protected Db2InstanceConfigValue[] getInstanceConfigs(Db2Instance instance, ArrayList list,  boolean hasDesc) {
		log_.debug("getInstanceConfigs:");
		ArrayList newlist = new ArrayList(list.size());
    	
    	for (int i=0; i<list.size() ; i++) {
    		Db2InstanceConfigValue c = (Db2InstanceConfigValue)ModelFactory.newInstance(Db2InstanceConfigValue.class);
    		ConfigItem item = (ConfigItem)list.get(i);
    		c.setParent(instance);
    		if (i == 0 && item.var.indexOf("Node type") >= 0) {
    			// a leading "Node type" line is not a config value
    			continue;
    		}
    		setConfigItem(c, item, hasDesc);
    		newlist.add(c);
    	}
    	return (Db2InstanceConfigValue[])newlist.toArray(new Db2InstanceConfigValue[newlist.size()]);
    }

}
