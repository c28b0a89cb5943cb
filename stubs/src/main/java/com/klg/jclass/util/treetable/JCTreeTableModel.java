// Stand-in for KL Group JClass com.klg.jclass.util.treetable.JCTreeTableModel (tree table
// library): the model of a tree table, whose cells are addressed by tree node and column.
package com.klg.jclass.util.treetable;

import javax.swing.tree.TreeModel;

public interface JCTreeTableModel extends TreeModel {

    Object getValueAt(Object node, int column);

    boolean isCellEditable(Object node, int column);

    void setValueAt(Object value, Object node, int column);
}
