/*
 * Describes one table by its name, primary key, create statement and two maps, one for columns and
 * one for indexes. Getters return the live maps, and setters replace them whole.
 */
package com.seldelor.topomgr.util;

import java.util.HashMap;
import java.util.Map;

class TableInfo {
  
    protected String name_;
    protected String pk_;
    protected String createStm_;
    protected Map    cols_;
    protected Map    indexes_;

    public TableInfo(String name_) {
        this.name_ = name_;

        cols_ = new HashMap();
        indexes_ = new HashMap();
    }  

    Map getCols_() {
        return(cols_);
    }

    void setCols_(Map colls) {
        cols_ = colls;
    }
    
    String getCreateStm_() {
        return(createStm_);
    }

    void setCreateStm_(String createStm) {
        this.createStm_ = createStm;
    }

    Map getIndexes_() {
        return(indexes_);
    }

    void setIndexes_(Map indexes) {
        indexes_ = indexes;
    }
    
    /**
     * The first statement stored for an index name wins and later ones with the same name are
     * ignored, unlike setIndexes_, which replaces the whole map.
     */
    void addIndex(String index, String stmt) {
        if (!indexes_.containsKey(index)) {
            indexes_.put(index, stmt);
        }
    }

    String getName_() {
        return(name_);
    }

    void setName_(String name) {
        this.name_ = name;
    }

    String getPk_() {
        return(pk_);
    }

    void setPk_(String pk_) {
        this.pk_ = pk_;
    }
}
