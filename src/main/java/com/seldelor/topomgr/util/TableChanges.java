/*
 * Holds the difference between two definitions of one table. The new definition fills the
 * inherited TableInfo fields, and the old primary key, column map and index map are kept beside
 * it. Name lists collect the added, dropped and modified columns and the added and dropped
 * indexes. The constructor only captures the two definitions: every flag starts false and every
 * list starts empty, and callers fill them through the single-name setters, which append. The maps
 * are the same objects held by the two TableInfo instances passed in, so changes to them show in
 * both places.
 */
package com.seldelor.topomgr.util;

import java.util.LinkedList;
import java.util.Map;

class TableChanges extends TableInfo{

    // for changed stuff
    boolean                 isPkChanged_;
    boolean                 isColAdded_;
    boolean                 isColDroped_;
    boolean                 isColModified_;
    boolean                 isIndexAdded_;
    boolean                 isIndexDroped_;
    
    String                  oldPk_;
    
    Map                     oldCols_;
    Map                     oldIndexes_;
    
    LinkedList              addedCols_;
    LinkedList              dropedCols_;
    LinkedList              modCols_;
    LinkedList              addedIndexes_;
    LinkedList              dropedIndexes_;

    /**
     * The live list is returned, so changes a caller makes to it are seen here.
     */
    LinkedList getAddedCols_() {
        return(addedCols_);
    }

    void setAddedCols_(LinkedList addedCols) {
        addedCols_ = addedCols;
    }

    /**
     * Appends to whatever list is current, which is the one from the constructor unless
     * setAddedCols_ has replaced it.
     */
    void setAddedCol_(String addedCol) {
        addedCols_.addLast(addedCol);
    }

    LinkedList getAddedIndexes_() {
        return(addedIndexes_);
    }

    void setAddedIndexes_(LinkedList addedIndexes) {
        addedIndexes_ = addedIndexes;
    }

    void setAddedIndex_(String addedIndex) {
        addedIndexes_.addLast(addedIndex);
    }

    LinkedList getDropedCols_() {
        return(dropedCols_);
    }

    void setDropedCols_(LinkedList dropedCols) {
        dropedCols_ = dropedCols;
    }

    void setDropedCol_(String dropedCol) {
        dropedCols_.addLast(dropedCol);
    }

    LinkedList getDropedIndexes_() {
        return(dropedIndexes_);
    }

    void setDropedIndexes_(LinkedList dropedIndexes) {
        dropedIndexes_ = dropedIndexes;
    }

    void setDropedIndex_(String dropedIndex) {
        dropedIndexes_.addLast(dropedIndex);
    }

    LinkedList getModCols_() {
        return(modCols_);
    }

    void setModCols_(LinkedList modCols) {
        modCols_ = modCols;
    }

    void setModCol_(String modCol) {
        modCols_.addLast(modCol);
    }

    String getOldPk_() {
        return(oldPk_);
    }

    void setOldPk_(String oldPk_) {
        this.oldPk_ = oldPk_;
    }

    public TableChanges(TableInfo oldTab, TableInfo newTab) {
        // The table name comes from the new definition only.
        super(newTab.getName_());
        isPkChanged_ = false;
        isColAdded_ = false;
        isColDroped_ = false;
        isColModified_ = false;
        isIndexAdded_ = false;
        isIndexDroped_ = false; 
        // The old key and maps are kept so they can be compared with the new values copied below.
        oldPk_ = oldTab.getPk_();
        oldCols_ = oldTab.getCols_();
        oldIndexes_ = oldTab.getIndexes_();
     
        pk_ = newTab.getPk_();
        cols_ = newTab.getCols_();
        indexes_ = newTab.getIndexes_();
        createStm_ = newTab.getCreateStm_();
        
        addedCols_ = new LinkedList();
        dropedCols_ = new LinkedList();
        modCols_ = new LinkedList();
        addedIndexes_ = new LinkedList();
        dropedIndexes_ = new LinkedList(); 
    }    
}
