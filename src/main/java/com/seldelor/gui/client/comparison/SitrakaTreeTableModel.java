/*
 * Adapts a TreeTableModelImpl to the JClass tree-table interface and to Swing's TreeModel and
 * TableModel, so one object can back either kind of view. Each call goes straight to the wrapped
 * instance. Cell reads and the row and column counts are also logged at debug level.
 */
package com.seldelor.gui.client.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.comparison.CompareResultRow;
import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;
import com.klg.jclass.util.treetable.JCTreeTableModel;

import java.io.Serializable;

import javax.swing.event.TableModelListener;
import javax.swing.event.TreeModelListener;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Implements a JCTreeTableModel around the TreeTableModelImpl.
 */
public class SitrakaTreeTableModel implements JCTreeTableModel, TreeModel,
		TableModel, Serializable {
	private static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Corp\n5724-M19\n(C)Copyright Example Corp 2006.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp."
			+ "\n\n";
	/**
	 * The only state. Every method forwards to it; the constructor does not check for null, so a
	 * null here fails on the first call instead.
	 */
	private TreeTableModelImpl impl = null;

	private static final Logger logger = LogFactory
			.getLogger(SitrakaTreeTableModel.class);

	public SitrakaTreeTableModel(TreeTableModelImpl impl) {
		this.impl = impl;
	}

	// ----------------- JCTreeTableModel implementation ------------------
	public Object getValueAt(Object node, int column) {
		// Tree-table form of the call, addressed by tree node and column index. Both the
		// request and the result are logged at debug level on every cell read.
		logger.debug("getValueAt called for i " + column + "on object " + node);
		Object value = impl.getValueAt(node, column);
		logger.debug("Returning " + value);

		return value;
	}

	/**
	 * Node-addressed form used by the tree table; the row/column overload below serves plain table
	 * callers, and both go to impl.
	 */
	public boolean isCellEditable(Object node, int column) {
		return impl.isCellEditable(node, column);
	}

	public void setValueAt(Object value, Object node, int column) {
		impl.setValueAt(value, node, column);
	}

	// ---------------------- TableModel Implementation -------------------
	public Class getColumnClass(int column) {
		return impl.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int col) {
		return impl.isCellEditable(row, col);
	}

	/**
	 * The message is logged in two debug calls, the prefix first and then the value. Interleaved
	 * logging from other threads can split them.
	 */
	public Object getValueAt(int row, int col) {
		logger.debug("For row " + row + " and column " + col + " value is ");
		Object value = impl.getValueAt(row, col);
		// String.valueOf turns a null cell into the text null, so empty cells are logged too.
		logger.debug(String.valueOf(value));
		return value;
	}

	public void setValueAt(Object value, int row, int col) {
		impl.setValueAt(value, row, col);
	}

	/**
	 * Listeners are stored by impl; this wrapper keeps no listener list and fires no events of its
	 * own.
	 */
	public void addTableModelListener(TableModelListener tableModelListener) {
		impl.addTableModelListener(tableModelListener);
	}

	public void removeTableModelListener(
			TableModelListener tableModelListener) {
		impl.removeTableModelListener(tableModelListener);
	}

	/**
	 * Logged on every call, which views may make often.
	 */
	public int getRowCount() {
		int count = impl.getRowCount();
		logger.debug("getRowCount returning: " + count);

		return count;
	}

	public int getColumnCount() {
		int count = impl.getColumnCount();
		logger.debug("getColumnCount returning: " + count);

		return count;
	}

	public String getColumnName(int column) {
		return impl.getColumnName(column);
	}

	// ------------------ TreeModel Implementation -----------------

	public Object getRoot() {
		return impl.getRoot();
	}

	public Object getChild(Object parent, int index) {
		return impl.getChild(parent, index);
	}

	public int getChildCount(Object parent) {
		return impl.getChildCount(parent);
	}

	public boolean isLeaf(Object node) {
		return impl.isLeaf(node);
	}

	/**
	 * Edits from the tree view are passed to impl unchanged; this wrapper does no checking.
	 */
	public void valueForPathChanged(TreePath treePath, Object newValue) {
		impl.valueForPathChanged(treePath, newValue);
	}

	public int getIndexOfChild(Object parent, Object child) {
		return impl.getIndexOfChild(parent, child);
	}

	public void addTreeModelListener(TreeModelListener treeModelListener) {
		impl.addTreeModelListener(treeModelListener);
	}

	public void removeTreeModelListener(TreeModelListener treeModelListener) {
		impl.removeTreeModelListener(treeModelListener);
	}

	/**
	 * Not part of the Swing or JClass interfaces; it gives callers the comparison row object
	 * behind a table row index.
	 */
	public CompareResultRow getRow(int row) {
		return impl.getRow(row);
	}

	/**
	 * Returns the same instance this model forwards to, so changes made through it show up in what
	 * this model reports.
	 */
	public TreeTableModelImpl getTreeTableModelImpl() {
		return impl;
	}
}
