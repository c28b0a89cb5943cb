package com.seldelor.reports.data;

import java.io.Serializable;

/**
 * Layout of one report column: its width in points.
 */
public class ColumnInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int width_;

	public ColumnInfo(int width) {
		width_ = width;
	}

	public int getWidth() {
		return width_;
	}
}
