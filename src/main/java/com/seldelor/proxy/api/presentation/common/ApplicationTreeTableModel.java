package com.seldelor.proxy.api.presentation.common;

import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;

import java.util.List;

/**
 * The result of comparing two applications: one tree table for the applications themselves and
 * one for each functional group matched between them.
 */
public class ApplicationTreeTableModel implements ComparisonResult
{
    private static final long serialVersionUID = 1L;

    private TreeTableModelImpl generalTreeTableModel_;
    private List functionalGroupTreeTableModel_;

    public TreeTableModelImpl getGeneralTreeTableModel()
    {
        return generalTreeTableModel_;
    }

    public void setGeneralTreeTableModel(TreeTableModelImpl model)
    {
        generalTreeTableModel_ = model;
    }

    /** One AppTreeTableModelImpl for each matched functional group. */
    public List getFunctionalGroupTreeTableModel()
    {
        return functionalGroupTreeTableModel_;
    }

    public void setFunctionalGroupTreeTableModel(List models)
    {
        functionalGroupTreeTableModel_ = models;
    }
}
