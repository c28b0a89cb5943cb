package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

/**
 * DatabaseServer adding level and build details, a protocol with its parameters, a node name, a
 * type, a product id, a comment and an int port. All of these are strings apart from the port, and
 * each has a getter declaring AttributeNotSetException, a setter and a has* check. Db2Instance and
 * Db2AdminServer extend it and add a Db2System parent.
 */
public interface Db2Server extends DatabaseServer {
    String getLevel() throws AttributeNotSetException;
    void setLevel(String value);
    boolean hasLevel();
    String getProtocol() throws AttributeNotSetException;
    void setProtocol(String value);
    boolean hasProtocol();
    String getProtocolParams() throws AttributeNotSetException;
    void setProtocolParams(String value);
    boolean hasProtocolParams();
    String getLevelId() throws AttributeNotSetException;
    void setLevelId(String value);
    boolean hasLevelId();
    String getBuildLevel() throws AttributeNotSetException;
    void setBuildLevel(String value);
    boolean hasBuildLevel();
    String getPTF() throws AttributeNotSetException;
    void setPTF(String value);
    boolean hasPTF();
    String getNodeName() throws AttributeNotSetException;
    void setNodeName(String value);
    boolean hasNodeName();
    String getType() throws AttributeNotSetException;
    void setType(String value);
    boolean hasType();
    String getProductId() throws AttributeNotSetException;
    void setProductId(String value);
    boolean hasProductId();
    String getComment() throws AttributeNotSetException;
    void setComment(String value);
    boolean hasComment();
    /**
     * Port is the only primitive here, so hasPort is needed to tell an unset port from 0; no range
     * check is declared.
     */
    int getPort() throws AttributeNotSetException;
    void setPort(int value);
    boolean hasPort();
}
