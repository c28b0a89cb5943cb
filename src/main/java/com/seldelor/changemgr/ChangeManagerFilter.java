/*
 * Decides whether a topology event should be dropped before change handling. shouldIgnoreEvent
 * applies three filters in order (package, class, then attribute) and stops at the first one that
 * matches. The class and attribute filters load the event's class by name and walk its
 * model-object interfaces. Each interface's name is then looked up in the ChangeParser singleton,
 * so every rule comes from that parser's configuration. Only ObjectUpdateEvent and its subtypes
 * can be ignored; every other event is kept.
 */
package com.seldelor.changemgr;

import com.seldelor.changemgr.xml.AttributeStructure;
import com.seldelor.changemgr.xml.ChangeParser;
import com.seldelor.changemgr.xml.ModelObjectStructure;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.topomgr.events.ObjectArrayModifiedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.TopologyEvent;

import java.util.Iterator;
import java.util.Set;

public class ChangeManagerFilter {
    private static final Logger logger =
    LogFactory.getLogger(ChangeManagerFilter.class);
    
    /**
     * The package check only passes the class name to the parser, so it runs before the class and
     * attribute filters that load classes. Example: an ObjectModifiedEvent that passes the package
     * and class filters but whose attribute is ignored globally still returns true.
     */
    public static boolean shouldIgnoreEvent(TopologyEvent event) {
        if(event instanceof ObjectUpdateEvent) {
            //We only handle ObjectUpdateEvents and derivatives.
            ObjectUpdateEvent updateEvent = (ObjectUpdateEvent) event;
            String clsName = updateEvent.getClassName();
            //Filter through the packages first.
            if(ignoreThisPackage(clsName)) {
                logger.debug("Remvoing through package filter" + clsName);
                logger.debug("Ignored " + clsName + " for guid: " + updateEvent.getObjectGuid() );
                return true;
            }
            //Filter through the class names.
            if(ignoreThisClass(clsName)) {
                logger.debug("Removing through ignore class filter " + clsName);
                logger.debug("Ignored " + clsName + " for guid: " + updateEvent.getObjectGuid() );
                return true;
            }
            //Filter through the attributes
            if(event instanceof ObjectModifiedEvent ) {
                //There is only an attribute name for an ObjectModified Event.
                ObjectModifiedEvent modEvent = (ObjectModifiedEvent ) event;
                String attributeName = modEvent.getAttrName();
                if(shouldRemoveAttribute(clsName, attributeName)) {
                    logger.debug("Ignoring attribute " + attributeName);
                    logger.debug("Ignored " + attributeName + " for guid: " + modEvent.getObjectGuid() );
                    return true;
                }
            } else if(event instanceof ObjectArrayModifiedEvent) {
                ObjectArrayModifiedEvent arrEvent = (ObjectArrayModifiedEvent)event;
                String attributeName = arrEvent.getAttrName();
                if(shouldRemoveAttribute(clsName, attributeName)) {
                    logger.debug("Ignoring attribute " + attributeName);
                    logger.debug("Ignored " + attributeName + " for guid: " + arrEvent.getObjectGuid() );
                    return true;
                }
            }
        }
        // Reached for events that are not ObjectUpdateEvents, and for update events that pass
        // every filter.
        return false;
    }
    
    /**
     * Checks to see if attribute should be ignored in the class specified by clsName.
     * @param clsName class name for which the attribute 'attributeName' is being checked.
     * @param attributeName name of attribute.
     * @return  true if the attribute should be removed.   
     */
    private static boolean shouldRemoveAttribute(String clsName, String attributeName) {
        //First check if it should be ignored globally.
        boolean b = ChangeParser.getInstance().shouldIgnoreAttribute(attributeName);
        // A global ignore returns at once, which skips the class loading and interface walk in
        // ignoreAttributeInClass.
        if(b)
            return b;
        //Next check if it should be ignored in this class.
        return ignoreAttributeInClass(clsName, attributeName);
    }
    
    /**
     * Loads the named class and walks its model-object interfaces, looking each one up by
     * interface name in the parser. The first interface whose structure lists the attribute makes
     * the result true. Interfaces with no configured structure are skipped, so if none of them
     * lists the attribute the result is false.
     */
    private static boolean ignoreAttributeInClass(String clsName, String attributeName) {
        boolean remove = false;  
        try {
            Class clazz = Class.forName(clsName);
            logger.debug("Getting the parent interfaces.");
            Set set = InterfaceIntrospector.getModelObjectInterfaces(clazz);
            Iterator setIterator = set.iterator();
            while(setIterator.hasNext()) {
                Class parentClass = (Class)setIterator.next();
                String className = parentClass.getName();
                logger.debug("Dealing with parent class " + className);
                ModelObjectStructure model = ChangeParser.getInstance().getModelObject(className);
                logger.debug("Model is " + model);
                // Interfaces with no entry in the change configuration carry no per-class rules.
                if(model == null) continue;
                AttributeStructure attr = model.getAttribute(attributeName);
                if(attr != null) {
                    logger.debug("Removing attribute " + attributeName + " from class " + clsName);
                    remove = true;
                    break;
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(),e);
            // Any failure, such as an unknown class name or an introspection error, is logged and
            // counts as ignore, so the event is dropped rather than processed.
            remove = true;
        }
        logger.debug("Ignore this attribute " + attributeName + " for class" +clsName+ " returning " + remove);
        return remove;
    }
    
    /**
     * The full class name is handed over and the parser makes the package decision itself.
     */
    private static boolean ignoreThisPackage(String className) {
    	return ChangeParser.getInstance().shouldIgnorePackage(className);
    }
    
    /**
     * Walks the interfaces the same way as ignoreAttributeInClass, but asks each configured
     * structure whether the whole class is ignored. One flagged interface is enough to drop the
     * event.
     */
    private static boolean ignoreThisClass(String clazzName) {
        boolean remove = false;
        try {
            Class clazz = Class.forName(clazzName);
            logger.debug("Getting the parent interfaces.");
            Set set = InterfaceIntrospector.getModelObjectInterfaces(clazz);
            Iterator setIterator = set.iterator();
            while(setIterator.hasNext()) {
                Class parentClass = (Class)setIterator.next();
                String className = parentClass.getName();
                logger.debug("Dealing with parent class " + className);
                ModelObjectStructure model = ChangeParser.getInstance().getModelObject(className);
                logger.debug("Model is " + model);
                if(model == null) continue;
                if(model.ignoreClass()) {
                    remove = true;
                    break;
                }   
            }
        } catch(Exception e) {
            logger.error(e.toString(),e);
            // As with attributes, a lookup failure drops the event instead of letting it through.
            remove = true;
        }
        logger.debug("Ignore this class returning " + remove + " for class " + clazzName);
        return remove;
    }
}
