/*
 * Turns parsed output of DB2 commands into model objects: config values, databases, buffer pools
 * and tablespaces. Most helpers read an ArrayList of ConfigItem var/val pairs and locate entries
 * with findConfigItem, which matches a substring of each item's var from a start offset; others
 * apply a whitespace regex to a single text line. Subclasses supply the platform-specific instance
 * config, level info and container parsing. Each instance also carries an error text buffer and a
 * config mode flag that callers set and read, and processStatus consumes that buffer when the
 * parsed exit status is nonzero. Parse failures in the regex and tablespace helpers are logged and
 * come back as null.
 */
package com.seldelor.discover.agent.app.db.db2;

import antlr.SemanticException;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Db2ParserActions {
	/**
	 * Private to this class; the Linux subclass keeps its own logger under a different name.
	 */
	private Logger log_ = LogFactory.getLogger("Db2ParserActions");
	/**
	 * Script name searched for in the error buffer; processStatus keeps only the text that follows
	 * it.
	 */
	private static final String SCRIPT = "db2find.sh";

	/**
	 * Holds error text gathered by appendErrBuf; it is null until clearErrBuf first sets it to an
	 * empty string, and processStatus may shorten it in place.
	 */
	private String errorBuf_;

	private boolean configMode_;
	
	public boolean getConfigMode() {
		return configMode_;
	}
	public void setConfigMode(boolean mode) {
		configMode_ = mode;
	}
	public void appendErrBuf(String sufix) {
		errorBuf_ += sufix;
	}
	public void clearErrBuf() {
		errorBuf_ = "";
	}
	public String getErrBuf() {
		return errorBuf_;
	}
	/**
	 * Returns the exit code carried by the status node, or 0 when there is no node, so callers see
	 * 0 both for success and for a missing status; the node's object must be an Integer or the
	 * cast fails.
	 */
	protected int processStatus(Db2AST stat) {
		int i = 0;
		if (stat != null) {
			// the status node holds the exit code
			i = ((Integer)stat.getObject()).intValue();

			if (i != 0) {
				// error
				// the error message will be in errorBuf_
				// if it comes from our script, keep only the text after the script name;
				// otherwise log the entire buffer, so we understand the error...
				int pos = errorBuf_.indexOf(SCRIPT);
				// pos > 0 leaves the buffer whole when the script name is absent or sits at its
				// very start. Example: "/opt/x/db2find.sh: not found" gives pos 7, and cutting at
				// 7 + 10 keeps ": not found".
				if (pos > 0) {
					errorBuf_ = errorBuf_.substring(pos+SCRIPT.length());
				}

				log_.info(DiscoverAgentLocalizedMessages.getFormattedString("Db2Parser.I.0", new Object[]{errorBuf_}));
			}
		} else {
			// no status message, something is wrong... log it
			log_.info(DiscoverAgentLocalizedMessages.getString("Db2Parser.I.1"));
		}

		return i;
	}

    /**
     * Always throws: logs at debug level and raises an antlr SemanticException, appending the
     * cause's message after a colon when a cause is given; the cause itself is not chained into
     * the new exception.
     */
    public void semanticError(String message, Exception ex)
            throws SemanticException {
        if ( ex != null ) {
        	log_.debug("exception during parse: " + message + ": " + ex.getMessage(), ex);
        	throw new SemanticException(message + ": " + ex.getMessage());
        } else {
        	log_.debug("exception during parse: " + message);
        	throw new SemanticException(message);
        }
    }

	/**
	 * One lookup table serves both tablespace type codes (S, D) and content codes (A, L, T, U);
	 * getTableSpace turns any code not present into "Unknown".
	 */
	private static HashMap tbspAllowValuesMap_ = new HashMap() ;
	static {
		tbspAllowValuesMap_.put("S", "System managed space");
		tbspAllowValuesMap_.put("D", "Database managed space");
		tbspAllowValuesMap_.put("A", "All types of permanent data");
		tbspAllowValuesMap_.put("L", "Long data only");
		tbspAllowValuesMap_.put("T", "System temporary tables only");
		tbspAllowValuesMap_.put("U", "Declared temporary tables only");
	}
	
	/**
	 * One label/value pair from parsed output: var is the label text and val its value;
	 * findConfigItem calls indexOf on var, so var must be non-null in any list it scans.
	 */
	protected class ConfigItem {
		String var = null;
		String val = null;
		String desc = null;
	}

    /**
     * Copies item onto config: the name comes from var, split into name and description when
     * hasDesc is set, and the value comes from val; each setter is skipped when its source is
     * null.
     */
    protected void setConfigItem(Db2ConfigValue config, ConfigItem item, boolean hasDesc) {
    	if (item.var != null) {
	    	String var = item.var;
	    	String desc = null;
	    	if (hasDesc) {
		    	// if ConfigItem, look for parens... at the moment, we only have to make an exception for NUM_INITAGENTS and have more description...
		    	int i = item.var.lastIndexOf("(");
		    	int j = item.var.lastIndexOf(")");
		    	int start = -1;
		    	// Example: "Max agents (MAXAGENTS)" has "(" at 11 and ")" at 21, so start is 12,
		    	// the name becomes "MAXAGENTS" and the description "Max agents".
		    	if (i >= 0 && j > i) {
		    		start = i+1;
		    	} else if (i < 0 && j > i) {
		    		start = item.var.lastIndexOf("NUM_INITAGENTS)");
		    	}
		    	if (start > 0) {
		    		var = item.var.substring(start,j).trim();
		    		desc = item.var.substring(0,start-1).trim();
		    	}
	    	}
	    	log_.debug("config_item: name:" + var);
	    	config.setName(var);
	    	if (desc != null) {
		    	log_.debug("config_item: desc:" + desc);
	    		config.setDescription(desc);
	    	}
    	}
    	if (item.val != null) {
		    log_.debug("config_item: val:" + item.val);
    		config.setValue(item.val);
    	}
    }
    
    /**
     * Builds one system config value per list item, in list order, so the array length always
     * equals list.size(); the parent is set before setConfigItem fills in name and value.
     */
    protected Db2SystemConfigValue[] getSysConfigs(Db2System system, ArrayList list,  boolean hasDesc) {
    	Db2SystemConfigValue[] carray = new Db2SystemConfigValue[list.size()];
		log_.debug("getSysConfigs:");
    	
    	for (int i=0; i<list.size() ; i++) {
    		Db2SystemConfigValue c = (Db2SystemConfigValue)ModelFactory.newInstance(Db2SystemConfigValue.class);
    		ConfigItem item = (ConfigItem)list.get(i);
    		c.setParent(system);
    		setConfigItem(c, item, hasDesc);
    		carray[i] = c;
    	}
    	return carray;
    }

    /**
     * Same as getSysConfigs, with each value parented to the database.
     */
    protected Db2DatabaseConfigValue[] getDatabaseConfigs(Db2Database db, ArrayList list,  boolean hasDesc) {
    	Db2DatabaseConfigValue[] carray = new Db2DatabaseConfigValue[list.size()];
		log_.debug("getDatabaseConfigs:");
    	
    	for (int i=0; i<list.size() ; i++) {
    		Db2DatabaseConfigValue c = (Db2DatabaseConfigValue)ModelFactory.newInstance(Db2DatabaseConfigValue.class);
    		ConfigItem item = (ConfigItem)list.get(i);
    		c.setParent(db);
    		setConfigItem(c, item, hasDesc);
    		carray[i] = c;
    	}
    	return carray;
    }

    /**
     * Implementations turn instance config items into config values; the Linux version can return
     * fewer values than there are items.
     */
    protected abstract Db2InstanceConfigValue[] getInstanceConfigs(Db2Instance instance, ArrayList list,  boolean hasDesc);

    /**
     * Reads a database directory listing whose first item must be the entry count; for each of
     * that many databases it finds the next "alias" item and then the next "name" item after it,
     * registers the database by alias in dbAliasMap and by name in dbMap, and returns those found.
     * A non-numeric count throws NumberFormatException out of this method.
     */
    protected Db2Database[] processDbDirectory(Db2Instance instance, ArrayList list, Map dbMap, Map dbAliasMap) throws AttributeNotSetException {
		ConfigItem item = (ConfigItem)list.get(0);
		ArrayList dblist = new ArrayList();

    	item = (ConfigItem)list.get(0);
		// "umber of entries" matches the label whether its first letter is upper or lower case;
		// any other first item yields an empty array.
		if (item.var.indexOf("umber of entries") >= 0) {
			int i;
			int n = Integer.parseInt(item.val);
	    	log_.debug("found: " + n + " databases");

			Db2Database db;
			
			int index = 0;
			for (i=0;i<n;i++) {
				db = (Db2Database)ModelFactory.newInstance(Db2Database.class);
				db.setParent(instance);
				
				// first find the alias
				index = findConfigItem("alias", list, index+1);
				// A missing alias or name ends the loop early, so fewer than n databases can come
				// back; a database whose alias was found but not its name stays in dbAliasMap yet
				// is absent from dbMap and from the result.
				if (index <= 0) {
					break;
				}
				item = (ConfigItem)list.get(index);
		    	log_.debug("db alias: " + item.val);
		    	db.setAlias(item.val);
		    	dbAliasMap.put(item.val, db);

		    	index = findConfigItem("name", list, index+1);
				if (index <= 0) {
					break;
				}
				item = (ConfigItem)list.get(index);
		    	log_.debug("db name: " + item.val);
		    	db.setName(item.val);
		    	
		    	dbMap.put(item.val, db);
		    	
				dblist.add(db);
			}
		}
		return (Db2Database[])dblist.toArray(new Db2Database[0]);
    }

    protected abstract void processLevelInfo(Db2Server server, ArrayList list);
    
    /**
     * Returns the line skip places after the first line containing match, e.g. match "tokens" with
     * skip 1 gives the line right after the "tokens" line; returns null when no match has that
     * many lines after it.
     */
    protected String findLevelString(ArrayList list, String match, int skip) {
		for (int i=0 ; i<list.size() ; i++)  {
			String s = (String)list.get(i);
			if (s.indexOf(match) >= 0) {
				if (list.size() > (i+skip)) {
					return (String)list.get(i+skip);
				}
			}
		}
    	return null;
    }

    /**
     * Linear, case-sensitive scan from offset for the first item whose var contains name; returns
     * -1 when there is none, including when offset is at or past the end. Because it matches
     * substrings, "name" also hits labels such as "Database name".
     */
    protected int findConfigItem(String name, ArrayList list, int offset) {
		for (int i=offset ; i<list.size() ; i++) {
			ConfigItem it = (ConfigItem)list.get(i);
			if (it.var.indexOf(name) >= 0) {
				return i;
			}
		}
    	return -1;
    }
   
    /**
     * Implementations attach containers to the tablespace of db whose id is idStr.
     */
    protected abstract void setContainerInfo(Db2Database db, String idStr, ArrayList list);

    /**
     * Parses the first match of a line holding id, name, page size and page count into a buffer
     * pool under db; returns null when nothing matches or a number fails to parse, and the latter
     * is also logged as a warning.
     */
    protected Db2BufferPool getBufferPool(Db2Database db, String txt) {
    	Db2BufferPool bp = null;
    	try {
			log_.debug("getBufferPool, txt:" + txt);
			// Groups 3, 5, 7 and 9 are the four tokens; the pattern needs a space before the first
			// token and a space after the last. Example: " 1 BP1 4096 1000 " gives id 1, name BP1,
			// page size 4096 and 1000 pages.
			Pattern pattern = Pattern.compile("( ([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*) )", Pattern.MULTILINE);
		    Matcher m = pattern.matcher(txt);
		    if (m.find()) {
		    	String id = m.group(3);
		    	String name = m.group(5);
		    	String pagesize = m.group(7);
		    	String npages = m.group(9);
		    	
		    	bp = (Db2BufferPool)ModelFactory.newInstance(Db2BufferPool.class);
		    	bp.setParent(db);
		    	
		    	log_.debug("new buffer pool, id: " + id);
		    	bp.setPoolId(Integer.parseInt(id));
		    	log_.debug("buffer pool name: " + name);
		    	bp.setName(name);
		    	log_.debug("buffer page size: " + pagesize);
		    	bp.setPageSize(Integer.parseInt(pagesize));
		    	log_.debug("buffer num pages: " + npages);
		    	bp.setNumPages(Long.parseLong(npages));
		    }
	    	return bp;
    	} catch (Exception ex) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.3"), ex);
    	}
    	return null;
    }
    
    /**
     * Removes connection header items from the head of the list in place and returns the same
     * list. Labels are checked against the current first item in a fixed order (Instance server,
     * Authorization ID, Local instance, Database server, SQL author, Local database); an item is
     * removed only if it matches a label not yet checked, so stripping ends at the first item that
     * matches none of them.
     */
    protected ArrayList stripAttachments(ArrayList list) {
		ConfigItem item;
		if (list != null && list.size() > 0) {
			item = (ConfigItem)list.get(0);
			if (item != null && (item.var).indexOf("Instance server") >= 0) {
				list.remove(0);
				if (list.size() > 0) {
					item = (ConfigItem)list.get(0);
				}
			}
			if (item != null && (item.var).indexOf("Authorization ID") >= 0) {
				list.remove(0);
				if (list.size() > 0) {
					item = (ConfigItem)list.get(0);
				}
			}
			if (item != null && (item.var).indexOf("Local instance") >= 0) {
				list.remove(0);
				if (list.size() > 0) {
					item = (ConfigItem)list.get(0);
				}
			}
			if (item != null && (item.var).indexOf("Database server") >= 0) {
				list.remove(0);
				if (list.size() > 0) {
					item = (ConfigItem)list.get(0);
				}
			}
			if (item != null && (item.var).indexOf("SQL author") >= 0) {
				list.remove(0);
				if (list.size() > 0) {
					item = (ConfigItem)list.get(0);
				}
			}
			if (item != null && (item.var).indexOf("Local database") >= 0) {
				list.remove(0);
			}
		}
		return list;
    }

    /**
     * Works like getBufferPool but with five tokens: id, name, type code, content code and page
     * size. The two codes become text through tbspAllowValuesMap_, and no parent is set. Example:
     * " 2 TS1 S A 4096 " gives id 2, type "System managed space", content "All types of permanent
     * data" and page size 4096.
     */
    protected Db2TableSpace getTableSpace(String txt) {
    	Db2TableSpace ts = null;
    	try {
			log_.debug("getTablespace, txt:" + txt);
			Pattern pattern = Pattern.compile("( ([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*)([^\\s]*)([\\s]*) )", Pattern.MULTILINE);
		    Matcher m = pattern.matcher(txt);
		    if (m.find()) {
		    	String tbsp_id = m.group(3);
		    	String tbsp_name = m.group(5);
		    	String tbsp_type_raw = m.group(7);
		    	String tbsp_content_type_raw = m.group(9);
		    	String tbsp_page_size = m.group(11);
		    	
		    	ts = (Db2TableSpace)ModelFactory.newInstance(Db2TableSpace.class);
		    	
		    	log_.debug("tablespace id: " + tbsp_id);
		    	ts.setSpaceId(Integer.parseInt(tbsp_id));
		    	log_.debug("tablespace name: " + tbsp_name);
		    	ts.setName(tbsp_name);
		    	
		        String tbsp_type = (String)tbspAllowValuesMap_.get(tbsp_type_raw);
		        if (tbsp_type == null) {
		        	tbsp_type = "Unknown"; 
		        }
		    	log_.debug("tablespace type: " + tbsp_type);
		    	ts.setType(tbsp_type);

		        String tbsp_content_type = (String)tbspAllowValuesMap_.get(tbsp_content_type_raw);
		        if (tbsp_content_type == null) {
		        	tbsp_content_type = "Unknown"; 
		        }
		    	log_.debug("tablespace content type: " + tbsp_content_type);
		    	ts.setContentType(tbsp_content_type);

		    	log_.debug("tablespace page size: " + tbsp_page_size);
		    	ts.setPageSize(Integer.parseInt(tbsp_page_size));
		    }
	    	return ts;
    	} catch (Exception ex) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.0"), ex);
    	}
    	return null;
    }

    /**
     * Reads a tab, an id, a tab and a total page count; for example, "\t3\t8192" gives id 3 and
     * size 8192. The returned tablespace carries only those two values.
     */
    protected Db2TableSpace getTotalPages(String txt) {
    	Db2TableSpace ts = null;
    	try {
			log_.debug("getTotalPages, txt:" + txt);
			Pattern pattern = Pattern.compile("(([\\t])([^\\s]*)([\\t])([^\\s]*))", Pattern.MULTILINE);
		    Matcher m = pattern.matcher(txt);
		    if (m.find()) {
		    	String tbsp_id = m.group(3);
		    	String tbsp_totalpages = m.group(5);
		    	
		    	ts = (Db2TableSpace)ModelFactory.newInstance(Db2TableSpace.class);
		    	
		    	log_.debug("tablespace id: " + tbsp_id);
		    	ts.setSpaceId(Integer.parseInt(tbsp_id));
		    	log_.debug("tablespace total pages: " + tbsp_totalpages);
		    	ts.setSize(Long.parseLong(tbsp_totalpages));
		    }
	    	return ts;
    	} catch (Exception ex) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.0"), ex);
    	}
    	return null;
    }
    /**
     * Copies sizes from tpMap onto the database's tablespaces, looked up by getSpaceId(), but only
     * when the map holds exactly as many entries as there are tablespaces; a tablespace with no
     * entry keeps its size.
     */
    protected void setTotalPages(Db2Database database, HashMap tpMap) {
    	Db2TableSpace[] tablespaces = null;
		try {
	    	tablespaces = database.getTableSpaces();
	    	if (tablespaces.length == tpMap.size()) {
	    		for (int i=0; i<tablespaces.length ; i++) {
	    			Db2TableSpace tbsp = (Db2TableSpace)tpMap.get(tablespaces[i].getSpaceId());
		    		if (tbsp != null) {
		    			tablespaces[i].setSize(tbsp.getSize());
		    		}
	    		}
	    	}
		} catch (AttributeNotSetException e) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.0"), e);
		}
    }
    /**
     * Builds one tablespace per "Tablespace ID" item, parented to database. A first pass counts
     * the IDs to size the array; a second pass creates each tablespace and fills name, total
     * pages, type, contents and page size from the first matching item at or after its own ID
     * item. Returns null for an empty list, when there are no IDs, or when any number fails to
     * parse, which is logged.
     */
    protected Db2TableSpace[] getTableSpaces(Db2Database database, ArrayList list) {
    	if (list.size() <= 0) {
    		return null;
    	}
    	
    	Db2TableSpace[] tspaces = null;
    	try {
	    	Db2TableSpace t = null;
			ConfigItem item = null;
	    	int offset = 0;
	    	int i = 0;
			for (i=0 ; ; i++) {
				int j = findConfigItem("Tablespace ID", list, offset);
				if (j < 0) {
					break;
				}
				offset = j+1;
			}
			if (i <= 0) {
				return null;
			}
			
			tspaces = new Db2TableSpace[i];
			offset = 0;
			for (i=0 ; i<tspaces.length ; i++) {
				int nextIndex = findConfigItem("Tablespace ID", list, offset);
				if (nextIndex < 0) {
					break;
				}
				offset = nextIndex+1;
				
				t = (Db2TableSpace)ModelFactory.newInstance(Db2TableSpace.class);
	
				t.setParent(database);
				tspaces[i] = t;
				
				item = (ConfigItem)list.get(nextIndex);
		    	log_.debug("tableSpace: created new tablespace, id: " + item.val);
				t.setSpaceId(Integer.parseInt(item.val));

				
				// The search starts at the ID item itself, which matches none of these labels, so
				// the first hit is the nearest one after it.
				int k = findConfigItem("Name", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("tableSpace: name: " + item.val);
					t.setName(item.val);
				}
						
				k = findConfigItem("Total pages", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("tableSpace: total pages: " + item.val);
					t.setSize(Long.parseLong(item.val));
				}
						
				k = findConfigItem("Type", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("tableSpace: type: " + item.val);
					t.setType(item.val);
				}
						
				k = findConfigItem("Contents", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("tableSpace: content type: " + item.val);
					t.setContentType(item.val);
				}
						
				k = findConfigItem("Page size", list, nextIndex);
				if (k >= 0) {
					item = (ConfigItem)list.get(k);
			    	log_.debug("tableSpace: page size: " + item.val);
					t.setPageSize(Integer.parseInt(item.val));
				}
						
			}
			return tspaces;
    	} catch (Exception ex) {
			log_.warning(DiscoverAgentLocalizedMessages.getString("Db2Parser.W.0"), ex);
    	}
    	return null;
    }
}
