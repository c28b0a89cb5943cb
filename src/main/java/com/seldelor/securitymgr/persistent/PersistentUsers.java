package com.seldelor.securitymgr.persistent;

import javax.xml.bind.Element;

/**
 * Interface wrapper for element PersistentUsers
 * 
 */
public interface PersistentUsers extends Element, PersistentUsersType {

}
