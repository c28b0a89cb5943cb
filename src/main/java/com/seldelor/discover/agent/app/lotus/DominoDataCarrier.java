/*
 * Maps each server name to its data path. Pairs with a null name or path are skipped, a repeated
 * name replaces the earlier path, and unknown names return null.
 */
package com.seldelor.discover.agent.app.lotus;

import java.io.Serializable;
import java.util.HashMap;

public class DominoDataCarrier implements Serializable {
    private HashMap map = new HashMap(5);
    public void addEntry(String serverName, String dataPath) {
        if (serverName != null && dataPath != null) {
            map.put(serverName, dataPath);
        }
    }
    public String getDataPath(String serverName) {
        return (String) map.get(serverName);
    }
}
