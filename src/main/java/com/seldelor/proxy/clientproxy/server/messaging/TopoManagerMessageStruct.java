/*
 * Narrows a list of topology manager messages to the three version events (removed, created,
 * cleared) by overriding filterMessages from MessageStruct.
 */
package com.seldelor.proxy.clientproxy.server.messaging;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.VersionClearedEvent;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TopoManagerMessageStruct extends MessageStruct {
    private static final Logger logger = LogFactory.getLogger("TopoManagerMessageStruct");

    /**
     * Returns a new list in the input's order and does not change the input list; an empty input,
     * or one with no version events, gives an empty list.
     */
    protected List filterMessages(List messages) {
        Iterator it = messages.iterator();
        // The capacity of 4 is only a starting size; the list grows as needed.
        List filteredList = new ArrayList(4);
        while (it.hasNext()) {
            try {
                Object message = it.next();
                if (message instanceof VersionRemovedEvent || message instanceof VersionCreatedEvent || message instanceof VersionClearedEvent) {
                    filteredList.add(message);
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        return filteredList;
    }


}
