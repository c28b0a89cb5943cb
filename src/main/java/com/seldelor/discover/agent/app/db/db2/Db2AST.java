/*
 * Adds to ANTLR's CommonAST a slot holding one arbitrary object per node.
 */
package com.seldelor.discover.agent.app.db.db2;

import antlr.CommonAST;

public class Db2AST extends CommonAST
{
    Object obj_ = null;
    
    public Object getObject() { return obj_; }
    
    public void setObject(Object obj) { obj_ = obj; }
}
